package j.f.i;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the RxHttp library: holds the OkHttp client the app's requests go through.
 */
public class p {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logging of requests, and of long logs in parts. */
    public static void p(boolean debugLog, boolean segmentLog) {
        debug = debugLog;
        segmentPrint = segmentLog;
    }
}
