/*
 * A dialog that shows a customer-service QQ account and a remark, each with a fallback default,
 * plus a QR image. The factory stores both strings in the fragment arguments, and onCreate reads
 * them back before the views are filled. The save button captures the content view as a bitmap,
 * pads it with a background and saves it as a JPG named after the app. Long-pressing either row
 * copies its text to the clipboard.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.util2.BitmapUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;

import app.config2.ServiceLinks;
import app.config2.AppConstants;

import app.util3.StringUtils;

/**
 * 描述：联系QQ客服
 **/
public class ContactQqDialogFragment extends CommonDialogFragment {

    /**
     * The two colours passed to ViewUtils.setNormalItemText for every row.
     */
    private final String primaryColor = "#242333";
    private final String secondaryColor = "#707070";

    private LinearLayout screenView;
    private TextView titleView;
    private TextView qqView;
    private TextView remarkView;
    private ImageView qrView;
    private TextView saveView;
    // 客服QQ
    private String qq;
    // 备注
    private String remark;

    /**
     * Keeping the values in arguments instead of fields means they survive when the fragment is
     * recreated.
     */
    public static ContactQqDialogFragment newInstance(String qq, String remark) {
        Bundle args = new Bundle();
        args.putString("qq", qq);
        args.putString("remark", remark);
        ContactQqDialogFragment fragment = new ContactQqDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_contact_qq;
    }

    @Override
    public void initCustomView(View v, ViewGroup.LayoutParams params) {
        screenView = v.findViewById(R.id.view_screen);
        titleView = v.findViewById(R.id.view_title);
        qqView = v.findViewById(R.id.view_qq);
        remarkView = v.findViewById(R.id.view_remark);
        qrView = v.findViewById(R.id.view_qr);
        saveView = v.findViewById(R.id.view_save);
        // The long-press copy below uses the same getFirstStr expression, so the copied account
        // matches the one on screen.
        ViewUtils.setNormalItemText(qqView, "账号　", StringUtils.getFirstStr(qq, ServiceLinks.QQ_CUSTOM_SERVICE_FU), primaryColor, secondaryColor);
        ViewUtils.setNormalItemText(remarkView, "备注　", StringUtils.getFirstStr(remark, "商务合作"), primaryColor, secondaryColor);

        saveView.setOnClickListener(this::saveScreenshot);
        // A long press copies the shown account. Returning false leaves the long
        // press unconsumed.
        qqView.setOnLongClickListener(view -> {
            CommonUtil.copy(StringUtils.getFirstStr(qq, ServiceLinks.QQ_CUSTOM_SERVICE_FU));
            return false;
        });
        remarkView.setOnLongClickListener(this::copyRemark);
    }

    private void saveScreenshot(View view) {
        // Captures screenView, adds a 13dp background around it and saves it as "<app
        // name>客服QQ.jpg".
        Bitmap screenBitmap = BitmapUtil.getScrollViewBitmapWithoutHeadAndFooder(screenView);
        Bitmap bitmap = BitmapUtil.addBg(screenBitmap, ViewUtils2.dip2px(13));
        BitmapUtil.saveBitmap(getActivity(), bitmap, AppConstants.APP_NAME + "客服QQ.jpg");
    }

    /**
     * Copies the remark argument exactly as it was passed in, not the displayed fallback text.
     */
    private boolean copyRemark(View view) {
        CommonUtil.copy(remark);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            qq = arguments.getString("qq");
            remark = arguments.getString("remark");
        }
    }
}
