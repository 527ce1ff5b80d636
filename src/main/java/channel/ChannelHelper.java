/*
 * Reads a channel name stored inside the installed APK's signing block. getChannel finds the
 * central directory offset, checks the 24-byte footer just before it, then walks the block's
 * length-id-value entries for CHANNEL_BLOCK_ID and parses that value as JSON; any exception or
 * missing piece returns null.
 */
package channel;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Walle channel reader: reads "channel" from the id-0x71777777 entry of the
 * APK signing block.
 */
public class ChannelHelper {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getPackageCodePath(), "r")) {
            long cdOffset = centralDirectoryOffset(apk);
            // Also rejects the -1 returned when no record is found.
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            // The footer holds the block size and then two fixed 8-byte magic values; any mismatch
            // means there is no block.
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
            // Starting blockSize bytes before the central directory and reading blockSize - 24
            // bytes stops just short of the footer.
            ByteBuffer pairs = read(apk, cdOffset - blockSize, (int) blockSize - 24);
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                int id = pairs.getInt();
                // The length counts the 4-byte id, so an entry whose length is 20 has 16 value
                // bytes.
                int valueLen = (int) len - 4;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                }
                pairs.position(pairs.position() + valueLen);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static long centralDirectoryOffset(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        // The 22-byte record plus up to 0xffff trailing bytes; scanning from scan - 22 keeps a
        // whole record after each candidate.
        int scan = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer tail = read(apk, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                // Masked so the 32-bit field is read as unsigned.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
