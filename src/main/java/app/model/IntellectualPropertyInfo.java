package app.model;

import java.util.List;

public class IntellectualPropertyInfo {
    /**
     * One patent entry. The publish, registration and finish dates are strings, so comparing them
     * as dates needs parsing first.
     */
    public static class PatentInfo {
        public String author;
        public String finish_date;
        public String name;
        public String publish_date;
        public String reg_date;
        public String reg_no;
        public String type;

        public String getAuthor() {
            return author;
        }

        public String getFinish_date() {
            return finish_date;
        }

        public String getName() {
            return name;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getReg_date() {
            return reg_date;
        }

        public String getReg_no() {
            return reg_no;
        }

        public String getType() {
            return type;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setFinish_date(String finish_date) {
            this.finish_date = finish_date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public void setReg_date(String reg_date) {
            this.reg_date = reg_date;
        }

        public void setReg_no(String reg_no) {
            this.reg_no = reg_no;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class SoftwareCopyright {
        public String author;
        public String cat_no;
        public String name;
        public String reg_date;
        public String reg_no;
        public String s_name;

        public String getAuthor() {
            return author;
        }

        public String getCat_no() {
            return cat_no;
        }

        public String getName() {
            return name;
        }

        public String getReg_date() {
            return reg_date;
        }

        public String getReg_no() {
            return reg_no;
        }

        public String getS_name() {
            return s_name;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCat_no(String cat_no) {
            this.cat_no = cat_no;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReg_date(String reg_date) {
            this.reg_date = reg_date;
        }

        public void setReg_no(String reg_no) {
            this.reg_no = reg_no;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }
    }

    /**
     * Set independently of p_list; the code here never derives it from the list.
     */
    public int p_count;
    public List<PatentInfo> p_list;
    /**
     * Also independent of sw_list, so an empty list can coexist with a nonzero count.
     */
    public int sw_count;
    public List<SoftwareCopyright> sw_list;

    public int getP_count() {
        return p_count;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers should check before
     * iterating.
     */
    public List<PatentInfo> getP_list() {
        return p_list;
    }

    public int getSw_count() {
        return sw_count;
    }

    /**
     * Same as getP_list: returns the live list, or null.
     */
    public List<SoftwareCopyright> getSw_list() {
        return sw_list;
    }

    public void setP_count(int p_count) {
        this.p_count = p_count;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through.
     */
    public void setP_list(List<PatentInfo> p_list) {
        this.p_list = p_list;
    }

    public void setSw_count(int sw_count) {
        this.sw_count = sw_count;
    }

    /**
     * Same reference behaviour as setP_list.
     */
    public void setSw_list(List<SoftwareCopyright> sw_list) {
        this.sw_list = sw_list;
    }
}
