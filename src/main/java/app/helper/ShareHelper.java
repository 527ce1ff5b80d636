/*
 * Static helpers that turn app content into shares: web links, text, files, card and scroll-view
 * screenshots, and a tax-number text block. Link shares build a QMUIBottomSheet whose items carry
 * a SHARE_MEDIA tag; a click goes through handleSheetShare to shareToPlatform, which copies, sends
 * an SMS, posts an RxBus event or hands a UMWeb to a UMeng ShareAction according to that tag.
 * Screenshot paths capture a bitmap, deliver it on the main thread through RxJava composed with
 * the activity's bindToLifecycle, then save it, share it or show it in a LongScreenshotDialog.
 * Several paths first request storage permission through PermissionUtils and post numbered RxBus
 * events around capture and sharing. The send phone stored in AppState decides whether an SMS item
 * appears, and it is cleared after each link-sheet click.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import bus.RxBus;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseActivity;
import com.ralmefen.eip.app.util.JsonCache;
import com.ralmefen.eip.ui.view.dialog.SharePopWin;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.belrenix.baselib.util.base.PermissionUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.schedulers.Schedulers;

import app.util2.BitmapUtil;
import app.util2.ViewUtils2;
import app.util2.IntentHelper;

import java.io.File;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import app.model.TaxTipList;

import net.jalvovia.ResultCallback;
import permission.PermissionCallback;

import app.config2.AppConstants;
import app.config2.AppState;

import app.json.RegexUtils;

import app.dialog.LongScreenshotDialog;

import app.util3.StringUtils;
import app.util3.AppKeys;
import app.util3.Logger2;
import app.util3.ToastUtils;

import net.jalvovia.ShareListenerAdapter;

/**
 * Holds no instance state; every member is static, and shared state lives in AppState, JsonCache
 * and RxBus.
 */
public class ShareHelper {

  /**
   * 展示图片分享面板
   *
   * @param activity        activity
   * @param scaleShareValue 要分享的图片
   */
  public static void showBitmapShareSheet(Activity activity, Bitmap scaleShareValue) {
    // Adds save and more items to the default sheet; the bitmap is recycled only after a share
    // through that sheet finishes, so the caller should treat it as handed over.
    showBitmapShareSheetInternal(activity, scaleShareValue);
  }

  //处理分享
  public static void handleSheetShare(QMUIBottomSheet dialog, View itemView, String shareContent,
                                      String shareUrl, String shareTitle, Activity activity, UMImage shareImage) {
    // Called from the item listener in showShareSheet; itemView's tag must be a SHARE_MEDIA, and
    // any exception inside is swallowed, which also skips dismissing the dialog.
    shareToPlatform(dialog, itemView, shareContent, shareUrl, shareTitle, activity, shareImage); //根据所选择的分享渠道进行分享
  }


  /**
   * 长截屏
   *
   * @param activity
   * @param mScrollview
   * @param name        如果不传 则默认取 CommonUtil.getScreenName()
   */
  public static void shareLongScreen(BaseActivity activity, ViewGroup mScrollview, String... name) {
    // No permission check happens here; dealLongScreen calls this only after storage permission is
    // confirmed.
    shareOrSaveScreen(activity, mScrollview, name);
  }

