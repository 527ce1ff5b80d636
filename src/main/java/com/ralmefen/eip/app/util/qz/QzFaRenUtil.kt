/*
 * Builds the one-line legal-person summary shown under company list items: a coloured, at most
 * six-character person name, then an issue or registration date and a registered-capital amount,
 * joined by grey " / " separators and turned into Spanned HTML. Each public overload clears any
 * earlier job for the same text view, builds the HTML on Dispatchers.IO and applies it on
 * Dispatchers.Main. Applying it sets the text, a click handler that opens the person detail page,
 * wrap_content size and the enabled state. faRenJobs links the coroutine paths, so a reused row
 * only ever shows the result of its latest call.
 */
package com.ralmefen.eip.app.util.qz

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.core.AppManager
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.dao.GdDesCom
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

/**
 * 法人信息
 */
object QzFaRenUtil {
    /**
     * Keyed weakly by the target view, so a view that is gone can be collected along with its
     * entry. Holds at most one job per view, because each call cancels the old one before storing
     * the new one.
     */
    private val faRenJobs = WeakHashMap<View, Job>()

    private fun openPersonDes(
        bean: OrgCompanyBean.OcListBean,
        umTag: String?,
        view: View?
    ) {
        // Uses the current top activity, so the page opens from whatever screen is in front when
        // the click happens.
        PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, bean.oc_art_person, bean.oc_code)
        // The analytics event fires only for a non-empty tag; the default null tag just navigates.
        if (!TextUtils.isEmpty(umTag)){
            MobclickAgent.onEvent(ViewUtils2.getContext(), umTag)
        }
    }

    /**
     * 转换成法人html文本的内容；needFaRenLabel为true时显示法人说明
     */
    fun getEipDesTxt(bean: OrgCompanyBean.OcListBean,needFaRenLabel: Boolean): Spanned? {
        val split = "<font color=\"" + ViewUtils2.getColor(R.color.grayCCC) + "\"> / </font>"
        val sb = StringBuffer()
        val fr = if (!TextUtils.isEmpty(bean.oc_art_person)) {
            if (bean.oc_art_person.length > 6) {
                bean.oc_art_person.substring(0, 6) + "\u2026"
            } else {
                bean.oc_art_person
            }
        } else {
            bean.oc_art_person
        }
        val faRenStr = "<font color=\"" + ViewUtils2.getColor(R.color.green_main_new) + "\">" +
                StringUtils.getFirstStr(fr, "--") + "</font>"
        //法人：
        if (needFaRenLabel){
            sb.append("法人：")
            sb.append(faRenStr)
        }else{
            sb.append(faRenStr)
        }
        // Each optional part is preceded by its separator and skipped when empty, so the name
        // always comes first.
        if (!TextUtils.isEmpty(bean.oc_issue_time)) {
            sb.append(split)
            sb.append(bean.oc_issue_time)
        }
        if (!TextUtils.isEmpty(bean.oc_reg_capital)) {
            sb.append(split)
            sb.append(bean.oc_reg_capital)
        }
        // Trim removes leading and trailing characters up to a space. Then the "null" text that
        // the concatenation writes for a null name is removed, first together with a following
        // separator and then as any remaining "null" substring anywhere in the text.
        var text = sb.toString().trim { it <= ' ' }.replace(String.format("null%s", split), "").replace("null", "")
        // 去掉末尾多余的分隔符
        if (text.endsWith(split)) {
            text = text.substring(0, text.length - split.length)
        }
        return HtmlUtils.fromHtml(text)
    }

    fun setEipListDesTxt(
        evs: QMUISpanTouchFixTextView?,
        bean: OrgCompanyBean.OcListBean?,
        result: Spanned?,
        umTag: String? = null
    ) {
        // If either input is null, the view is left untouched.
        if (bean == null || result == null) return
        evs?.text = result
        evs?.setOnClickListener { v: View? -> openPersonDes(bean, umTag, v) }
        ViewUtils.setViewSize(evs, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is enabled, and so its click works, only when the bean reports that some
        // legal-person info is present.
        ViewUtils.setViewAble(evs, !bean.isAllFaRenInfoEmpty())
    }

    /*** 列表上面赋值法人信息文本 */
    fun setEipListDesTxt(
        evs: QMUISpanTouchFixTextView?,
        bean: OrgCompanyBean.OcListBean?,
        needFaRenLabel: Boolean = false,
        umTag: String? = null
    ) {
        // Cancelling first stops a slower earlier job from overwriting this call's text later.
        // With a null bean the view keeps its old text, but the stale job is still cancelled.
        if (evs != null) faRenJobs.remove(evs)?.cancel()
        if (bean == null) return
        // A new scope is created for each call, and its job is recorded only when there is a view
        // to key it by.
        val job = CoroutineScope(Dispatchers.Main).launch {
            val res = withContext(Dispatchers.IO) {
                getEipDesTxt(bean,needFaRenLabel)
            }
            setEipListDesTxt(evs, bean, res, umTag)
            // Cancels this call's own scope once the text has been applied.
            cancel()
        }
        // This runs after launch returns; the job is still in flight, so it gets registered.
        if (evs != null) faRenJobs[evs] = job
    }


    /**
     * Same flow as the OrgCompanyBean overload, but the HTML is built inline. It always prefixes
     * "法人：" and uses the green_text colour.
     */
    fun setEipListDesTxt(evs: QMUISpanTouchFixTextView?, bean: GdDesCom?) {
        if (evs != null) faRenJobs.remove(evs)?.cancel()
        if (bean == null) return
        val job = CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                val split = "<font color=\"" + ViewUtils2.getColor(R.color.grayCCC) + "\"> / </font>"
                val sb = StringBuffer()
                val fr = if (!TextUtils.isEmpty(bean.od_faren)) {
                    if (bean.od_faren?.length ?: 0 > 6) {
                        bean.od_faren?.substring(0, 6) + "\u2026"
                    } else {
                        bean.od_faren
                    }
                } else {
                    bean.od_faren
                }
                val faRenStr = "<font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">" +
                        StringUtils.getFirstStr(fr, "--") + "</font>"
                // The "--" fallback here is given the already-wrapped font string, so an empty
                // name still produces the label and a coloured "--".
                sb.append("法人：${StringUtils.getFirstStr(faRenStr, "--")}")
                if (!TextUtils.isEmpty(bean.oc_issuetime)) {
                    sb.append(split)
                    sb.append(bean.oc_issuetime)
                }
                if (!TextUtils.isEmpty(bean.od_regmoney)) {
                    sb.append(split)
                    sb.append(bean.od_regmoney)
                }
                var text = sb.toString().trim { it <= ' ' }.replace(String.format("null%s", split), "")
                    .replace("null", "")
                if (text.endsWith(split)) {
                    text = text.substring(0, text.length - split.length)
                }
                HtmlUtils.fromHtml(text)
            }
            evs?.text = result
            evs?.setOnClickListener {
                // Navigates with the full, untruncated od_faren, not the shortened display name.
                PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, bean.od_faren, bean.oc_code)
            }
            ViewUtils.setViewSize(evs, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewUtils.setViewAble(evs, !bean.isAllFaRenInfoEmpty)
        }
        if (evs != null) faRenJobs[evs] = job


    }


    /**
     * Unlike the other builders, this one omits the name entirely when it is empty. It also puts a
     * separator after each part instead of before it.
     */
    fun setEipListDesTxt(evs: QMUISpanTouchFixTextView?, bean: QzSubNewComUtil.SubCompanyInfoBean?) {
        if (evs != null) faRenJobs.remove(evs)?.cancel()
        if (bean == null) return;
        val job = CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                val split = "<font color=\"" + ViewUtils2.getColor(R.color.grayCCC) + "\"> / </font>"
                val sb = StringBuffer()
                val fr = if (!TextUtils.isEmpty(bean.od_faren)) {
                    if (bean.od_faren?.length ?: 0 > 6) {
                        bean.od_faren?.substring(0, 6) + "\u2026"
                    } else {
                        bean.od_faren
                    }
                } else {
                    bean.od_faren
                }
                if (!TextUtils.isEmpty(fr)) {
                    val faRenStr = "<font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">" +
                            StringUtils.getFirstStr(fr, "--") + "</font>"
                    sb.append(faRenStr)
                    sb.append(split)
                }
                // Example: name "张三", empty od_regdate and od_regmoney "100万" build "张三 / 100万 /
                // ". The trailing split is then cut off.
                if (!TextUtils.isEmpty(bean.od_regdate)) {
                    sb.append(bean.od_regdate)
                    sb.append(split)
                }
                if (!TextUtils.isEmpty(bean.od_regmoney)) {
                    sb.append(bean.od_regmoney)
                    sb.append(split)
                }
                var text = sb.toString().trim { it <= ' ' }.replace(String.format("null%s", split), "")
                    .replace("null", "")
                // Trimming cannot remove this suffix because the split ends with "</font>", so
                // this explicit strip is what removes the final separator.
                if (text.endsWith(split)) {
                    text = text.substring(0, text.length - split.length)
                }
                HtmlUtils.fromHtml(text)
            }
            evs?.text = result
            evs?.setOnClickListener {
                PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, bean.od_faren, bean.oc_code)
            }
            ViewUtils.setViewSize(evs, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Same enabling rule as the other overloads, here taken from this bean's own
            // isAllFaRenInfoEmpty().
            ViewUtils.setViewAble(evs, !bean.isAllFaRenInfoEmpty())
        }
        if (evs != null) faRenJobs[evs] = job
    }
}
