// Stand-in for the second ad network's SDK: its event report, written to android.util.Log.
package y.c;

import android.util.Log;

public class r {

    public static void a(String event, String adType) {
        Log.i("AdEvent", event + " " + adType);
    }
}
