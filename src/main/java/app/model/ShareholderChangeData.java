/*
 * Models grouped company change records and turns each record's before text (text1) and after text
 * (text2) into numbered, colour-highlighted SpannableStrings. getBeforeText and getAfterText
 * classify an item by keywords in type_n. Money records show an amount and a percentage change.
 * People and equity records are split into PersonChange entries by initPeopleList, and all other
 * records are split into plain items by initDefaultItems. Both getters cache their result in a
 * field and share the lazily built lists, so parsing happens once per item. Punctuation is first
 * rewritten to the splitValue marker, which is the token every split uses.
 */
package app.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import app.core.AppManager;
import app.helper.NumberFormatHelper;
import app.helper.PageRouter;
import app.util2.CollectionUtil;
import app.util2.MoneyParser;
import app.util2.ViewUtils2;
import app.util3.Logger2;
import app.util3.StringUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralmefen.eip.R;

import span.ClickableColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder: data carries ChangeGroup entries, each owning its own ChangeItem list, while
 * list holds ChangeItems directly at this level.
 */
public class ShareholderChangeData {

    public boolean is_show_trade2;
    public long count;
    public FilterParams aggs;
    public String cotstr;
    public List<ChangeGroup> data;
    public List<ChangeGroup.ChangeItem> list;

    /**
     * Groups a list of ChangeItems; ChangeItem is a static nested class, so none of the formatting
     * code below can read this group's other fields.
     */
    public static class ChangeGroup {

        public String m_area;
        public int type_i;
        public String oc_code;
        public String oc_name;
        public String oc_title;
        public String oc_area;
        public String id;
        public String logo_url;
        public Object gb_cat;
        public Object gb_codes;
        public String oc_area_name;
        public boolean isShowAll;
        public List<ChangeItem> list;

        /**
         * One change record: text1 is the state before, text2 the state after and type_n the
         * category. The parsed lists and the two SpannableStrings are filled lazily on first
         * display and kept on the instance.
         */
        public static class ChangeItem implements MultiItemEntity {

            public int position;
            public String text0;
            public String text1;
            public String text2;
            public String date;
            /**
             * type_n is the only field the getters use to pick the money, people/equity or plain
             * formatting path; a null type_n throws inside their try block, so the raw text is
             * shown instead.
             */
            public String type_n;
            public int type_v;
            public String oc_code;
            public boolean isTitle;
            public List<ChangeItem> list;
            /**
             * Replacing punctuation with this six-character marker lets one split call separate
             * entries whichever separator the source used. It contains no regex metacharacters, so
             * String.split treats it literally, and it must not appear in real text or an entry
             * would be cut in two.
             */
            public String splitValue = "######";  // 讲字符串重分割
            public boolean isfirstItem;     // 用于判断是否是第一条
            public boolean isLastItem;      // 用于判断是否是最后一条
            /**
             * When true, a parsed entry whose name is already in the name list is merged into the
             * earlier entry by appending its position, instead of being added again.
             */
            public boolean needTrim;        // 是否需要trim,合并重复name的数据
            public boolean isSameDay;   // 是否和相邻条目日期相同

            public ChangeItem() {

            }

            /**
             * Builds an item with only its category and title flag; text1 and text2 stay null, so
             * both getters return the placeholder for empty text.
             */
            public ChangeItem(int type_v, String type_n, boolean isTitle) {
                this.type_v = type_v;
                this.type_n = type_n;
                this.isTitle = isTitle;
            }

            /**
             * 是否与相邻bean 日期相同
             */
            public boolean checkIsSameDay(ChangeItem nextItem) {
                // TextUtils.equals treats two null dates as equal, so two items with no date count
                // as the same day, while a missing neighbour never does.
                if (nextItem == null) return false;
                if (TextUtils.equals(date, nextItem.date)) return true;
                return false;
            }

            @Override
            public int getItemType() {
                // Every ChangeItem reports the same view type 6, so a multi-type adapter shows all
                // of them with the layout registered under that key.
                return 6;
            }

            private String replaceValue(String val) {
                // A null value becomes the empty string, and each ASCII semicolon, full-width
                // semicolon and full stop becomes the marker: "A;B。C" turns into
                // "A######B######C", which splits into A, B and C. An empty input still splits
                // into one empty item.
                val = val == null ? "" : val.replaceAll("[;；。]", splitValue);
                return val;
            }

