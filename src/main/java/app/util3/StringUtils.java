/*
 * Static helpers that turn loose values into strings and numbers without throwing; the parsers
 * return zero on empty, "null" or malformed text. The pick-first helpers share one acceptance rule
 * in firstNonEmpty, which relies on isNumberType and strToDouble. The class also covers ellipsis
 * truncation, digit and phone extraction, list joining and clearing, URL encoding and WebView
 * teardown.
 */
package app.util3;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.NumberFormat;
import java.util.List;
import java.util.regex.Pattern;

import app.json.RegexUtils;

/**
 * 字符处理工具类
 */
public class StringUtils {

    /**
     * Only boxed Double, Float, Long and Integer count; Short, Byte, BigDecimal and numeric
     * strings give false.
     */
    public static boolean isNumberType(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof Double || obj instanceof Float
                || obj instanceof Long || obj instanceof Integer;
    }

    /**
     * Returns the first String other than "" and "null", the first nonzero number, or any Boolean,
     * skipping other types; it returns null if nothing qualifies. Example: (null, "", 0, "null",
     * false, "x") returns false. Strings are not trimmed, so "  " is accepted.
     */
    @Nullable
    private static Object firstNonEmpty(Object ...objects){
        if(objects == null){
            return null;
        }
        Object returnStr = null;
        for (Object object : objects){
            if(object == null){
                continue;
            }
            if(object instanceof String && !TextUtils.isEmpty(String.valueOf(object)) && !TextUtils.equals("null",String.valueOf(object))){
                returnStr = object;
                break;
            }
            if(isNumberType(object) && strToDouble(String.valueOf(object)) != 0){
                returnStr = object;
                break;
            }
            if(object instanceof Boolean){
                returnStr = object;
                break;
            }
        }
        return returnStr;
    }

    /**
     * Gives trimmed text only for a String or a TextView (EditText included, as it extends
     * TextView). Any other object, such as an Integer, becomes "", which isEmpty then treats as
     * empty.
     */
    private static String textOf(Object obj){
        String result = "";
        if(obj == null){
            return result;
        }
        if(obj instanceof String){
            result = String.valueOf(obj).trim();
        }
        if(obj instanceof TextView){
            result = ((TextView) obj).getText().toString().trim();
            return result;
        }
        if(obj instanceof EditText){
            result = ((EditText) obj).getText().toString().trim();
            return result;
        }
        return result;
    }

    /**
     * 清除实体内部所有对象引用
     */
    public static void cleanList(List<?> ... list){
        // Clears each non-null list in place, so every holder of those lists sees them emptied;
        // null entries are skipped.
        if(list == null || list.length == 0){
            return;
        }
        for (int i = 0; i < list.length; i++){
            if(list[i] != null){
                list[i].clear();
            }
        }
    }

    /**
     * 销毁实体内部所有对象引用
     */
    public static void destroyList(List<?> ... list){
        if(list == null || list.length == 0){
            return;
        }
        for (int i = 0; i < list.length; i++){
            try {
                if(list[i] != null){
                    list[i].clear();
                }
                list[i] = null;
            }catch (Exception e){
            }
        }
    }

    /**
     * 销毁java对象
     */
    public static void destroyObject(Object... list){
        if(list == null || list.length == 0){
            return;
        }
        for (int i = 0; i < list.length; i++){
            try {
                list[i] = null;
            }catch (Exception e){
            }
        }
    }

