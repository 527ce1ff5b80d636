/*
 * Holds one reply: its content, picture list, dates, ids and author details. Some of these are
 * exposed through accessors, and the rest are read directly as public fields.
 */
package app.model;

import java.util.List;

public class ReplyInfo {
    public List<String> pic_list;
    public String reply_content;
    public String reply_date;
    public String reply_gentle_time;
    /**
     * reply_date and reply_id have no accessors.
     */
    public int reply_id;
    public int topic_id;
    public String u_face;
    public String u_id;
    public String u_name;

    public List<String> getPic_list() {
        return pic_list;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_gentle_time() {
        return reply_gentle_time;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getU_face() {
        return u_face;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    /**
     * Only the author fields u_face, u_id and u_name have setters, so the reply fields are
     * assigned directly.
     */
    public void setU_face(String u_face) {
        this.u_face = u_face;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
