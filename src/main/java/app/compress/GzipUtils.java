/*
 * Inflates a whole gzip byte array in memory, 4096 bytes at a time, and rethrows read errors as
 * unchecked exceptions.
 */
package app.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;

/**
 * gzip 解压
 */
public class GzipUtils {

    /**
     * 数据不是合法的 gzip 时抛出 UncheckedIOException
     */
    public static byte[] deGzip(byte[] data) {
        // The GZIPInputStream constructor reads the header, so empty or non-gzip input already
        // fails here with an IOException.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
