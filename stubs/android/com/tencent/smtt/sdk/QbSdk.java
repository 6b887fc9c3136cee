// Plain stand-in for the Tencent X5 browser SDK (com.tencent.smtt.sdk), written for this project: no X5 core is
// ever loaded, so pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Reports at once that the core set-up is over and that no X5 core was loaded.
 */
public final class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
