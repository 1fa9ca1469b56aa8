/*
 * Pins the default zone to UTC and the locale to US, then checks three TimeUtils formats,
 * restoring both defaults afterwards.
 */
package rjw.net.baselibrary.utils;

import org.junit.Test;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

public class TimeUtilsTest {

    @Test
    public void threeFormats() {
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        try {
            // 123456 is read as seconds: 86400 + 37056 s, and 37056 s is 10 h 17 min 36 s, giving
            // 1970-01-02 10:17.
            assertEquals("1970-01-02 10:17", TimeUtils.getTimeString(123456L));
            // The same instant as minutes and seconds.
            assertEquals("17:36", TimeUtils.getTimeStringYnjd(123456L));
            // The no-argument form formats the current time as month, day and short weekday.
            assertEquals(String.format("%tm-%<td %<ta", new Date()), TimeUtils.getTimeString());
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }
}
