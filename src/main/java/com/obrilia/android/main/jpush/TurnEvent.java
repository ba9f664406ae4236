package com.obrilia.android.main.jpush;

/**
 * Event with no fields; posting the type on its own is the whole signal.
 */
public class TurnEvent {
}
