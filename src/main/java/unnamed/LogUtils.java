package unnamed;

import android.util.Log;

/** Logging helper: logs a + b + c + d under tag. */
public class LogUtils {
    public static void logValues(String a, float b, String c, float d, String tag) {
        Log.i(tag, a + b + c + d);
    }
}
