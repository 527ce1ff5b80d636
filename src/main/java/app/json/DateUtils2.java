/*
 * Two static text helpers: one cuts a date-time string down to its date part, the other joins the
 * recognised words of a dictation result held in JSON.
 */
package app.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.Logger2;

/**
 * 日期文本与听写结果解析
 */
public class DateUtils2 {

    /**
     * 去掉时间部分，如 "2020-05-01T00:00:00" 或 "2020-05-01 08:00:00" 得 "2020-05-01"
     */
    public static String isTtime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        int end = date.indexOf('T');
        // The 'T' separator is tried first, then a space. A string with neither, or one starting
        // with the separator (index 0, e.g. "T08:00"), comes back unchanged.
        if (end < 0) {
            end = date.indexOf(' ');
        }
        return end > 0 ? date.substring(0, end) : date;
    }

    /**
     * 讯飞听写结果 JSON：依次取 ws 中每个词的第一个候选 cw[0].w 拼接
     */
    public static String parseIatResult(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                sb.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        return sb.toString();
    }
}
