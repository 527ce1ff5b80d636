/*
 * Builds ACTION_VIEW intents for a PDF, ZIP or Excel file at a path, each with a fixed MIME type
 * rather than one read from the file name.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.util2.IntentHelper;

/**
 * 用第三方应用打开文件的 Intent
 */
public class FileIntentUtils {

    public static Intent getPdfFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/pdf");
    }

    public static Intent getZipFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/zip");
    }

    public static Intent getExcelFileIntent(Context context, String path) {
        return getFileIntent(context, path, "application/vnd.ms-excel");
    }

    private static Intent getFileIntent(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // receiving app open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(IntentHelper.getUriForFile(context, new File(path)), type);
        return intent;
    }
}
