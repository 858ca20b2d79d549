/*
 * Formats the device's current time as text in the pattern yyyy-MM-dd HH:mm, using the default
 * locale and time zone.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date());
    }


}
