/*
 * Logs a message and throwable at error level under the tag.
 */
package com.cylelio.keyboard.hindi.typing.Utills_dsr;

import android.util.Log;

public class LogUtil_dsr {
    public static void LogError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
