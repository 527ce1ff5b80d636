/*
 * Renders one contact value (phone, email, URL, address, QQ or WeChat) with an optional "more"
 * link, and turns taps into the matching action. Callers configure it through chained setters that
 * fill shared fields: defaultValue is what gets shown, dialed, opened or copied, detailSuss
 * supplies the company record for maps, contact state and list sheets, and type chooses the
 * branch. A value tap goes either to a name-card edit dialog or straight to performAction, which
 * runs the type's intent and then copies the value. The more link opens a full list sheet only
 * when UserSession.isVip passes. Set the activity before any tap, since most branches do nothing
 * without it.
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

public class EipSpaceShowMoreView2 extends LinearLayout {
    /**
     * Selects the branch that performAction, showNamecardDialog and onMoreClicked take; WE_CHAT
     * has no performAction branch, so tapping it outside dialog mode only copies the value, and
     * ADDR has no name-card dialog.
     */
    public enum Type {PHONE, EMAIL, URL, ADDR, QQ, WE_CHAT}

    /**
     * Held only when a non-null activity was passed to setActivity; the PHONE, EMAIL, ADDR and QQ
     * actions, the dialogs and the more sheets all skip when it is null, while URL opens without
     * it.
     */
    private FragmentActivity activity;
    private TextView valueView, moreView;
    private DetailSuss detailSuss;
    /**
     * Count shown in the more label; it must be set through setSize before setMoreTag, which reads
     * it once when building the label text.
     */
    private int moreCount;
    /**
     * Raw value kept for actions and copying; the text view shows a shortened form of it.
     */
    private String defaultValue;
    private Type type = Type.PHONE;
    private ClaimEipDetailBean.ExContact namecardBean;
    /**
     * When true, value taps open the name-card dialog instead of running the action directly; set
     * by showClickDialog.
     */
    private boolean clickDialogEnabled;

    public EipSpaceShowMoreView2(Context context) {
        this(context, null);
    }


    public EipSpaceShowMoreView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context the layout is never inflated, so valueView and moreView remain null.
        if (context == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_showmore_eip_space, this);
        valueView = findViewById(R.id.view_value);
        moreView = findViewById(R.id.view_more);
        // These default listeners can be replaced by setValueClickListener and
        // setMoreClickListener; the long-click copy listener stays in place.
        valueView.setOnClickListener(v -> onValueClicked(v));
        valueView.setOnLongClickListener(v -> onValueLongClicked(v));
        moreView.setOnClickListener(v -> onMoreClicked(v));
    }

    private void performAction() {
        if (type == Type.PHONE && activity != null) {
            // Records the current company as the shared contact in AppState before the dialer
            // opens.
            AppState.INSTANCE.setContactBean(new ClaimEipDetailBean.ContactInfo(detailSuss));
            IntentHelper.callPhone(activity, defaultValue);
        } else if (type == Type.EMAIL && activity != null) {
            IntentHelper.openEmail(activity, defaultValue);
        } else if (type == Type.URL) {
            PageRouter.toWebPagerByApp(defaultValue);
        } else if (type == Type.ADDR && activity != null) {
            // Without both coordinate strings the method returns here, which also skips the copy
            // step at the end, so an address tap with no coordinates does nothing at all.
            if (!hasCoordinates()) {
                return;
            }
            // detailSuss is non-null here because hasCoordinates already required it; hasLatLong
            // then judges whether the two strings are usable coordinates.
            boolean hasLatLong = CompanyDataHelper.hasLatLong(detailSuss.getLatitude(), detailSuss.getLongitude());
            if (detailSuss != null && hasLatLong) {
                PageRouter.startMapShow(activity, detailSuss.getLatitude(),
                        detailSuss.getLongitude(), detailSuss.getOc_name(), detailSuss.getOc_addr(), new OrgCompanyBean.OcListBean(detailSuss));
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_locationArea");
            } else {
                // Coordinates are present but rejected by hasLatLong, so the user sees a toast
                // saying the company's location is still being updated.
                ToastUtils.shortToast(ViewUtils2.getContext(), "该企业坐标信息正在更新中");
            }
        } else if (type == Type.QQ && activity != null) {
            IntentHelper.openQQ(activity, defaultValue);
        }

        // Runs after every branch that did not return early, so a tap both performs the action and
        // copies the value; placeholder values are not copied.
        if (!isUnavailable(defaultValue)) {
            CommonUtil.copy(defaultValue);
        }
    }

    private boolean isUnavailable(String text) {
        // Treats null or empty text, anything containing the placeholder 暂无, and the "--" fallback
        // shown by setDefaultValue as no real value. Example: "--" is unavailable, "010-1234" is
        // not.
        return TextUtils.isEmpty(text) || text.contains("暂无") || "--".equals(text);
    }

    /**
     * Returns false when detailSuss is not set.
     */
    private boolean hasCoordinates() {
        // Also false when either coordinate string is empty; whether they form real coordinates is
        // left to CompanyDataHelper.hasLatLong in performAction.
        return detailSuss != null && !TextUtils.isEmpty(detailSuss.getLatitude()) && !TextUtils.isEmpty(detailSuss.getLongitude());
    }

    private void onValueClicked(View v) {
        if (clickDialogEnabled) {
            showNamecardDialog();
        } else {
            performAction();
        }
    }

    private boolean onValueLongClicked(View v) {
        if (!isUnavailable(defaultValue)) {
            CommonUtil.copy(defaultValue);
        }
        // Returning true consumes the long press, so the click listener does not also fire and run
        // the action.
        return true;
    }

    private void onMoreClicked(View v) {
        // Requires both an activity and a passing UserSession.isVip check; isVip receives the VIP
        // tip constant and is evaluated only when an activity is present.
        if (activity == null || !UserSession.isVip(activity, AppConstants.OPEN_VIP_MORE_PHONE_TIPS)) return;
        // Only PHONE, EMAIL and URL have list sheets; the other types ignore the tap. Each sheet
        // is built from detailSuss, not from defaultValue.
        if (type == Type.PHONE) {
            PhoneListBottomSheetDialogFragment.newInstance(detailSuss)
                    .show(activity);
        } else if (type == Type.EMAIL) {
            EmailListBottomSheetDialogFragment.newInstance(detailSuss)
                    .show(activity);
        } else if (type == Type.URL) {
            UrlListBottomSheetDialogFragment.newInstance(detailSuss)
                    .show(activity);
        }
    }

    private void showNamecardDialog() {
        // The dialog needs the activity and a name card with contact data; if any is missing the
        // tap falls back to the normal action. With everything present, URL and ADDR match no
        // branch and the tap does nothing.
        if (activity != null && namecardBean != null && namecardBean.contact != null) {
            if (type == Type.PHONE) {
                QzHttpClaim.showPhoneDialog(activity, defaultValue,
                        NameCardAddActivity.Index.PHONE, namecardBean);
            } else if (type == Type.EMAIL) {
                QzHttpClaim.showEmailDialog(activity, defaultValue,
                        NameCardAddActivity.Index.EMAIL, namecardBean);
            } else if (type == Type.QQ) {
                // QQ and WeChat share one dialog and differ only in the index passed to it.
                QzHttpClaim.showEdidAndCopyDialog(activity, defaultValue,
                        NameCardAddActivity.Index.QQ, namecardBean);
            } else if (type == Type.WE_CHAT) {
                QzHttpClaim.showEdidAndCopyDialog(activity, defaultValue,
                        NameCardAddActivity.Index.WECHAT, namecardBean);
            }
        } else {
            performAction();
        }
    }

    public EipSpaceShowMoreView2 setActivity(FragmentActivity activity) {
        // A null argument is ignored, keeping any activity set earlier.
        if (activity != null) {
            this.activity = activity;
        }
        return this;
    }

    public EipSpaceShowMoreView2 setAllTextColor(int colorRes) {
        // Applies the colour to both the value and the more label, and 0 leaves both unchanged.
        // The value is passed straight to setTextColor, so it acts as a colour int rather than a
        // resource id.
        setTextColor(colorRes);
        if (colorRes != 0 && this.moreView != null) {
            this.moreView.setTextColor(colorRes);
        }
        return this;
    }

    public EipSpaceShowMoreView2 setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        // The shown text comes from StringUtils.getFirstStrAndSub with limit 27 and fallback "--",
        // while actions keep the full value. This setter and setDetailSuss both reset the text to
        // white, so call setTextColor after them for a custom colour to last.
        this.valueView.setText(StringUtils.getFirstStrAndSub(27, defaultValue, "--"));
        this.valueView.setTextColor(ViewUtils2.getColor(R.color.white));
        return this;
    }

    public EipSpaceShowMoreView2 setDetailSuss(DetailSuss detailSuss) {
        this.detailSuss = detailSuss;
        this.valueView.setTextColor(ViewUtils2.getColor(R.color.white));
        return this;
    }

    public EipSpaceShowMoreView2 setIcon(@DrawableRes int id) {
        if (id != 0) {
            // Draws the icon left of the value at 18 by 18; id 0 leaves the current icon.
            ViewUtils2.setLeftImg(valueView, id, 18, 18);
        }
        return this;
    }

    public EipSpaceShowMoreView2 setMaxLine(int maxLine) {
        if (this.valueView != null) {
            this.valueView.setMaxLines(maxLine);
            // Text beyond maxLine lines ends with an ellipsis.
            this.valueView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return this;
    }

    public EipSpaceShowMoreView2 setMoreClickListener(View.OnClickListener listener) {
        // Replaces the default more handler, so the VIP check and list sheets no longer run; null
        // keeps the default.
        if (listener != null) {
            this.moreView.setOnClickListener(listener);
        }
        return this;
    }

    public EipSpaceShowMoreView2 setMoreTag(String moreTag) {
        if (!TextUtils.isEmpty(moreTag)) {
            // Example: after setSize(3), setMoreTag("More") shows More(3), while with moreCount 0
            // it shows More. An empty tag leaves the label unchanged.
            if (moreCount > 0) {
                this.moreView.setText(moreTag + "(" + moreCount + ")");
            } else {
                this.moreView.setText(moreTag);
            }
        }
        return this;
    }

    public EipSpaceShowMoreView2 setNamecardBean(ClaimEipDetailBean.ExContact namecardBean) {
        this.namecardBean = namecardBean;
        return this;
    }

    public EipSpaceShowMoreView2 setSize(int size) {
        this.moreCount = size;
        // Passes size > 1 to ViewUtils.setViewAble for the more link; size 1 still stores
        // moreCount 1, so a later setMoreTag appends (1).
        ViewUtils.setViewAble(size > 1, moreView);
        return this;
    }

    public EipSpaceShowMoreView2 setTextColor(int colorRes) {
        if (colorRes != 0 && this.valueView != null) {
            this.valueView.setTextColor(colorRes);
        }
        return this;
    }

    public EipSpaceShowMoreView2 setType(Type type) {
        this.type = type;
        return this;
    }

    public EipSpaceShowMoreView2 setValueClickListener(OnClickListener listener) {
        if (listener != null) {
            // Replaces the default value handler, which removes both the name-card dialog and
            // performAction from taps; the long-click copy is unaffected.
            this.valueView.setOnClickListener(listener);
        }
        return this;
    }

    public EipSpaceShowMoreView2 showClickDialog(boolean open) {
        this.clickDialogEnabled = open;
        return this;
    }
}
