/*
 * Groups the response and request types for posts: a post's detail, a generic string-list result,
 * industry items with their list result, and two paged request types that extend
 * PagedSearchRequest.
 */
package app.model;

import java.util.List;

/***
 * 问行响应实体类
 */
public class PostResponses {
    public static class PostDetail {
        public int es_id;
        public String u_head;
        public String es_title_h;
        public String es_title;
        public String es_content;
        public String time;
        public String apli_status;
        /**
         * Typed as Object, as are es_indentiId, es_remark, es_userPhoto and es_tags, so readers
         * must check the runtime type before use.
         */
        public Object es_authUser;
        public String es_createUser;
        public String es_authtime;
        public Object es_indentiId;
        public int es_status;
        public int es_createUserId;
        public int es_authUserId;
        public int es_collectCount;
        public int es_favorCount;
        public String es_createtime;
        public Object es_remark;
        public int es_commentCount;
        public Object es_userPhoto;
        public Object es_tags;
        public String oc_area;
        public String oc_code;
        public String oc_name;
        public boolean can_delete;
        public boolean is_personl;
        public List<String> pic_list;
    }

    public static class ResultData {
        public boolean status;
        public String remark;
        public List<String> data;
    }

    public static class IndustryItem {
        public int a_type;
        public String a_type_despt; //行业名称
        public String oc_code;
        public String oc_name;
        public String oc_area;
        /**
         * Selection state is held on the item itself and defaults to false.
         */
        public boolean selected;

    }

    public static class IndustryListResult {
        public boolean status;
        public String remark;
        public List<IndustryItem> list;
    }

    public static class PostIdParams extends PagedSearchRequest {
        /**
         * Adds only a string id to PagedSearchRequest.
         */
        public String id;
    }

    public static class TopicPostParams extends PagedSearchRequest {
        /**
         * Adds to PagedSearchRequest the industry code, text and pictures, plus a says_id kept as
         * a string.
         */
        public String a_type; //行业编码
        public String topic_content; //话题内容
        public List<String> pic_list; //图片列表
        public String says_id;
    }
}
