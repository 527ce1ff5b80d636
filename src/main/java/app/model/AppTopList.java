/*
 * Models a list of items, each a flat record of ids, order, type, status and text fields such as
 * title, brief, image and link URLs. The outer class only wraps the list. Each AppTopItem exposes
 * every field both as a public field and through a getter and setter, so setting a value either
 * way has the same effect. No method validates, converts or sorts anything, and dates and times
 * are kept as strings exactly as given.
 */
package app.model;

import java.util.List;

public class AppTopList {


    /**
     * Public, and written directly by the setter below, so the list object the caller passes is
     * the one stored; later changes to that list show through getAppTop. Null until set.
     */
    public List<AppTopItem> AppTop;

    public List<AppTopItem> getAppTop() {
        return AppTop;
    }

    public void setAppTop(List<AppTopItem> AppTop) {
        this.AppTop = AppTop;
    }

    /**
     * Static nested, so an item can be created without an AppTopList. Until set, its int fields
     * hold 0, its boolean holds false and its String fields hold null, which callers must expect
     * when a value was never filled in.
     */
    public static class AppTopItem {

        /**
         * Time and date values such as this one, n_date and n_publishTime are plain strings;
         * nothing here parses them or checks their format.
         */
        public String n_allowTime;
        public int n_blk_id;
        public String n_brief;
        public String n_cssClass;
        public String n_date;
        public int n_iconType;
        public int n_id;
        public String n_imageUrl;
        public String n_linkUrl;
        /**
         * Nothing in this class orders items by n_order; the list keeps whatever order it was
         * given.
         */
        public int n_order;
        public int n_pg_id;
        /**
         * The only boolean field; its getter is named isN_publish rather than get, following the
         * bean convention for booleans.
         */
        public boolean n_publish;
        public String n_publishTime;
        public String n_publisher;
        public String n_sourceClassId;
        public String n_sourceId;
        public int n_status;
        public String n_subtitle;
        public String n_target;
        public String n_title;
        public int n_type;

        public String getN_allowTime() {
            return n_allowTime;
        }

        public int getN_blk_id() {
            return n_blk_id;
        }

        public String getN_brief() {
            return n_brief;
        }

        public String getN_cssClass() {
            return n_cssClass;
        }

        public String getN_date() {
            return n_date;
        }

        public int getN_iconType() {
            return n_iconType;
        }

        public int getN_id() {
            return n_id;
        }

        public String getN_imageUrl() {
            return n_imageUrl;
        }

        public String getN_linkUrl() {
            return n_linkUrl;
        }

        public int getN_order() {
            return n_order;
        }

        public int getN_pg_id() {
            return n_pg_id;
        }

        public String getN_publishTime() {
            return n_publishTime;
        }

        public String getN_publisher() {
            return n_publisher;
        }

        public String getN_sourceClassId() {
            return n_sourceClassId;
        }

        public String getN_sourceId() {
            return n_sourceId;
        }

        public int getN_status() {
            return n_status;
        }

        public String getN_subtitle() {
            return n_subtitle;
        }

        public String getN_target() {
            return n_target;
        }

        public String getN_title() {
            return n_title;
        }

        public int getN_type() {
            return n_type;
        }

        public boolean isN_publish() {
            return n_publish;
        }

        public void setN_allowTime(String n_allowTime) {
            this.n_allowTime = n_allowTime;
        }

        public void setN_blk_id(int n_blk_id) {
            this.n_blk_id = n_blk_id;
        }

        public void setN_brief(String n_brief) {
            this.n_brief = n_brief;
        }

        public void setN_cssClass(String n_cssClass) {
            this.n_cssClass = n_cssClass;
        }

        public void setN_date(String n_date) {
            this.n_date = n_date;
        }

        public void setN_iconType(int n_iconType) {
            this.n_iconType = n_iconType;
        }

        public void setN_id(int n_id) {
            this.n_id = n_id;
        }

        public void setN_imageUrl(String n_imageUrl) {
            this.n_imageUrl = n_imageUrl;
        }

        public void setN_linkUrl(String n_linkUrl) {
            this.n_linkUrl = n_linkUrl;
        }

        public void setN_order(int n_order) {
            this.n_order = n_order;
        }

        public void setN_pg_id(int n_pg_id) {
            this.n_pg_id = n_pg_id;
        }

        public void setN_publish(boolean n_publish) {
            this.n_publish = n_publish;
        }

        public void setN_publishTime(String n_publishTime) {
            this.n_publishTime = n_publishTime;
        }

        public void setN_publisher(String n_publisher) {
            this.n_publisher = n_publisher;
        }

        public void setN_sourceClassId(String n_sourceClassId) {
            this.n_sourceClassId = n_sourceClassId;
        }

        public void setN_sourceId(String n_sourceId) {
            this.n_sourceId = n_sourceId;
        }

        public void setN_status(int n_status) {
            this.n_status = n_status;
        }

        public void setN_subtitle(String n_subtitle) {
            this.n_subtitle = n_subtitle;
        }

        public void setN_target(String n_target) {
            this.n_target = n_target;
        }

        public void setN_title(String n_title) {
            this.n_title = n_title;
        }

        public void setN_type(int n_type) {
            this.n_type = n_type;
        }
    }
}
