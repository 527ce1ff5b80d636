/*
 * Groups three small holders built around a code value: an introduction and status record, a link
 * record whose getters fall back to other values, and a code request that adds one code to the
 * paged search parameters it inherits.
 */
package app.model;

import app.config2.AppConstants;
import app.util3.StringUtils;

public class CodeGroup {
    public static class IntroductionItem {
        public boolean status;
        public String remark;

        public boolean have_received;
        public String introduction;

        public String code;
    }

    public static class LinkItem {
        public String url;
        public String title;
        public String txt;

        public String code;

        public LinkItem() {
        }

        public LinkItem(String url, String title, String txt) {
            this.url = url;
            this.title = title;
            this.txt = txt;
        }

        /**
         * Passes the title first and AppConstants.APP_NAME second to StringUtils.getFirstStr, so
         * the app name is the candidate tried after the title.
         */
        public String getTitle() {
            return StringUtils.getFirstStr(title, AppConstants.APP_NAME);
        }

        /**
         * Same pattern as getTitle, with txt tried before title.
         */
        public String getTxt() {
            return StringUtils.getFirstStr(txt, title);
        }
    }

    /**
     * The one-argument constructor sets only code; the inherited paging fields keep their
     * defaults.
     */
    public static class CodeItem extends PagedSearchRequest {
        public String code;

        public CodeItem() {
        }

        public CodeItem(String code) {
            this.code = code;
        }
    }
}
