/*
 * Turns phone numbers, contacts, APK files, URLs and app identifiers into Android intents or
 * contact-provider writes. A phone call goes through callPhone, which cleans the number and may
 * auto-save it as a contact. It then either places the call or opens the dialer, depending on
 * permission. Contact saving ends in insertContact, which writes one raw contact and several data
 * rows that share its id. Installs go through installApk, then startInstallActivity,
 * getInstallAppIntent and getUriForFile. Most failures are swallowed, logged, or turned into a
 * clipboard copy with a toast.
 */
package app.util2;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.AppManager;

import app.config2.AppConstants;
import app.config2.AppState;
import app.config2.ServiceLinks;
import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.PushTagUtils;
import app.json.RegexUtils;
import app.util3.AppKeys;
import app.util3.Logger2;
import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean.ContactInfo;
import com.ralmefen.eip.ui.activity.video.VideoSelectActivity;
import com.belrenix.baselib.util.base.PermissionUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.jalvovia.ResultCallback2;

import permission.PermissionCallback;

public class IntentHelper {

    /**
     * Returns at once on a null activity. Otherwise it requests the contact permissions and saves
     * only from onSucceed, so a refused request saves nothing.
     */
    public static void addContactCheckPermission(final Activity activity, final ContactInfo contactInfo) {
        if (activity == null) {
            return;
        }
        PermissionUtils.checkAndGetPrmission(activity,
                PermissionUtils.contactPermissions, new PermissionCallback() {
                    @Override
                    public void onSucceed() {
                        saveContact(contactInfo);
                    }
                }, false, PermissionUtils.saveCompanyPhoneFunction);
    }

    /**
     * The input is reduced to its number by getNumberFromStr, and an empty result or the
     * placeholders "--" and "null" stop here. Auto-saving runs before the permission check, so it
     * happens whatever the user decides. With no activity the dialer opens directly.
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        final String numberFromStr = StringUtils.getNumberFromStr(phoneNumber);
        if (TextUtils.isEmpty(numberFromStr) || "--".equals(numberFromStr) || "null".equals(numberFromStr)) {
            return;
        }
        saveContactIfEnabled(numberFromStr);
        if (activity == null) {
            callWitePhone(numberFromStr);
            return;
        }
        PermissionUtils.checkAndGetPrmission(
                activity, PermissionUtils.callPermissions,
                new PermissionCallback() {
                    @Override
                    public void onSucceed() {
                        callPhoneDirectly(numberFromStr);
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        // The dialer needs no permission, so a refused call permission still
                        // leaves the user a way to call with the number filled in.
                        dialSilently(activity, numberFromStr);
                    }
                }, false, PermissionUtils.callCompanyFunction);
    }

    /**
     * Delegates to dialAndCopy, so callers also get its clipboard copy, toast and push tag.
     */
    public static void callPhoneDirectly(String phoneNumber) {
        dialAndCopy(phoneNumber);
    }

    /**
     * Opens the dialer from the ViewUtils2 context instead of an activity. The NEW_TASK flag set
     * in startDialActivity is what lets such a context start it.
     */
    public static void callWitePhone(String phoneNumber) {
        startDialActivity(ViewUtils2.getContext(), phoneNumber);
    }

    /**
     * VideoSelectActivity opens only after storage permissions are granted; a refusal does
     * nothing.
     */
    public static void chooseVideo(Activity activity) {
        PermissionUtils.checkAndGetPrmission(activity, PermissionUtils.storagePermissions, new PermissionCallback() {
            @Override
            public void onSucceed() {
                PageRouter.startActivity(VideoSelectActivity.class);
            }
        });
    }

    /**
     * The call is placed with ACTION_CALL only when checkPermissionCall passes. Otherwise, or if
     * building or starting the intent throws, it falls back to the dialer. The copy, toast and
     * push tag come after the try block, so they run for every non-empty number whichever path was
     * taken.
     */
    private static void dialAndCopy(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        try {
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent("android.intent.action.CALL", uri);
            // Needed because the intent is started from the ViewUtils2 context, which need not be
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (PermissionUtils.INSTANCE.checkPermissionCall(ViewUtils2.getContext())) {
                ViewUtils2.getContext().startActivity(intent);
            } else {
                callWitePhone(phoneNumber);
            }
        } catch (Exception e) {
            callWitePhone(phoneNumber);
        }
        CommonUtil.copy(phoneNumber);
        ToastUtils.shortToast(ViewUtils2.getContext(), "已为您复制该电话号码");
        PushTagUtils.addUmengTag("拨打电话");
    }