            /**
             * Normalises people and equity text so that a later split on splitValue yields one
             * entry per person; val must not be null, since the first contains call would throw.
             * The else-if rules are exclusive: only the first matching format is rewritten, and
             * then the last step turns all remaining separators into the marker.
             */
            private String replacePeople(String val) {

                // For shareholder entries backed by an identity card, the currency note becomes a
                // newline and every label, asterisk, comma and space is removed. A "万元" unit is
                // dropped, and any remaining "万" becomes "(万元).;" so the amount closes its entry
                // with a semicolon. Last, every yyyy-MM-dd date with a valid month and day is
                // deleted, with February allowed up to 28.
                if (val.contains("股东(发起人)名称:") && val.contains("证件(照)类型:中华人民共和国居民身份证")) {
                    val = val.replaceAll(",币种:人民币", "\n");
                    val = val.replaceAll("股东\\(发起人\\)名称:|证件\\(照\\)类型:中华人民共和国居民身份证|证件\\(照\\)号码:|\\*|"
                            + "认缴出资额折美:|认缴出资方式:货币|认缴出资时间:|认缴出资额:?|"
                            + "币种:人民币|[, ]", "")
                            .replaceAll("万元", "")
                            .replaceAll("万", "(万元).;")
                            .replaceAll("([0-9]{3}[1-9]|[0-9]{2}[1-9][0-9]{1}|[0-9]{1}[1-9][0-9]{2}|[1-9][0-9]{3})-(((0[13578]|1[02])-(0[1-9]|[12][0-9]|3[01]))|((0[469]|11)-(0[1-9]|[12][0-9]|30))|(02-(0[1-9]|[1][0-9]|2[0-8])))", "");
                }

                // Swaps the round brackets in this title for square ones, so the rule that splits
                // after every ")" and the checks for "(" below do not treat the title as a
                // name-and-role pair.
                if (val.contains("执行(常务)董事")) {
                    val = val.replace("执行(常务)董事", "执行[常务]董事");
                }

                // Name/position pairs lose the name label, and the position label becomes an
                // opening bracket: "姓名:A，职位:经理;姓名:B，职位:监事" becomes "A(经理;B(监事", which the last
                // step splits into "A(经理" and "B(监事".
                if (val.contains("姓名") && val.contains("职位")) {
                    val = val.replaceAll("(姓名[:：])", "")
                            .replaceAll("([,，]职位[:：])", "(");
                } else if (val.contains("出资额") && val.contains("百分比")) {
                    // Semicolons inside a line become spaces and each newline becomes a semicolon,
                    // so one line of amount-and-percentage text stays one entry.
                    val = val.replaceAll("[;；]", " ").replaceAll("\n", ";");
                } else if (val.contains("股东名称:") && val.contains("、出资额:") && val.contains("、出资比例:")) {
                    // "股东名称:X、出资额:10万、出资比例:5%" becomes "股东名称:X:出资额：10万\n出资比例：5%". The amount and
                    // ratio labels now use full-width colons, so splitting on the ASCII colon
                    // later gives exactly the label, the name X, and the rest as one piece.
                    val = val.replaceAll("、出资额:", ":出资额：").replaceAll("、出资比例:", "\n出资比例：");
                } else if (val.contains("(董事)") || val.contains("(监事)") || val.contains("(总经理)") || val.contains("(董事长)")) {
                    // Each closing bracket gets a semicolon after it, so "A(董事)B(监事)" becomes
                    // "A(董事);B(监事);" and then two entries; String.split drops the trailing empty
                    // piece.
                    val = val.replaceAll("\\)", "\\);");
                } else if (val.contains(",") && val.contains(";")) {
                    // When both commas and semicolons occur, commas pair a name with the text
                    // after it in brackets: "A,董事;B,监事" becomes "A(董事;B(监事" and is then split on
                    // the semicolons.
                    val = val.replaceAll("[,，]", "(");
                } else if (val.contains(",") && !val.contains("(")) {
                    // A comma list without brackets is treated as a list of separate entries.
                    val = val.replaceAll("[,，]", splitValue);
                }

                // Runs for every input after whichever rule above applied, so commas left in a
                // rewritten string also split entries.
                val = StringUtils.getFirstStr(val.replaceAll("[;；。,，]", splitValue), "");

                return val;
            }


            /**
             * Callers pass type_n, not text1; a category naming capital or a total is treated as
             * an amount. The getters test this before the people and equity checks, so a category
             * matching both takes the money path.
             */
            private boolean isMoneyType(String text1) {
                // 处理金钱的数据
                return text1.contains("资本") || text1.contains("总额");
            }

            /**
             * Category keywords for people records; only these make initPeopleList read a position
             * for each generically parsed entry.
             */
            private boolean isPeopleType(String text1) {
                return text1.contains("成员") || text1.contains("高管") || text1.contains("董事")
                        || text1.contains("理事") || text1.contains("经理") || text1.contains("监事");
            }

