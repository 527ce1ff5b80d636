/*
 * Shows one contact field, such as a phone number, email, URL, address, QQ or WeChat id, as a
 * tappable value next to a more label, and maps taps onto actions chosen by type. A short tap
 * opens an edit-and-copy dialog when showClickDialog is on and name-card contact data is present.
 * Otherwise it runs performAction, which dials, mails or opens a page, a map or QQ, then copies
 * the value. A long tap only copies. setType should run before setDetailSuss, and setSize before
 * setMoreTag, because those setters read the earlier value.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.activity.setting.NameCardAddActivity;
import com.ralmefen.eip.ui.view.dialog.EmailListBottomSheetDialogFragment;
import com.ralmefen.eip.ui.view.dialog.PhoneListBottomSheetDialogFragment;
import com.ralmefen.eip.ui.view.dialog.UrlListBottomSheetDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import app.helper.CommonUtil;
import app.helper.UserSession;
import app.helper.CompanyDataHelper;
import app.helper.PageRouter;

import app.config2.AppConstants;
import app.config2.AppState;

import app.util3.StringUtils;
import app.util3.ToastUtils;

/**
 * EIP 空间详情中带更多入口的信息行。
 * 负责展示电话、邮箱、地址等字段摘要，并提供点击复制、拨打、跳转和查看更多操作。
 */
public class EipSpaceShowMoreView extends LinearLayout {

    public enum Type {
        PHONE,
        EMAIL,
        URL,
        ADDR,
        QQ,
        WE_CHAT
    }

    private TextView valueView;
    private TextView moreView;
    /**
     * Defaults to PHONE, so a view whose type is never set dials on tap.
     */
    private Type type = Type.PHONE;
    private FragmentActivity hostActivity;
    private String value;
    /**
     * Count appended to the more label; set by setSize.
     */
    private int moreCount;
    private boolean clickDialogEnabled;
    private ClaimEipDetailBean.ExContact namecardBean;
    private DetailSuss detailSuss;

    /**
     * Delegates with null attributes so both constructors inflate the layout.
     */
    public EipSpaceShowMoreView(Context context) {
        this(context, null);
    }

