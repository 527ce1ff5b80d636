/*
 * Payload for posting a topic: company identity, text content, an optional picture list and an
 * optional linked company. The posting user is stamped from UserSession when the object is built.
 * VideoTopicPost extends it with video fields.
 */
package app.model;

import app.helper.UserSession;

import java.util.List;

public class TopicPost {
    public String oc_area;
    public String oc_code;
    public String oc_name;
    public List<String> pic_list;

    public String topic_content;

    /**
     * Field initializers read the session once at construction; the setters can overwrite both
     * values later.
     */
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();

    public String getOc_area() {
        return oc_area;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getOc_name() {
        return oc_name;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setOc_area(String oc_area) {
        this.oc_area = oc_area;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setOc_name(String oc_name) {
        this.oc_name = oc_name;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    /**
     * The link_ fields and send_product have no accessors and are set only through the public
     * fields.
     */
    public String link_oc_area;
    public String link_oc_code;
    public String link_oc_name;
    public boolean send_product;


}
