/*
 * Finds occurrences of company names or keywords in a text and turns each one into a clickable
 * colored span on a QMUISpanTouchFixTextView. getKeyWordIndex matches names whether they use ASCII
 * or full-width parentheses. Both setText methods loop over the terms, scan forward from the end
 * of each previous match and attach a ClickableColorSpan. setText opens the info page of the
 * matched company. setTextHightColor hands the matched term to a callback.
 */
package app.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import java.util.List;

import span.ClickableColorSpan;

import net.jalvovia.ResultCallback;

public class KeywordSpanHelper {
    /**
     * Tries the keyword as given, then with every parenthesis made ASCII, then with every
     * parenthesis made full-width, and returns -1 if all three miss. For example, keyword "A（B）"
     * misses in "A(B)" on the first try and hits on the second. Each bracket is replaced by one
     * character, so the match length always equals _keyword.length(), which the callers rely on
     * for the span end.
     */
    public static int getKeyWordIndex(String _contenet, String _keyword, int _fromIndex) {
        // 1.keyword 是否命中
        int startIndex = _contenet.indexOf(_keyword, _fromIndex);
        if (startIndex <= -1) {
            // 2.替换括号 keyword 是否命中
            String keyword2 = _keyword.replaceAll("[\\(（]", "(").replaceAll("[\\)）]", ")");
            startIndex = _contenet.indexOf(keyword2, _fromIndex);
            if (startIndex <= -1) {
                // 3.替换括号 keyword 是否命中
                keyword2 = _keyword.replaceAll("[\\(（]", "（").replaceAll("[\\)）]", "）");
                startIndex = _contenet.indexOf(keyword2, _fromIndex);
            }
        }
        return startIndex;
    }

    public static void setText(QMUISpanTouchFixTextView _keywordTv, String _content, List<OrgCompanyBean.OcListBean> _ocList) {
        // 处理 span
        if (_keywordTv == null || TextUtils.isEmpty(_content) || CollectionUtil.isEmpty(_ocList)) return;
        _keywordTv.setMovementMethodDefault();
        _keywordTv.setNeedForceEventToParent(true);
        // One SpannableString collects the spans for every name in the list.
        SpannableString spanString = new SpannableString(_content);
        for (int i = 0; i < CollectionUtil.getSize(_ocList); i++) {
            if (!CollectionUtil.checkListPosition(_ocList, i)) continue;
            final OrgCompanyBean.OcListBean ocListBean = _ocList.get(i);
            if (ocListBean != null && !TextUtils.isEmpty(ocListBean.oc_name)) {
                int fromIndex = 0;
                // fromIndex moves to the end of each match, so overlapping occurrences are
                // skipped. The loop ends because the name is non-empty. For example, name "A" in
                // "AXA" matches at 0 and 2.
                while (true) {
                    int startIndex = getKeyWordIndex(_content, ocListBean.oc_name, fromIndex);
                    if (startIndex <= -1) break;
                    int endIndex = startIndex + ocListBean.oc_name.length();
                    fromIndex = endIndex;
                    int blue_link_company = R.color.blue_link_company;
                    spanString.setSpan(new ClickableColorSpan(ViewUtils2.getColor(blue_link_company), ViewUtils2.getColor(blue_link_company), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.gray999)) {
                        @Override
                        public void onSpanClick(View widget) {
                            // The click uses the list item captured in the final local, so each
                            // span opens its own company.
                            PageRouter.toInfoPager(ocListBean.oc_name, ocListBean.oc_code, ocListBean.oc_area);
                        }
                    }, startIndex, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // This runs after each list item, so the view ends up showing the spans for every
            // name.
            _keywordTv.setText(spanString);
        }
    }

    /**
     * Same matching loop as setText. A click reports the term from _listAim, which can differ in
     * bracket style from the text actually matched.
     */
    public static void setTextHightColor(QMUISpanTouchFixTextView _keywordTv, String _content, List<String> _listAim, ResultCallback _listener) {
        if (_keywordTv == null || TextUtils.isEmpty(_content) || CollectionUtil.isEmpty(_listAim)) return;
        _keywordTv.setMovementMethodDefault();
        _keywordTv.setNeedForceEventToParent(true);
        SpannableString spanString = new SpannableString(_content);
        for (int i = 0; i < CollectionUtil.getSize(_listAim); i++) {
            if (!CollectionUtil.checkListPosition(_listAim, i)) continue;
            final String item = _listAim.get(i);
            if (item != null && !TextUtils.isEmpty(item)) {
                int fromIndex = 0;
                while (true) {
                    int startIndex = getKeyWordIndex(_content, item, fromIndex);
                    if (startIndex <= -1) break;
                    int endIndex = startIndex + item.length();
                    fromIndex = endIndex;
                    int blue_link_company = R.color.blue_link_company;
                    ClickableColorSpan clickableColorSpan = new ClickableColorSpan(ViewUtils2.getColor(blue_link_company), ViewUtils2.getColor(blue_link_company), ViewUtils2.getColor(R.color.transparent), ViewUtils2.getColor(R.color.gray999)) {
                        @Override
                        public void onSpanClick(View widget) {
                            // With a null listener, clicks do nothing.
                            if (_listener != null)
                                _listener.onResult(item);
                        }
                    };
                    spanString.setSpan(clickableColorSpan, startIndex, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // Also runs once per list item, and the last call shows all the spans.
            _keywordTv.setText(spanString);
        }
    }
}
