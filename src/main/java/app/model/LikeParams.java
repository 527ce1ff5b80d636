package app.model;

/**
 * 点赞与问答、回复详情的请求参数（字段见 CommentQaRequest）
 */
public class LikeParams extends CommentQaRequest {
}
