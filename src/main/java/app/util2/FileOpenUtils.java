/*
 * Opens an existing file in whichever installed app the user picks from a chooser, taking the MIME
 * type from the file extension.
 */
package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import java.io.File;

import app.util3.ToastUtils;

/**
 * 用第三方应用打开文件
 */
public class FileOpenUtils {

    public static void openFileByThird(Activity activity, File file) {
        if (activity == null || file == null || !file.exists()) {
            return;
        }
        String name = file.getName();
        // Everything after the last dot, lowercased; a name without a dot gives index 0, so the
        // whole name is looked up.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(IntentHelper.getUriForFile(activity, file), type == null ? "*/*" : type);
        try {
            activity.startActivity(Intent.createChooser(intent, "打开方式"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.longToast(activity, "没有找到打开该文件的应用程序");
        }
    }
}
