/*
 * Turns a string into GZIP bytes encoded as Base64 text, and back again. compress encodes the
 * string with the platform default charset and uncompress decodes with it too, so a round trip is
 * exact only when both sides share that charset. compress returns null or empty input unchanged.
 * uncompress returns null for null input or for bytes that are not GZIP.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 通过GZIP方式压缩字符串
 */
public class StringCompressor {


    /**
     * 字符串压缩方法
     * @param primStr   要压缩的原始的字符串
     * @return          压缩后的字符串
     */
    public static String compress (String primStr) {
        if (primStr == null || primStr.length () == 0) {
            return primStr;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzos = null;
        try {
            gzos = new GZIPOutputStream( out );
            gzos.write(primStr.getBytes());
        } catch (IOException e) {
        }finally {
            if (gzos != null )
                try {
                    // GZIPOutputStream writes its trailer only on close, so this close must run
                    // before out is read below.
                    gzos.close();
                } catch (IOException e) {
                }
        }
        // Base64.DEFAULT wraps lines every 76 characters, and uncompress decodes with the same
        // flag.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 字符串解压缩方法
     * @param compressedStr 要解压的原始字符串
     * @return              解压缩后的字符串
     */
    public static String uncompress (String compressedStr) {
        if (compressedStr == null ) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null ;
        byte [] compressed = null ;
        String decompressed = null ;
        try {
            // Invalid Base64 throws IllegalArgumentException, which the IOException catch does not
            // handle; valid Base64 that is not GZIP gives null. For example, uncompress("")
            // decodes to zero bytes, reading the GZIP header fails, and null is returned.
            compressed = Base64.decode(compressedStr, Base64.DEFAULT);
            in = new ByteArrayInputStream(compressed);
            ginzip  = new GZIPInputStream(in);
            byte [] buffer = new byte[1024] ;
            int offset = -1;
            // read returns how many bytes, up to 1024, were inflated into buffer, or -1 at the end
            // of the stream; only that many bytes are copied.
            while ((offset = ginzip.read(buffer)) != -1){
                out.write(buffer, 0, offset);
            }
            // Decoded with the default charset, which matches getBytes() in compress.
            decompressed = out.toString();
        } catch (IOException e) {
        } finally {
            if (ginzip != null ) {
                try {
                    ginzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null ) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null ) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return decompressed;
    }

}
