// Stand-in for the RxHttp library's settings (j.*): client, cookie jar and cache settings.
package j.f.e;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for the RxHttp library: keeps cookies in a folder, a file per host with a Set-Cookie
 * line per cookie.
 */
public class a implements CookieJar {
    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> kept = new LinkedHashMap<>();
        for (Cookie cookie : loadForRequest(url)) kept.put(cookie.name() + cookie.domain() + cookie.path(), cookie);
        for (Cookie cookie : cookies) kept.put(cookie.name() + cookie.domain() + cookie.path(), cookie);
        dir.mkdirs();
        try (Writer writer = new FileWriter(new File(dir, url.host()))) {
            for (Cookie cookie : kept.values()) writer.write(cookie + "\n");
        } catch (Exception ignored) {
            // Cookies that cannot be written last for this request only.
        }
    }

    /** The host's unexpired cookies. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(dir, url.host())))) {
            for (String line; (line = reader.readLine()) != null; ) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null && cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
            }
        } catch (Exception ignored) {
            // No file yet: no cookies.
        }
        return cookies;
    }
}
