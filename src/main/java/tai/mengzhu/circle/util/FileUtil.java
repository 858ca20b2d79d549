/*
 * Deletes files by path and builds time-stamped file names; an empty path or a missing file counts
 * as a successful delete.
 */
package tai.mengzhu.circle.util;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FileUtil {
    /**
     * 删除文件
     */
    public static boolean deleteFile(String src) {
        if (TextUtils.isEmpty(src)) return true;
        File file = new File(src);
        boolean result = true;
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * Same rule as deleteFile: true for an empty path or absent file, otherwise the result of
     * File.delete.
     */
    public static boolean deleteFileIfExists(String src){
        if (TextUtils.isEmpty(src)) {
            return true;
        }
        File file = new File(src);
        boolean result = true;
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }


    public static String createDefaultFileName() {
        return createFileName("yyyyMMdd_HHmmss");
    }

    /**
     * Appends "_" and a random number from 10000 to 99999 to the formatted time; a nextDouble of
     * 0.5 gives 45000 + 10000 = 55000. An empty pattern falls back to yyyyMMdd.
     */
    public static String createFileName(String formatString) {
        String fileName;
        if (TextUtils.isEmpty(formatString)) formatString = "yyyyMMdd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString, Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        fileName = dateFormat.format(cal.getTime()) + "_" + ((int) (new Random().nextDouble() * 90000.0) + 10000);
        return fileName;
    }
}
