/*
 * Builds an OkHttpClient with a cookie jar stored in the external cache folder "RxHttpCookie",
 * 10-second connect, read and write timeouts, and the socket factory and trust manager from a.c(),
 * then passes it to p.m.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import j.f.b.b;
import j.f.i.p;
import j.f.l.a;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        a.c sslParams = a.c();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.a, sslParams.b)
                .build();
        p.m(okHttpClient);

        p.p(true, true);
        // A second cache folder, "RxHttpCache", goes to j.e_2.h together with the size value
        // 100000 and the REQUEST_NETWORK_FAILED_READ_CACHE mode.
        File responseCacheDir = new File(application.getExternalCacheDir(), "RxHttpCache");
        j.e_2.h(responseCacheDir, 100000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        j.e_2.j("time");
    }

}
