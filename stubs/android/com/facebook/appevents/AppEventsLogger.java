// Plain stand-in for the Facebook app events logger (com.facebook.appevents), written for this project: events
// are written to the local log, nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Writes each event name to the log under the tag AppEventsLogger.
 */
public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i("AppEventsLogger", "event " + eventName);
    }
}
