/*
 * The outer class holds only the nested QuestionDetail, which carries a status flag, an untyped
 * remark, a list of answers and a list of feed posts.
 */
package app.model;

import java.util.List;

/**
 * raw packet for question detail
 */
public class QuestionDetailWrapper {

    public static class QuestionDetail {
        public boolean status;
        public Object remark;

        public List<QuestionInfo.Answer> list_reply;
        public List<FeedResponse.FeedPost> list_show;
    }


}
