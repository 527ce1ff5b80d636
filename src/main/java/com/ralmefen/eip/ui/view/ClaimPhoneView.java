/*
 * Shows one read-only phone contact row: an avatar, an optional name and a number. setData binds
 * the bean, the full list, the area and the row index. Taps on the number or the name open bottom
 * sheets, and the chosen index goes to onPhoneNumberOperation or onPhoneNameOperation. The
 * show-first label opens a dialog created with 0. Both operation handlers use phoneBean and cast
 * the context to Activity, which the FragmentActivity check in onClick makes safe.
 */
package com.ralmefen.eip.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.activity.home.ClaimContactAddActivity;
import com.ralmefen.eip.ui.view.dialog.MoreOperationBottomSheetDialogFragment;
import com.ralmefen.eip.ui.view.dialog.claim.ClaimShowFirstDialogFragment;

import app.util2.IntentHelper;

import java.util.List;

import app.helper.CommonUtil;

import app.config2.AppState;

import app.util3.StringUtils;

public class ClaimPhoneView extends FrameLayout implements View.OnClickListener {

    public ClaimEipDetailBean.ContactPhoneEmailBean phoneBean;
    public List<ClaimEipDetailBean.ContactPhoneEmailBean> contactList;
    public TextView nameTextView, numberTextView, showFirstView;
    public EipHeadImageView2 headImageView;
    public View lineView;
    public int position;
    public String area;

    public ClaimPhoneView(Context context) {
        super(context);
        initView();
    }

    public ClaimPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClaimPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_claim_phone, this, true);
        headImageView = findViewById(R.id.iv_phone_icon);
        nameTextView = findViewById(R.id.tv_phone_name);
        numberTextView = findViewById(R.id.tv_phone_number);
        showFirstView = findViewById(R.id.tv_show_first);
        lineView = findViewById(R.id.view_phone_line);
        // The number view and the name view open different sheets; the avatar has no click
        // handler.
        numberTextView.setOnClickListener(this);
        nameTextView.setOnClickListener(this);
        showFirstView.setOnClickListener(this);
    }

    /**
     * The indexes follow the four labels on the number sheet. 0 stores a ContactInfo built from
     * this bean in AppState, then passes oc_contact to IntentHelper.callPhone. 1 hands a
     * ContactInfo to addContactCheckPermission. 2 copies the trimmed number, and 3 opens the edit
     * screen with trailing arguments 1, 0. The parameter position is the sheet choice, while
     * this.position is the row index.
     */
    private void onPhoneNumberOperation(int position) {
        switch (position) {
            case 0:
                AppState.INSTANCE.setContactBean(new ClaimEipDetailBean.ContactInfo(phoneBean));
                IntentHelper.callPhone((Activity) getContext(), phoneBean.oc_contact);
                break;
            case 1:
                IntentHelper.addContactCheckPermission((Activity) getContext(), new ClaimEipDetailBean.ContactInfo(phoneBean));
                break;
            case 2:
                CommonUtil.copy(StringUtils.trimStr(phoneBean.oc_contact));
                break;
            case 3:
                ClaimContactAddActivity.newInstance(getContext(), contactList, phoneBean.oc_code, area, this.position, 1, 0);
                break;
            default:
                break;
        }
    }

    /**
     * The indexes follow the labels in onClick: 0 copy, 1 edit. Copy takes oc_contactName, the
     * name shown in this row.
     */
    private void onPhoneNameOperation(int position) {
        switch (position) {
            case 0:
                CommonUtil.copy(StringUtils.trimStr(phoneBean.oc_contactName));
                break;
            case 1:
                // Editing the name passes 0, 0 as the trailing arguments, where editing the number
                // passes 1, 0.
                ClaimContactAddActivity.newInstance(getContext(), contactList, phoneBean.oc_code, area, this.position, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_phone_number) {
            // Both sheets need a bound bean and a FragmentActivity host; otherwise the tap does
            // nothing.
            if (getContext() instanceof FragmentActivity && phoneBean != null) {
                MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"呼叫电话", "存入通讯录", "复制", "编辑"})
                        .setOnClickListener(this::onPhoneNumberOperation).show((FragmentActivity) getContext());
            }

        } else if (id == R.id.tv_phone_name) {
            if (getContext() instanceof FragmentActivity && phoneBean != null) {
                MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"复制", "编辑"})
                        .setOnClickListener(this::onPhoneNameOperation).show((FragmentActivity) getContext());
            }

        } else if (id == R.id.tv_show_first) {
            if (getContext() instanceof FragmentActivity) {
                ClaimShowFirstDialogFragment.newInstance(0).show((FragmentActivity) getContext());
            }

        }
    }

    /**
     * item and contactList must not be null. The avatar gets an empty image address, the first
     * character of the name and a key built from oc_code and position. The divider is hidden only
     * on the last row, for example position 4 of five contacts. A null or empty name hides the
     * name view.
     */
    public void setData(ClaimEipDetailBean.ContactPhoneEmailBean item, boolean isShowFirst, int position, List<ClaimEipDetailBean.ContactPhoneEmailBean> contactList, String area) {
        this.phoneBean = item;
        this.contactList = contactList;
        this.area = area;
        this.position = position;
        headImageView.loadCircle("", StringUtils.getFirstChar(item.oc_contactName, ""), item.oc_code + position);
        showFirstView.setVisibility(isShowFirst ? VISIBLE : GONE);
        lineView.setVisibility(position == contactList.size() - 1 ? GONE : VISIBLE);
        nameTextView.setVisibility(TextUtils.isEmpty(item.oc_contactName) ? GONE : VISIBLE);
        nameTextView.setText(item.oc_contactName);
        numberTextView.setText(item.oc_contact);
    }
}