            /**
             * Category keywords for equity records; only these make initPeopleList read an amount,
             * unit and ratio. A category matching both this check and the people check gets all
             * four fields.
             */
            private boolean isStockRightType(String text1) {
                return text1.contains("股权") || text1.contains("股东") || text1.contains("投资人");
            }



            /**
             * 人员/股权相关的数据
             */
            public List<PersonChange> peopleBeforeList;
            /**
             * A null list means not yet parsed; initPeopleList fills each side once, and later
             * calls keep what it built.
             */
            public List<PersonChange> peopleAfterList;
            /**
             * Each name list runs parallel to its person list: every add goes to both together and
             * a merge touches neither, so index i names the entry at index i, which the exit and
             * new marking relies on.
             */
            public List<String> peopleBeforeNameList;
            public List<String> peopleAfterNameList;
            /**
             * Cached results of getBeforeText and getAfterText; once set they are returned as they
             * are, so changing text1, text2 or type_n afterwards does not change what is shown.
             */
            public SpannableString peopleBeforeSpannableString;
            public SpannableString peopleAfterSpannableString;

            /**
             * 其他数据
             */
            public List<String> peopleBeforeItems;
            /**
             * Plain items of the before and after text, used for records of any other category; an
             * item that appears on both sides is not highlighted.
             */
            public List<String> peopleAfterItems;

            /**
             * Fills each list once from replaceValue output, one element per marker-separated
             * piece. Empty pieces between adjacent markers are kept, and a null or empty text
             * gives a single empty item.
             */
            private void initDefaultItems() {
                if (peopleBeforeItems == null) {
                    peopleBeforeItems = new ArrayList<>();
                    String text1Temp = replaceValue(text1);
                    String[] after = text1Temp.split(splitValue);
                    if (after != null) {
                        for (String s : after) {
                            peopleBeforeItems.add(s);
                        }
                    }
                }

                if (peopleAfterItems == null) {
                    peopleAfterItems = new ArrayList<>();
                    String text1Temp = replaceValue(text2);
                    String[] after = text1Temp.split(splitValue);
                    if (after != null) {
                        for (String s : after) {
                            peopleAfterItems.add(s);
                        }
                    }
                }
            }

