/*
 * Static helpers for URL strings: a plain "http" prefix test, extraction of the first http(s) link
 * from free text by regex, and host lookup through android.net.Uri. Null input gives false, null
 * or "" instead of throwing.
 */
package app.util2;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {


    /**
     * 是否是http 图片
     *
     * @param url
     * @return
     */
    public static boolean isHttpImg(String url) {
        if (url != null && url.startsWith("http")) {
            return true;
        }
        return false;
    }

    /**
     * 取出文字中的第一个 http(s) 链接，没有时返回 null
     */
    public static String getUrlFromStr(String str) {
        if (str == null) {
            return null;
        }
        // A match runs from the scheme to the next whitespace, so punctuation stuck to the link
        // stays in the result.
        Matcher matcher = Pattern.compile("https?://[^\\s]+").matcher(str);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * 链接的域名，如 "https://www.iqiyi.com/v_1.html" 得 "www.iqiyi.com"；取不到时为 ""
     */
    public static String getDomainFromStr(String url) {
        String host = url == null ? null : Uri.parse(url.trim()).getHost();
        return host == null ? "" : host;
    }
}