  /**
   * Save the middle say card
   *
   * @param act  activity
   * @param view views
   */
  public static void saveMiddleSayPic(final BaseActivity act, final ViewGroup view,
                                      final String... name) {
    // Only the first vararg counts: no argument, a null array or an empty first string all fall
    // back to CommonUtil.getScreenName(), while name = {"card"} gives the file name "card".
    String screenName = name != null && name.length > 0 && !TextUtils.isEmpty(name[0]) ? name[0]
        : CommonUtil.getScreenName();
    if (view == null || act == null) {
      return;
    }
    // The weak reference is checked here and again in the subscriber, where the activity may be
    // gone by the time the bitmap arrives.
    WeakReference<Activity> weakActivity = new WeakReference<>(act);
    if (weakActivity.get() == null) {
      return;
    }
    try {
      // The argument to Observable.just is evaluated before the chain exists, so the card bitmap
      // is drawn on the calling thread; the sleep in doOnSubscribe runs on the io thread and only
      // delays delivery by 100 ms.
      Observable.just(BitmapUtil.getMiddleSayCardBitmap(view))
          .doOnSubscribe(() -> {
            try {
              Thread.sleep(100);
            } catch (InterruptedException e) {

            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(((BaseActivity) weakActivity.get()).bindToLifecycle())
          .subscribe(bitmap -> {
            if (weakActivity.get() != null) {
              BitmapUtil.saveBitmap(weakActivity.get(), bitmap, screenName);
            }
          })
      ;
    } catch (Exception e) {

    } finally {
      // The finally block posts event 5 as soon as the chain is subscribed, before the
      // asynchronous save has run, and also after a caught exception.
      RxBus.getInstance().send(5, null);
    }
  }

  /**
   * Opens UMeng's own share panel limited to six platforms, with the bitmap encoded as bytes;
   * returns silently on a null or already recycled bitmap, since a recycled bitmap has no pixels
   * to encode.
   */
  public static void shareBitmap(Activity activity, Bitmap bitmap) {
    if (bitmap == null || activity == null) {
      return;
    }
    if (bitmap.isRecycled()) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    UMImage image = new UMImage(weakActivity.get(), BitmapUtil.bitmap2Bytes(bitmap));
    // QUALITY compression with PNG output here, whereas the sheet path in
    // showBitmapShareSheetInternal uses JPEG.
    image.compressStyle = UMImage.CompressStyle.QUALITY;
    image.compressFormat = Bitmap.CompressFormat.PNG;
    new ShareAction(weakActivity.get()).withMedia(image)
        .setDisplayList(SHARE_MEDIA.SINA,
            SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
        .setCallback(new ShareListenerAdapter() {
          @Override
          public void onFinsh(SHARE_MEDIA platform, Throwable t) {
            super.onFinsh(platform, t);
            // The bitmap is recycled only when the adapter reports the share finished, so callers
            // must not draw it again after handing it here.
            BitmapUtil.recycle(bitmap);
            BitmapUtil.recycle(bitmap);
          }
        }).open();
    // Event 5 is posted right after the panel opens, not when the share completes.
    RxBus.getInstance().send(5, null);
  }

  public static void shareFile(Activity activity, String title, String filePath) {
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    Uri imageUri = Uri.parse("file://" + filePath);
    if (Build.VERSION.SDK_INT >= 24) {
      sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      imageUri = FileProvider.getUriForFile(weakActivity.get(), AppKeys.fileProviderAuthority,
          new File(filePath));
    }
    // A wildcard MIME type lets the chooser offer any app that accepts ACTION_SEND with a stream.
    sendIntent.setType("*/*");
    sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
    weakActivity.get().startActivity(Intent.createChooser(sendIntent, title));
  }

  /**
   * 截取卡片图片并分享
   *
   * @param act  activity
   * @param view views
   */
  public static void shareMiddleSayPic(final BaseActivity act, final ViewGroup view,
                                       final String... name) {
    if (view == null || act == null) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(act);
    if (weakActivity.get() == null) {
      return;
    }
    try {
      // As in saveMiddleSayPic, the card is drawn on the caller's thread; the result goes to
      // shareBitmap, which posts event 5 itself after opening the panel.
      Observable.just(BitmapUtil.getMiddleSayCardBitmap(view))
          .doOnSubscribe(() -> {
            try {
              Thread.sleep(100);
            } catch (InterruptedException e) {

            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(((BaseActivity) weakActivity.get()).bindToLifecycle())
          .subscribe(bitmap -> {
            if (weakActivity.get() != null) {
              shareBitmap(weakActivity.get(), bitmap);
            }
          })
      ;
    } catch (Exception e) {
      // Event 5 is posted here only when setting up the chain throws.
      RxBus.getInstance().send(5, null);
    }
  }

  public static void shareTextInfo(Activity activity, String shareContent) {
    // Defaults enableShareTeam to false.
    shareTextInfo(activity, shareContent, false);
  }

  /**
   * 长截图
   *
   * @param name        名称
   */
  private static void previewLongScreen(final BaseActivity activity,
                                        final ViewGroup mScrollview, final ViewGroup contentGroup, final String... name) {

    if (mScrollview == null || activity == null) {
      return;
    }
    try {
      String screenName = name != null && name.length > 0 && !TextUtils.isEmpty(name[0]) ? name[0]
          : CommonUtil.getScreenName();
      // getScrollViewBitmap receives both the scroll view and contentGroup and runs on the calling
      // thread; the 1500 ms sleep, longer than the 100 ms used elsewhere, delays showing the
      // LongScreenshotDialog.
      Observable.just(BitmapUtil.getScrollViewBitmap(mScrollview, contentGroup))
          .doOnSubscribe(() -> {
            try {
              Thread.sleep(1500);
            } catch (InterruptedException e) {

            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(activity.bindToLifecycle())
          .subscribe(bitmap -> {
            // Unlike the weak-reference paths, activity is held strongly by this lambda until the
            // chain completes or is unsubscribed.
            if (activity != null) {
              new LongScreenshotDialog(activity, bitmap, screenName).show();
            }
          })
      ;
    } catch (Exception e) {
      // Event 5 is posted only when setting up the chain throws.
      RxBus.getInstance().send(5, null);
    }
  }

  /**
   * 长截图
   *
   * @param name        名称
   */
  private static void shareOrSaveScreen(final BaseActivity activity,
                                        final ViewGroup mScrollview, final String... name) {
    // Both null guards log their reason under the "screen" tag and return without any RxBus event
    // or toast.
    if (mScrollview == null) {
      Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，" +
          "viewGroup == null-------------------------------");
      return;
    }
    if (activity == null) {
      Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，" +
          "activity == null-------------------------------");
      return;
    }
    Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，开始截图-------------------------------");

    try {
      String screenName = name != null && name.length > 0 && !TextUtils.isEmpty(name[0]) ? name[0]
          : CommonUtil.getScreenName();
      // A new thread rather than the io scheduler runs the sleep; the bitmap itself is still drawn
      // on the calling thread when just() is called.
      Observable.just(BitmapUtil.getScrollViewBitmap(mScrollview))
          .doOnSubscribe(() -> {
            try {
              Thread.sleep(100);
              Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，" +
                  "doOnSubscribe 休眠100毫秒-------------------------------");
            } catch (InterruptedException e) {

            }
          })
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(activity.bindToLifecycle())
          .subscribe(bitmap -> {
            Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，截图完毕-------------------------------");
            if (activity != null) {
              Logger2.i("screen", "-------------------------QzShareUtil.shareOrSaveScreen，" +
                  " 展示截图 new LongScreenPopWin(activity, bitmap, name).show();-------------------------------");
              // The dialog receives the resolved screen name, so an empty first vararg yields
              // CommonUtil.getScreenName().
              new LongScreenshotDialog(activity, bitmap, screenName).show();
            }
          })
      ;
    } catch (Exception e) {
      // Any exception while building the chain is logged and answered with event 5.
      Logger2.e("screen", "-------------------------QzShareUtil.shareOrSaveScreen ,截图异常 e=" + e + "-------------------------------");
      RxBus.getInstance().send(5, null);
    }
  }

  private static void showBitmapShareSheetInternal(Activity activity,
                                                   Bitmap bitmap) {
    QMUIBottomSheet.BottomGridSheetBuilder bSheet = createDefaultShareSheet(activity);
    if (bSheet == null) {
      return;
    }
    // A save item tagged SHARE_MEDIA.LINE and a more item tagged MORE go on the second line; LINE
    // serves purely as the marker for saving.
    bSheet.addItem(R.drawable.icon_share_save_pic, "保存图片", SHARE_MEDIA.LINE,
            QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE)
            .addItem(R.drawable.icon_share_more, "更多", SHARE_MEDIA.MORE,
                    QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE)
            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
              @Override
              public void onClick(QMUIBottomSheet dialog, View itemView) {
                dialog.dismiss();
                // The tag set by addItem is read back to decide the action.
                SHARE_MEDIA shareMedia = (SHARE_MEDIA) itemView.getTag();
                if (shareMedia == SHARE_MEDIA.LINE) {//保存图片
                  // Saving does not recycle the bitmap and posts no event.
                  BitmapUtil.saveBitmap(activity, bitmap);
                } else {
                  if (shareMedia != null) { //分享图片
                    // A recycled bitmap cannot be encoded, so the click is ignored.
                    if (bitmap.isRecycled()) {
                      return;
                    }
                    UMImage image = new UMImage(activity, BitmapUtil.bitmap2Bytes(bitmap));
                    image.compressStyle = UMImage.CompressStyle.QUALITY;
                    image.compressFormat = Bitmap.CompressFormat.JPEG;
                    new ShareAction(activity).setPlatform(shareMedia).withMedia(image)
                            .setCallback(new ShareListenerAdapter() {
                              @Override
                              public void onFinsh(SHARE_MEDIA platform, Throwable t) {
                                super.onFinsh(platform, t);
                                BitmapUtil.recycle(bitmap);

                                // Event 36 is posted again when the share finishes.
                                RxBus.getInstance().send(36, null);
                              }
                            }).share();
                  }
                }
              }
            }).build().show();
    // Event 36 is also posted right after the sheet is shown, before any item is chosen.
    RxBus.getInstance().send(36, null);
  }

  private static void shareWebLink(Activity activity, String url, final String content,
                                   final String title,
                                   final UMImage image) {
    // Neither isKj nor isAction is set, so showShareSheet falls back to createDefaultShareSheet.
    showShareSheet(activity, url, content, title, image, false, false);
  }

  private static QMUIBottomSheet.BottomGridSheetBuilder createShareSheet(Activity activity, boolean isKj) {
    QMUIBottomSheet.BottomGridSheetBuilder bSheet = new QMUIBottomSheet.BottomGridSheetBuilder(new ContextThemeWrapper(activity, R.style.QMUI_Compat));
    try {
      // With isKj true and limit_share_wx set in the cached limit config, the WEIXIN items are
      // left out and every item goes on the first line; otherwise the five-platform layout puts
      // SINA and SMS on the second line.
      if (isKj && JsonCache.getLimitConfig().limit_share_wx) {
        bSheet.addItem(R.drawable.icon_share_qq2, "QQ", SHARE_MEDIA.QQ, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_qzone, "QQ空间", SHARE_MEDIA.QZONE, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_sine, "微博", SHARE_MEDIA.SINA, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        // The SMS item appears only when AppState's send phone passes
        // RegexUtils.matcherMobilPhone; showShareSheet clears that phone after each click.
        if (RegexUtils.matcherMobilPhone(AppState.INSTANCE.getSendPhone())) {
          bSheet.addItem(R.drawable.icon_share_sms, "短信", SHARE_MEDIA.SMS, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        }
      } else {
        bSheet.addItem(R.drawable.icon_share_wechat_pyq, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_wechat, "微信好友", SHARE_MEDIA.WEIXIN, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_qq2, "QQ", SHARE_MEDIA.QQ, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_qzone, "QQ空间", SHARE_MEDIA.QZONE, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.icon_share_sine, "微博", SHARE_MEDIA.SINA, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE);
        if (RegexUtils.matcherMobilPhone(AppState.INSTANCE.getSendPhone())) {
          bSheet.addItem(R.drawable.icon_share_sms, "短信", SHARE_MEDIA.SMS, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE);
        }
      }
    } catch (Exception e) {
    }
    // A caught exception leaves the builder with whatever items were added before it.
    return bSheet;
  }

  /**
   * Same layout as the unrestricted branch of createShareSheet, but with WEIXIN_FAVORITE in place
   * of SMS and no config lookup.
   */
  private static QMUIBottomSheet.BottomGridSheetBuilder createDefaultShareSheet(Activity activity) {
    QMUIBottomSheet.BottomGridSheetBuilder bSheet = new QMUIBottomSheet.BottomGridSheetBuilder(new ContextThemeWrapper(activity, R.style.QMUI_Compat));
    try {
      bSheet.addItem(R.drawable.icon_share_wechat_pyq, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
              .addItem(R.drawable.icon_share_wechat, "微信好友", SHARE_MEDIA.WEIXIN, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
              .addItem(R.drawable.icon_share_qq2, "QQ", SHARE_MEDIA.QQ, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
              .addItem(R.drawable.icon_share_qzone, "QQ空间", SHARE_MEDIA.QZONE, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
              .addItem(R.drawable.icon_share_sine, "微博", SHARE_MEDIA.SINA, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE)
              .addItem(R.drawable.icon_share_wechat_collect, "微信收藏", SHARE_MEDIA.WEIXIN_FAVORITE, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE);
    } catch (Exception e) {
    }
    return bSheet;
  }

  private static void shareToPlatform(QMUIBottomSheet dialog, View itemView, String shareContent,
                                      String shareUrl, String shareTitle, Activity activity, UMImage shareImage) {
    try {
      // The tag is the SHARE_MEDIA passed to addItem; WHATSAPP marks the copy item and MORE the
      // system share.
      SHARE_MEDIA shareMedia = (SHARE_MEDIA) itemView.getTag();
      if (shareMedia == SHARE_MEDIA.WHATSAPP) {
        // Content containing InviteCodeHelper.CODE_PREFIX is copied with a toast and an analytics
        // event; anything else copies the URL silently.
        if (!TextUtils.isEmpty(shareContent) && shareContent.contains(InviteCodeHelper.CODE_PREFIX)) {
          CommonUtil.copy(shareContent);
          ToastUtils.shortToast(ViewUtils2.getContext(), "口令已复制，快去粘贴吧～");
          MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Invite_Word_Copy");
        } else {
          CommonUtil.copy(shareUrl);
        }
      } else {
        if (shareMedia == SHARE_MEDIA.MORE) {
          // For MORE everything travels as one text block: title "T", content "C" and url "u" give
          // "T\nC\n链接：u", with the image as an extra.
          String shareTxt = shareTitle + "\n" + shareContent + "\n链接：" + shareUrl;
          new ShareAction(activity).setPlatform(shareMedia).withExtra(shareImage)
                  .withText(shareTxt)
                  .setCallback(new ShareListenerAdapter()).share();
        } else if (shareMedia == SHARE_MEDIA.SMS) {
          String shareTxt = shareTitle + "\n" + shareContent + "\n点击查看详情：" + shareUrl;
          // Title "T", empty content and url "u" give "T 详情：u"; with content "C" the message is
          // "T\nC\n点击查看详情：u".
          String smsSharContent = TextUtils.isEmpty(shareContent)
                  ? (shareTitle + " 详情：" + shareUrl) : shareTxt;
          // The phone is still set here because showShareSheet clears it only after
          // handleSheetShare returns.
          IntentHelper.sendSms(activity, smsSharContent, AppState.INSTANCE.getSendPhone());
        } else {
          // For WEIXIN with use_miniapp_share on and a title containing 公司详情, nothing is shared
          // here; event 79 is posted instead.
          if (shareMedia == SHARE_MEDIA.WEIXIN && JsonCache.getLimitConfig().use_miniapp_share && shareTitle != null && shareTitle.contains("公司详情")) {
            RxBus.getInstance().send(79, null);
          } else {
            if (shareMedia != null) {
              ToastUtils.shortToast(ViewUtils2.getContext(), "正在获取授权...");
              String lastShareUrl = shareUrl;
              if (shareUrl != null && !shareUrl.startsWith("http") && !shareUrl.startsWith("file")) {
                lastShareUrl = "http://" + shareUrl;
              }

              UMWeb umWeb = new UMWeb(lastShareUrl);
              umWeb.setThumb(shareImage);
              // Null or empty title and description fall back to fixed strings.
              umWeb.setTitle(shareTitle != null && shareTitle.length() > 0 ? shareTitle : "分享内容");
              umWeb.setDescription(shareContent != null && shareContent.length() > 0 ? shareContent : "点击查看详情");

              new ShareAction(activity).setPlatform(shareMedia)
                      .withMedia(umWeb)
                      .setCallback(new ShareListenerAdapter()).share();
            }
          }
        }
      }
      // Dismissal happens only on the non-throwing path; an exception leaves the sheet open and is
      // swallowed.
      dialog.dismiss();
    } catch (Exception e) {

    }
  }

  private static void showShareSheet(final Activity activity, final String url, final String content,
                                     final String title, UMImage lastShareImage, boolean isKj, boolean isAction) {
    if (activity == null) {
      return;
    }
    try {
      UMImage shareImage = lastShareImage;
      // A missing image, or one without a thumb, is replaced with
      // CommonUtil.getDefaultShareIcon().
      if (shareImage == null || shareImage.getThumbImage() == null) {
        shareImage = CommonUtil.getDefaultShareIcon();
      }

      final UMImage realShareImage = shareImage;
      QMUIBottomSheet.BottomGridSheetBuilder bSheet;
      // isKj or isAction picks the configurable sheet; only the plain call from shareWebLink gets
      // the default sheet with WEIXIN_FAVORITE.
      if (isAction || isKj) {
        bSheet = createShareSheet(activity, isKj);
      } else {
        bSheet = createDefaultShareSheet(activity);
      }

      if (bSheet == null) {
        return;
      }
      if (!TextUtils.isEmpty(url)) { //判断URL 不为空，有值的时候才创建 复制 分享渠道
        String strCopyTitle = "复制";
        // URLs containing InviteCodeHelper.INVATE_URL_BASE label the copy item as copying an
        // invite code; its WHATSAPP tag routes it to the copy branch in shareToPlatform.
        if (url.contains(InviteCodeHelper.INVATE_URL_BASE)) {
          strCopyTitle = "复制口令";
        }
        bSheet.addItem(R.drawable.icon_share_copy, strCopyTitle, SHARE_MEDIA.WHATSAPP, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE);
      }
      bSheet.addItem(R.drawable.icon_share_more, "更多", SHARE_MEDIA.MORE, QMUIBottomSheet.BottomGridSheetBuilder.SECOND_LINE)
              .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView) {
                  // Order matters: the share runs first so an SMS choice still reads the send
                  // phone, which is then cleared, so later sheets hide the SMS item until a phone
                  // is set again.
                  ShareHelper.handleSheetShare(dialog, itemView, content, url, title, activity, realShareImage);
                  AppState.INSTANCE.setSendPhone("");
                }
              }).build().show();
    } catch (Exception e) {
    }
  }

  /**
   * 用户文字分享（无图分享）
   *
   * @param enableShareTeam 是否启用 分享给团队那一项
   */
  public static void shareTextInfo(final Activity activity, final String html, final boolean enableShareTeam) {
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    // Logs an analytics event, then opens SharePopWin with the content typed as text/html.
    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_TaxNumber_Share");
    new SharePopWin(weakActivity.get(), "text/html", html, enableShareTeam).show();
  }

  /**
   * Guards the activity and forwards to shareWebLink; this path requests no permission.
   */
  public static void showShareWindowWithCheckPrmission(Activity activity, String url, final String content,
                                                       final String title, final UMImage image) {
    if (activity == null) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    shareWebLink(weakActivity.get(), url, content, title, image);
  }

  public static void showShareWindowWithCheckPrmission(Activity activity, String url, final String content,
                                                       final String title, final UMImage image, boolean isKj,
                                                       boolean isAction) {
    if (activity == null) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    // isKj and isAction pass straight through to choose the sheet layout.
    showShareSheet(weakActivity.get(), url, content, title, image, isKj, isAction);
  }

  /**
   * 长截屏
   *
   * @param activity
   * @param mScrollview
   */
  public static void dealLongScreen(BaseActivity activity, ViewGroup mScrollview) {
    Logger2.i("screen", "-------------------------QzShareUtil.dealLongScreen" +
        " 判断权限 并 进行截图操作-------------------------------");
    // Both null cases show the same toast telling the user this page does not support the capture.
    if (mScrollview == null) {
      Logger2.e("screen", "-------------------------QzShareUtil.dealLongScreen" +
          "  判断权限 并 进行截图操作 mScrollview == null-------------------------------");
      ToastUtils.shortToast(ViewUtils2.getContext(), "当前页面不支持此方式截图");
      return;
    }
    if (activity == null) {
      Logger2.e("screen", "-------------------------QzShareUtil.dealLongScreen" +
          "  判断权限 并 进行截图操作 activity == null-------------------------------");
      ToastUtils.shortToast(ViewUtils2.getContext(), "当前页面不支持此方式截图");
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      Logger2.e("screen", "-------------------------QzShareUtil.dealLongScreen" +
          "  判断权限 并 进行截图操作  weakActivity == null || weakActivity.get() == null -------------------------------");
      return;
    }
    // If storage access is already granted, the capture starts at once; otherwise it starts only
    // from the grant callback, and this path defines no refusal handling.
    if (PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) {
      Logger2.i("screen", "-------------------------QzShareUtil.dealLongScreen" +
          "  判断权限 并 进行截图操作  已经授权，开始截图-------------------------------");
      // Event 12 is posted before each capture, in both branches.
      RxBus.getInstance().send(12, null);
      shareLongScreen((BaseActivity) weakActivity.get(), mScrollview);
    } else {
      PermissionUtils.checkAndGetPrmission(weakActivity.get(), PermissionUtils.storagePermissions, new PermissionCallback() {
        @Override
        public void onSucceed() {
          Logger2.i("screen", "-------------------------QzShareUtil.dealLongScreen" +
              "  判断权限 并 进行截图操作  授权成功，开始截图-------------------------------");
          RxBus.getInstance().send(12, null);
          shareLongScreen((BaseActivity) weakActivity.get(), mScrollview);
        }
      }, false, PermissionUtils.fileDownloadFunction);
    }
  }

  public static void checkSaveSharePermission(Activity activity, ResultCallback callback) {
    if (activity == null) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    // Only onSucceed is overridden, so the callback hears true on a grant and is not called by
    // this code on refusal.
    PermissionUtils.checkAndGetPrmission(weakActivity.get(), PermissionUtils.storagePermissions, new PermissionCallback() {
      @Override
      public void onSucceed() {
        if (callback != null) {
          callback.onResult(true);
        }
      }
    }, false, PermissionUtils.fileDownloadFunction);
  }

  public static void showShareWindowWithCheckPrmission(Activity activity, Bitmap bitmap) {
    // Nothing happens when activity or bitmap is null.
    if (activity != null && bitmap != null) {
      WeakReference<Activity> weakActivity = new WeakReference<>(activity);
      if (weakActivity.get() == null) {
        return;
      }
      // The sheet gets the result of Bitmap.createBitmap(bitmap), which the platform may return as
      // the source object itself, so treat the caller's bitmap as handed over.
      Bitmap cBitmap = Bitmap.createBitmap(bitmap);

      PermissionUtils.checkAndGetPrmission(weakActivity.get(), PermissionUtils.storagePermissions, new PermissionCallback() {
        @Override
        public void onSucceed() {
          // Runs only after storage permission is granted.
          showBitmapShareSheet(weakActivity.get(), cBitmap);
        }

        @Override
        public void onFailed() {
          // Refused: no sheet opens to send event 36, so it is sent here and the pages hide the card they drew.
          RxBus.getInstance().send(36, null);
        }
      }, false, PermissionUtils.fileDownloadFunction);
    }
  }

  /**
   * 长截屏
   *
   * @param activity
   * @param mScrollview
   * @param footerGroup
   */
  public static void dealLongScreen(BaseActivity activity, ViewGroup mScrollview, ViewGroup footerGroup) {
    // Unlike the two-argument form, this always goes through checkAndGetPrmission and shows no
    // toast on null input.
    if (mScrollview == null || activity == null) {
      return;
    }
    WeakReference<Activity> weakActivity = new WeakReference<>(activity);
    if (weakActivity.get() == null) {
      return;
    }
    PermissionUtils.checkAndGetPrmission(weakActivity.get(), PermissionUtils.storagePermissions, new PermissionCallback() {
      @Override
      public void onSucceed() {
        RxBus.getInstance().send(12, null);
        // On grant, footerGroup is passed as contentGroup so the preview includes it.
        previewLongScreenWithFooter((BaseActivity) weakActivity.get(), mScrollview, footerGroup);
      }
    }, false, PermissionUtils.fileDownloadFunction);
  }

  public static void previewLongScreenWithFooter(BaseActivity activity, ViewGroup mScrollview, ViewGroup contentGroup, String... name) {
    // Public entry to previewLongScreen with no permission check.
    previewLongScreen(activity, mScrollview, contentGroup, name);
  }

  public static String getTaxShareContent(TaxTipList.TaxTip bean) {
    if (bean == null) {
      // A null bean becomes an empty TaxTip, so every line is built from its fields and the "--"
      // fallbacks.
      bean = new TaxTipList.TaxTip();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("企业名称：" + StringUtils.getFirstStr(bean.getOc_name(), "--"));
    // The credit code is trimmed before the fallback choice; the phone line below tries oc_tel,
    // then oc_tels, then "--".
    sb.append("\n发票税号：" + StringUtils.getFirstStr(StringUtils.trimStr(bean.oc_creditcode), "--"));
    sb.append("\n企业地址：" + StringUtils.getFirstStr(bean.getOc_addr(), "--"));
    sb.append("\n企业电话：" + StringUtils.getFirstStr(bean.oc_tel, bean.oc_tels, "--"));
    sb.append("\n开户银行：" + StringUtils.getFirstStr(bean.getBank(), "--"));
    sb.append("\n银行账户：" + StringUtils.getFirstStr(bean.getBank_account(), "--"));
    // The app name and URL from AppConstants follow a blank line; trim() at the end removes only
    // outer whitespace, not inner line breaks.
    sb.append("\n\n分享来自【" + AppConstants.APP_NAME + AppConstants.APP_URL + "】");
    return sb.toString().trim();
  }
}
