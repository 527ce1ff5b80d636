/*
 * Validates contact strings against fixed regular expressions. Every public check ends in matches,
 * which rejects null and trims surrounding whitespace before requiring the whole string to match.
 */
package app.json;

import java.util.regex.Pattern;

/**
 * 正则校验：手机号、邮箱、QQ、电话、微信号
 */
public class RegexUtils {

    /**
     * 11 digits starting with 1 then 3 to 9: 13812345678 passes, 12812345678 fails.
     */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    private static final String EMAIL = "^[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
    private static final String QQ = "^[1-9]\\d{4,10}$";
    /**
     * Optional 0 plus 2 or 3 digits with optional hyphen, 7 or 8 digits not starting with 0,
     * optional hyphen and 1 to 6 digit extension, e.g. 010-12345678-123.
     */
    private static final String TEL = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$";
    /**
     * A letter then 5 to 19 letters, digits, hyphens or underscores: 6 to 20 characters in all.
     */
    private static final String WECHAT = "^[a-zA-Z][-_a-zA-Z0-9]{5,19}$";

    private static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input.toString().trim());
    }

    public static boolean matcherMobilPhone(CharSequence input) {
        return matches(MOBILE, input);
    }

    public static boolean isMobile(CharSequence input) {
        return matcherMobilPhone(input);
    }

    public static boolean matcherEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    public static boolean matcherQQ(CharSequence input) {
        return matches(QQ, input);
    }

    /**
     * 手机号或座机号
     */
    public static boolean matcherTelOrPhone(CharSequence input) {
        return matcherMobilPhone(input) || matches(TEL, input);
    }

    /**
     * 微信号，也可以是手机号
     */
    public static boolean matcherWechat(CharSequence input) {
        return matches(WECHAT, input) || matcherMobilPhone(input);
    }
}
