/*
 * Paged request for the comments under a Q&A entry, stamped with the session user at construction.
 */
package app.model;

import app.helper.UserSession;

/***
 * 评论列表请求参数
 */
public class CommentQaRequest {
    public int page_index;//页码
    public int page_size;//每页条数
    public String u_id = UserSession.getUid();
    public String u_name = UserSession.getUname();
    public int qc_id; //问答id
    public String like_category;
    public int cr_id;
}
