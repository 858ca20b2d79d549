/*
 * A static field that is shared across the whole app and writable at run time.
 */
package tai.mengzhu.circle.ad;

public class AdConfig {
    /**
     * 备案号，空时设置页不显示
     */
    public static String recordNumber = "";
}
