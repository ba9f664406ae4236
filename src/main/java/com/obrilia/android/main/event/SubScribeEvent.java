/*
 * Carries no fields, so an instance signals only by its class.
 */
package com.obrilia.android.main.event;

public class SubScribeEvent {
}
