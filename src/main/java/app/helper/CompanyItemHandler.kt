/*
 * Routes a tap on one child view of a company list item to its action, chosen by the view id:
 * call, more phones, email, detail page, brand search or map. Everything runs against the current
 * top activity. If that activity is not a BaseActivity, nothing happens, not even closing the
 * keyboard. The keyboard is closed before any branch runs, so an unmatched id only hides the
 * keyboard.
 */
package app.helper

import android.text.TextUtils
import app.core.AppManager
import app.helper.NoteDialogs.showCallPhoneFreeBackDialog
import app.helper.NoteDialogs.showMorePhoneDialog
import app.helper.PageRouter.startMapShow
import app.helper.PageRouter.toBaseEipSearchPager
import app.helper.PageRouter.toInfoPager
import app.json.JsonUtil
import app.util2.IntentHelper
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.umeng.analytics.MobclickAgent

object CompanyItemHandler {
    /**
     * searchKeyword is passed to the detail page. It is written to search history only when it is
     * non-empty, under a history type derived from the activity's mInputType.
     */
    fun parseDefaultCompanyItemClick(id: Int, bean: OrgCompanyBean.OcListBean, searchKeyword: String? = "") {
        val activity = AppManager.getAppManager().topActivity as? BaseActivity
        if (activity != null) {
            ViewUtils2.closeKeybord(activity) //关闭输入法
            if (id == R.id.item_tel) {
                // Takes the first entry of oc_tels through StringUtils.getFirstStrFromList, called
                // with "--" as its first argument. The contact info handed to the dialog is built
                // from the same bean.
                val tel = StringUtils.getFirstStrFromList("--", bean.oc_tels)

                showCallPhoneFreeBackDialog(activity, tel, ClaimEipDetailBean.ContactInfo(bean))
            } else if (id == R.id.more_phone) {
                // The analytics event is sent before the dialog is shown.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SearchList_MorePhone")
                showMorePhoneDialog(activity, bean)
            } else if (id == R.id.item_email) {
                IntentHelper.openEmail(activity, StringUtils.getFirstStrFromList("", bean.oc_mails))
            } else if (id == R.id.item_group) {
                toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area, null, searchKeyword)
                // An empty or null keyword skips history, so the default "" never creates an
                // entry.
                if (!TextUtils.isEmpty(searchKeyword)){
                    QzSearchHistoryUtil.putCacheBean(QzTypeUtil.getHistorySearchType(activity.mInputType), searchKeyword)
                }
            } else if (id == R.id.item_brand) {
                //品牌或者机构列表
                toBaseEipSearchPager("INPUT_TYPE",
                    "TYPE_SEARCH_DEFAULT",
                    "TAG_DONT_SHOW_HISTORY", "true",
                    "json", JsonUtil.toJSONString(OrgCompanyBeanP(1, 10, bean.brand)))
            } else if (id == R.id.item_addr) {
                //打开地图 显示目标地址
                startMapShow(activity, bean.latitude, bean.longitude, bean.oc_name, bean.oc_addr, bean)
                // The map event is logged only after startMapShow has been called for this
                // address.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SearchList_CLick_Addr")
            }
        }
    }
}
