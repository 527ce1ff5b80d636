/*
 * Finds the activities that accept ACTION_SEND for a MIME type and wraps each one as an AppInfo of
 * package, class name, label and icon. getShareApps runs the PackageManager query and defaults to
 * any type. getShareAppInfoList returns every match with its system label and icon.
 * getShareQQWechatList keeps only two package-name families and swaps known share targets for
 * fixed labels and bundled icons. Both read the PackageManager from ViewUtils2.getContext().
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralmefen.eip.R;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;

/**
 * 分享应用
 */
public class ShareAppUtils {

    /**
     * @return WPS, 微信等 包名+类名
     */
    public static List<AppInfo> getShareAppInfoList(String... str) {
        List<AppInfo> shareAppInfoList = new ArrayList<>();
        List<ResolveInfo> shareApps;
        PackageManager pManager = ViewUtils2.getContext().getPackageManager();
        shareApps = getShareApps(ViewUtils2.getContext(), str);
        if (shareApps == null) {
            return null;
        }
        // Uses the activity class name as well as the package, so an app that exposes several
        // share targets yields one entry for each.
        for (ResolveInfo info : shareApps) {
            shareAppInfoList.add(new AppInfo(
                    info.activityInfo.packageName,
                    info.activityInfo.name,
                    info.loadLabel(pManager).toString(),
                    info.loadIcon(pManager)
            ));
        }
        return shareAppInfoList;
    }

    @NonNull
    public static List<AppInfo> getShareQQWechatList(String... str) {
        List<AppInfo> shareAppInfoList = new ArrayList<>();
        List<ResolveInfo> shareApps;
        PackageManager pManager = ViewUtils2.getContext().getPackageManager();
        shareApps = getShareApps(ViewUtils2.getContext(), str);
        if (shareApps == null) {
            return new ArrayList<>();
        }


        for (ResolveInfo info : shareApps) {
            // The test is contains, not equals, so longer package names that include either string
            // also pass.
            if (!info.activityInfo.packageName.contains("com.tencent.mm") && !info.activityInfo.packageName.contains("com.tencent.mobileqq")) {
                continue;
            }
            // The label is chosen by the first phrase found, in a fixed order, so a label that
            // contains two phrases gets the earlier phrase's replacement. An unmatched entry keeps
            // its system label. loadLabel is called again for each test.
            String label = info.loadLabel(pManager).toString().contains("发送给好友") ? "QQ好友" :
                    info.loadLabel(pManager).toString().contains("QQ收藏") ? "QQ收藏"
                            : info.loadLabel(pManager).toString().contains("我的电脑") ? "我的电脑"
                            : info.loadLabel(pManager).toString().contains("发送给朋友") ? "微信好友"
                            : info.loadLabel(pManager).toString().contains("微信收藏") ? "微信收藏" : info.loadLabel(pManager).toString();
            // The icon tests run in the same order as the label tests, so each replaced label gets
            // its matching bundled drawable, and an unmatched entry keeps its system icon.
            Drawable logo = info.loadLabel(pManager).toString().contains("发送给好友") ? ViewUtils2.getDrawable(R.drawable.icon_share_qq) :
                    info.loadLabel(pManager).toString().contains("QQ收藏") ? ViewUtils2.getDrawable(R.drawable.icon_share_collect)
                            : info.loadLabel(pManager).toString().contains("我的电脑") ? ViewUtils2.getDrawable(R.drawable.icon_share_mycomputer)
                            : info.loadLabel(pManager).toString().contains("发送给朋友") ? ViewUtils2.getDrawable(R.drawable.icon_share_weixin)
                            : info.loadLabel(pManager).toString().contains("微信收藏") ? ViewUtils2.getDrawable(R.drawable.icon_share_collect_weixin) : info.loadIcon(pManager);

            shareAppInfoList.add(new AppInfo(
                    info.activityInfo.packageName,
                    info.activityInfo.name,
                    label,
                    logo
            ));
        }
        return shareAppInfoList;
    }

    public static List<ResolveInfo> getShareApps(Context mContext, String... str) {
        try {
            String mimeType = "*/*";
            if (str != null && str.length > 0 && !TextUtils.isEmpty(str[0])) {
                mimeType = str[0];
            }
            List<ResolveInfo> mApps = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_SEND, null);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType(mimeType);
            PackageManager pManager = mContext.getPackageManager();
            mApps = pManager.queryIntentActivities(intent, 0);
            return mApps;
        } catch (Exception e) {
            // Any failure, such as a null mContext, gives an empty list, so this method returns a
            // list even when the query cannot run.
            return new ArrayList<>();
        }

    }
}
