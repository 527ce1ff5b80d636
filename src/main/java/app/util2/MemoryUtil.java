/*
 * Reads the device's RAM figures from ActivityManager.MemoryInfo, either as a labelled debug
 * string or as a check against a gigabyte threshold.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

public class MemoryUtil {

    public static final String KEY_MEM_TOTAL = "MemTotal";         // 系统总内存

    public static final String KEY_MEM_FREE = "MemFree";             // 系统空闲内存

    private static final String MEMINFO_PATH = "/proc/meminfo"; // 系统内存信息文件

    private static final String TAG = "i4.f1";

    /**
     * A null context gives "". The string shows available and total RAM as raw bytes, total RAM in
     * GiB, and both again formatted by Formatter.formatFileSize.
     */
    public static String getTotalMemoryInfo(Context context) {
        if(context == null){
            return "";
        }
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        StringBuilder sb = new StringBuilder();
        //系统剩余内存
        sb.append("\u53ef\u7528RAM:").append(mi.availMem + "B").append(",")
          //系统总内存
          .append("\u603bRAM:").append(mi.totalMem + "B")
          .append("\n\u603bRAM(\u683c\u5f0f\u5316)").append((double)mi.totalMem / 1024 / 1024 / 1024 + "G")
          .append("\r\n")
          .append(Formatter.formatFileSize(context, mi.availMem)).append(",")
          .append("\ntotalMem:"+mi.totalMem)
          .append(Formatter.formatFileSize(context, mi.totalMem));
        return sb.toString();
    }

    /**
     * True only when total RAM in GiB is strictly greater than sizeG: 4.0 GiB with sizeG 4 gives
     * false, 5.6 GiB gives true. A null context gives false.
     */
    public static boolean isMemoryOver(Context context, int sizeG){
        boolean ret = false;
        if(context == null){
            return ret;
        }
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        double totalStorage = (double)mi.totalMem / 1024.00 / 1024.00 / 1024.00;
        if(totalStorage > sizeG){
            ret = true;
        }
        return ret;
    }

}
