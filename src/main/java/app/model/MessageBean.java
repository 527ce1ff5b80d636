/*
 * Message payload whose sender id and name are copied from UserSession when the object is built.
 */
package app.model;

import app.helper.UserSession;

public class MessageBean {
    public String txt;
    public String uid =UserSession.getUid();
    public String uname =UserSession.getUname();
    public String MsgTxt;

    public MessageBean() {
    }

    /**
     * Stores the same content in both txt and MsgTxt.
     */
    public MessageBean(String content) {
        this.MsgTxt = content;
        this.txt = content;
    }
}
