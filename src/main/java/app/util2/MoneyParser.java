/*
 * Pulls name, bracketed position, amount, unit and percentage out of one change-record line with
 * five regexes, each returning its trimmed first match or null. Tracing "李四100(万元)20%" gives name
 * 李四, position 万元, money 100, unit 万元 and ratio 20%.
 */
package app.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析变更记录中的一条人员/股权文本，例如 "张三(董事)"、"李四100(万元)20%"
 */
public class MoneyParser {

    private static final Pattern NAME = Pattern.compile("^([^(（\\d]*)");
    private static final Pattern BRACKET = Pattern.compile("[(（]([^)）]*)[)）]");
    /**
     * The lookahead rejects a number followed by a digit, dot or %, so the 20 in 20% never counts
     * as money.
     */
    private static final Pattern MONEY = Pattern.compile("\\d+(?:\\.\\d+)?(?![\\d.%])");
    private static final Pattern UNIT = Pattern.compile("\\d+(?:\\.\\d+)?\\s*[(（]?([^\\d()（）%,，;；\\s]+)");
    private static final Pattern RATIO = Pattern.compile("\\d+(?:\\.\\d+)?%");

    private static String find(Pattern pattern, String text, int group) {
        if (text == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(group).trim() : null;
    }

    public static String getName(String text) {
        String name = find(NAME, text, 1);
        // Text that starts with a bracket or digit leaves the name empty, so the whole text is
        // returned instead.
        return name == null || name.isEmpty() ? text : name;
    }

    public static String getPosition(String text) {
        return find(BRACKET, text, 1);
    }

    public static String getMoney(String text) {
        return find(MONEY, text, 0);
    }

    public static String getMoneyOnly(String text) {
        return getMoney(text);
    }

    public static String getMoneyUnit(String text) {
        return find(UNIT, text, 1);
    }

    public static String getMoneyRatio(String text) {
        return find(RATIO, text, 0);
    }
}
