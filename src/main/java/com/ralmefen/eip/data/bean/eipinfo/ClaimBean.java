/*
 * Groups the request and response shapes for claiming an organisation entry. These are a search
 * result listing SearchItem matches, requests built on ClaimBaseRequest, and the edit info
 * returned with its category, history and company lists. ShowType pairs a Type with a display
 * value. Only ClaimBean, SearchItem and ShowType declare Serializable, because nested static
 * classes do not inherit it from the outer class.
 */
package com.ralmefen.eip.data.bean.eipinfo;

import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.io.Serializable;
import java.util.List;

import app.helper.UserSession;

public class ClaimBean implements Serializable {

    public static class ClaimEmpty {

    }

    public static class ClaimSearchResult {
        public String remark;
        public boolean status;
        public List<SearchItem> oc_list;
    }

    public static class SearchItem implements Serializable {
        public String oc_code;
        public String match_tag;
        public String oc_name;
        public String oc_area;
        public String hl_text;
    }

    /**
     * u_id and u_name are read from UserSession once, when each instance is built, so a request
     * created before the session changes keeps the earlier values.
     */
    public static class ClaimBaseRequest {
        public String u_id = UserSession.getUid();
        public String u_name = UserSession.getUname();
        public String oc_code;
        public String claim_tel;
        public String claim_mail;
        public String claim_cat;
        public boolean resendcode;
    }

    /**
     * Inherits the session-derived fields and the claim contact fields; OKcode starts as true for
     * every new instance.
     */
    public static class ClaimCodeRequest extends ClaimBaseRequest {
        public boolean OKcode = true;
        public String OKcodeVal;
        public List<String> images;
    }

    public static class ClaimEditRequest {
        /**
         * Defaults to a fixed action string that neither constructor changes; only the
         * one-argument form sets oc_code.
         */
        public String ac = "get_claim_cat_list";
        public String oc_code;
        public String claim_id;
        public boolean is_edit_model;

        public ClaimEditRequest() {
        }

        public ClaimEditRequest(String oc_code) {
            this.oc_code = oc_code;
        }
    }

    public static class ClaimEditInfo {
        public ClaimCategoryDic claim_cat_dic;
        public String sendedcode;
        public String remark;
        public boolean status;
        public List<ClaimEditItem> list_edit;
        public List<?> claim_his;
        public List<OrgCompanyBean.OcListBean> oc_list;
    }

    public static class ClaimCategoryDic {
        public String catCode;
        public String catName;
        public String catDesc;
    }

    public static class ClaimEditItem {
        public String checkretmsg;
        public String checkedtime;
        public int id;
        public int claimstate;
        public int u_id;
        public String oc_code;
        public String oc_name;
        public String oc_area;
        public String oc_tel;
        public String oc_mail;
        public String claimcat;
        public String createtime;
        public String dateusedend;
        public String claimfiles;
        /**
         * Typed as Object, unlike the String field of the same name in ClaimEditInfo, so it
         * accepts any value shape.
         */
        public Object sendedcode;
        public String sendedcodetime;
        public List<String> images;
    }

    public static class ShowType  implements Serializable {
        public Type type;
        public String value;
        public String verifyTypeName;
        public boolean showMore;

        public ShowType() {
        }

        public ShowType(Type type, String value, String verifyTypeName, boolean showMore) {
            this.type = type;
            this.value = value;
            this.verifyTypeName = verifyTypeName;
            this.showMore = showMore;
        }
    }

    public enum Type {
        /**
         * Each constant holds a fixed string, exposed through getValue, that differs from the
         * constant's own name.
         */
        NORMAL("a"), EMAIL("base"), PHONE("c");

        private final String value;
        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }
}
