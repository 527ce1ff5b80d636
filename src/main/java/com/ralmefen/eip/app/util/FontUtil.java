/*
 * Downloads a heavy serif font file once storage permission is granted and applies it, or other
 * typefaces, to TextViews. checkAndDowmFont skips the download when the file already exists.
 * downloadFont hands the request to a ThreadPools single pool and posts event code 54 on RxBus
 * after the file is saved. The setters ignore a null view and mostly fall back to the default bold
 * typeface when a font is null, missing or fails to load.
 */
package com.ralmefen.eip.app.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.util2.ViewUtils2;
import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.ThreadPools;

import com.belrenix.baselib.util.base.PermissionUtils;

import net.jalvovia.DownloadCallback;

import bus.RxBus;

import java.io.File;

import permission.PermissionCallback;

public class FontUtil {
    public static String defaultFontUrl = "http://appfile.fonts.example/android/fonts/SourceHanSerifCN-Heavy.otf";
    /**
     * Filled lazily by getFrontPath; an empty string means the path is not computed yet.
     */
    public static String frontPath = "";
    public enum Type {
        HAN_SERIF_CN_HEAVY
    }

    /**
     * Holds the typeface last created by setFont(TextView, Type), replaced on each such call.
     */
    private static Typeface cachedTypeface;

    private static void setDefaultBoldTypeface(TextView view) {
        if (view == null) {
            return;
        }
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void checkAndDowmFont(Activity cnt,String fontUrl, String fontPath) {
        PermissionUtils.checkAndGetPrmission(cnt, PermissionUtils.storagePermissions, new PermissionCallback() {
            @Override
            public void onSucceed() {
                // Only URLs starting with "http" (http or https) are fetched; anything else is
                // skipped without a message.
                if (!TextUtils.isEmpty(fontUrl) && fontUrl.startsWith("http")) {
                    if (FileStorage.isFileExist(fontPath)) {
                        Logger2.i("字体已保存存在:" + fontPath);
                    } else {
                        downloadFont(fontUrl, fontPath);
                    }
                }
            }
        });
    }

    public static void downloadFont(String fontUrl, final String savePath) {
        // Moves the download request off the calling thread.
        ThreadPools.executeSinglePool(() -> {
            Logger2.i("正在下载字体"+"，下载路径="+ fontUrl+"\n"+"保存路径="+ savePath);
            RxHttp.downLoadFile(fontUrl, savePath, new DownloadCallback() {
                @Override
                public void onSuccess(File file) {
                    super.onSuccess(file);
                    Logger2.i("字体已保存存在"+savePath);
                    // 54 equals Events.EVENT_CODE_54; no payload is sent, and nothing is posted on
                    // failure because only onSuccess is overridden.
                    RxBus.getInstance().send(54,null);
                }
            });
        });
    }

    public static String getFrontPath() {
        // Built once, e.g. <documents dir>/font_sourceHanSerifCN_Heavy.otf, then reused.
        if(TextUtils.isEmpty(frontPath))
        frontPath = FileStorage.dirDocuments(ViewUtils2.getContext()) + "/font_sourceHanSerifCN_Heavy.otf";
        return frontPath;
    }

    public static boolean isFontExist(String fontPath) {
        return FileStorage.isFileExist(fontPath);
    }

    public static void setFont(TextView view, Typeface typeface) {
        if (view == null) {
            return;
        }
        if (typeface == null) {
            setDefaultBoldTypeface(view);
            return;
        }
        view.setTypeface(typeface);
    }

    public static void setFontFromAssets(TextView view, String typeface) {
        if (view == null || ViewUtils2.getResources().getAssets() == null) {
            return;
        }

        Typeface tf = Typeface.createFromAsset(ViewUtils2.getResources().getAssets(), typeface);
        if (tf == null) {
            setDefaultBoldTypeface(view);
            return;
        }
        view.setTypeface(tf);
    }

    public static void setFontFromFile(TextView view, String fontPath) {
        if (view == null) {
            return;
        }

        try {
            // A missing file leaves the view's current typeface untouched, unlike the other
            // fallbacks.
            if (isFontExist(fontPath)) {
                Typeface tf = Typeface.createFromFile(fontPath);
                if (tf == null) {
                    setDefaultBoldTypeface(view);
                    return;
                }
                view.setTypeface(tf);
            }
        } catch (Exception e) {
            setDefaultBoldTypeface(view);
        }
    }



    public static void setFont(TextView view, Type type) {
        try {
            if (view == null || type == null) {
                return;
            }

            switch (type) {
                case HAN_SERIF_CN_HEAVY:
                        // Checks existence first so createFromFile is not called on a missing
                        // path.
                        if(!isFontExist(getFrontPath())){
                            setDefaultBoldTypeface(view);
                            return;
                        }
                        cachedTypeface = Typeface.createFromFile(getFrontPath());
                    if (cachedTypeface == null) {
                        cachedTypeface = Typeface.createFromFile(getFrontPath());

                    }
                    setFont(view, cachedTypeface);
                    break;
            }
        } catch (Exception e) {
            // Any failure to read the font file falls back to bold.
            setDefaultBoldTypeface(view);
        }
    }
}
