// Stand-in replacement for the net.lucode.hackware MagicIndicator library, written for this project with only
// the members its code calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark of a CommonNavigator drawn under its titles; it is a View that follows the pager's scroll.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The title views, in page order, whose bounds the mark is drawn under. */
    void onPositionDataProvide(List<View> titleViews);
}
