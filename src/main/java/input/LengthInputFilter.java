package input;

import android.text.InputFilter;
import android.text.Spanned;

import app.util3.StringUtils;

/**
 * 按 StringUtils.getLength 计算长度（汉字算 2）限制输入，trimBlank 时去掉输入的空白字符
 */
public class LengthInputFilter implements InputFilter {
    private final int maxLength;
    private final boolean trimBlank;

    public LengthInputFilter(int maxLength, boolean trimBlank) {
        this.maxLength = maxLength;
        this.trimBlank = trimBlank;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (trimBlank) {
            input = input.replaceAll("\\s", "");
        }
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int room = maxLength - StringUtils.getLength(kept);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            String c = input.substring(i, i + 1);
            room -= StringUtils.getLength(c);
            if (room < 0) {
                break;
            }
            sb.append(c);
        }
        return sb.length() == end - start ? null : sb.toString();
    }
}
