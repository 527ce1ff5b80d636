// Stand-in for PictureSelector 3.10's SandboxTransformUtils (library not served): copies a picked file into the app's own storage.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SandboxTransformUtils {
    public static String copyPathToSandbox(Context context, String url, String mineType) {
        Uri uri = Uri.parse(url);
        String extension = mineType != null && mineType.contains("/") ? mineType.substring(mineType.indexOf('/') + 1) : "jpg";
        File dir = new File(context.getFilesDir(), "Sandbox");
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + "." + extension);
        dir.mkdirs();
        try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme()) ? new FileInputStream(uri.getScheme() == null ? url : uri.getPath())
                : context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
