// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served):
// the app names it only as the type of CommonNavigatorAdapter.getIndicator, where it returns null.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here; the library's IPagerIndicator declares page-change and position callbacks.
 */
public interface IPagerIndicator {
}
