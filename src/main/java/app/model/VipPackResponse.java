/*
 * List of VIP pack entries whose getters build display text: a dialog title, an intro line with a
 * per-day price, and a top tag.
 */
package app.model;

import android.text.TextUtils;

import app.helper.NumberFormatHelper;
import app.util3.StringUtils;

import java.util.List;

public class VipPackResponse {
    public List<VipPack> vippacks;

    public static class VipPack {
        public int Layer;
        public String Layer_tag;
        public String addition;
        public String additionx;
        public int addMonth;

        public String sms_remark;

        public String display;
        public String title_sort;
        public String tag_top;
        public double money;
        public int type;
        public boolean isValid;
        public boolean isCheck;

        public String getDialogV_i_p_Title() {
            // Passes 5, then title_sort, display and "--" in that order, to
            // StringUtils.getFirstStrAndSub, and then strips every ellipsis character from the
            // result.
            String title = StringUtils.getFirstStrAndSub(5, title_sort, display, "--");
            title = title.replaceAll("…", "");
            return title;
        }

        public String getV_i_p_Intro() {
            if (!TextUtils.isEmpty(additionx)) {
                return additionx;
            } else {
                // The per-day price is money divided by months and then by 31 days; for example,
                // money 93 with addMonth 3 gives 1.0 before trimMoney formats it. Because money is
                // a double, an addMonth of 0 gives Infinity, or NaN when money is also 0, rather
                // than throwing.
                double dayDouble = money / addMonth / 31;
                return "每天仅需<font color=\"#F8783C\">" + NumberFormatHelper.trimMoney(dayDouble) + "</font>元";
            }
        }

        public String getV_i_p_TagTop() {
            return StringUtils.getFirstStr(tag_top, "");
        }
    }
}
