/*
 * Extracts a zip file entry by entry into a folder and reports where the content landed. While
 * streaming, it tracks whether all entries share one top-level folder name. It throws on any entry
 * whose canonical path would leave the target folder.
 */
package app.json;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * zip 解压
 */
public class ZipUtils {

    /**
     * 解压到 outPathString，返回压缩包内的顶层目录（没有顶层目录时返回 outPathString）
     */
    public static String unZipFolder(String zipFileString, String outPathString) throws IOException {
        String topDir = null;
        boolean singleTop = true;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                int slash = name.indexOf('/');
                // The top folder is the text before the first slash. A root-level file, a name
                // starting with a slash, or a second distinct top name clears singleTop. E.g. a/x
                // and a/y return outPath/a, while a/x with b/y returns outPath.
                String top = slash > 0 ? name.substring(0, slash) : null;
                if (top == null || (topDir != null && !topDir.equals(top))) {
                    singleTop = false;
                } else if (topDir == null) {
                    topDir = top;
                }
                File file = new File(outPathString, name);
                // Canonical paths resolve ".." and links, so a name like ../x is caught even
                // though it looks relative.
                String baseCanon = new File(outPathString).getCanonicalPath();
                String fileCanon = file.getCanonicalPath();
                if (!fileCanon.equals(baseCanon) && !fileCanon.startsWith(baseCanon + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + name);
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created for files too, since an archive need not list directory
                // entries before their files.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // ZipInputStream signals end of stream at the end of the current entry, so
                    // copy writes only this entry.
                    copy(in, out, buffer);
                }
            }
        }
        return singleTop && topDir != null ? new File(outPathString, topDir).getPath() : outPathString;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
