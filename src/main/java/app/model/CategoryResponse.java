/*
 * Plain data holder for a category tree reply: a return code, a list of top-level nodes, each with
 * several URL strings and a list of child entries, and a list of extra strings.
 */
package app.model;

import java.util.List;

public class CategoryResponse {
    public String retcode;
    public List<CategoryNode> data;
    public List<String> extend;

    public static class CategoryNode {
        public String url1;
        public String type;
        public String dayurl;
        public String id;
        public String excurl;
        public String title;
        public String url;
        public String weekurl;
        public List<CategoryChild> children;
    }

    public static class CategoryChild {
        public String type;
        public String id;
        public String title;
        public String url;
    }
}
