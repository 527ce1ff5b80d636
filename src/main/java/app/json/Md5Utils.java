/*
 * Computes MD5 digests of strings as lowercase hex. getMd5 and md5 return an empty string for
 * empty input or any exception. toMd5Hex hashes UTF-8 bytes, while md5 hashes its non-empty
 * arguments in order using the platform default charset.
 */
package app.json;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Utils {

    private static String toMd5Hex(String str) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] b = md.digest(str.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte anB : b) {
            // The mask turns the signed byte into 0–255, and values under 16 get a leading zero so
            // every byte becomes two hex digits: 0x0A gives "0a".
            int v = anB & 0xFF;
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    public static String getMd5(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            return md5(str);
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(String... strings) {
        if (strings == null || strings.length == 0) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            boolean emptyString = true;
            for (String str : strings) {
                if (!TextUtils.isEmpty(str)) {
                    // Null and empty parts are skipped, so md5("a", "", "b") equals md5("ab").
                    md.update(str.getBytes());
                    emptyString = false;
                }
            }
            if (emptyString) {
                return "";
            }
            BigInteger bi = new BigInteger(1, md.digest());
            // BigInteger drops leading zero digits, so the hex is left-padded with zeros to 32
            // characters.
            return String.format("%32s", bi.toString(16)).replace(' ', '0');

        } catch (Exception e) {
            return "";
        }
    }
}
