/*
 * One flat class serves as both a single question and a response envelope. It holds question
 * fields plus lists of further QuestionInfo objects (data, list_question), a nested question,
 * answer lists and hot-topic lists. Because it refers to its own type, instances can nest to any
 * depth. Every reference field starts null and every int starts at 0.
 */
package app.model;

import java.util.List;

public class QuestionInfo {
    public String ask_u_head;
    public String ask_u_name;
    public int cr_id;

    public boolean is_follow;
    /**
     * A self-typed list; nothing prevents an entry from referring back to this same object.
     */
    public List<QuestionInfo> data;

    public String tips_info;
    public String qc_titleh;
    public String qc_describe;
    public String qc_date;
    public String qc_answer;
    /**
     * Both this string and the int qc_answer_count exist; nothing here keeps them in agreement.
     */
    public String qc_answer_count_str;
    public String qc_hottopic;
    public String qc_title;
    public String link_url;
    public String time;
    public String qc_code;
    public String qc_answer_uid;
    public String qc_area;
    public String qc_answer_uname;
    public String qc_answer_u_head;
    public boolean up_down_flag;
    public boolean qc_anonymous;
    public int qc_answer_count;
    public int qc_like_count;
    public int qc_id;
    public String qc_uid;
    public String qc_uname;


    public String u_head;
    public boolean status;
    public List<QuestionInfo> list_question;
    public QuestionInfo question;
    /**
     * A String here, while QuestionDetailWrapper.QuestionDetail.remark is an Object.
     */
    public String remark;
    public List<Answer> list_reply;
    /**
     * list_reply and list_dtl share the Answer type but are separate lists, filled independently.
     */
    public List<Answer> list_dtl;
    public List<HotTopic> arr_hot;
    public String qc_cname;
    public Answer reply;

    /**
     * Envelope holding only a data list of Answer objects.
     */
    public static class AnswerWrapper {
        public List<QuestionInfo.Answer> data;
    }

    /**
     * Flat reply record; int fields such as cr_id, cr_parentid and cr_upnum read 0 when absent,
     * and the booleans read false.
     */
    public static class Answer {
        public String info;
        public String time;

        public String qc_uname;

        public String qc_area;

        public String qc_answer;

        public int cr_bestanswer;
        public String u_head;
        public int qc_id;
        public String cr_content;
        public int qc_answer_count;
        public String cr_uhead;
        public int cr_othid;
        public int cr_parentid;
        public String cr_uname;
        public String ask_u_head;
        public String ask_u_name;
        public String ask_time;
        public String ask_u_id;
        public String ask_title;
        public int cr_id;
        public String cr_date;
        public boolean cr_anonymous;
        public int cr_upnum;
        public boolean up_down_flag;


        public int qc_like_count;

        public int cr_type;

        public boolean ask_anonymous;
        public String cr_uid;
    }

}
