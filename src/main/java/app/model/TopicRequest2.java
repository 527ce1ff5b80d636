/*
 * Builds a topic request whose u_id and u_name are read from UserSession in the no-argument
 * constructor, which the other two constructors call first before setting topic_id and op_type. No
 * constructor takes the remaining string fields; they are set directly.
 */
package app.model;

import app.helper.UserSession;

public class TopicRequest2 {

    public TopicRequest2() {
        u_id= UserSession.getUid();
        u_name= UserSession.getUname();
    }

    public TopicRequest2(int topic_id) {
        this();
        this.topic_id = topic_id;
    }
    /**
     * Also sets op_type; with the one-argument form, op_type stays 0.
     */
    public TopicRequest2(int topic_id,int _type) {
        this();
        this.topic_id = topic_id;
        op_type=_type;
    }


    public int op_type;

    public int getOp_type() {
        return op_type;
    }

    public int getTopic_id() {
        return topic_id;
    }

    /**
     * Declared after its getter; Java allows fields to be declared anywhere in the class body.
     */
    public int topic_id;

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String u_id;
    public String u_name;

    public void setOp_type(int op_type) {
        this.op_type = op_type;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV1() {
        return v1;
    }

    public String v1;
    public String all_u_uid;
    public String all_u_name;
    public String all_type;
    public String all_teizi;
    public String cll_u_uid;
    public String cll_u_name;
    public String cll_type;
    public String cll_teizi;

}
