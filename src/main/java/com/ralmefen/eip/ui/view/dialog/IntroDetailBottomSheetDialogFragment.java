/*
 * A bottom sheet that shows a logo and an introduction text. The logo comes either from a drawable
 * resource or from a URL with a name-and-code text fallback. Each factory stores its inputs in the
 * arguments, and onCreate reads them back. initCustomView picks the logo source by checking
 * whether drawableRes is non-zero.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.belrenix.baselib.view.dialog.base.CommonBottomSheetDialogFragment;

import app.util2.ViewUtils;
import app.util2.TextImageUtils;
import app.util2.ViewUtils2;

/**
 * 描述：介绍详情
 **/
public class IntroDetailBottomSheetDialogFragment extends CommonBottomSheetDialogFragment {

    private String logoUrl;
    /**
     * Zero means no local drawable was given, which selects the URL path.
     */
    @DrawableRes
    private int drawableRes;
    private String introduction;
    private String ocName;
    private String ocCode;


    /**
     * Never sets drawableRes, so it reads back as 0 and the URL branch is taken.
     */
    public static IntroDetailBottomSheetDialogFragment newInstance(String logoUrl, String introduction, String ocName, String ocCode) {
        Bundle args = new Bundle();
        args.putString("logoUrl", logoUrl);
        args.putString("introduction", introduction);
        args.putString("ocname", ocName);
        args.putString("occode", ocCode);
        IntroDetailBottomSheetDialogFragment fragment = new IntroDetailBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Never sets logoUrl, so it reads back as null. That is harmless because this path only uses
     * the drawable.
     */
    public static IntroDetailBottomSheetDialogFragment newInstance(@DrawableRes int drawableRes, String introduction, String ocName, String ocCode) {
        Bundle args = new Bundle();
        args.putInt("drawableRes", drawableRes);
        args.putString("introduction", introduction);
        args.putString("ocname", ocName);
        args.putString("occode", ocCode);
        IntroDetailBottomSheetDialogFragment fragment = new IntroDetailBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_eip_introdution_detail;
    }

    @Override
    public void initCustomView(View v, ViewGroup.LayoutParams params) {
        View logoView = v.findViewById(R.id.iv_logo);
        TextView detailView = v.findViewById(R.id.tv_detail);
        // A drawable logo is also resized to 97x63dp, while a URL logo keeps its layout size.
        if (drawableRes != 0) {
            ((EipHeadImageView3) logoView).load(drawableRes);
            ViewUtils.setViewSize(logoView, ViewUtils2.dip2px(97), ViewUtils2.dip2px(63));
        } else {
            ((EipHeadImageView3) logoView).load(logoUrl, ocName, TextImageUtils.INSTANCE.getTextImgKey(ocCode, ""));
        }
        detailView.setText(introduction);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            logoUrl = arguments.getString("logoUrl");
            // getInt returns 0 when the key is absent, which routes the URL factory into the URL
            // branch.
            drawableRes = arguments.getInt("drawableRes");
            introduction = arguments.getString("introduction");
            // Defaults to "" so the name and code passed to the logo loader are never null.
            ocName = arguments.getString("ocname", "");
            ocCode = arguments.getString("occode", "");
        }
    }
}
