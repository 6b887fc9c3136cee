// Stand-in replacement for the net.lucode.hackware MagicIndicator library, written for this project with only
// the members its code calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title view of a CommonNavigator; it is a View and changes its look when its page is selected or left.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