            /**
             * 初始化数据
             */
            private void initPeopleList() {
                // Before and after texts go through the same four rules in order, and the first
                // rule that claims an entry ends with continue: labelled shareholder records,
                // amount-with-percentage lines, entries that start with a role and a colon, then
                // generic parsing through MoneyParser. A null text1 or text2 makes replacePeople
                // throw, and the getters' catch then shows the raw text.
                if (peopleBeforeList == null) {
                    peopleBeforeList = new ArrayList<>();
                    peopleBeforeNameList = new ArrayList<>();
                    String text1Temp = replacePeople(text1);
                    String[] split = text1Temp.split(splitValue);
                    int length = split == null ? 0 : split.length;
                    for (int i = 0; i < length; i++) {
                        PersonChange item = new PersonChange();

                        // 处理 股东名称:xxx、出资额:xx万(美元)、出资比例:xx% 这种数据
                        if (split[i].contains("股东名称:") && split[i].contains("出资额：") && split[i].contains("出资比例：")) {
                            // Any exception here is swallowed, and the entry falls through to the
                            // later rules instead of being lost.
                            try {
                                // Splitting "股东名称:X:出资额：10万\n出资比例：5%" on the ASCII colon gives
                                // three parts, so the name is X and other keeps the amount and
                                // ratio text, which dealValueAppend prints on its own lines.
                                String[] subStr = split[i].split(":");
                                if (subStr.length > 1) {
                                    item.name = subStr[1];
                                }

                                if (subStr.length > 2) {
                                    item.other = subStr[2];
                                }

                                peopleBeforeList.add(item);
                                peopleBeforeNameList.add(item.name);
                                continue;
                            } catch (Exception ignore) {
                                // 这边捕获异常, 本身两种类型的数据都要ok
                            }
                        }

                        // 处理出资额、出资比例的问题
                        if (split[i].contains("出资额") && split[i].contains("百分比")) {
                            // The whole entry is used as the name, so no amount or ratio fields
                            // are set for it.
                            item.name = split[i];
                            peopleBeforeList.add(item);
                            peopleBeforeNameList.add(item.name);
                            continue;
                        }

                        // 特殊包含职位的处理: 处理例如: 监事:xxx、董事:xxx等数据
                        if (split[i].startsWith("监事:") || split[i].startsWith("董事:")
                                || split[i].startsWith("董事长:") || split[i].startsWith("执行董事:")
                                || split[i].startsWith("总经理:")) {
                            // Only an exact "role:name" pair is taken here: "董事:A" gives position
                            // 董事 and name A, while "董事:A:B" has three parts and goes on to generic
                            // parsing.
                            String[] subStr = split[i].split(":");
                            if (subStr.length == 2) {
                                item.name = subStr[1];
                                item.position = subStr[0];
                                peopleBeforeList.add(item);
                                peopleBeforeNameList.add(item.name);
                                continue;
                            }
                        }

                        // Generic entries: the name always comes from MoneyParser, the position
                        // only for people categories, and the amount fields only for equity
                        // categories.
                        item.name = MoneyParser.getName(split[i]);
                        if (isPeopleType(type_n)) {
                            item.position = MoneyParser.getPosition(split[i]);
                        }

                        if (isStockRightType(type_n)) {
                            item.money = MoneyParser.getMoney(split[i]);
                            item.money_unit = MoneyParser.getMoneyUnit(split[i]);
                            item.money_ratio = MoneyParser.getMoneyRatio(split[i]);
                        }

                        // 处理有重复name的情况
                        if (needTrim && peopleBeforeNameList.contains(item.name)) {
                            // With needTrim, a repeated name is folded into every earlier entry
                            // with the same name: an existing A with position 董事 and a new A with
                            // 经理 leave one entry whose position is "董事 经理". Without needTrim,
                            // duplicates stay as separate entries.
                            for (int flagIndex = 0; flagIndex < CollectionUtil.getSize(peopleBeforeList); flagIndex++) {
                                if (CollectionUtil.checkListPosition(peopleBeforeList, flagIndex)) {
                                    PersonChange before = peopleBeforeList.get(flagIndex);
                                    if (before.name.equals(item.name)) {
                                        before.position = before.position + " " + item.position;
                                        peopleBeforeList.set(flagIndex, before);
                                    }
                                }
                            }
                            // 模式列表中没有，则添加进去
                        } else {
                            peopleBeforeList.add(item);
                            peopleBeforeNameList.add(item.name);
                        }
                    }
                }

                // Same rules as the before side; keep both loops in step when changing either one.
                if (peopleAfterList == null) {
                    peopleAfterList = new ArrayList<>();
                    peopleAfterNameList = new ArrayList<>();

                    String text2Value = replacePeople(text2);
                    String[] split = text2Value.split(splitValue);
                    int length = split == null ? 0 : split.length;


                    for (int i = 0; i < length; i++) {
                        PersonChange item = new PersonChange();

                        // 处理 股东名称:xxx、出资额:xx万(美元)、出资比例:xx% 这种数据
                        if (split[i].contains("股东名称:") && split[i].contains("出资额：") && split[i].contains("出资比例：")) {
                            try {
                                String[] subStr = split[i].split(":");
                                if (subStr.length > 1) {
                                    item.name = subStr[1];
                                }

                                if (subStr.length > 2) {
                                    item.other = subStr[2];
                                }

                                peopleAfterList.add(item);
                                peopleAfterNameList.add(item.name);
                                continue;
                            } catch (Exception ignore) {
                                // 这边捕获异常, 本身两种类型的数据都要ok
                            }
                        }

                        // 处理出资额、出资比例的问题
                        if (split[i].contains("出资额") && split[i].contains("百分比")) {
                            item.name = split[i];
                            peopleAfterList.add(item);
                            peopleAfterNameList.add(item.name);
                            continue;
                        }

                        // 特殊包含职位的处理: 处理例如: 监事:xxx、董事:xxx等数据
                        if (split[i].startsWith("监事:") || split[i].startsWith("董事:")
                                || split[i].startsWith("董事长:") || split[i].startsWith("执行董事:")
                                || split[i].startsWith("总经理:")) {
                            String[] subStr = split[i].split(":");
                            if (subStr.length == 2) {
                                item.name = subStr[1];
                                item.position = subStr[0];
                                peopleAfterList.add(item);
                                peopleAfterNameList.add(item.name);
                                continue;
                            }
                        }

                        item.name = MoneyParser.getName(split[i]);
                        if (isPeopleType(type_n)) {
                            item.position = MoneyParser.getPosition(split[i]);
                        }

                        if (isStockRightType(type_n)) {
                            item.money = MoneyParser.getMoney(split[i]);
                            item.money_unit = MoneyParser.getMoneyUnit(split[i]);
                            item.money_ratio = MoneyParser.getMoneyRatio(split[i]);
                        }

                        // 处理有重复name的情况
                        if (needTrim && peopleAfterNameList.contains(item.name)) {
                            for (int flagIndex = 0; flagIndex < CollectionUtil.getSize(peopleAfterList); flagIndex++) {
                                if (CollectionUtil.checkListPosition(peopleAfterList, flagIndex)) {
                                    PersonChange after = peopleAfterList.get(flagIndex);
                                    if (after.name.equals(item.name)) {
                                        after.position = after.position + " " + item.position;
                                        peopleAfterList.set(flagIndex, after);
                                    }
                                }
                            }
                            // 模式列表中没有，则添加进去
                        } else {
                            peopleAfterList.add(item);
                            peopleAfterNameList.add(item.name);
                        }
                    }
                }

                //处理退出
                for (int i = 0; i < CollectionUtil.getSize(peopleBeforeNameList); i++) {
                    // Runs on every call, even when the lists were already built, and simply
                    // reassigns the same states. A before name missing from the after names marks
                    // the entry at the same index as "[退出]"; the parallel lists make that index
                    // correct.
                    if (CollectionUtil.checkListPosition(peopleBeforeNameList, i)) {
                        String name = peopleBeforeNameList.get(i);
                        if (!peopleAfterNameList.contains(name)) {
                            PersonChange item = peopleBeforeList.get(i);
                            item.state = "[退出]";
                            peopleBeforeNameList.set(i, name);
                        }
                    }
                }

                //处理新增
                for (int i = 0; i < CollectionUtil.getSize(peopleAfterNameList); i++) {
                    // In the same way, each after name missing from the before names marks its
                    // entry "[新增]". Both passes need both lists, which is why both sides are
                    // parsed before either getter formats its own text.
                    if (CollectionUtil.checkListPosition(peopleAfterNameList, i)) {
                        String name = peopleAfterNameList.get(i);
                        if (!peopleBeforeNameList.contains(name)) {
                            PersonChange item = peopleAfterList.get(i);
                            item.state = "[新增]";
                            peopleAfterNameList.set(i, name);
                        }
                    }
                }
            }

