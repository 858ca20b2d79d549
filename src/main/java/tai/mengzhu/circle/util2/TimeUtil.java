/*
 * Formats durations as zero-padded clock text, returning an empty string if formatting throws.
 */
package tai.mengzhu.circle.util2;

import android.annotation.SuppressLint;

import java.util.concurrent.TimeUnit;

public class TimeUtil {
    @SuppressLint("DefaultLocale")
    public static String formatMillis(long time) {
        try {
            return String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(time),
                    TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("DefaultLocale")
    public static String formatPrefixedHms(String prefix, int time, int vCurrentPosition) {
        try {
            // Works on the remaining seconds, time minus vCurrentPosition. With time 3725 and
            // position 0, the hours are 1, the minutes are 125 / 60 = 2 and the seconds are 5, so
            // the result is prefix plus "01:02:05".
            int defHour = (time - vCurrentPosition) / 3600;
            int defMinute = (time - vCurrentPosition) % 3600 / 60;
            int defSecond = (time - vCurrentPosition) % 60;

            return String.format("%s%02d:%02d:%02d", prefix, defHour, defMinute, defSecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
