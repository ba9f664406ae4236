package com.obrilia.android.main.utils;

/**
 * Kept by the work list adapters (HomeChildAdapter, MyWorkAdapter). The clickable nickname spans
 * of a work title are built by {@link com.obrilia.android.home.utils.SpanUtils#getClickSpan},
 * which the adapters reach through WorkViewUtils, so this class holds nothing of its own.
 */
public class ClickSpanUtils {
}