    /**
     * destroy WebView
     */
    public static void destroyWebView(WebView webView){
        if(webView == null){
            return;
        }
        // Hides the view and removes its children before destroy(), which comes last because the
        // WebView must not be used after it.
        webView.setVisibility(View.GONE);
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * double转字符串
     */
    public static String doubleToStr(double data){
        try {
            // NumberFormat.getInstance() follows the default locale, so the decimal separator may
            // be a comma. With no grouping and up to 10 fraction digits, 2.0 gives "2", 1e20 gives
            // twenty-one digits and 1e-12 gives "0".
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(10);
            return nf.format(data);
        }catch (Exception e){
            return String.valueOf(data);
        }
    }

    /**
     * float转字符串
     */
    public static String floatToStr(float data){
        try {
            // The float is widened to double before formatting, so its binary error shows: 0.1f
            // gives "0.1000000015".
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(10);
            return nf.format(data);
        }catch (Exception e){
            return String.valueOf(data);
        }
    }

    /**
     * 从url中获取文件名
     */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if ("http://".equals(url) || "https://".equals(url) ) {
            return "";
        }
        int index = url.lastIndexOf("/") + 1;
        try {
            return url.substring(index);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 第一个字符
     */
    public static String getFirstChar(String str, String resultIfEmpty){
        String result = str;
        if(!TextUtils.isEmpty(str)){
            result = str.substring(0,1);
        }else{
            result = resultIfEmpty;
        }
        return result;
    }

    /**
     * 返回第一个Double非null值
     */
    public static double getFirstDouble(Object... list){
        // A null pick becomes "null" and a Boolean pick "true" or "false", and strToDouble maps
        // all of these to 0. Non-numeric text can also win the pick: ("abc", 5) returns 0, not 5.
        String returnStr = String.valueOf(firstNonEmpty(list));
        return strToDouble(returnStr);
    }

    /**
     * 返回第一个String非null值
     */
    public static String getFirstStr(Object... list){
        if(list == null){
            return "";
        }
        // firstNonEmpty does not trim but this step does, so ("  ", "a") returns "", not "a".
        Object object = firstNonEmpty(list);
        if(object == null){
            return "";
        }
        return String.valueOf(object).trim();
    }

    /**
     * 返回第一个String非null值,如超出指定长度自动截取并加…
     */
    public static String getFirstStrAndSub(int size, String ... list){
        if(list == null){
            return "";
        }
        Object first = firstNonEmpty(list);
        String result = first == null ? "" : String.valueOf(first);
        // Keeps exactly size characters, then appends the ellipsis: size 3 on "abcdef" gives
        // "abc…". A negative size makes substring throw.
        if(result.length() > size){
            return result.substring(0, size) + "…";
        }
        return result;
    }

    /**
     * 获取第一个非空String值
     */
    public static String getFirstStrFromList(String resultIfNull, List<String>... list){
        if(list == null){
            return resultIfNull;
        }
        String result = resultIfNull;
        // Scans lists in argument order, and each list in iteration order. Only null and "" are
        // skipped, so unlike firstNonEmpty, the text "null" and whitespace are accepted.
        for(List<String> l : list) {
            if(l != null) {
                for (String s : l){
                    if(!TextUtils.isEmpty(s)){
                        result = s;
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取list长度
     */
    public static int getListSize(List<?> list){
        return list != null ? list.size() : 0;
    }

    /**
     * 从原始字符串中提取数字
     */
    public static String getNumberFromStr(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }else{
            // Deletes every character except ASCII digits, so "a1b2-3" gives "123"; the pattern is
            // compiled again on each call.
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            String result = p.matcher(str).replaceAll("").trim();
            return result;
        }
    }

    /**
     * 从原始字符串中获取匹配的手机号码
     */
    public static String getPhoneFromStr(String str){
        String result = getNumberFromStr(str);
        if(result == null){
            result = "";
        }
        // Strips a leading 86 from the extracted digits, so a number written with the +86 prefix
        // is checked without it. A result that RegexUtils.matcherMobilPhone rejects becomes "".
        if(result.startsWith("86")){
            result = result.substring(2, result.length());
        }
        if(RegexUtils.matcherMobilPhone(result)){
            return result;
        }else{
            return "";
        }
    }

    /**
     * 根据index获取数组中值，不存在或为空时返回""
     */
    public static String getStrByIndex(int index, String[] strings){
        String result = "";
        // Only the upper bound is checked, so index must be non-negative; out-of-range, null or ""
        // entries give "".
        if(strings != null && strings.length > 0 && strings.length > index && !TextUtils.isEmpty(strings[index])){
            result = strings[index];
        }
        return result;
    }

    /**
     * 超出长度自动加…
     */
    public static String getSubStr(String str, int size, String resultIfNull){
        String result = resultIfNull;
        if(!TextUtils.isEmpty(str)){
            result = str;
            // Keeps size - 1 characters plus the ellipsis, so the result is exactly size long:
            // "abcdef" with 4 gives "abc…", while "abcd" stays as it is.
            if(str.length() > size){
                return str.substring(0, size - 1) + "…";
            }
        }
        return result;
    }

    /**
     * 判断超出长度自动截取字符串并加…
     */
    public static String getSubString(String character, int length) {
        // Uses >=, so a string of exactly length characters is still cut: "abcd" with 4 gives
        // "abc…", unlike getSubStr. null and "" pass through unchanged.
        if (!TextUtils.isEmpty(character) && character.length() >= length) {
            return character.substring(0, length - 1) + "…";
        }
        return character;
    }

    /**
     * 传入实体非空判断
     */
    public static boolean isEmpty(Object object){
        // Matches "null" in any case, unlike the case-sensitive check in strToDouble. Anything
        // textOf cannot read, such as 5, counts as empty.
        return TextUtils.isEmpty(textOf(object)) || "null".equalsIgnoreCase(textOf(object));
    }

    /**
     * gps是否为空
     */
    public static boolean isEmptyGps(String gpsStr){
        // Zero, unparsable text and any negative value all count as empty, so a coordinate like
        // -33.8 also returns true.
        if(TextUtils.isEmpty(gpsStr) || strToDouble(gpsStr) <= 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * list是否为空
     */
    public static boolean isEmptyList(List<?> list){
        if(list == null || list.isEmpty()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * URL是真的url地址
     */
    public static boolean isRealUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        if(url.startsWith("http") || url.startsWith("file://")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * list转为按行分隔的字符串
     */
    public static String listToString(List<String> list){
        String result = listToStringLine(list);
        // Every comma is replaced, including commas inside elements, and the space after each
        // separator stays: ["a,b", "c"] yields the lines "a", "b" and " c".
        return result.replaceAll(",","\n");
    }

    /**
     * list转为逗号分隔的字符串
     */
    public static String listToStringLine(List<String> list){
        return listToStringLine(list, "");
    }

    /**
     * list转为逗号分隔的字符串，为空时返回默认值
     */
    public static String listToStringLine(List<String> list, String resultIfEmpty){
        String result = resultIfEmpty;
        if(list != null && !list.isEmpty()){
            // Relies on List.toString producing "[a, b]". Brackets are stripped everywhere, so
            // ["x[1]"] gives "x1", and null elements appear as "null". A list holding only "" ends
            // up empty and returns resultIfEmpty.
            String temp = list.toString();
            temp = temp.replaceAll("\\[", "");
            temp = temp.replaceAll("]","");
            if(!TextUtils.isEmpty(temp)){
                result = temp.trim();
            }
        }
        return result;
    }

    /**
     * String转换成double
     */
    public static double strToDouble(String str) {
        // The "null" check is case-sensitive. Double.parseDouble ignores surrounding whitespace
        // and accepts forms like "1e3", "NaN" and "Infinity"; other malformed text gives 0.
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            return 0.0d;
        }
        double result = 0.0d;
        try {
            result = Double.parseDouble(str);
        } catch (NullPointerException | NumberFormatException n) {
        }
        return result;
    }

    /**
     * String转换成float
     */
    public static float strToFloat(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            return 0.0f;
        }
        float result = 0.0f;
        try {
            // Overflow does not fail here as it does for int and long: "1e40" gives Infinity.
            result = Float.parseFloat(str);
        } catch (NullPointerException | NumberFormatException n) {
        }
        return result;
    }

    /**
     * String转换成int
     */
    public static int strToInt(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            return 0;
        }
        int result = 0;
        try {
            // Integer.parseInt rejects whitespace, decimals and out-of-range values, so " 5",
            // "2.5" and "3000000000" all give 0.
            result = Integer.parseInt(str);
        } catch (NullPointerException | NumberFormatException n) {
        }
        return result;
    }

    /**
     * String转换成long
     */
    public static long strToLong(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            return 0L;
        }
        long result = 0L;
        try {
            result = Long.parseLong(str);
        } catch (NullPointerException | NumberFormatException n) {
        }
        return result;
    }

    /**
     * 空值显示为"--"
     */
    public static String checkdata(Object object){
        // Whitespace-only input also shows "--". Other objects use toString, so an empty list
        // prints "[]".
        String text = object == null ? "" : String.valueOf(object).trim();
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * 字符长度：非ASCII字符（如汉字）算2，其余算1
     */
    public static int getLength(String str){
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            // Counts UTF-16 units, with any unit above 127 counted as 2: "aé" gives 3, and a
            // surrogate-pair emoji gives 4.
            length += str.charAt(i) > 127 ? 2 : 1;
        }
        return length;
    }

    public static boolean isMobile(String str){
        return RegexUtils.matcherMobilPhone(str);
    }

    /**
     * 去除空格等无用字符
     */
    public static String trimStr(Object object){
        // Removes spaces anywhere, not just at the ends, so "a b" gives "ab". Only Strings and
        // TextViews yield text; anything else gives "".
        return textOf(object).replaceAll(" ","").replaceAll(" ","");
    }

    /**
     * 去除空格及"-"
     */
    public static String trimStrRemove_(Object object){
        return textOf(object).replaceAll(" ","").replaceAll(" ","").replaceAll("-","");
    }

    /**
     * url编码
     */
    public static String urlCodeToU8(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        String result = "";
        try {
            // Uri.encode percent-encodes UTF-8 bytes and leaves letters, digits and _-!.~'()*
            // unencoded, so spaces become %20. Its second argument lists extra characters to leave
            // unencoded.
            result = Uri.encode(str,"UTF-8");
        }catch (Exception e){
        }
        return result;
    }

    /**
     * url解码
     */
    public static String urlDeCodeU8(String str){
        if(TextUtils.isEmpty(str)){
            return "";
        }
        String result = "";
        try {
            result = Uri.decode(str);
        }catch (Exception e){
        }
        return result;
    }
}
