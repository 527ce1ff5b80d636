/*
 * Converts between bitmaps, files and Base64 text. bitmaptoString compresses a bitmap to JPEG at
 * the given quality before encoding it, and stringtoBitmap reverses this, returning null when
 * decoding fails. fileToString and encodeBase64File each read a whole file into memory and then
 * encode it. decoderBase64File writes decoded bytes to a path. Every method uses Base64.DEFAULT,
 * which inserts line breaks, so text produced by one method decodes with the others.
 */
package app.json;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class  BitmapCodec  {

    /**
     * 把Bitmap转Base64字符串
     *
     */
    public static String bitmaptoString(Bitmap bitmap, int mbitmapQuality) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Quality ranges from 0 to 100. JPEG keeps no alpha channel, so transparent areas do not
        // survive the round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, mbitmapQuality, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * 把Base64字符串转Bitmap
     *
     */
    public static Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // A malformed Base64 string throws inside the try, and decodeByteArray returns null for
        // bytes it cannot read as an image, so both cases end in a null result.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
        }
        return bitmap;
    }

    public static String fileToString(String filePath) throws Exception {
        byte[] data = readStream(filePath);
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 从文件流中读取文件信息
     *
     */
    public static byte[] readStream(String fileName) throws Exception {
        FileInputStream fs = new FileInputStream(fileName);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        // read returns -1 at end of stream, and only the len bytes actually read are copied. For
        // example, a 2500-byte file arrives as chunks of 1024, 1024 and 452.
        while ((len = fs.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        fs.close();
        return outStream.toByteArray();
    }

    /**
     * 对文件进行Base64编码
     *
     */
    public static String encodeBase64File(String file) throws Exception {
        File originfile = new File(file);
        FileInputStream inputFile = new FileInputStream(originfile);
        // The buffer is sized from the file length before reading, and the int cast limits this
        // path to files under 2 GB.
        byte[] buffer = new byte[(int) originfile.length()];
        int off = 0, n;
        // The loop is needed because read may return fewer bytes than requested. It stops when the
        // buffer is full or the stream ends.
        while (off < buffer.length && (n = inputFile.read(buffer, off, buffer.length - off)) != -1) {
            off += n;
        }
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 对字符串进行Base64解码存储为文件
     *
     */
    public static void decoderBase64File(String base64Code, String savePath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        // FileOutputStream creates the file at savePath, or truncates it if it already exists.
        FileOutputStream out = new FileOutputStream(savePath);
        out.write(buffer);
        out.close();
    }
}
