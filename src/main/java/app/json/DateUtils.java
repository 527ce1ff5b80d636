/*
 * Static helpers that convert between epoch milliseconds, Date objects and date strings using
 * SimpleDateFormat with Locale.CHINA, and that build relative-time labels, weekday labels and
 * countdowns to midnight on top of Calendar. Most methods create a new formatter on each call.
 * Three shared static formatters serve formatDataTime, formatDate(long) and formatTime. Many parse
 * helpers catch failures and return null, 0 or an empty string instead of throwing, so callers
 * must check for those values. Several getCurrent* and parse methods also store their formatter in
 * the static lastFormat field, and every relative-time method measures against the device clock at
 * the moment it is called.
 */
package app.json;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.util3.Logger2;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static final String FILE_NAME_PATTERN = "yyyy-MM-dd-HH-mm-ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String TIME_PATTERN = "HH:mm:ss";
    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = DateUtils.class.getSimpleName();
    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long HOUR_MILLIS = 3600 * 1000L;
    private static final long DAY_MILLIS = 24 * 3600 * 1000L;
    /**
     * A month is treated as a fixed 31 days for the relative-time buckets, so an age of 30 days is
     * still reported in days.
     */
    private static final long MONTH_MILLIS = 31 * 24 * 3600 * 1000L;
    /**
     * A year is treated as a fixed 372 days, which is twelve 31-day months, so the month bucket
     * tops out at 12 before the year bucket takes over.
     */
    private static final long YEAR_MILLIS = 372 * 24 * 3600 * 1000L;
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
    public static final String HOUR_MINUTE_PATTERN = "HH:mm";
    private static SimpleDateFormat lastFormat;

    @SuppressLint("SimpleDateFormat")
    private static String formatDayOnly(Date dateDate) {
        SimpleDateFormat formatterd = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        return formatterd.format(dateDate);
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatWithPattern(Date date, String formater) {
        SimpleDateFormat sdf = new SimpleDateFormat(formater, Locale.CHINA);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    private static Date parseDayOnly(String strDate) {
        SimpleDateFormat formatterd = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        return formatterd.parse(strDate, new ParsePosition(0));
    }

    /**
     * Returns true when target1 is at or before target2, to the second. Both dates are formatted
     * as zero-padded yyyy-MM-dd HH:mm:ss, so string order matches time order for four-digit years,
     * and milliseconds are ignored. A null date makes format throw, which is caught and yields
     * false.
     */
    public static boolean compareDate(Date target1, Date target2) {
        boolean bool = false;
        try {
            String t1 = formatWithPattern(target1, "yyyy-MM-dd HH:mm:ss");
            String t2 = formatWithPattern(target2, "yyyy-MM-dd HH:mm:ss");
            if (t1.compareTo(t2) <= 0) {
                bool = true;
            }
        } catch (Exception e) {
        }
        return bool;
    }

    /**
     * 比较日期 ,不比较小时
     */
    @SuppressLint("SimpleDateFormat")
    public static int compare_date(String DATE1, String DATE2) {
        // If either string fails to parse, the stack trace is printed and 0 is returned, so 0
        // means failure, never equality. Equal days return 1, and any time text after the date is
        // ignored.
        int type = 0;
        DateFormat df = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1 != null && dt2 != null) {
                if (dt1.getTime() >= dt2.getTime()) {
                    return 1;
                } else if (dt1.getTime() < dt2.getTime()) {
                    return -1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 当前 yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public static Long currentDateParserLong() {
        try {
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA);
            lastFormat = df;
            // The format-then-parse round trip drops the milliseconds from the current time. For
            // example, 12:00:05.789 becomes the epoch millis of 12:00:05.000.
            Date dt = df.parse(df.format(Calendar.getInstance().getTime()));
            return dt == null ? 0 : dt.getTime();
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDataTime(long time) {
        return DATE_TIME_FORMAT.format(new Date(time));
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(long date) {
        return DATE_FORMAT.format(new Date(date));
    }

    /**
     * 毫秒时间字符串按指定格式格式化
     */
    public static String formatDateCustom(String beginDate, String format) {
        // beginDate must be epoch milliseconds written as decimal text. Non-numeric text makes
        // Long.parseLong throw NumberFormatException to the caller, since nothing here catches it.
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
        return f.format(new Date(Long.parseLong(beginDate)));
    }

    /**
     * 格式化yyyy-MM-dd HH:mm:ss时间
     *
     * @param dateL
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long dateL) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        return df.format(new Date(dateL));
    }

    /**
     * Chooses the largest unit that the elapsed time strictly exceeds and prints the whole count
     * of that unit with an ago suffix. For example, 90 minutes gives 5,400,000 ms, which is above
     * HOUR_MILLIS, so the result is 1 hour. A future date gives a negative delta and falls through
     * to the just-now label, as does an age of exactly 60 s.
     */
    public static String formatFriendly(Date date) {
        if (date == null) {
            return null;
        }
        long delta = new Date().getTime() - date.getTime();
        if (delta > YEAR_MILLIS) {
            return delta / YEAR_MILLIS + "年前";
        } else if (delta > MONTH_MILLIS) {
            return delta / MONTH_MILLIS + "个月前";
        } else if (delta > DAY_MILLIS) {
            return delta / DAY_MILLIS + "天前";
        } else if (delta > HOUR_MILLIS) {
            return delta / HOUR_MILLIS + "个小时前";
        } else if (delta > MINUTE_MILLIS) {
            return delta / MINUTE_MILLIS + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * 根据格式化日期后，显示几天前 yyyy-MM-dd HH:mm:ss
     *
     * @param dateString
     * @return
     */
    public static String formatFriendlyForHistory(String dateString) {
        final long DAY = 24 * 60 * 60 * 1000;
        // Input must be yyyy-MM-dd HH:mm:ss. Strings shorter than 6 characters and strings that
        // don't parse return null.
        java.util.Date date = string2Date(dateString, DATE_TIME_PATTERN);
        if (date == null) {
            return null;
        }
        long delta = new Date().getTime() - date.getTime();
        // Days are counted as elapsed 24-hour spans, not calendar days. Over 3 days returns the
        // date part. Exactly 3 days down to 2 days gives the day-before-yesterday label, and 1 to
        // 2 days gives yesterday. Under a day returns the first five characters of the time part,
        // so a value ending in 14:05:33 shows 14:05.
        if (delta > 3 * DAY) {
            return dateString.split(" ")[0];
        } else if (delta >= 2 * DAY) {
            return "前天";
        } else if (delta >= 1 * DAY) {
            return "昨天";
        } else {
            return dateString.split(" ")[1].subSequence(0, 5).toString();
        }
    }

    /**
     * HH:mm:ss
     */
    public static String formatTime(long time) {
        return TIME_FORMAT.format(new Date(time));
    }

    /**
     * 保存文件的时间格式化：yyyy-MM-dd-HH-mm-ss
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimeToFileName() {
        // Uses hyphens in place of colons and spaces, so the name contains only digits and '-'.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                Locale.CHINA);
        return format.format(date);
    }

    /**
     * 获取到明天零点的毫秒 countdownTime
     */
    public static long getCountdownTime(int day) {
        // day 1 gives the time left until the next midnight, and each extra day adds 86,400,000
        // ms. day 0 subtracts a whole day, which gives a negative value: minus the time elapsed
        // since the last midnight.
        return getTodayEndTime() + (day - 1) * 24 * 60 * 60 * 1000L;
    }

    public static long getCurrTime() {
        return System.currentTimeMillis();
    }

    /**
     * 当前 yyyy-MM-dd HH:mm
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat(DATE_MINUTE_PATTERN, Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    /**
     * 2017-12-13 16:38:30.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDate2() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDateHHMM() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDateHHMMSS() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDateString() {
        // Twelve digits with no separators, running from year to minute.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDay() {
        SimpleDateFormat df = new SimpleDateFormat("dd", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    /**
     * 当前小时
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentHour() {
        SimpleDateFormat df = new SimpleDateFormat("HH", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentMonth() {
        SimpleDateFormat df = new SimpleDateFormat("MM", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    /**
     * 当前
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTime() {
        // Returns only today's date as yyyy-MM-dd, with no time part; isSameDay(String) compares
        // its argument against this value.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentYear() {
        // The four-digit year that isCurrentYear compares against.
        SimpleDateFormat df = new SimpleDateFormat("yyyy", Locale.CHINA);
        lastFormat = df;
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    /**
     * 得到d的N天后的一天
     */
    public static Date getDateAfter(Date d, int day) {
        // Setting DATE past the end of the month relies on the lenient Calendar to roll over. Day
        // 30 plus 5 in a 31-day month becomes day 4 of the next month, and a negative day moves
        // backwards. The time of day is kept.
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    /**
     * 获取星期几 :1 星期一 , 2=星期二...
     */
    public static int getDayOfWeek() {
        // Calendar numbers Sunday 1 through Saturday 7. Subtracting one maps Monday to 1 and
        // Saturday to 6, and Sunday is mapped to 7 separately.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY) {
            return 7;
        }
        return day - 1;
    }

    /**
     * 07/25 10:30:34
     */
    public static String getFormateDate() {
        // Builds MM/dd HH:mm:ss by hand, zero-padding each field to two digits, with two spaces
        // between the date and the time.
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String t_month = month < 10 ? "0" + month : month + "";
        String t_day = day < 10 ? "0" + day : day + "";
        String t_hour = hour < 10 ? "0" + hour : hour + "";
        String t_minute = minute < 10 ? "0" + minute : minute + "";
        String t_second = second < 10 ? "0" + second : second + "";
        return t_month + "/" + t_day + "  " + t_hour + ":" + t_minute + ":"
                + t_second;
    }

    /**
     * 获取两个日期相隔天数
     */
    @SuppressLint("SimpleDateFormat")
    public static int getGapCount(String endStr) {
        // An empty input returns -1, which is the same value returned for an end date one day in
        // the past.
        if (TextUtils.isEmpty(endStr)) {
            return -1;
        }
        // Both ends are cut to local midnight, so the result counts whole calendar days: tomorrow
        // at any hour gives 1, today gives 0 and yesterday gives -1.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(str2Date(endStr));
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MILLISECOND, 0);
        return (int) ((endDate.getTime().getTime() - startDate.getTime()
                .getTime()) / DateUtils.DAY_MILLIS);
    }

    /**
     * 0~23
     */
    public static String getHour() {
        // Zero-padded to two digits, "00" through "23".
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return (hour < 10 ? "0" + hour : "" + hour) + "";
    }

    /**
     * 如：18:48
     */
    public static String getHourAndMinute() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String t_hour = hour < 10 ? "0" + hour : hour + "";
        String t_minute = minute < 10 ? "0" + minute : minute + "";
        return t_hour + ":" + t_minute;
    }

    /**
     * 获取标准时间毫秒数
     */
    @SuppressLint("SimpleDateFormat")
    public static long getLongTime(String time) {
        // With only HH:mm:ss, the parsed date falls on the epoch's first day in the default time
        // zone, so the result depends on that zone. At UTC+8, 00:00:00 gives -28,800,000. A failed
        // parse returns 0.
        try {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            lastFormat = df;
            Date dt = df.parse(time);
            return dt == null ? 0 : dt.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getSWAHDate() {
        // Produces the same output as getCurrentDate2, but leaves lastFormat untouched.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        Date curDate = Calendar.getInstance().getTime();
        String strDate = df.format(curDate);
        return strDate;
    }

    /**
     * Returns the current clock time without zero padding, so 09:05:07 comes out as 9:5:7.
     */
    public static String getTimeDifference() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE)
                + ":" + c.get(Calendar.SECOND);
    }

    // 明天零点 - now
    public static long getTodayEndTime() {
        Calendar todayEnd = Calendar.getInstance();
        // Moving DATE forward and then zeroing the time fields gives the next local midnight, and
        // the result is the milliseconds left until then. At 23:00:00.000 it returns 3,600,000.
        todayEnd.set(Calendar.DATE, todayEnd.get(Calendar.DATE) + 1);
        todayEnd.set(Calendar.HOUR_OF_DAY, 0);
        todayEnd.set(Calendar.MINUTE, 0);
        todayEnd.set(Calendar.SECOND, 0);
        todayEnd.set(Calendar.MILLISECOND, 0);
        long times = todayEnd.getTimeInMillis() - System.currentTimeMillis();
        return times;
    }

    /**
     * 当月第几周（从0开始）
     */
    public static int getWeekOfMonth() {
        // Calendar numbers weeks of the month from 1, and the first week may be partial depending
        // on the first day of the week, so subtracting one makes the count zero-based.
        return Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1;
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isCurrentYear(String date) {
        // Only the first four characters are compared with the current year. Strings shorter than
        // four characters return false, and a null input throws NullPointerException.
        return date.length() >= 4 && DateUtils.getCurrentYear().equals(date.substring(0, 4));
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isSameDay(String str2) {
        return isSameDay(getCurrentTime(), str2);
    }

    /**
     * string转Date类型
     */
    @SuppressLint("SimpleDateFormat")
    public static Date str2Date(String str) {
        // Returns null when str can't be parsed, including for a null input. Any text after the
        // date is ignored.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN,
                Locale.CHINA);
        Date res = null;
        try {
            res = format.parse(str);
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * Normalises a date-prefixed string to yyyy-MM-dd by parsing its leading date and formatting
     * it again. Single-digit fields come back zero-padded, a time part is dropped, and empty or
     * unparseable input gives an empty string.
     */
    public static String strFormatStr(String strDate) {
        if ("".equals(strDate)) {
            return "";
        }
        Date date = parseDayOnly(strDate);
        if (date == null) {
            return "";
        }
        strDate = formatDayOnly(date);
        return strDate;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date strToDateDorp(String strDate) {
        // Dot-separated year.month.day; returns null when the text doesn't match.
        SimpleDateFormat formatterd = new SimpleDateFormat("yyyy.MM.dd",
                Locale.CHINA);
        return formatterd.parse(strDate, new ParsePosition(0));
    }

    @SuppressLint("SimpleDateFormat")
    public static Date strToDateHHMMSS(String strDate) {
        // The whole date-time pattern must match, so a date with no time part returns null rather
        // than throwing.
        SimpleDateFormat formatterd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        return formatterd.parse(strDate, new ParsePosition(0));
    }

    /**
     * 将指定的日期字串按格式转成日期类型
     *
     * @param s       日期字串
     * @param pattern 日期转换格式
     * @return
     */
    public static Date string2Date(String s, String pattern) {
        // Unlike the other helpers, this formatter uses the default locale rather than
        // Locale.CHINA. An invalid pattern throws from applyPattern before s is checked, and
        // strings under 6 characters are rejected without parsing.
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(pattern);
        Date date = null;
        if (s == null || s.length() < 6) {
            return date;
        }
        try {
            date = sdf.parse(s);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 格式化 yyyy-MM-dd HH:mm:ss
     *
     * @param param
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Long stringParserLong(String param) {
        // Returns 0 for any parse failure, including a null or empty string.
        try {
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA);
            lastFormat = df;
            Date dt = df.parse(param);
            return dt == null ? 0 : dt.getTime();
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * 两个日期相差的毫秒数
     */
    public static long subtractDate(Date dateStart, Date dateEnd) {
        // Positive when dateEnd is later than dateStart.
        return dateEnd.getTime() - dateStart.getTime();
    }

    /**
     * 2017-04-25 --> 4月25日
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String date) {
        if(TextUtils.isEmpty(date)){
            return "";
        }

        // Takes the date part before a 'T' if there is one, otherwise before the first space, then
        // splits it on '-'. If that split doesn't give exactly three parts, the date part is
        // returned unchanged.
        String split = " ";
        if(date.contains("T")){
            split = "T";
        }else if(date.contains(" ")){
            split = " ";
        }

        if(date.split(split)==null){
            return "";
        }

        if(date.split(split).length>0){
            String[] splits = date.split(split)[0].split("-");
            if (splits == null || splits.length != 3) {
                return date.split(split)[0];
            }
            // The year is dropped only when the whole string starts with the current year. Leading
            // zeros are kept, so month 04, day 25 of this year gives 04月25日.
            if(isCurrentYear(date)){
                return splits[1] + "月" + splits[2] + "日";
            }else{
                return splits[0] + "年" + splits[1] + "月" + splits[2] + "日";
            }
        }

        return "";
    }

    /**
     * Date按指定格式转字符串
     */
    public static String formatDateCustom(Date beginDate, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
        return f.format(beginDate);
    }

    @SuppressLint("SimpleDateFormat")
    public static boolean isSameDay(String str1, String str2) {
        // Compares only the leading yyyy-MM-dd of each string after lenient parsing, so time parts
        // are ignored and differently padded forms of the same day match. If either side is
        // unparseable, the result is false.
        Date date1 = parseDayOnly(str1);
        Date date2 = parseDayOnly(str2);
        if (date1 == null || date2 == null) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return dateFormat.format(date1).equals(dateFormat.format(date2));
    }

    @SuppressLint("SimpleDateFormat")
    public static long getTimeDifference(String date) {
        return getTimeDifference(date, DateUtils.DATE_TIME_PATTERN);
    }

    @SuppressLint("SimpleDateFormat")
    public static long getTimeDifference(String date, String dataFormat) {
        // Returns the milliseconds elapsed since the parsed time: positive for the past and
        // negative for the future. A value one hour old gives about 3,600,000. Parse failures are
        // logged through Logger2 and return 0.
        DateFormat df = new SimpleDateFormat(dataFormat, Locale.CHINA);
        long time = 0;
        try {
            Date dt0 = new Date();
            Date dt = df.parse(date);
            time = (dt == null ? 0 : (dt0.getTime() - dt.getTime()));
        } catch (Exception e) {
            Logger2.e(e);
        }
        return time;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String str, int days) {
        String weekStr = "";
        try {
            // The LONG date style comes from the device's default locale, so the text this accepts
            // depends on that locale. Any failure leaves weekStr empty.
            DateFormat df1 = DateFormat.getDateInstance(DateFormat.LONG);
            Date date = df1.parse(str);
            if (date == null) {
                return "";
            }
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            final Calendar c = Calendar.getInstance();
            // The yyyy-MM-dd round trip keeps only the calendar day before days is added.
            Date dt0 = df.parse(df.format(date));
            if (dt0 == null) {
                return "";
            }
            c.setTime(dt0);
            c.add(Calendar.DATE, days);
            int wek = c.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK is 1 for Sunday, so wek - 1 runs from 0 for Sunday to 6 for Saturday. A
            // Wednesday (4) lands on case 3.
            switch (wek - 1) {
                default:
                    break;
                case 1:
                    weekStr = "周一";
                    break;
                case 2:
                    weekStr = "周二";
                    break;
                case 3:
                    weekStr = "周三";
                    break;
                case 4:
                    weekStr = "周四";
                    break;
                case 5:
                    weekStr = "周五";
                    break;
                case 6:
                    weekStr = "周六";
                    break;
                case 0:
                    weekStr = "周日";
                    break;
            }
        } catch (Exception e) {
        }
        return weekStr;
    }

    /**
     * Works like formatFriendly(Date) for yyyy-MM-dd HH:mm:ss strings, but adds yesterday and
     * day-before labels. An age of 50 hours is 180,000,000 ms, which lies between 2 days
     * (172,800,000) and 3 days (259,200,000), so it returns the day-before-yesterday label.
     * Unparseable input returns null.
     */
    public static String formatFriendly(String str) {
        Date date = string2Date(str, DATE_TIME_PATTERN);
        if (date == null) {
            return null;
        }
        long delta = new Date().getTime() - date.getTime();
        final long DAY = 24 * 60 * 60 * 1000;
        if (delta > YEAR_MILLIS) {
            return delta / YEAR_MILLIS + "年前";
        } else if (delta > MONTH_MILLIS) {
            return delta / MONTH_MILLIS + "个月前";
        } else if (delta > 3 * DAY) {
            return delta / DAY + "天前";
        } else if (delta >= 2 * DAY) {
            return "前天";
        } else if (delta >= 1 * DAY) {
            return "昨天";
        } else if (delta > HOUR_MILLIS) {
            return delta / HOUR_MILLIS + "个小时前";
        } else if (delta > MINUTE_MILLIS) {
            return delta / MINUTE_MILLIS + "分钟前";
        } else {
            return "刚刚";
        }
    }
}
