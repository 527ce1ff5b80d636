/*
 * Shows a dialog with a QR code for qrUrl, a description and an app title, and lets the user share
 * or save an image of that group. newInstance packs the three strings into arguments, onCreate
 * reads them back, and initCustomView binds the views, starts building the QR code and wires the
 * two buttons. When a logo URL is given, Glide loads it asynchronously and its callbacks crop it
 * to a square before calling applyLogo, which builds the code with that logo; otherwise the code
 * is built at once without one. Both buttons reuse a weakly held screenshot of the QR group while
 * it is still alive, and clear recycles it together with the QR bitmap.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment;
import com.umeng.analytics.MobclickAgent;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util2.BitmapUtil;
import app.util2.QrCodeEncoder;
import app.util2.ViewUtils2;

import java.lang.ref.WeakReference;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.helper.CommonUtil;
import app.helper.ShareHelper;

import app.config2.AppConstants;

import app.util3.StringUtils;
import app.util3.Logger2;

/**
 * APP分享二维码弹层
 */
public class ShareQrDialogFragment extends CommonDialogNoDelFragment {

    private ImageView logoView;

    private TextView desView;

    private TextView appTitleView;

    private TextView saveView;

    private TextView shareView;

    private ImageView qrView;

    /**
     * These three are filled from arguments in onCreate and default to empty strings rather than
     * null when a key is absent.
     */
    private String des;
    private String qrUrl;
    private String logoUrl;
    /**
     * The container captured as the shared or saved picture, so everything laid out inside it ends
     * up in the image.
     */
    private LinearLayout qrGroup;
    private View.OnClickListener commitListener;
    private View.OnClickListener cancelListener;

    /**
     * Reuses the cached screenshot unless the weak reference was cleared or the bitmap was
     * recycled (for example by clear); otherwise it captures qrGroup again and caches the new
     * bitmap. It then opens the share window, runs commitListener if one is set, dismisses and
     * logs an analytics event.
     */
    private void onShareClick(View view) {
        Bitmap shot = shotBitmapRef == null ? null : shotBitmapRef.get();
        if (shot == null || shot.isRecycled()) {
            shot = BitmapUtil.shotQrView(qrGroup);
            shotBitmapRef = new WeakReference<>(shot);
        }
        ShareHelper.showShareWindowWithCheckPrmission(getActivity(), shot);
        if (commitListener != null){
            commitListener.onClick(view);
        }
        cancelListener = null;
        closeDialog();
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Scan_Qr_Dialog_Share");
    }

    /**
     * Uses the same screenshot reuse as onShareClick, but saves the bitmap through
     * BitmapUtil.saveBitmap with the current screen name as the single extra argument, then runs
     * cancelListener if set, dismisses and logs.
     */
    private void onSaveClick(View view) {
        Bitmap shot = shotBitmapRef == null ? null : shotBitmapRef.get();
        if (shot == null || shot.isRecycled()) {
            shot = BitmapUtil.shotQrView(qrGroup);
            shotBitmapRef = new WeakReference<>(shot);
        }
        BitmapUtil.saveBitmap(getActivity(), shot, new String[]{CommonUtil.getScreenName()});
        if (cancelListener != null){
            cancelListener.onClick(view);
        }
        commitListener = null;
        closeDialog();
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Scan_Qr_Dialog_Save");
    }

    private void setCommitListener(View.OnClickListener commitListener) {
        this.commitListener = commitListener;
    }

    private void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Weak references let these bitmaps be garbage collected once nothing else holds them, so each
     * reader must check get() for null, and for the screenshot also check isRecycled, before use.
     */
    private WeakReference<Bitmap> qrBitmapRef;
    private WeakReference<Bitmap> shotBitmapRef;