            /**
             * Adds spans for one entry to text built by dealValueAppend and returns where the next
             * search should resume. Each search starts at lastEndIndex, so keywords are matched in
             * the order they were appended and a name that occurred earlier in the text is not
             * matched again. A keyword that is not found leaves the index unchanged.
             */
            private int dealKeywordColorShow(String showStr, SpannableString spannableString, int lastEndIndex, PersonChange item) {

                // Names that are empty, longer than five characters, contain a colon or read as a
                // company are left plain; only short personal names get the clickable green span.
                if (TextUtils.isEmpty(item.name) || item.name.length() > 5 || item.name.contains(":") || item.name.contains("公司")
                        || item.name.contains("企业") || item.name.contains("有限")) {
                    // 处理name超过5个字的数据不高亮显示
                } else {
                    int nameIndex = showStr.indexOf(item.name, lastEndIndex);
                    if (nameIndex > -1) {
                        lastEndIndex = nameIndex + item.name.length();
                        spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.green_text), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.app_bg_all)) {
                            @Override
                            public void onSpanClick(View widget) {
                                try {
                                    // The click opens the person page with this entry's name and
                                    // the enclosing item's oc_code; any failure, such as having no
                                    // top activity, is only logged.
                                    PageRouter.toPersonDesPager(AppManager.getAppManager().getTopActivity(), item.name, oc_code);
                                } catch (Exception e) {
                                    Logger2.e(e);
                                }
                            }
                        }, nameIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }


