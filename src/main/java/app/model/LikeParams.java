package app.model;

import app.helper.UserSession;

/**
 * 点赞与问答、回复详情的请求参数
 */
public class LikeParams {
    public String u_id = UserSession.getUid();
    public int cr_id;//回复ID
    public int qc_id;//问答ID
    public String like_category;
    public int page_index;
    public int page_size;
}
