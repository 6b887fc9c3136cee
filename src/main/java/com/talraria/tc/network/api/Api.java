/*
 * Builds an album directory path under external storage, once, at class load.
 */
package com.talraria.tc.network.api;

import android.os.Environment;

public class Api {
    public static final String PROVISIONAL_PATH = Environment.getExternalStorageDirectory() + "/ctb/album/";
}
