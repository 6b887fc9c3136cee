// Stand-in replacement for the me.jessyan AndroidAutoSize library, written for this project with only the members
// its code calls.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    /** Does nothing: scaling needs the manifest's meta-data "design_width_in_dp", which the app does not have. */
    public static void initCompatMultiProcess(Context context) {
    }
}
