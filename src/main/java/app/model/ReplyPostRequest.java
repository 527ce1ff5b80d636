/*
 * Request body for posting a reply to a topic, including the target user and optional picture
 * list. When the object is built, option is taken from QzTypeUtil.getAppType(), and u_id and
 * u_name are taken from UserSession. These values stay fixed afterwards unless the setters replace
 * them.
 */
package app.model;

import app.helper.UserSession;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import java.util.List;

public class ReplyPostRequest {
    public int option = QzTypeUtil.getAppType();
    public String reply_content;
    public String target_u_id;
    public int topic_id;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    /**
     * pic_list and the atr_, ctr_ and ctt_ fields have no accessors and are assigned directly.
     */
    public List<String> pic_list;
    public String v1;
    public String atr_u_uid;
    public String atr_u_name;
    public String atr_m_uid;
    public String atr_teizi;
    public String atr_content;
    public String ctr_u_uid;
    public String ctr_u_name;
    public String ctr_m_uid;
    public String ctr_teizi;
    public String ctr_content;
    public String ctt_oc_code;


    public int getOption() {
        return option;
    }

    public String getTarget_u_id() {
        return target_u_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public String getV1() {
        return v1;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * reply_content has a setter but no getter, so it is read through the public field.
     */
    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setTarget_u_id(String target_u_id) {
        this.target_u_id = target_u_id;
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
}
