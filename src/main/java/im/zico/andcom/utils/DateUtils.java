/*
 * Formats timestamps as Chinese display strings: a relative "time ago" label, an approximate
 * elapsed span using 30-day months and 360-day years, and a calendar-based age with month and year
 * borrowing. Each method reads the current time itself, so results depend on the device clock and
 * default time zone.
 */
package im.zico.andcom.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgo(long time) {
        String result = null;
        // Values below this threshold are taken to be seconds, so 1500000000 becomes 1500000000000
        // ms.
        if ((time < 1000000000000L)) {
            time *= 1000;
        }

        // get this year
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        final int year = calendar.get(Calendar.YEAR);

        final long now = Calendar.getInstance().getTimeInMillis();
        // Future or non-positive times return null rather than a label.
        if (time > now || time <= 0) {
            result = null;
        } else {
            final long diff = now - time;
            // The buckets use integer division: 45 minutes gives "45分钟", 50 to 89 minutes gives
            // "1小时", and 3.5 hours gives "3小时". Anything a day or older shows as a date, with the
            // year omitted only when it is the current year.
            if (diff < MINUTE_MILLIS) {
                result = "刚刚";
            } else if (diff < 2 * MINUTE_MILLIS) {
                result = "1分钟";
            } else if (diff < 50 * MINUTE_MILLIS) {
                result = diff / MINUTE_MILLIS + "分钟";
            } else if (diff < 90 * MINUTE_MILLIS) {
                result = "1小时";
            } else if (diff < 24 * HOUR_MILLIS) {
                result = diff / HOUR_MILLIS + "小时";
            } else if (year == Calendar.getInstance().get(Calendar.YEAR)) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
                result = dateFormat.format(new Date(time));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                result = dateFormat.format(new Date(time));
            }
        }
        return result;
    }

    /**
     * get the display string of duration from specified time to now
     *
     * @param time date time in millis
     */
    public static String getDisplayDuration(long time) {
        String result = null;

        final long now = Calendar.getInstance().getTimeInMillis();
        // Days are truncated. With 400 days, ages is 400/360=1 and months is (400/30)%12=1, giving
        // "约 1 年零 1 个月 (400 天)". A future time gives negative counts that fail both checks, so it
        // prints as plain negative days.
        int days = (int) ((now - time) / DateUtils.DAY_MILLIS);
        final int daysOfAnAge = 12 * 30;

        int ages =days / daysOfAnAge;
        int months = (days / 30) % 12;

        if (ages > 0) {
            result = "约 " + ages + " 年零 " + months + " 个月 (" + days + " 天)";
        } else {
            if (months > 0) {
                result = "约 " + months + " 个月 (" + days + " 天)";
            } else {
                result = days + " 天";
            }
        }

        return result;
    }

    /**
     *  get the display string of duration from specified time to now
     *  only date
     *
     * @param time date time in millis
     */
    public static String getDisplayFaufouAge(long time) {
        String result = null;

        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        int curMonth = 1 + cal.get(Calendar.MONTH);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTimeInMillis(time);
        int actYear = cal.get(Calendar.YEAR);
        int actMonth = 1 + cal.get(Calendar.MONTH);
        int actDay = cal.get(Calendar.DAY_OF_MONTH);

        int ages = curYear - actYear;
        int months = curMonth - actMonth;
        int days = curDay - actDay;

        // 当计算月数为负时，允许退1年
        if (months < 0) {
            ages -= 1;
            months += 12;
        }

        // 当计算天数为负时，允许退1个月
        if (days < 0) {
            // curMonth is 1-based, so as a Calendar month it means the next month, and day 0 rolls
            // back to the last day of the current month; daysOfMonth is therefore the current
            // month's length.
            cal.set(curYear, curMonth, 0);
            final int daysOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 此处处理跨年的情况
            if (months == 0) {
                months += 12 - 1;
                ages -= 1;
            } else {
                months -= 1;
            }
            days += daysOfMonth;
        }

        // The day count itself is never printed; it only chooses between "正好" and "约". When just
        // days remain, the result is only that prefix.
        if (ages + months + days == 0) {
            result = "不满 1 天";
        } else {
            result = "";
            // 决定使用"约"还是"正好"
            if (days == 0) {
                result += "正好 ";
            } else {
                result += "约 ";
            }
            if (ages > 0) {
                result += ages + " 年 ";
            }
            if (months > 0) {
                result += months + " 个月 ";
            }
        }

        return result;
    }

}
