/*
 * Formats Unix timestamps given in seconds, or the current time, as text in the default time zone.
 */
package rjw.net.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    private static final String TAG = "TimeUtils";

    /**
     * 描述：根据时间戳生成时间
     * 格式 yyyy-MM-dd HH:mm
     */
    public static String getTimeString(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The input is in seconds; multiplying by 1000 gives the milliseconds Date expects.
        return format.format(new Date(timeMillis * 1000));
    }
    /**
     * 描述：根据时间戳生成时间
     * 格式 mm:ss
     */
    public static String getTimeStringYnjd(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Only minutes and seconds are printed, so 125 gives "02:05" in zones offset by whole
        // hours.
        return format.format(new Date(timeMillis * 1000));
    }

    /**
     * 只生成 MM-dd E 格式
     */
    public static String getTimeString() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd E");
        // E prints the weekday name in the default locale.
        return format.format(new Date().getTime());
    }

}
