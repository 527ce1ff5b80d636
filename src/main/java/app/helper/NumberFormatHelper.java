/*
 * Static formatters for money, counts, dates and display strings, with no shared state. Money
 * flows through checkDouble, then getDoubleMoney rounds it to two decimals with HALF_UP, and
 * trimMoney drops a zero fraction. The count helpers cap values at thresholds and show them as
 * "N+" labels. The string helpers strip digits, spaces or bracketed text.
 */
package app.helper;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberFormatHelper {

    /**
     * 判断是不是零或者无穷大或者不是一个数
     */
    public static double checkDouble(double _money) {
        // -0.0 == 0 is true, so negative zero also becomes 0.0. Mapping NaN and infinity to 0
        // stops BigDecimal.valueOf from throwing in getDoubleMoney.
        if (_money == 0 || Double.isInfinite(_money) || Double.isNaN(_money))
            _money = 0;
        return _money;
    }

    /**
     * 格式化日期
     * 只要yyyy-MM-dd
     */
    public static String formatData(String _data) {
        if (_data == null) return "";
        // Keeps the text before the first "T", then before the first space. For example, "abcTdef"
        // gives "abc".
        return _data.replaceAll("T.*", "").replaceAll(" .*", "");
    }

    public static String formatDouble(double _money) {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 gives
        // "0.1". NaN or infinity throws
        // NumberFormatException.
        BigDecimal bigDecimal = BigDecimal.valueOf(_money);
        // Large values keep exponent form: 1e10 gives "1.0E+10".
        return bigDecimal.toString();
    }

    public static String getCount99(long _count) {
        String count99 = "";
        // Zero or negative gives "", 7 gives "(7)" and 100 gives "(99+)".
        if (_count <= 0) {
            count99 = "";
        } else if (_count > 99) {
            count99 = "(99+)";
        } else {
            count99 = "(" + _count + ")";
        }
        return count99;
    }

    public static String getCount99NoBrackets(long _count) {
        String count99 = "";
        if (_count <= 0) {

        } else if (_count > 99) {
            count99 = "99+";
        } else {
            count99 += _count;
        }
        return count99;
    }

    /**
     * For example, a count of 1200 with a max of 999 gives "999+", and a count of 0 gives "".
     */
    public static String getCountNoBrackets(long _count, long _maxCount) {
        String countNoBrackets = "";
        if (_count <= 0) {

        } else if (_count > _maxCount) {
            countNoBrackets = _maxCount + "+";
        } else {
            countNoBrackets += _count;
        }
        return countNoBrackets;
    }

    public static String getCountStr(long _count) {
        String countStr = "";
        // Negative values are printed as they are, for example "-3". A value of 4999 falls in the
        // "1000+" bucket.
        if (_count < 1000) {
            countStr = _count + "";
        } else if (_count < 5000) {
            countStr = "1000+";
        } else if (_count < 10000) {
            countStr = "5000+";
        } else {
            countStr = "10000+";
        }
        return countStr;
    }

    public static String getCountStrOver1w(long _count) {
        String countStr = "";
        if (_count < 10000) {
            countStr = _count + "";
        } else {
            countStr = "10000+";
        }
        return countStr;
    }

    /**
     * 获得double类型的money
     */
    public static double getDoubleMoney(double _money) {
        // checkDouble runs first, so NaN or infinity rounds to 0 instead of throwing.
        _money = checkDouble(_money);
        BigDecimal bigDecimal = BigDecimal.valueOf(_money);
        // HALF_UP applies to the shortest decimal form of the double, so 2.675 rounds to
        // 2.68.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same buckets as getCountStr, checked from the top down: 5000 gives "5000+" and 999 gives
     * "999".
     */
    public static String getNewEipCountTips(long _unReadTopicCount) {
        String newEipCount = "";
        if (_unReadTopicCount >= 10000) {
            newEipCount = "10000+";
        } else if (_unReadTopicCount >= 5000) {
            newEipCount = "5000+";
        } else if (_unReadTopicCount >= 1000) {
            newEipCount = "1000+";
        } else {
            newEipCount = _unReadTopicCount + "";
        }
        return newEipCount;
    }

    public static long getNumber(String _str) {
        if (TextUtils.isEmpty(_str)) return 0;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < _str.length(); i++) {
            // Only ASCII '0' to '9' are kept, so "a1-2b3" gives 123 and "-1.5" gives 15. More than
            // 19 digits overflows long, and Long.valueOf then throws NumberFormatException.
            if (_str.charAt(i) < 48 || _str.charAt(i) > 57) {
                continue;
            }
            buffer.append(_str.charAt(i));
        }
        // 没有数字时按 0 处理
        if (buffer.length() == 0) return 0;
        return Long.valueOf(buffer.toString());
    }

    public static boolean isZeroOrEmpty(String _secondCValue) {
        // Only the listed all-zero strings match, so "000" returns false.
        return TextUtils.isEmpty(_secondCValue) || "0".equals(_secondCValue) || "00".equals(_secondCValue) || "0000".equals(_secondCValue) || "00000".equals(_secondCValue) || "000000".equals(_secondCValue);
    }

    public static String trimMoney(double _money) {
        String trimMoney = "";
        try {
            // For example, 12.0 gives "12" and 12.345 gives "12.35". Values from 1e7 upward print
            // in exponent form, such as "1.0E7", and are kept as they are. Any exception leaves
            // "".
            trimMoney = getDoubleMoney(_money) + "";
            if (trimMoney.endsWith(".0") || trimMoney.endsWith(".00") || trimMoney.endsWith(".000")) {
                trimMoney = trimMoney.split("\\.")[0];
            }
        } catch (Exception e) {
        }
        return trimMoney;
    }

    public static String trimNumber(String _number) {
        // Removes every run of ASCII digits, not just trailing ones, so "ab12c3" gives "abc".
        return TextUtils.isEmpty(_number) ? "" : _number.trim().replaceAll("\\d+", "");
    }

    public static String trimStrRemoveBrackets(String _str) {
        // The greedy ".*" removes everything from the first "(" to the last ")", so "A(B)C(D)"
        // gives "A".
        return _str == null ? "" : _str.replaceAll(" ", "").replaceAll(" ", "").replaceAll("\\(.*\\)", "").replaceAll("（.*）", "");
    }

    public static String trimStrRemoveBracketsOnly(String _str) {
        // Removes only the bracket characters and keeps their contents, so "A(B)" gives "AB".
        return _str == null ? "" : _str.replaceAll(" ", "").replaceAll(" ", "").replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("（", "").replaceAll("）", "");
    }
}
