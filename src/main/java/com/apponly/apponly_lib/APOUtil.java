/*
 * Stores and reads integer values by key in the app's private "apo" preferences file.
 */
package com.apponly.apponly_lib;

import android.content.Context;

public class APOUtil {
    public static int getIntByKey(Context ctx, String key) {
        // A key never written reads as 0.
        return ctx.getSharedPreferences("apo", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setValue(Context ctx, String key, int value) {
        ctx.getSharedPreferences("apo", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
