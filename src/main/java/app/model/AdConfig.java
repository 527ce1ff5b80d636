/*
 * Holds several lists of MateTransfer entries, one field per placement, plus a paged request type
 * whose platform and type fields get defaults in an instance initializer.
 */
package app.model;

import android.text.TextUtils;

import java.util.List;

public class AdConfig {
    public List<MateTransfer> launch_big_list, launch_normal_list, first_page_banner_new_list,
     export_ad_list, success_ad_list,discover_banner_list, banner_list,acivity_list ;

    public static class AdConfigRequest extends PagedSearchRequest{
        public String pf_type,type;{
            pf_type = "android";
            type = "launch,first_page_banner_new,activity_list";
        }

        public AdConfigRequest() {
        }

        /**
         * A null or empty argument keeps the comma-separated default type; the instance
         * initializer runs before this body, so a non-empty value overwrites it.
         */
        public AdConfigRequest(String type) {
            if (!TextUtils.isEmpty(type)){
                this.type = type;
            }
        }
    }
}
