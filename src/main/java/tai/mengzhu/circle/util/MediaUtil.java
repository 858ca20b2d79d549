/*
 * Asks the media scanner to index one file, and formats millisecond durations as minutes and
 * seconds.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

public class MediaUtil {

    public static void scanMediaFile(final Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        // After the scan finishes, the resulting Uri is also broadcast with
        // ACTION_MEDIA_SCANNER_SCAN_FILE; an empty path does nothing.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                (path, uri) -> {
                    //media scan completed.
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(uri);
                    context.sendBroadcast(scanIntent);
                });
    }

    /**
     * Minutes are not capped at 59: 3725000 ms is 3725 s, shown as "62:05", and leftover
     * milliseconds are dropped.
     */
    public static String formatDuration(long duration) {
        long totalDuration = duration / 1000;
        long minute = totalDuration / 60;
        long second = totalDuration % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

}
