// Stand-in for the RxHttp library's settings (j.*): client, cookie jar and cache settings.
package j;

import java.io.File;

import j.f.b.b;
import okhttp3.Cache;

/**
 * Stand-in for the RxHttp library: the response cache settings.
 */
public class e_2 {
    private static Cache cache;
    private static b cacheMode;
    private static String[] excludedKeys;

    /** A cache of at most maxSize bytes in dir, used as mode says. */
    public static void h(File dir, long maxSize, b mode) {
        cache = new Cache(dir, maxSize);
        cacheMode = mode;
    }

    /** Request parameters left out of the cache key, e.g. a time stamp. */
    public static void j(String... keys) {
        excludedKeys = keys;
    }
}
