// Stand-in replacement for the com.youth.banner 1.4 library, written for this project with only the members its
// code calls.
package com.youth.banner.listener;

/**
 * Receives a tap on a banner page with its position, counted from 0.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