    public EipSpaceShowMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.view_showmore_eip_space, this);
        valueView = findViewById(R.id.view_value);
        moreView = findViewById(R.id.view_more);

        // 短按执行动作或弹出编辑框，长按复制文本。
        valueView.setOnClickListener(this::onValueClick);
        // Returning true consumes the long press, so the short-tap action does not also run.
        valueView.setOnLongClickListener(this::onValueLongClick);

        moreView.setOnClickListener(this::onMoreClick);
    }

    /**
     * 按当前 type 执行拨打、邮件、网页、地图或 QQ 动作，
     * 随后复制有效文本；地址无坐标时直接返回。
     */
    private void performAction() {
        if (type == Type.PHONE && hostActivity != null) {
            // Stores the company contact in shared app state before dialing.
            AppState.INSTANCE.setContactBean(new ClaimEipDetailBean.ContactInfo(detailSuss));
            IntentHelper.callPhone(hostActivity, value);
        } else if (type == Type.EMAIL && hostActivity != null) {
            IntentHelper.openEmail(hostActivity, value);
        } else if (type == Type.URL) {
            PageRouter.toWebPagerByApp(value);
        } else if (type == Type.ADDR && hostActivity != null) {
            // Non-empty strings alone are not enough; hasLatLong then chooses between opening the
            // map and showing a toast.
            if (hasCoordinates()) {
                boolean isMapAbled = CompanyDataHelper.hasLatLong(detailSuss.getLatitude(), detailSuss.getLongitude());
                if (detailSuss != null && isMapAbled) {
                    PageRouter.startMapShow(hostActivity, detailSuss.getLatitude(), detailSuss.getLongitude(),
                            detailSuss.getOc_name(), detailSuss.getOc_addr(), new OrgCompanyBean.OcListBean(detailSuss));
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_locationArea");
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "该企业坐标信息正在更新中");
                }
            } else {
                // Missing coordinate strings also skip the copy step below.
                return;
            }
        } else if (type == Type.QQ && hostActivity != null) {
            IntentHelper.openQQ(hostActivity, value);
        }
        // WE_CHAT has no action branch, so a tap on it only copies.
        if (!isEmptyValue(value)) {
            CommonUtil.copy(value);
        }
    }

    private boolean isEmptyValue(String value) {
        // Treats empty text, "--" and any text containing "暂无" as no value; such values are never
        // copied and are coloured grey.
        return TextUtils.isEmpty(value) || value.contains("暂无") || "--".equals(value);
    }

    private boolean hasCoordinates() {
        // Both strings must be non-empty; whether they form usable coordinates is left to
        // CompanyDataHelper.hasLatLong.
        return !TextUtils.isEmpty(detailSuss.getLatitude()) && !TextUtils.isEmpty(detailSuss.getLongitude());
    }

    private void onValueClick(View view) {
        if (clickDialogEnabled) {
            showContactDialog();
        } else {
            performAction();
        }
    }

    private boolean onValueLongClick(View view) {
        if (!isEmptyValue(value)) {
            CommonUtil.copy(value);
        }
        return true;
    }

    private void onMoreClick(View view) {
        // Opens a list only when a host is set and isVip returns true for the more-phone tip. Only
        // PHONE, EMAIL and URL have a list; the other types do nothing.
        if (hostActivity != null && UserSession.isVip(hostActivity, AppConstants.OPEN_VIP_MORE_PHONE_TIPS)) {
            if (type == Type.PHONE) {
                PhoneListBottomSheetDialogFragment.newInstance(detailSuss).show(hostActivity);
            } else if (type == Type.EMAIL) {
                EmailListBottomSheetDialogFragment.newInstance(detailSuss).show(hostActivity);
            } else if (type == Type.URL) {
                UrlListBottomSheetDialogFragment.newInstance(detailSuss).show(hostActivity);
            }
        }
    }

    private void showContactDialog() {
        // Without a host, name card or contact data, this falls back to performAction. When all
        // three are present, URL and ADDR match no branch and the tap does nothing.
        if (hostActivity != null && namecardBean != null && namecardBean.contact != null) {
            if (type == Type.PHONE) {
                QzHttpClaim.showPhoneDialog(hostActivity, value, NameCardAddActivity.Index.PHONE, namecardBean);
            } else if (type == Type.EMAIL) {
                QzHttpClaim.showEmailDialog(hostActivity, value, NameCardAddActivity.Index.EMAIL, namecardBean);
            } else if (type == Type.QQ) {
                QzHttpClaim.showEdidAndCopyDialog(hostActivity, value, NameCardAddActivity.Index.QQ, namecardBean);
            } else if (type == Type.WE_CHAT) {
                QzHttpClaim.showEdidAndCopyDialog(hostActivity, value, NameCardAddActivity.Index.WECHAT, namecardBean);
            }
        } else {
            performAction();
        }
    }

    public EipSpaceShowMoreView showClickDialog(boolean show) {
        this.clickDialogEnabled = show;
        return this;
    }

    public EipSpaceShowMoreView setActivity(FragmentActivity hostActivity) {
        // Null is ignored, keeping any earlier host.
        if (hostActivity != null) {
            this.hostActivity = hostActivity;
        }
        return this;
    }

    public EipSpaceShowMoreView setNamecardBean(ClaimEipDetailBean.ExContact namecardBean) {
        this.namecardBean = namecardBean;
        return this;
    }

    public EipSpaceShowMoreView setDetailSuss(DetailSuss detailSuss) {
        this.detailSuss = detailSuss;
        // Colours the address green when both coordinate strings are present and grey otherwise.
        // This applies only to ADDR, so the type must be set first.
        if (valueView != null && type == Type.ADDR) {
            if (hasCoordinates()) {
                valueView.setTextColor(ViewUtils2.getColor(R.color.green_text));
            } else {
                valueView.setTextColor(ViewUtils2.getColor(R.color.gray242333));
            }
        }
        return this;
    }

    public EipSpaceShowMoreView setIcon(@DrawableRes int icon) {
        // Zero means no icon; otherwise the drawable is placed left of the text at 18 by 18.
        if (icon != 0) {
            ViewUtils2.setLeftImg(valueView, icon, 18, 18);
        }
        return this;
    }

    public EipSpaceShowMoreView setMaxLine(int maxLines) {
        if (valueView != null) {
            valueView.setMaxLines(maxLines);
            valueView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return this;
    }

    public EipSpaceShowMoreView setMoreClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            moreView.setOnClickListener(clickListener);
        }
        return this;
    }

    public EipSpaceShowMoreView setTextColor(int color) {
        if (color != 0 && valueView != null) {
            valueView.setTextColor(color);
        }
        return this;
    }

    public EipSpaceShowMoreView setDefaultValue(String content) {
        value = content;
        // The full content stays in value for actions and copying, while the text shown comes from
        // getFirstStrAndSub with 27 and "--".
        valueView.setText(StringUtils.getFirstStrAndSub(27, value, "--"));
        // This colour overrides one set earlier by setDetailSuss, and a later setDetailSuss call
        // overrides it in turn.
        if (isEmptyValue(value)) {
            valueView.setTextColor(ViewUtils2.getColor(R.color.gray242333));
        } else {
            valueView.setTextColor(ViewUtils2.getColor(R.color.green_text));
        }
        return this;
    }

    public EipSpaceShowMoreView setValueClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            valueView.setOnClickListener(clickListener);
        }
        return this;
    }

    public EipSpaceShowMoreView setMoreTag(String label) {
        if (!TextUtils.isEmpty(label)) {
            // Example: label "More" with moreCount 3 gives "More(3)"; a count of 0 gives just
            // "More".
            if (moreCount > 0) {
                moreView.setText(label + "(" + moreCount + ")");
            } else {
                moreView.setText(label);
            }
        }
        return this;
    }

    public EipSpaceShowMoreView setSize(int total) {
        moreCount = total;
        // Visible only with two or more entries, so a total of 1 hides it.
        ViewUtils.setViewAble(total > 1, moreView);
        return this;
    }

    public EipSpaceShowMoreView setType(Type showType) {
        this.type = showType;
        return this;
    }
}
