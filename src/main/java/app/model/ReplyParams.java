/*
 * Request body for posting a reply, with the app type and the QA reply category filled in from
 * QzTypeUtil at construction.
 */
package app.model;

import app.helper.UserSession;

import com.ralmefen.eip.app.util.qz.QzTypeUtil;

public class ReplyParams {
    public String content;
    public int parentid;
    public int cr_id;
    public int othid;
    /**
     * Both anonymity flags default to false.
     */
    public boolean qc_anonymous;
    public boolean cr_anonymous;
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public int option = QzTypeUtil.getAppType();
    //回复类型
    public int post_category = QzTypeUtil.ReplyType.QA.getValue();

}