    /**
     * Only prefills the dialer from the given context; unlike dialAndCopy, nothing is copied or
     * toasted.
     */
    public static void dialSilently(Context context, String phoneNumber) {
        startDialActivity(context, phoneNumber);
    }

    /**
     * Returns null for a null context or a missing file, so callers must check the result before
     * starting it. apkfile itself must be non-null, since exists() is called on it.
     */
    public static Intent getInstallAppIntent(Context context, File apkfile) {
        if (context == null) {
            return null;
        }
        if (apkfile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = getUriForFile(context, apkfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N the installer receives a content URI and needs these grant flags to
            // read it. Earlier versions get a plain file URI and no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            return intent;
        }
        return null;
    }

    /**
     * The path is wrapped without checks, so an empty or missing path ends in the null return of
     * the File overload.
     */
    public static Intent getInstallAppIntent(Context context, String apkPath) {
        return getInstallAppIntent(context, new File(apkPath));
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(ViewUtils2.getContext());
    }

    /**
     * FileProvider throws IllegalArgumentException when the file lies outside the paths configured
     * for the AppKeys authority.
     */
    public static Uri getUriForFile(Context context, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(file);
        } else {
            fileUri = FileProvider.getUriForFile(context, AppKeys.fileProviderAuthority, file);
        }
        return fileUri;
    }

