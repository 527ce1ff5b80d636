/*
 * Holds one page of comment data: paging counters kept as strings, a source id, and comments
 * grouped as a list of lists. Each nested Comment exposes public fields and also bean-style
 * getters and setters over those same fields, so both routes read and write the same storage.
 * Comment also has a separate boolean Checked flag, false by default, that is not tied to any of
 * the cmt_ fields.
 */
package app.model;

import java.util.List;

public class CommentList {

    /**
     * total, pageSize and page are strings, so callers must parse them before doing arithmetic; a
     * null or non-numeric value is not handled here.
     */
    public String total;
    public String pageSize;
    public String page;

    public String sourceId;
    /**
     * The outer list holds groups and each inner list holds that group's Comment objects; how
     * groups are formed is decided by whoever fills this object.
     */
    public List<List<Comment>> list;

    /**
     * One comment record with its source, author, timing, status, network origin and review
     * fields, nearly all kept as strings.
     */
    public static class Comment {
        public String cmt_id;
        public String cmt_title;
        public String cmt_sourceId;
        public String cmt_sourceCateId;
        public String cmt_sourceType;
        public String cmt_uid;
        public String cmt_createUser;
        public String cmt_createUserID;
        public String cmt_createTime;
        public String cmt_content;
        public String cmt_status;
        /**
         * cmt_accept is the only int among the comment fields, so it reads 0 rather than null when
         * never set.
         */
        public int cmt_accept;
        public String cmt_down;
        public String cmt_ip;
        public String cmt_ipArea;
        public String cmt_platform;
        public String cmt_device;
        public String cmt_parentIds;
        public String cmt_checkUser;
        public String cmt_checkTime;
        public String cmt_checkRemark;
        /**
         * Starts false on every new Comment and changes only through setChecked or direct field
         * access; it has no cmt_ prefix, unlike the other fields.
         */
        public boolean Checked=false;

        /**
         * This accessor pair works on the public Checked field, so the getter and direct access
         * always agree.
         */
        public boolean isChecked() {
            return Checked;
        }

        public void setChecked(boolean checked) {
            Checked = checked;
        }
        

        /**
         * The getters below return the public fields directly with no defaulting; a String field
         * never set returns null.
         */
        public int getCmt_accept() {
            return cmt_accept;
        }

        public String getCmt_checkRemark() {
            return cmt_checkRemark;
        }

        public String getCmt_checkTime() {
            return cmt_checkTime;
        }

        public String getCmt_checkUser() {
            return cmt_checkUser;
        }

        public String getCmt_content() {
            return cmt_content;
        }

        public String getCmt_createTime() {
            return cmt_createTime;
        }

        public String getCmt_createUser() {
            return cmt_createUser;
        }

        public String getCmt_createUserID() {
            return cmt_createUserID;
        }

        public String getCmt_device() {
            return cmt_device;
        }

        public String getCmt_down() {
            return cmt_down;
        }

        public String getCmt_id() {
            return cmt_id;
        }

        public String getCmt_ip() {
            return cmt_ip;
        }

        public String getCmt_ipArea() {
            return cmt_ipArea;
        }

        public String getCmt_parentIds() {
            return cmt_parentIds;
        }

        public String getCmt_platform() {
            return cmt_platform;
        }

        public String getCmt_sourceCateId() {
            return cmt_sourceCateId;
        }

        public String getCmt_sourceId() {
            return cmt_sourceId;
        }

        public String getCmt_sourceType() {
            return cmt_sourceType;
        }

        public String getCmt_status() {
            return cmt_status;
        }

        public String getCmt_title() {
            return cmt_title;
        }

        public String getCmt_uid() {
            return cmt_uid;
        }

        /**
         * The setters store the given value as-is, with no validation or trimming, and null is
         * accepted.
         */
        public void setCmt_accept(int cmt_accept) {
            this.cmt_accept = cmt_accept;
        }

        public void setCmt_checkRemark(String cmt_checkRemark) {
            this.cmt_checkRemark = cmt_checkRemark;
        }

        public void setCmt_checkTime(String cmt_checkTime) {
            this.cmt_checkTime = cmt_checkTime;
        }

        public void setCmt_checkUser(String cmt_checkUser) {
            this.cmt_checkUser = cmt_checkUser;
        }

        public void setCmt_content(String cmt_content) {
            this.cmt_content = cmt_content;
        }

        public void setCmt_createTime(String cmt_createTime) {
            this.cmt_createTime = cmt_createTime;
        }

        public void setCmt_createUser(String cmt_createUser) {
            this.cmt_createUser = cmt_createUser;
        }

        public void setCmt_createUserID(String cmt_createUserID) {
            this.cmt_createUserID = cmt_createUserID;
        }

        public void setCmt_device(String cmt_device) {
            this.cmt_device = cmt_device;
        }

        public void setCmt_down(String cmt_down) {
            this.cmt_down = cmt_down;
        }

        public void setCmt_id(String cmt_id) {
            this.cmt_id = cmt_id;
        }

        public void setCmt_ip(String cmt_ip) {
            this.cmt_ip = cmt_ip;
        }

        public void setCmt_ipArea(String cmt_ipArea) {
            this.cmt_ipArea = cmt_ipArea;
        }

        public void setCmt_parentIds(String cmt_parentIds) {
            this.cmt_parentIds = cmt_parentIds;
        }

        public void setCmt_platform(String cmt_platform) {
            this.cmt_platform = cmt_platform;
        }

        public void setCmt_sourceCateId(String cmt_sourceCateId) {
            this.cmt_sourceCateId = cmt_sourceCateId;
        }

        public void setCmt_sourceId(String cmt_sourceId) {
            this.cmt_sourceId = cmt_sourceId;
        }

        public void setCmt_sourceType(String cmt_sourceType) {
            this.cmt_sourceType = cmt_sourceType;
        }

        public void setCmt_status(String cmt_status) {
            this.cmt_status = cmt_status;
        }

        public void setCmt_title(String cmt_title) {
            this.cmt_title = cmt_title;
        }

        public void setCmt_uid(String cmt_uid) {
            this.cmt_uid = cmt_uid;
        }
    }
}
