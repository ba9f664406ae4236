/*
 * Event object carrying a single flag that tells receivers whether something is full.
 */
package com.obrilia.android.main.event;

public class FullEvent {
    private boolean isFull;

    public FullEvent(boolean isFull) {
        this.isFull = isFull;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
