// Stand-in replacement for the com.hjq.bar library, written for this project with only the members its code
// calls.
package com.hjq.bar;

import android.view.View;

/**
 * Receives taps on the three parts of a TitleBar.
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