    /**
     * Encodes qrUrl into a 300 dp by 300 dp bitmap converted to pixels, passing logo through,
     * where null means no logo. The weak reference is updated even when encoding returns null. The
     * image is set only when both the view and the bitmap exist, and any exception is logged
     * rather than thrown.
     */
    private void createQrCode(Bitmap logo) {
        try {
            Bitmap qr = QrCodeEncoder.createQRCode(qrUrl, ViewUtils2.dip2px(300), ViewUtils2.dip2px(300), logo);
            qrBitmapRef = new WeakReference<>(qr);
            if (qrView == null || qr == null) {
                return;
            }
            qrView.setImageBitmap(qr);

        } catch (Exception e) {
            Logger2.e(e);
        }
    }


    /**
     * The argument keys "logo", "des" and "qrUrl" must match those read back in onCreate.
     */
    public static ShareQrDialogFragment newInstance(String qrUrl, String des, String logoUrl) {

        Bundle args = new Bundle();

        args.putString("logo", logoUrl);
        args.putString("des", des);
        args.putString("qrUrl", qrUrl);

        ShareQrDialogFragment fragment = new ShareQrDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static entry point used by the Glide callbacks below; the QR code is shown only if the
     * instance's qrView has already been bound.
     */
    public static void applyLogo(ShareQrDialogFragment fragment, Bitmap logo) {
        fragment.createQrCode(logo);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Scan_Qr_Dialog_Show");
    }

    /**
     * Recycles the cached QR and screenshot bitmaps; a later button press sees the recycled
     * screenshot and captures a fresh one.
     */
    public void clear() {
        BitmapUtil.recycle(qrBitmapRef);
        BitmapUtil.recycle(shotBitmapRef);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share_qr;
    }

    @Override
    public void initCustomView(View rootView, ViewGroup.LayoutParams windowParams) {
        qrGroup = rootView.findViewById(R.id.group_qr);
        logoView = rootView.findViewById(R.id.img_logo);
        qrView = rootView.findViewById(R.id.img_qr);
        appTitleView = rootView.findViewById(R.id.tv_app_title);
        desView = rootView.findViewById(R.id.tv_des);
        saveView = rootView.findViewById(R.id.save);
        shareView = rootView.findViewById(R.id.share);

        // An empty logo URL builds the code immediately, and because onCreate defaults to "", a
        // missing argument also takes this path.
        if (TextUtils.isEmpty(logoUrl)) {
            createQrCode(null);
        } else {

            WeakReference<Activity> context = new WeakReference<>(getActivity());

            // If no activity is attached, the method returns here, which also skips setting the
            // description, the title and the button listeners below.
            if (context.get() == null) {
                return;
            }
            Glide.with(context.get()).asBitmap().load(logoUrl)
                    .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new SimpleTarget<Bitmap>() {

                        // A failed logo load still produces a QR code, just without a logo.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            applyLogo(ShareQrDialogFragment.this, null);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Crops the logo to a square taken from its top-left corner, with the
                            // shorter edge as its side: a 200×120 image gives wh = 120 and a
                            // 120×120 crop at (0, 0). A null or zero-sized resource falls back to
                            // no logo.
                            int wh;
                            if (resource == null || resource.getHeight() == 0
                                    || resource.getWidth() == 0) {
                                applyLogo(ShareQrDialogFragment.this, null);
                                return;
                            }
                            if (resource.getWidth() < resource.getHeight()) {
                                wh = resource.getWidth();
                            } else {
                                wh = resource.getHeight();
                            }
                            Bitmap result = Bitmap.createBitmap(resource, 0, 0, wh, wh);
                            applyLogo(ShareQrDialogFragment.this, result);
                        }
                    });

        }

        desView.setText(StringUtils.getFirstStr(des, ""));

        appTitleView.setText(AppConstants.APP_NAME + "扫一扫查询");

        // Both buttons dismiss the dialog after acting, so each can fire at most once per showing.
        shareView.setOnClickListener(this::onShareClick);
        saveView.setOnClickListener(this::onSaveClick);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            logoUrl = bundle.getString("logo", "");
            des = bundle.getString("des", "");
            qrUrl = bundle.getString("qrUrl", "");
        }
    }

}
