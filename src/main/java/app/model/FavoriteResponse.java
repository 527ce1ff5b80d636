/*
 * Models a favorites result: a count, a list of FavoriteItem records and a list of GroupItemBean
 * groups. Each item links a company, given by name, code and area, to a favorite id, a date, a
 * group id and a ShareholderRecord note.
 */
package app.model;

import com.ralmefen.eip.data.bean.GroupItemBean;

import java.util.List;

public class FavoriteResponse {

    /**
     * Set separately from favorite_list; nothing here keeps count equal to the list size.
     */
    public int count;
    public List<FavoriteItem> favorite_list;

    public List<GroupItemBean> favorite_group;

    public static class FavoriteItem {

        public String favorite_date;
        public int favorite_id;
        /**
         * Holds a nested ShareholderRecord object rather than text; null until set.
         */
        public ShareholderRecord favorite_note;
        /**
         * Public field only, so it is read and written directly.
         */
        public int favorite_note_count;
        public int g_gid;
        public String oc_area;
        public String oc_code;
        public String oc_name;


        public String getFavorite_date() {
            return favorite_date;
        }

        public int getFavorite_id() {
            return favorite_id;
        }

        public ShareholderRecord getFavorite_note() {
            return favorite_note;
        }

        public int getG_gid() {
            return g_gid;
        }

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_name() {
            return oc_name;
        }

        public void setFavorite_date(String favorite_date) {
            this.favorite_date = favorite_date;
        }

        public void setFavorite_id(int favorite_id) {
            this.favorite_id = favorite_id;
        }

        public void setFavorite_note(ShareholderRecord favorite_note) {
            this.favorite_note = favorite_note;
        }

        public void setG_gid(int g_gid) {
            this.g_gid = g_gid;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

    }
}
