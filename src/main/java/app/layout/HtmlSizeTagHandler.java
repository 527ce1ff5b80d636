/*
 * Handles a custom size tag during Html.fromHtml by pairing opening and closing tags through a
 * stack. It then spans the text between them with a dip-based absolute size.
 */
package app.layout;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html 的自定义标签：&lt;size value='16'&gt;文字&lt;/size&gt; 把文字设为 16dp，没有开始标签的结束标签忽略
 */
public class HtmlSizeTagHandler implements Html.TagHandler {
    /**
     * Each entry holds the output length at the opening tag and the parsed size; nested tags close
     * innermost first.
     */
    private final Deque<int[]> opened = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"size".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            opened.push(new int[]{output.length(), readSize(xmlReader)});
        } else if (!opened.isEmpty()) {
            int[] start = opened.pop();
            // No span is added for a size of 0 or less (including a failed read) or an empty
            // range.
            if (start[1] > 0 && start[0] < output.length()) {
                output.setSpan(new AbsoluteSizeSpan(start[1], true), start[0], output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Html 不把属性交给 TagHandler，从解析器当前元素取 value 属性
     */
    private static int readSize(XMLReader reader) {
        try {
            // Reads the parser's private fields by reflection. A missing field, an absent value,
            // or a non-integer value all end in 0.
            Field element = reader.getClass().getDeclaredField("theNewElement");
            element.setAccessible(true);
            Object current = element.get(reader);
            Field atts = current.getClass().getDeclaredField("theAtts");
            atts.setAccessible(true);
            return Integer.parseInt(((Attributes) atts.get(current)).getValue("value"));
        } catch (Exception e) {
            return 0;
        }
    }
}
