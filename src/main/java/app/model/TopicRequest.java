/*
 * Topic request bean that takes the user id and name from UserSession in its constructor and
 * exposes every field through a plain getter and setter.
 */
package app.model;

import app.helper.UserSession;

public class TopicRequest {

    /**
     * s_id and oc_code stay null until set.
     */
    public String s_id;
    public String oc_code;
    /**
     * topic_id and topic_type are ints and stay 0 unless set.
     */
    public int topic_id;
    public int topic_type;

    public String u_id;
    public String u_name;

    public TopicRequest() {

        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
    }


    public String getOc_code() {
        return oc_code;
    }

    public String getS_id() {
        return s_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    /**
     * setU_id and setU_name overwrite the session values captured at construction.
     */
    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
