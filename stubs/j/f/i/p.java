// Stand-in for the RxHttp library's settings (j.*): client, cookie jar and cache settings.
package j.f.i;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the RxHttp library: the OkHttp client the app's requests go through, and its log
 * settings.
 */
public class p {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Log requests; log long texts in parts. */
    public static void p(boolean debugLog, boolean segmentLog) {
        debug = debugLog;
        segmentPrint = segmentLog;
    }
}
