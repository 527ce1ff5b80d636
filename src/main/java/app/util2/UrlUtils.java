package app.util2;

public class UrlUtils {


    /**
     * 是否是http 图片
     *
     * @param url
     * @return
     */
    public static boolean isHttpImg(String url) {
        // This only checks the prefix, and the check is case-sensitive. Both "http" and "https"
        // match, and null gives false.
        if (url != null && url.startsWith("http")) {
            return true;
        }
        return false;
    }
}
