/*
 * Shows one read-only email row of a claim detail list. setData must run first: it stores the
 * bean, the full list, the area and the row's index, which the tap handlers later pass on. Tapping
 * the address opens a bottom sheet, and the chosen index is routed to onEmailOperation. Tapping
 * the show-first label opens a dialog created with 1.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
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

import app.util3.StringUtils;

public class ClaimEmailView extends FrameLayout implements View.OnClickListener {

    public ClaimEipDetailBean.ContactPhoneEmailBean emailBean;
    public List<ClaimEipDetailBean.ContactPhoneEmailBean> contactList;
    public TextView emailTextView, showFirstView;
    public View phoneLineView;
    public int position;
    public String area;

    public ClaimEmailView(Context context) {
        super(context);
        initView();
    }

    public ClaimEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClaimEmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_claim_email, this, true);
        emailTextView = findViewById(R.id.tv_email);
        showFirstView = findViewById(R.id.tv_show_first);
        phoneLineView = findViewById(R.id.view_phone_line);
        emailTextView.setOnClickListener(this);
        showFirstView.setOnClickListener(this);
    }

    /**
     * The indexes follow the sheet labels built in onClick. 0 hands oc_contact to
     * IntentHelper.openEmail, 1 copies the trimmed address, and 2 opens the edit screen with the
     * list, oc_code, area, the row index and the trailing arguments 1, 1.
     */
    private void onEmailOperation(int position) {
        switch (position) {
            case 0:
                IntentHelper.openEmail(getContext(), emailBean.oc_contact);
                break;
            case 1:
                CommonUtil.copy(StringUtils.trimStr(emailBean.oc_contact));
                break;
            case 2:
                // this.position is the row index set by setData, not the sheet choice that the
                // parameter named position carries.
                ClaimContactAddActivity.newInstance(getContext(), contactList, emailBean.oc_code, area, this.position, 1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_email) {
            // No sheet opens before setData has bound a bean, or when the host is not a
            // FragmentActivity.
            if (getContext() instanceof FragmentActivity && emailBean != null) {
                MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"发送邮件", "复制", "编辑"})
                        .setOnClickListener(this::onEmailOperation).show((FragmentActivity) getContext());
            }

        } else if (id == R.id.tv_show_first) {
            if (getContext() instanceof FragmentActivity) {
                ClaimShowFirstDialogFragment.newInstance(1).show((FragmentActivity) getContext());
            }
        }
    }

    /**
     * item and contactList must not be null. The divider is hidden only on the last row: with
     * three contacts, position 2 hides it while positions 0 and 1 show it.
     */
    public void setData(ClaimEipDetailBean.ContactPhoneEmailBean item, boolean isShowFirst, int position, List<ClaimEipDetailBean.ContactPhoneEmailBean> contactList, String area) {
        this.emailBean = item;
        this.contactList = contactList;
        this.area = area;
        this.position = position;
        emailTextView.setText(item.oc_contact);
        showFirstView.setVisibility(isShowFirst ? VISIBLE : GONE);
        phoneLineView.setVisibility(position == contactList.size() - 1 ? GONE : VISIBLE);
    }
}
