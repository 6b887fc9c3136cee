// Stand-in replacement for the com.hjq.toast library, written for this project with only the members its code
// calls.
package com.hjq.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short system toasts with the application context given to init.
 */
public final class ToastUtils {

    private static Context sContext;

    private ToastUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Empty or null text shows nothing.
     */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
