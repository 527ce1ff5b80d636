package app.model;

import java.util.List;

/**
 * Holds a user's profile fields and function settings, with paged request types for updating
 * images, settings or viewing another user. Most String fields have plain getters and setters,
 * while the rest are read as public fields. FunctionConfig records one function switch, and its
 * reverse method flips status between 1 and 0.
 */
public class UserProfile {

    public String u_name;
    public String u_business;
    public String pos_favor; //职位偏好
    public String u_signature; // 用户个性签名
    public String u_real_name; //用户真实姓名
    public String u_face; // 用户头像
    public String u_phone; //用户手机号
    public String u_position; //用户职位
    public String u_email; //用户邮箱
    /**
     * A single String even though it can carry several addresses; splitting is left to the reader.
     */
    public String u_append_email; //用户多个邮箱
    public String  u_company;
    public String  u_businessId;

    public String  bg_url;
    public String bus_favor; //用户商务偏好
    public String oc_code; //用户当前公司Code

    /**
     * Same FunctionConfig type that UserConfRequest sends, so a list can be edited and sent back
     * directly.
     */
    public List<FunctionConfig> user_conf;

    public int  u_name_count;
    /**
     * Defaults to 4 unless overwritten when the object is filled.
     */
    public int  min_to_show = 4;
    /**
     * bg_url, user_conf, min_to_show, is_del, up_count, is_up_today, check_state, check_des and
     * is_vip have no accessors, so only direct field access reaches them.
     */
    public boolean is_del; //是否删除，默认false
    public boolean u_email_status; //用户邮箱的认证状态
    public int up_count;
    public boolean is_up_today;
    public int check_state;
    public String check_des;

    public boolean is_vip;  //是否是vip，默认false不是  true:是


    public String getBus_favor() {
        return bus_favor;
    }

    public String getOc_code() {
        return oc_code;
    }

    public String getPos_favor() {
        return pos_favor;
    }

    public String getU_append_email() {
        return u_append_email;
    }

    public String getU_business() {
        return u_business;
    }

    public String getU_businessId() {
        return u_businessId;
    }

    public String getU_company() {
        return u_company;
    }

    public String getU_email() {
        return u_email;
    }

    public String getU_face() {
        return u_face;
    }

    public String getU_name() {
        return u_name;
    }

    public int getU_name_count() {
        return u_name_count;
    }

    public String getU_phone() {
        return u_phone;
    }

    public String getU_position() {
        return u_position;
    }

    public String getU_real_name() {
        return u_real_name;
    }

    public String getU_signature() {
        return u_signature;
    }

    public boolean isU_email_status() {
        return u_email_status;
    }

    public void setBus_favor(String bus_favor) {
        this.bus_favor = bus_favor;
    }

    public void setOc_code(String oc_code) {
        this.oc_code = oc_code;
    }

    public void setPos_favor(String pos_favor) {
        this.pos_favor = pos_favor;
    }

    public void setU_append_email(String u_append_email) {
        this.u_append_email = u_append_email;
    }

    public void setU_business(String u_business) {
        this.u_business = u_business;
    }

    public void setU_businessId(String u_businessId) {
        this.u_businessId = u_businessId;
    }

    public void setU_company(String u_company) {
        this.u_company = u_company;
    }

    public void setU_email(String u_email) {
        this.u_email = u_email;
    }

    public void setU_email_status(boolean u_email_status) {
        this.u_email_status = u_email_status;
    }

    public void setU_face(String u_face) {
        this.u_face = u_face;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public void setU_name_count(int u_name_count) {
        this.u_name_count = u_name_count;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public void setU_position(String u_position) {
        this.u_position = u_position;
    }

    public void setU_real_name(String u_real_name) {
        this.u_real_name = u_real_name;
    }

    public void setU_signature(String u_signature) {
        this.u_signature = u_signature;
    }

    /**
     * type defaults to 0; the one-argument constructor stores the caller's list reference, so
     * later changes to that list show in the request.
     */
    public static class ImageListRequest extends PagedSearchRequest {
        public int type = 0;
        public List<String> images;

        public ImageListRequest() {
        }

        public ImageListRequest(List<String> images) {
            this.images = images;
        }
    }

    /**
     * Stores the given list reference as user_conf, with type defaulting to 0.
     */
    public static class UserConfRequest extends PagedSearchRequest {
        public int type = 0;
        public List<FunctionConfig> user_conf;

        public UserConfRequest() {
        }

        public UserConfRequest(List<FunctionConfig> items) {
            this.user_conf = items;
        }
    }

    /**
     * Carries the target user id on top of the inherited paging fields.
     */
    public static class TargetUserRequest extends PagedSearchRequest {
        public String target_u_id;

        public TargetUserRequest() {
        }

        public TargetUserRequest(String uid) {
            this.target_u_id = uid;
        }
    }

    /**
     * sort defaults to 0 and is not set by either constructor.
     */
    public static class FunctionConfig {
        public String fun_mark;
        public String fun_code;
        public int status;
        public int sort;

        public FunctionConfig() {
        }

        /**
         * Treats 1 as on and everything else as off: 1 becomes 0, while 0 or any other value such
         * as 2 becomes 1.
         */
        public void reverse() {
            if (status == 1) {
                status = 0;
            } else {
                status = 1;
            }
        }

        /**
         * name is stored in fun_mark and code in fun_code; sort stays 0.
         */
        public FunctionConfig(String name, String code, int status) {
            this.fun_mark = name;
            this.fun_code = code;
            this.status = status;
        }
    }
}
