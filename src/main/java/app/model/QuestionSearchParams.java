/*
 * Query for Q&A lists. It carries paging (page 1 of 10 by default), keyword and match type, tag
 * and hot-topic filters, an optional other user's id, and the fields of a question being asked.
 * The session user's id and name are captured at construction.
 */
package app.model;

import android.text.TextUtils;

import app.helper.UserSession;

import java.util.List;

/**
 * 问答搜索参数
 */
public class QuestionSearchParams {

    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public String qc_id;
    public String qc_code;
    public String qc_cname;
    public String qc_title;
    public String qc_describe;
    public boolean qc_anonymous;
    public int qc_category;
    public int page_index = 1;
    public int page_size = 10;
    /**
     * 问答标题
     */
    public String keyword;
    public int match_type;
    public String target_u_id;//浏览他人的u_id
    public List<String> arr_tags;
    public int hot_topic;
    public String qc_hottopic;
    public String oc_name;
    public String oc_code;

    public QuestionSearchParams() {
    }

    /***
     * 设置目标u_id，空值时保持不变
     *
     * @param u_id
     */
    public void setTarget_u_id(String u_id) {
        if (!TextUtils.isEmpty(u_id)) {
            target_u_id = u_id;
        }
    }

    /**
     * Overrides only paging; every other field keeps its initializer value.
     */
    public QuestionSearchParams(int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
