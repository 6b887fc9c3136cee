/*
 * Single-method callback interface; implementers supply onCancelProgress, which takes no
 * arguments.
 */
package com.talraria.tc.network.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
