/*
 * Binds a list of extra contact entries into phone rows, hiding any row whose entry is null or has
 * no number. Each visible row shows the number with an icon chosen by whether it matches the
 * mobile pattern, plus an optional name in parentheses. A long press copies the number. Tapping
 * the text or the call icon opens a call dialog on the top activity. The save icon adds a contact.
 * Both actions build their contact info from whichever context bean a secondary constructor
 * supplied, trying ocListBean before detailSuss.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import app.config2.AppState
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.NoteDialogs
import app.json.RegexUtils
import app.util2.IntentHelper
import app.util2.ViewUtils2
import app.util3.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.ExContactBean
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.umeng.analytics.MobclickAgent

class MorePhoneAdapter : BaseQuickAdapter<ExContactBean, BaseViewHolder> {

    /**
     * Company row set by the four-argument constructor; when non-null it takes precedence over
     * detailSuss in both the call and save paths.
     */
    private var ocListBean: OrgCompanyBean.OcListBean? = null

    /**
     * Detail bean set by the other secondary constructor; it is used only while ocListBean is
     * null.
     */
    private var detailSuss: DetailSuss? = null

    /**
     * With neither context bean set, the call dialog gets name-only contact info and saving adds
     * nothing.
     */
    constructor(layoutResId: Int, data: List<ExContactBean>?, activity: Activity?) : super(layoutResId, data)

    constructor(layoutResId: Int, data: List<ExContactBean>?, activity: Activity?, bean: OrgCompanyBean.OcListBean?) : this(layoutResId, data, activity) {
        ocListBean = bean
    }

    constructor(layoutResId: Int, data: List<ExContactBean>?, activity: Activity?, bean: DetailSuss?) : this(layoutResId, data, activity) {
        detailSuss = bean
    }

    override fun convert(baseViewHolder: BaseViewHolder, bean: ExContactBean?) {
        if (bean == null || TextUtils.isEmpty(bean.oc_contact)) {
            baseViewHolder.setGone(R.id.item_group,false)
            return
        }
        baseViewHolder.setGone(R.id.item_group,true)
        baseViewHolder.run {
            val view = getView<TextView>(R.id.item_phone_info)
            if (view != null) {
                // The regex result picks the left icon: mobile numbers get the mobile drawable,
                // all others the landline one.
                val isMobile = RegexUtils.matcherMobilPhone(bean.oc_contact)
                val leftIcon = if (isMobile) R.drawable.icon_phone_left_mobile else R.drawable.icon_phone_left_tel

                // For example, number "0101234" with name "sales" gives "0101234 (sales)", and the
                // "(sales)" part is then tinted gray_6; with no name the bare number is shown.
                val phoneName: String = if (!TextUtils.isEmpty(bean.oc_contactName)) bean.oc_contact + " (" + bean.oc_contactName + ")" else bean.oc_contact
                ViewUtils2.setKeyWordColor(view, phoneName, "(" + bean.oc_contactName + ")", ViewUtils2.getColor(R.color.gray_6))
                ViewUtils2.setLeftImg(view, leftIcon, 14, 14)
            }
            // Returning true consumes the long press, so no click fires after copying.
            setOnLongClickListener(R.id.item_group) {
                CommonUtil.copy(bean.oc_contact)
                ToastUtils.shortToast(ViewUtils2.getContext(), "已复制：" + bean.oc_contact)
                true
            }.setOnClickListener(R.id.item_phone_info) {
                showCallDialog(bean)
            }.setOnClickListener(R.id.iv_call) {
                showCallDialog(bean)
            }.setOnClickListener(R.id.iv_save_phone) {
                saveContact(bean)
            }
        }

    }


    /**
     * A top activity is required to host the dialog, and an empty number aborts before any state
     * changes.
     */
    private fun showCallDialog(bean: ExContactBean) {
        if (AppManager.appManager.topActivity == null) {
            return
        }
        if (TextUtils.isEmpty(bean.oc_contact))
            return
        // The chosen contact info is stored in shared AppState.contactBean and the same object is
        // handed to the dialog.
        AppState.contactBean = when {
            ocListBean != null -> ClaimEipDetailBean.ContactInfo(bean, ocListBean!!)
            detailSuss != null -> ClaimEipDetailBean.ContactInfo(bean, detailSuss!!)
            else -> ClaimEipDetailBean.ContactInfo(bean.oc_contactName)
        }
        NoteDialogs.showCallPhoneFreeBackDialog(AppManager.appManager.topActivity, bean.oc_contact, AppState.contactBean);
    }

    //保存联系人
    private fun saveContact(bean: ExContactBean) {
        // The analytics event is logged before the activity check, so it is counted even when no
        // save happens.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_SavePhone_More")
        if (AppManager.appManager.topActivity == null) {
            return
        }
        when {
            ocListBean != null -> IntentHelper.addContactCheckPermission(AppManager.appManager.topActivity, ClaimEipDetailBean.ContactInfo(bean, ocListBean!!))
            detailSuss != null ->  IntentHelper.addContactCheckPermission(AppManager.appManager.topActivity, ClaimEipDetailBean.ContactInfo(bean, detailSuss!!))
        }
    }
}
