/*
 * Thin wrappers over android.util.Log. log writes at debug level without a throwable and at error
 * level with one; w writes a warning.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String msg, Throwable t) {
        if (t == null) {
            Log.d(tag, msg);
        } else {
            Log.e(tag, msg, t);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