    /**
     * An empty raw contact is inserted first. Its id ties each later Data row (name, phone,
     * optional email, postal address, website, photo) to it. One ContentValues is cleared and
     * refilled for every row. Any exception is swallowed, so a failure partway leaves the rows
     * already written and shows no message.
     */
    private static void insertContact(ContactInfo contactInfo) {
        try {
            // The number is checked for emptiness after trimming but is stored untrimmed.
            if (contactInfo == null || TextUtils.isEmpty(StringUtils.trimStr(contactInfo.getPhoneNumber()))
                    || "--".equals(contactInfo.getPhoneNumber())) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "号码为空，取消保存");
                return;
            }
            String phoneNumber = contactInfo.getPhoneNumber();
            ContentValues values = new ContentValues();
            Uri rawContactUri = ViewUtils2.getContext().getContentResolver().insert(
                    ContactsContract.RawContacts.CONTENT_URI, values);
            // parseId reads the trailing id of the returned URI. A null URI from insert throws
            // here, and the outer catch ends the whole save.
            long rawContactId = ContentUris.parseId(rawContactUri);
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contactInfo.contacts);
            ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
            // A number matching matcherMobilPhone is stored as mobile; every other number is
            // stored as a work number.
            if (RegexUtils.matcherMobilPhone(phoneNumber)) {
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            } else {
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            }
            ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            // Only the email row is skipped when its field is empty. The address and website rows
            // are written even with empty or null values.
            if (!TextUtils.isEmpty(contactInfo.email)) {
                values.put(ContactsContract.CommonDataKinds.Email.DATA, contactInfo.email);
                values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            }

            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.StructuredPostal.DATA, contactInfo.tmp_addr);
            values.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
            ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Website.URL, contactInfo.tmp_www);
            values.put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_BLOG);
            ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);


            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            // With no logo, the bundled default icon is decoded, turned into bytes and written at
            // once.
            if (TextUtils.isEmpty(contactInfo.logo)) {
                values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, BitmapUtil.bitmap2Bytes(
                        BitmapFactory.decodeResource(ViewUtils2.getResources(), R.drawable.icon_eip_logo_default1)));
                ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            } else {
                // With a logo, Glide loads it through the current top activity. The photo row is
                // written later in onResourceReady, after the success toast has already been
                // shown. A failed load writes no photo row. The callback relies on values still
                // holding this row's id and MIME type, which holds because nothing clears it
                // afterwards. The catch covers only errors raised while setting up the load.
                try {
                    // 头像加载完成后再写入联系人照片
                    Glide.with(AppManager.getAppManager().getTopActivity())
                            .load(contactInfo.logo)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                    values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, BitmapUtil.bitmap2Bytes(BitmapUtil.drawable2Bitmap(resource)));
                                    ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                                }
                            });
                } catch (Exception e) {
                    try {
                        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, BitmapUtil.bitmap2Bytes(
                                BitmapFactory.decodeResource(ViewUtils2.getResources(), R.drawable.icon_eip_logo_default1)));
                        ViewUtils2.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                    } catch (Exception ignored) {
                        // If the fallback photo cannot be written, this return skips the success
                        // toast.
                        return;
                    }
                }
            }
            ToastUtils.shortToast(ViewUtils2.getContext(), "已成功为您保存该联系人");
        } catch (Exception e) {

        }
    }

    /**
     * Performs no permission check of its own. addContactCheckPermission is the wrapper that
     * requests contact permissions first.
     */
    public static void saveContact(ContactInfo contactInfo) {
        insertContact(contactInfo);
    }

    /**
     * Runs only when the "IS_AUTO_SAVE_CONTACT" preference is true (default false) and contact
     * permission is already held; it never requests it. It takes the pending contact from
     * AppState, or a new empty one, and sets mobile to the number. After saving, it clears the
     * pending contact so the next call starts empty.
     */
    private static void saveContactIfEnabled(String numberFromStr) {
        if (!SpUtils.getSp("IS_AUTO_SAVE_CONTACT", false)) {
            return;
        }
        if (PermissionUtils.checkPermissionContacts(ViewUtils2.getContext())) {
            AppState appState = AppState.INSTANCE;
            ContactInfo contactInfo = appState.getContactBean();
            if (contactInfo == null) {
                contactInfo = new ContactInfo();
            }
            contactInfo.mobile = numberFromStr;
            insertContact(contactInfo);
            appState.setContactBean(null);
        }
    }

    /**
     * Repeats callPhone's cleanup because callWitePhone and dialSilently can be reached without
     * it. Any exception, including one from a null context, is swallowed.
     */
    private static void startDialActivity(Context context, String phoneNumber) {
        try {
            phoneNumber = StringUtils.getNumberFromStr(phoneNumber);
            if (TextUtils.isEmpty(phoneNumber) || "--".equals(phoneNumber) || "null".equals(phoneNumber)) {
                return;
            }
            Uri uri = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent("android.intent.action.DIAL", uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Starts the intent only when getInstallAppIntent returned one; start failures are logged, not
     * thrown.
     */
    private static void startInstallActivity(Context activity, File filePath) {
        try {
            Intent intent = getInstallAppIntent(activity, filePath);
            if (intent != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Acts only on an existing, non-empty regular file while a live top activity exists; otherwise
     * it returns silently. From Android O the per-app unknown-sources permission decides the path.
     * If it is held, the install starts; if not, a dialog offers that settings page for this
     * package. The activity argument is used only before O.
     */
    public static void installApk(Activity activity, File filePath) {
        if (filePath != null && filePath.exists() && filePath.isFile() && filePath.length() > 0L) {
            Activity act = AppManager.getAppManager().getTopActivity();
            if (act == null || act.isFinishing()) {
                return;
            }
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    boolean b = act.getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        startInstallActivity(act, filePath);
                    } else {
                        new MaterialDialog.Builder(act)
                                .title("权限申请")
                                .content("安装更新包需要您允许" + AppConstants.APP_NAME + "的【安装未知应用】权限")
                                .negativeText("下次再说")
                                .negativeColor(0xff888888)
                                .positiveText("前去设置")
                                .onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .onPositive((dialog, which) -> {
                                    Uri packageUri = Uri.parse("package:" + ViewUtils2.getPackageName());
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    // The result for request code 8883 goes to the top activity's
                                    // onActivityResult; nothing here retries the install.
                                    AppManager.getAppManager().getTopActivity().startActivityForResult(intent, 8883);
                                    dialog.dismiss();
                                })
                                .show();
                    }
                } else {
                    startInstallActivity(activity, filePath);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Appends whichever value getFirstStr picks from key and ServiceLinks.QQ_GROUP_KEY to a fixed
     * URL-encoded scheme URL. With no app to handle the scheme, startActivity throws
     * ActivityNotFoundException and a toast is shown instead.
     */
    public static void joinQQGroup(Activity activity, String key) {
        Intent intent = new Intent();
        String addr = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" +
                StringUtils.getFirstStr(key, ServiceLinks.QQ_GROUP_KEY);
        intent.setData(Uri.parse(addr));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "未安装手Q或安装的版本不支持");
        }
    }

    /**
     * Does no number cleanup and catches nothing, so a start failure reaches the caller.
     */
    public static void openDialer(Context context, String mobileNumber) {
        Uri uri = Uri.parse("tel:" + mobileNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }

    /**
     * Addresses rejected by matcherEmail are ignored. If starting the mailto chooser throws, the
     * address is copied to the clipboard with a toast.
     */
    public static void openEmail(Context context, String email) {
        if (!RegexUtils.matcherEmail(email)) {
            return;
        }
        try {
            Uri uri = Uri.parse("mailto:" + email);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
        } catch (Exception e) {
            CommonUtil.copy(email);
            ToastUtils.shortToast(ViewUtils2.getContext(), "已为您复制该邮箱地址");
        }
    }

    /**
     * When the QQ client is not detected, the number is copied and a toast shown, and the chat
     * link is still started afterwards. If that start throws, the catch copies again and shows its
     * own toast. The cast to Activity throws for a non-activity context, which also lands in the
     * catch.
     */
    public static void openQQ(Context context, String qq) {
        try {
            boolean b = UMShareAPI.get(ViewUtils2.getContext()).isInstall((Activity) context, SHARE_MEDIA.QQ);
            if (!b) {
                CommonUtil.copy(qq);
                ToastUtils.shortToast(ViewUtils2.getContext(), "该设备暂未安装QQ客户端或其版本过低，已为您复制该QQ号码");
            }
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + StringUtils.getFirstStr(qq, ServiceLinks.QQ_CUSTOM_SERVICE) + "&version=1";
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            CommonUtil.copy(qq);
            ToastUtils.shortToast(ViewUtils2.getContext(), "已为您复制该QQ号码");
        }
    }

    /**
     * The subject extra is the fixed text "subject"; title is used only as the chooser heading.
     */
    public static void openShare(Context context, String content, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "subject");
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * The message/rfc822 type limits the chooser to apps handling that type. No flag is added and
     * nothing is caught, so start failures reach the caller.
     */
    public static void sendEmail(Context context, String[] recipients, String emailBody, String emailTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        intent.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
        context.startActivity(Intent.createChooser(intent, "Choose Email Client"));
    }

    /**
     * The context argument is unused. Only receivers registered with the LocalBroadcastManager for
     * the ViewUtils2 context get this broadcast.
     */
    public static void sendLocalBroadcast(Context context, Intent intent) {
        // 将本地广播发出
        getLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * A null context does nothing. An empty number yields a bare "smsto:" URI, leaving the
     * recipient to be picked in the SMS app.
     */
    public static void sendSms(Context context, String message, String phoneNumber) {
        if (context != null) {
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = "";
            }
            Uri uri = Uri.parse("smsto:" + phoneNumber);
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            it.putExtra("sms_body", message);
            it.putExtra("sms_body", message);
            context.startActivity(it);
        }
    }

    /**
     * Receivers read the boolean hasPoint from the extra stored under the same key as the action.
     */
    public static void sendTabMyStatusBroadcast(boolean hasPoint) {
        Intent intent = new Intent();
        // 设置广播状态Action
        intent.setAction("SHOW_HOME_TAB_MY_RED_POINT");
        intent.putExtra("SHOW_HOME_TAB_MY_RED_POINT", hasPoint);
        // MainActivity registers its receiver (which also takes the USB broadcasts) with the context,
        // not with LocalBroadcastManager: the broadcast goes there, kept inside the app
        intent.setPackage(ViewUtils2.getContext().getPackageName());
        ViewUtils2.getContext().sendBroadcast(intent);
    }

    public static void skipToBrowser(Context context, String url) {
        if (url == null) {
            return;
        }
        try {
            if (!url.startsWith("http") && !url.contains("://")) {
                url = "http://" + url;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Only the positive button opens the url, and it then reports "ok"; the negative button
     * reports "cancel". A callback of null is allowed. Touches outside do not close the dialog.
     * The lock on activity covers only building and showing the dialog, not the later button
     * press.
     */
    public static void skipToBrowserWithDialog(Activity activity, String url, ResultCallback2 callback2) {
        synchronized (activity) {
            new MaterialDialog.Builder(activity)
                    .title("温馨提示")
                    .content(ViewUtils2.getString(R.string.tips_url_jump, AppConstants.APP_NAME))
                    .positiveText("确认继续")
                    .negativeText("取消")
                    .negativeColor(0xff888888)
                    .canceledOnTouchOutside(false)
                    .titleGravity(GravityEnum.START)
                    .autoDismiss(true)
                    .onPositive((dialog, which) -> {
                        IntentHelper.skipToBrowser(activity, url);
                        if (callback2 != null) {
                            callback2.onResult("ok");
                        }
                    })
                    .onNegative((dialog, which) -> {
                        if (callback2 != null) {
                            callback2.onResult("cancel");
                        }
                    })
                    .show();
        }
    }

    /**
     * Opens the market details page for this app's own package. Nothing is caught, so a device
     * with no handler passes ActivityNotFoundException to the caller.
     */
    public static void skipToMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * getLaunchIntentForPackage returns null for a package that is absent or has no launcher
     * entry. Any error from starting it is swallowed, so nothing visible happens.
     */
    public static void startApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

}