                // Amount, ratio and state get orange spans whose click does nothing; they are
                // looked up after the name, matching their order in the built text.
                if (!TextUtils.isEmpty(item.money)) {
                    int moneyIndex = showStr.indexOf(item.money, lastEndIndex);
                    if (moneyIndex > -1) {
                        lastEndIndex = moneyIndex + item.money.length();
                        spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                            @Override
                            public void onSpanClick(View widget) {
                            }
                        }, moneyIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                if (!TextUtils.isEmpty(item.money_ratio)) {
                    int ratioIndex = showStr.indexOf(item.money_ratio, lastEndIndex);
                    if (ratioIndex > -1) {
                        lastEndIndex = ratioIndex + item.money_ratio.length();
                        spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                            @Override
                            public void onSpanClick(View widget) {
                            }
                        }, ratioIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                if (!TextUtils.isEmpty(item.state)) {
                    int stateIndex = showStr.indexOf(item.state, lastEndIndex);
                    if (stateIndex > -1) {
                        lastEndIndex = stateIndex + item.state.length();
                        spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                            @Override
                            public void onSpanClick(View widget) {
                            }
                        }, stateIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                return lastEndIndex;
            }

            /**
             * Appends one entry as "n、name(position)amount(unit)ratio state". It numbers entries
             * only when there is more than one, and adds a newline after every entry except the
             * last. Two entries, A with position 董事 and B marked new, give "1、A(董事)\n2、B[新增]". The
             * append order must match the search order in dealKeywordColorShow, or later spans are
             * missed.
             */
            private void dealValueAppend(StringBuilder builder, int i, PersonChange item, int length) {
                if (length > 1) {
                    builder.append(i + 1);
                    builder.append("、");
                }

                builder.append(StringUtils.getFirstStr(item.name, ""));
                if (!TextUtils.isEmpty(item.position)) {
                    builder.append(item.getPositionBrackets());
                }
                if (!TextUtils.isEmpty(item.money)) {
                    builder.append(item.money);
                }
                if (!TextUtils.isEmpty(item.getMoneyUnitBrackets())) {
                    builder.append(item.getMoneyUnitBrackets());
                }
                if (!TextUtils.isEmpty(item.money_ratio)) {
                    builder.append(item.money_ratio);
                }
                if (!TextUtils.isEmpty(item.state)) {
                    builder.append(item.state);
                }

                // 处理其他字段
                if (!TextUtils.isEmpty(item.other)) {
                    // The other text is wrapped in newlines so the amount and ratio lines of a
                    // labelled shareholder record appear below the name.
                    builder.append("\n");
                    builder.append(item.other);
                    builder.append("\n");
                }

                // 最后一个数据不添加分隔符
                if (i != length - 1) {
                    builder.append("\n");
                }
            }

            /**
             * charAt throws when the index is past the end or the text is null, so the result is
             * true exactly when text1 or text2 has more than maxCount characters. With maxCount
             * 50, a 51-character text1 passes at index 50, while a 50-character one falls through
             * to checking text2.
             */
            public boolean isShowOpenButton(int maxCount) {
                try {
                    text1.charAt(maxCount);
                    return true;
                } catch (Exception ignore1) {
                    try {
                        text2.charAt(maxCount);
                        return true;
                    } catch (Exception ignore2) {
                        return false;
                    }
                }
            }

            // 用于返回变更后的内容
            public SpannableString getAfterText() {

                // The cached string is returned as it is; it is set only at the end of a
                // successful build or for empty text.
                if (peopleAfterSpannableString != null) {
                    return peopleAfterSpannableString;
                }

                // Empty after text shows the placeholder "暂无" and caches it.
                if (TextUtils.isEmpty(text2)) {
                    peopleAfterSpannableString = new SpannableString("暂无");
                    return peopleAfterSpannableString;
                }

                try {
                    // 处理金钱的数据
                    if (isMoneyType(type_n)) {
                        // If the after text has no amount or equals the before text, it is shown
                        // plainly, with its punctuation turned into the marker.
                        String money2 = MoneyParser.getMoneyOnly(text2);
                        if (TextUtils.isEmpty(money2) || text2.equals(text1)) {
                            peopleAfterSpannableString = new SpannableString(replaceValue(text2));
                            return peopleAfterSpannableString;
                        }

                        String money1 = MoneyParser.getMoneyOnly(text1);
                        // The change is computed from the parsed amounts: before 100 and after 150
                        // give a difference of 50 and a value of 50.0, shown as "(+" followed by
                        // trimMoney of 50.0 and "%)". A zero difference or a zero before amount
                        // gives no suffix, so an infinite or undefined value from dividing by zero
                        // is never shown.
                        double moneyRatio = StringUtils.strToDouble(money2) - StringUtils.strToDouble(money1);
                        // 计算出变化比例
                        double value = (moneyRatio / StringUtils.strToDouble(money1)) * 100;

                        // 动态展示变化比例
                        String moneyBias = moneyRatio == 0 || StringUtils.strToDouble(money1) == 0 ? "" : (moneyRatio > 0 ? "(+" + NumberFormatHelper.trimMoney(value) + "%)"
                                : "(-" + NumberFormatHelper.trimMoney(Math.abs(value)) + "%)");

                        // The suffix is appended to the raw after text, so the percentage search
                        // below starts after the highlighted amount.
                        String showString = text2 + moneyBias;

                        SpannableString spannableString = new SpannableString(showString);
                        // 处理变化的金额高亮
                        int lastEndIndex = 0;
                        // The after amount is highlighted only when the before text also had an
                        // amount; the percentage is then searched from the end of that amount.
                        if (!TextUtils.isEmpty(money1)) {
                            int bIndex = showString.indexOf(money2, lastEndIndex);
                            if (bIndex > -1) {
                                lastEndIndex = bIndex + money2.length();
                                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }

                        // 处理百分比变化
                        if (!TextUtils.isEmpty(moneyBias)) {
                            int bIndex = showString.indexOf(moneyBias, lastEndIndex);
                            if (bIndex > -1) {
                                lastEndIndex = bIndex + moneyBias.length();
                                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        peopleAfterSpannableString = spannableString;
                        return peopleAfterSpannableString;
                    } else if (isPeopleType(type_n) || isStockRightType(type_n)) {

                        // Builds both sides' entries if needed, so new and exited states are set
                        // before the after text is formatted.
                        initPeopleList();

                        int lastEndIndex = 0;
                        int length = CollectionUtil.getSize(peopleAfterList);

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < length; i++) {
                            if (CollectionUtil.checkListPosition(peopleAfterList, i)) {
                                PersonChange item = peopleAfterList.get(i);
                                dealValueAppend(builder, i, item, length);
                            }
                        }

                        String showStr = builder.toString();

                        SpannableString spannableString = new SpannableString(showStr);

                        // 处理关键字高亮
                        for (PersonChange item : peopleAfterList) {
                            lastEndIndex = dealKeywordColorShow(showStr, spannableString, lastEndIndex, item);
                        }

                        peopleAfterSpannableString = spannableString;
                        return peopleAfterSpannableString;
                    } else {
                        // 初始化数据集合
                        initDefaultItems();

                        // Other categories: items are numbered when there are several and are
                        // separated by a blank line.
                        int lastEndIndex = 0;
                        int length = CollectionUtil.getSize(peopleAfterItems);

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < length; i++) {
                            if (CollectionUtil.checkListPosition(peopleAfterItems, i)) {

                                if (length > 1) {
                                    builder.append(i + 1);
                                    builder.append("、");
                                }

                                builder.append(peopleAfterItems.get(i));


                                if (i != CollectionUtil.getSize(peopleAfterItems) - 1) {
                                    builder.append("\n\n");
                                }
                            }

                        }

                        String showStr = builder.toString();

                        SpannableString spannableString = new SpannableString(showStr);

                        // 认为是没有变更前的情况
                        if (TextUtils.isEmpty(text1) && !TextUtils.isEmpty(showStr)) {
                            // With no before text, everything after is new, so the whole string
                            // gets one span starting at index 0.
                            int bIndex = showStr.indexOf(showStr, 0);
                            if (bIndex > -1) {
                                lastEndIndex = bIndex + showStr.length();
                                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            // 处理高亮需要显示的点
                            for (String item : peopleAfterItems) {
                                // 处理此次变更之后的与之前相同的字段,直接过滤
                                if (peopleBeforeItems.contains(item)) {
                                    continue;
                                }
                                // Items that also appear on the before side are skipped; the
                                // others are searched forward from the last match, so identical
                                // items that appear twice are highlighted in order.
                                int bIndex = showStr.indexOf(item, lastEndIndex);
                                if (bIndex > -1) {
                                    lastEndIndex = bIndex + item.length();
                                    spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                        @Override
                                        public void onSpanClick(View widget) {
                                        }
                                    }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }


                        peopleAfterSpannableString = spannableString;
                        return peopleAfterSpannableString;
                    }
                } catch (Exception e) {
                    // On any exception the raw after text is returned without caching, so the next
                    // call tries the full build again.
                    return new SpannableString(text2);
                }

            }

            // 用于返回变更前的内容
            public SpannableString getBeforeText() {

                // Same caching and the same three category paths as getAfterText, applied to the
                // before text.
                if (peopleBeforeSpannableString != null) return peopleBeforeSpannableString;

                if (TextUtils.isEmpty(text1)) {
                    peopleBeforeSpannableString = new SpannableString("暂无");
                    return peopleBeforeSpannableString;
                }

                try {
                    // 处理变化前金钱高亮
                    if (isMoneyType(type_n)) {
                        String money1 = MoneyParser.getMoneyOnly(text1);
                        if (TextUtils.isEmpty(money1) || text1.equals(text2)) {
                            peopleBeforeSpannableString = new SpannableString(replaceValue(text1));
                            return peopleBeforeSpannableString;
                        }

                        // Unlike the after side, only the amount in the raw before text is
                        // highlighted, and no percentage is added.
                        SpannableString spannableString = new SpannableString(text1);
                        // 处理变化的金额高亮
                        int lastEndIndex = 0;
                        if (!TextUtils.isEmpty(money1)) {
                            int bIndex = text1.indexOf(money1, lastEndIndex);
                            if (bIndex > -1) {
                                lastEndIndex = bIndex + money1.length();
                                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        peopleBeforeSpannableString = spannableString;
                        return peopleBeforeSpannableString;
                    } else if (isPeopleType(type_n) || isStockRightType(type_n)) {

                        // As in getAfterText, both sides are parsed, so exited entries are marked
                        // before this text is built.
                        initPeopleList();

                        int lastEndIndex = 0;
                        int length = CollectionUtil.getSize(peopleBeforeList);

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < length; i++) {
                            if (CollectionUtil.checkListPosition(peopleBeforeList, i)) {
                                PersonChange item = peopleBeforeList.get(i);
                                dealValueAppend(builder, i, item, length);
                            }
                        }

                        String showStr = builder.toString();

                        SpannableString spannableString = new SpannableString(showStr);

                        // 处理关键字高亮
                        for (PersonChange item : peopleBeforeList) {
                            lastEndIndex = dealKeywordColorShow(showStr, spannableString, lastEndIndex, item);
                        }

                        peopleBeforeSpannableString = spannableString;
                        return peopleBeforeSpannableString;
                    } else {

                        // 初始化数据集合
                        initDefaultItems();

                        int lastEndIndex = 0;
                        int length = CollectionUtil.getSize(peopleBeforeItems);

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < length; i++) {
                            if (CollectionUtil.checkListPosition(peopleBeforeItems, i)) {

                                if (length > 1) {
                                    builder.append(i + 1);
                                    builder.append("、");
                                }

                                builder.append(peopleBeforeItems.get(i));
                                // 最后一个数据不添加分隔符
                                if (i != CollectionUtil.getSize(peopleBeforeItems) - 1) {
                                    builder.append("\n\n");
                                }
                            }
                        }

                        String showStr = builder.toString();

                        SpannableString spannableString = new SpannableString(showStr);

                        // 认为是没有变更后的情况
                        if (TextUtils.isEmpty(text2) && !TextUtils.isEmpty(showStr)) {
                            // With no after text, every before item is treated as removed and the
                            // whole string is highlighted.
                            int bIndex = showStr.indexOf(showStr, 0);
                            if (bIndex > -1) {
                                lastEndIndex = bIndex + showStr.length();
                                spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            // 处理高亮需要显示的点
                            for (String item : peopleBeforeItems) {
                                // 处理此次变更之前的与之后相同的字段,直接过滤
                                if (peopleAfterItems.contains(item)) {
                                    continue;
                                }
                                // Before items that also appear after are left plain; the others
                                // are highlighted, searching forward from the last match.
                                int bIndex = showStr.indexOf(item, lastEndIndex);
                                if (bIndex > -1) {
                                    lastEndIndex = bIndex + item.length();
                                    spannableString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.color_exchange_orange), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.transparent)) {
                                        @Override
                                        public void onSpanClick(View widget) {
                                        }
                                    }, bIndex, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }


                        peopleBeforeSpannableString = spannableString;
                        return peopleBeforeSpannableString;
                    }
                } catch (Exception e) {
                    // On failure the raw before text is returned uncached.
                    return new SpannableString(text1);
                }

            }

            /**
             * 股权/人员姓名: 职位:
             * 出资额: 百分比:
             * 股权/人员变更
             */
            public static class PersonChange {
                /**
                 * One parsed person or shareholder entry. The private constructor means only code
                 * inside ShareholderChangeData creates instances, and state is set only by the
                 * exit and new marking in initPeopleList.
                 */
                public String name;
                public String position;
                public String money;
                public String money_ratio;
                public String money_unit;
                public String state;


                public String other;    // 处理其他字符串（例如: 股权变更会出现这种数据,股东名称:xxx、出资额:xx(万美元)、出资比例:xx%）

                private PersonChange() {
                }

                /**
                 * Returns the position in round brackets, or returns the value unchanged when it
                 * is null or empty, so callers test it before appending.
                 */
                public String getPositionBrackets() {
                    if (!TextUtils.isEmpty(position)) {
                        return "(" + position + ")";
                    } else {
                        return position;
                    }
                }

                public String getMoneyUnitBrackets() {
                    if (!TextUtils.isEmpty(money_unit)) {
                        return "(" + money_unit + ")";
                    } else {
                        return money_unit;
                    }
                }

                /**
                 * Counts "--" as empty, as well as null and empty strings.
                 */
                public boolean isEmpty(String field) {
                    return TextUtils.isEmpty(field)
                            || TextUtils.equals("--", field);
                }

                /**
                 * True only when all seven fields are empty in that sense.
                 */
                public boolean isAllEmpty() {
                    if (isEmpty(name)
                            && isEmpty(position)
                            && isEmpty(money)
                            && isEmpty(money_ratio)
                            && isEmpty(money_unit)
                            && isEmpty(state) && isEmpty(other)) {
                        return true;
                    }
                    return false;
                }
            }
        }
    }
}
