package pinyin;

import android.text.TextUtils;

import java.util.Locale;

public class PinyinUtil {

    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "";
        }
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
