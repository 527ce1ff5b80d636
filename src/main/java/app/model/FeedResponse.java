/*
 * Groups the types used for the activity feed: FeedListResult is a returned page, SearchParams is
 * the query sent for it, and FeedPost is one post in list_show. SearchParams stamps the session
 * user when it is constructed and pages from 1 with 10 items.
 */
package app.model;

import android.text.TextUtils;

import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.QysTi;

import app.helper.UserSession;

import java.util.List;

public class FeedResponse {
    /***
     * 动态列表
     */
    public static class FeedListResult {
        public boolean status;
        public String remark;
        /**
         * Posts to display; list_ext and list_new carry extra items of other bean types alongside
         * them.
         */
        public List<FeedPost> list_show;
        public List<ClaimEipDetailBean.ExItem> list_ext;
        public List<QysTi> list_new;
    }

    public static class SearchParams {
        /**
         * Captured once when SearchParams is constructed.
         */
        public String u_id = UserSession.getUid();
        public String u_name = UserSession.getUname();
        /***
         * 页码
         */
        public int page_index = 1;
        /***
         * 每页条数
         */
        public int page_size = 10;
        public String is_mine_said;
        /***
         * 动态类型
         */
        public String mine_filter_type;
        public String keyword;
        public int search_type;

        public String target_u_id;

        /***
         * 设置目标u_id，空值时保持不变
         * @param u_id
         */
        public void setTarget_u_id(String u_id) {
            if (!TextUtils.isEmpty(u_id)) {
                // Because empty input is ignored, a target set earlier survives a later call with
                // an empty id, and this setter cannot clear it.
                target_u_id = u_id;
            }
        }
    }

    /***
     * 说说实体类
     */
    public static class FeedPost {
        public int answer_count;
        public int es_id;
        public String u_head;
        public boolean has_liked;
        public String es_title;
        public String es_content;
        public String time;
        public String apli_status;
        public String es_authUser;
        public String es_createUser;
        public String es_authtime;
        public String es_indentiId;
        public int es_status;
        public int es_createUserId;
        public int es_authUserId;
        public int es_collectCount;
        public int es_favorCount;
        public String es_createtime;
        public String es_remark;
        public int es_commentCount;
        public String es_userPhoto;
        public String es_tags;
        public String es_title_h;
        public int like_count;
        public String a_type;
        public String oc_area;
        public String oc_code;
        public String oc_name;
        public boolean can_delete;
        public int es_is_personl;
        public List<String> pic_list;
        public int says_id;
    }
}
