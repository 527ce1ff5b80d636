/*
 * Builds a share sheet as a QMUI bottom grid and sends the chosen content to another app. The
 * constructors store the MIME type, text or file and two flags, then fill the target list from
 * ShareAppUtils plus optional screenshot and team entries. show renders one grid cell per target
 * tagged with its name, and onClick maps the tapped tag back to a target. The screenshot and team
 * entries post RxBus events, while app entries launch an ACTION_SEND intent aimed at that app's
 * component.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import bus.RxBus;

import app.core.AppManager;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetItemView;
import com.umeng.analytics.MobclickAgent;

import app.model.AppInfo;
import app.util2.ShareAppUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.AppKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharePopWin extends LinearLayout implements View.OnClickListener {
    /**
     * These titles double as tags, so onClick tells the two built-in entries apart by comparing
     * the tag against them.
     */
    private final String screenShareTitle = "截图分享";
    private final String teamShareTitle = "团队分享";
    private String shareType;
    private File shareFile;
    private boolean screenShare;
    private String shareText;
    private boolean enableShareTeam;
    private QMUIBottomSheet bottomSheet;
    /**
     * Filled once at construction, then read by both show and onClick; no code here removes
     * entries.
     */
    private final List<AppInfo> shareTargets = new ArrayList<>();

    public SharePopWin(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These two constructors leave the share type null and both flags false, so only the
        // ShareAppUtils list is added.
        addShareTargets(context);
    }

    public SharePopWin(@NonNull Context context) {
        super(context);
        addShareTargets(context);
    }

    public SharePopWin(Activity context, String mShareType, String content) {
        super(context);
        this.shareType = mShareType;
        this.shareText = content;
        addShareTargets(context);
    }

    public SharePopWin(Activity context, String mShareType, String content, boolean enableShareTeam) {
        super(context);
        this.shareType = mShareType;
        this.shareText = content;
        this.enableShareTeam = enableShareTeam;
        // Called last because it reads the share type and both flags assigned just above.
        addShareTargets(context);
    }


    public SharePopWin(Activity context, String mShareType, File file) {
        super(context);
        this.shareType = mShareType;
        shareFile = file;
        addShareTargets(context);
    }

    public SharePopWin(Activity context, String mShareType, File file, boolean screenShare) {
        super(context);
        this.shareType = mShareType;
        shareFile = file;
        this.screenShare = screenShare;
        addShareTargets(context);
    }

    private void addShareTargets(@NonNull Context context) {
        shareTargets.addAll(ShareAppUtils.getShareQQWechatList(shareType));
        // The screenshot entry goes at the end and the team entry at index 0, so with both flags
        // set and apps A and B the order is team, A, B, screenshot.
        if (screenShare) {
            shareTargets.add(new AppInfo(screenShareTitle, ViewUtils2.getDrawable(R.drawable.icon_screen_note)));
        }
        if (enableShareTeam) {
            shareTargets.add(0, new AppInfo(teamShareTitle, ViewUtils2.getDrawable(R.drawable.icon_share_team)));
        }

    }

    public QMUIBottomSheetItemView createItemView(Drawable icon, CharSequence title, Object tag) {
        // Inflates from the top activity and sets this view as the click listener, so a cell built
        // here is handled by onClick through its tag.
        QMUIBottomSheetItemView itemView = (QMUIBottomSheetItemView) LayoutInflater.from(AppManager.getAppManager().getTopActivity()).inflate(getItemViewLayoutId(), null, false);
        TextView textView = itemView.findViewById(R.id.grid_item_title);
        if (textView != null) {
            textView.setText(title);
            textView.setTextColor(ViewUtils2.getColor(R.color.gray_7));
        }
        itemView.setTag(tag);
        itemView.setOnClickListener(this);
        AppCompatImageView imageView = itemView.findViewById(R.id.grid_item_image);
        if (imageView != null) {
            imageView.setImageDrawable(icon);
            ViewUtils.setViewSize(imageView, 40, 40, false);
        }
        return itemView;
    }

    public int getItemViewLayoutId() {
        return R.layout.qmui_bottom_sheet_grid_item;
    }

    @Override
    public void onClick(View v) {
        // The analytics event is logged for every tap, including the two built-in entries.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SingleNote_ExportOrShare");
        // The cast expects a String tag; show passes each app name as both text and tag of its
        // grid item.
        String tag = (String) v.getTag();
        if (TextUtils.equals(screenShareTitle, tag)) {
            RxBus.getInstance().send(23, null);
        } else if (TextUtils.equals(teamShareTitle, tag)) {
            RxBus.getInstance().send(86, null);
        } else {
            // The first target whose app name equals the tag wins, so two targets with the same
            // name always resolve to the earlier one.
            for (AppInfo shareTarget : shareTargets) {
                if (TextUtils.equals(shareTarget.appname, tag)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName(shareTarget.packagename, shareTarget.launchclassname));
                    //设置分享内容的类型
                    intent.setType(TextUtils.isEmpty(shareType) ? "*/*" : shareType);
                    // A file takes priority over text, and text is attached only when no file was
                    // given and the text is non-empty.
                    if (shareFile != null) {
                        Uri uri = Uri.fromFile(shareFile);
                        // From API 24 on, the file URI is replaced by a FileProvider content URI
                        // under the app's authority, and read permission is granted to the
                        // receiving app.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(ViewUtils2.getContext(), AppKeys.fileProviderAuthority, shareFile);
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, uri);

                    } else if (!TextUtils.isEmpty(shareText)) {
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    }
                    AppManager.getAppManager().getTopActivity().startActivity(intent);
                    break;
                }
            }
        }
        // Closes the sheet after each tap once show has built it, whether or not a target matched.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    public void show() {
        // Each call makes a new builder themed on the top activity, and bottomSheet keeps only the
        // latest sheet for onClick to dismiss.
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(new ContextThemeWrapper(AppManager.getAppManager().getTopActivity(), R.style.QMUI_Compat));
        for (AppInfo shareTarget : shareTargets) {
            builder.addItem(new QMUIBottomSheetGridItemModel(shareTarget.appname, shareTarget.appname).image(shareTarget.appicon), 0);
        }
        // Grid item clicks go into the same onClick that handles cells made by createItemView.
        builder.setOnSheetItemClickListener((sheet, itemView) -> onClick(itemView));

        bottomSheet = builder.build();
        bottomSheet.show();
    }
}
