package unnamed;

import android.util.Log;

/** Logging helper: logs message + value1 + separator + value2 under tag. */
public class LogUtils {
    public static void logValues(String message, float value1, String separator, float value2, String tag) {
        Log.i(tag, message + value1 + separator + value2);
    }
}
