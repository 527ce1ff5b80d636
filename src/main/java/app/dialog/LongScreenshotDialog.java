/*
 * Previews a long screenshot bitmap full screen and lets the user save or share it. The Activity
 * constructor keeps the source bitmap and builds a second one through BitmapUtil.addBg, and
 * onCreate binds the views, shows the image and attaches listeners. release closes the dialog,
 * recycles both bitmaps, deletes any temporary file written for display and posts RxBus event 36,
 * alongside event 5 posted when listeners are attached. Back press, the back button and every
 * other click end in release.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.RxBus;

import app.core.AppManager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralmefen.eip.R;

import app.util2.BitmapUtil;
import app.util2.LubanImageCompressor;
import app.util2.MemoryUtil;
import app.util2.ViewUtils2;

import app.helper.ShareHelper;

import app.util3.FileStorage;

public class LongScreenshotDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private ImageButton backButton;
    private SubsamplingScaleImageView photoView;
    private LinearLayout bottomGroup;
    private FrameLayout saveGroup;
    private TextView saveView;
    private FrameLayout shareGroup;
    private TextView shareView;
    private Bitmap sourceBitmap;
    /**
     * Bitmap that save and share use; rebuilt from sourceBitmap when it is null.
     */
    private Bitmap watermarkBitmap;
    /**
     * Temporary JPEG written for display; release deletes it when set.
     */
    private String imagePath;
    private String fileName;

    public LongScreenshotDialog(Context context) {
        this(context, R.style.TouchOutsideStyle);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    public LongScreenshotDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LongScreenshotDialog(Activity context, Bitmap bitmap, String fileName) {
        this(context);
        this.sourceBitmap = bitmap;
        this.fileName = fileName;
        // The value passed to addBg is 13 dp converted to pixels for the current density.
        watermarkBitmap = BitmapUtil.addBg(bitmap, ViewUtils2.dip2px(13));
    }

    private void initImage() {
        titleView.setText("长图预览");
        final SubsamplingScaleImageView photoView_ = photoView;
        // When MemoryUtil.isMemoryOver(..., 3) reports true the bitmap goes straight to the view;
        // otherwise it is written to a temporary JPEG, compressed with Luban using 600, and the
        // view loads the compressed file's path in the callback.
        if (MemoryUtil.isMemoryOver(ViewUtils2.getContext(), 3)) {
            photoView_.setImage(ImageSource.bitmap(sourceBitmap));
        } else {
            // The millisecond timestamp keeps successive temporary names distinct.
            final String jpgPath = "acme_temp_" + System.currentTimeMillis() + ".jpg";
            imagePath = BitmapUtil.saveBitmap(AppManager.getAppManager().getTopActivity(), sourceBitmap, false, new String[]{jpgPath});
            LubanImageCompressor.lubanImgSingle(imagePath, 600, path -> photoView_.setImage(ImageSource.uri((String) path)));
        }
    }

    private void initListeners() {
        // Event code 5 is posted on RxBus with no payload as soon as listeners are wired.
        RxBus.getInstance().send(5, null);
        // 返回按钮
        backButton.setOnClickListener(this);
        // 下载到本地
        saveGroup.setOnClickListener(this);
        // 分享
        shareGroup.setOnClickListener(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageButton) findViewById(R.id.back);
        photoView = (SubsamplingScaleImageView) findViewById(R.id.photo_view);
        bottomGroup = (LinearLayout) findViewById(R.id.bootom_group);
        saveGroup = (FrameLayout) findViewById(R.id.group_save);
        saveView = (TextView) findViewById(R.id.save);
        shareGroup = (FrameLayout) findViewById(R.id.group_share);
        shareView = (TextView) findViewById(R.id.share);
    }

    /**
     * Closes the window before freeing resources; each bitmap is recycled only when non-null and
     * then cleared, so a second release does not recycle it again.
     */
    public void release() {
        super.dismiss();
        if (sourceBitmap != null) {
            BitmapUtil.recycle(sourceBitmap);
            sourceBitmap = null;
        }
        if (watermarkBitmap != null) {
            BitmapUtil.recycle(watermarkBitmap);
            watermarkBitmap = null;
        }
        if (imagePath != null) {
            FileStorage.deleteFile(imagePath);
        }
        RxBus.getInstance().send(36, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            release();
        } else if (id == R.id.group_save) {
            // Rebuilds the bitmap from sourceBitmap when it is null, e.g. after release has
            // cleared it.
            if (watermarkBitmap == null) {
                watermarkBitmap = BitmapUtil.addBg(sourceBitmap, ViewUtils2.dip2px(13));
            }
            // Saves under the file name given to the constructor.
            BitmapUtil.saveBitmap(AppManager.getAppManager().getTopActivity(), watermarkBitmap, new String[]{fileName});
        } else if (id == R.id.group_share) {
            if (watermarkBitmap == null) {
                watermarkBitmap = BitmapUtil.addBg(sourceBitmap, ViewUtils2.dip2px(13));
            }
            ShareHelper.showShareWindowWithCheckPrmission(AppManager.getAppManager().getTopActivity(), watermarkBitmap);
            dismiss();
        }
        // Every click falls through to release, so the dialog closes and its bitmaps are freed
        // after save or share too; the back branch reaches release a second time, where the null
        // checks skip recycling.
        release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_long_screen);
        initViews();
        initImage();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press goes through release so the bitmaps and the temporary file are freed, and
        // returning true consumes the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            release();
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        // Attributes set after super.show fill the whole screen, anchored at the bottom, with
        // decor padding removed.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
