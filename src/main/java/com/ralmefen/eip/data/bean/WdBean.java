/*
 * Holds a tree of plain data objects. A root record carries two numbers, a string, an aggregation
 * block and a list of entries, and each entry pairs a wide record with a narrower all-String
 * record. Several of the narrower record's field names repeat the wide record's. Every type here
 * is a passive container: fields are public, and each accessor reads or writes exactly one field
 * with no validation, copying or derived value. Accessors exist for only part of the fields, so
 * other code reads the rest by direct field access. All four nested types are static and
 * Serializable, so a whole tree can pass through Java serialization without capturing an enclosing
 * instance, provided the List instances and FilterBean objects inside it are serializable too.
 */
package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No constructor is declared, so the implicit no-argument one leaves took at
 * 0.0, total at 0 and every reference at null until assigned. No serialVersionUID is declared, so
 * the JVM computes one from the class structure. Adding, removing or retyping a field changes that
 * value, and streams written under the old shape then fail to read back. Default serialization
 * also stores field names, so renaming a field has the same effect.
 */
public class WdBean implements Serializable {

    public double took;
    /**
     * Plain int with no link to docs: nothing here keeps total equal to docs.size(), so either can
     * be set independently of the other.
     */
    public int total;
    /**
     * The only root field without a getter or setter, so it is reachable only as root.cotstr. It
     * stays null unless assigned directly.
     */
    public String cotstr;
    /**
     * Null until set, and getAggs then returns null, so callers must check before reading any
     * aggregation list.
     */
    public AggsBean aggs;
    /**
     * getDocs returns this same List object, not a copy, and setDocs stores the caller's list as
     * given. Adding or removing through either reference changes what this bean holds. The field
     * is null, not empty, until assigned.
     */
    public List<DocsBean> docs;

    public AggsBean getAggs() {
        return aggs;
    }

    public List<DocsBean> getDocs() {
        return docs;
    }

    public double getTook() {
        return took;
    }

    public int getTotal() {
        return total;
    }

    public void setAggs(AggsBean aggs) {
        this.aggs = aggs;
    }

    public void setDocs(List<DocsBean> docs) {
        this.docs = docs;
    }

    public void setTook(double took) {
        this.took = took;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the docs list. It holds two independent references; nothing requires both to be
     * present, so either doc or hits may be null in a given entry.
     */
    public static class DocsBean implements Serializable {

        public DocBean doc;
        public HitsBean hits;

        public DocBean getDoc() {
            return doc;
        }

        public HitsBean getHits() {
            return hits;
        }

        public void setDoc(DocBean doc) {
            this.doc = doc;
        }

        public void setHits(HitsBean hits) {
            this.hits = hits;
        }

        /**
         * Wide flat record whose fields fall into groups by prefix (cr_, oc_, gg_, sx_, zx_, jd_,
         * patent_, ob_, in_, rm_) plus a few unprefixed ones. Accessors exist for every jd_, ob_
         * and sx_ field, for oc_code and oc_name, and for every patent_ field except patent_gkr.
         * All cr_, gg_, zx_, in_ and rm_ fields, and the rest, are reached only through the public
         * field.
         */
        public static class DocBean implements Serializable {

            public String cr_xid;
            public String cr_name;
            public String cr_type;
            public String cr_id;
            /**
             * Every date-like field in this record is a String, so no format is parsed or checked.
             * A malformed value is kept as is, and comparing two of them compares text, not time.
             */
            public String cr_fstdate;
            public String cr_area;
            public String cr_date;
            public String oc_code;
            /**
             * Absent flags default to false, so a false here cannot be told apart from a value
             * that was never supplied. The same holds for is_sc, fromEipInfo and is_hidden.
             */
            public boolean is_company;
            public String cr_md;
            public String e_id;
            public String e_md;
            public String cat_no;
            public String cr_succdate;
            public String oc_name;
            public String oc_area;
            public String oc_art_person;
            public boolean is_sc;
            /**
             * status and oc_status default to 0 when never assigned. A real 0 and a missing value
             * therefore look the same, as they also do for gg_id, sx_id, zx_id and patent_year.
             */
            public int status;
            public String cr_cat;
            public int oc_status;
            public String cr_version;
            public String update_time;
            public String cr_author;
            public String cr_name1;
            public String add_time;
            public String od_ext_short;
            public String od_ext;
            public boolean fromEipInfo;
            public String m_area;
            public String in_date;
            public String in_reason;
            public String in_org;
            public String in_book;
            public boolean is_hidden;
            public String rm_date;
            public String rm_reason;
            public String rm_org;
            public int gg_id;
            public String gg_publishdate;
            public String gg_publishpage;
            public String gg_court;
            public String gg_caseno;
            public String gg_judge;
            public String gg_judgephone;
            public String orgname;
            public String gg_mobilephone;
            public String gg_accused;
            public String gg_plaintiff;
            public String gg_dealgrade;
            public String gg_dealgradename;
            public String gg_province;
            public String gg_bltnno;
            public String gg_bltntype;
            public String gg_bltnstate;
            public String gg_bltntypename;
            public String sx_gistid;
            public String sx_disrupt;
            public String sx_casecode;
            public String sx_court;
            public String sx_entity;
            public String sx_areaname;
            public String sx_cname;
            public String sx_oc_name;
            public String sx_cardnum;
            public String sx_performance;
            public String sx_pname;
            public int sx_id;
            public String sx_pubdate;
            public String sx_regdate;
            public String spname;
            public String zx_cname;
            public String zx_pname;
            public String zx_casecode;
            public String zx_court;
            public String zx_cardnum;
            /**
             * An int holds whole numbers only, from -2,147,483,648 to 2,147,483,647. Any
             * fractional part or larger amount cannot be represented in this field.
             */
            public int zx_money;
            public String zx_state;
            public String zx_date;
            public int zx_id;
            public String jd_id;
            public String jd_num;
            public String jd_date;
            public String jd_court;
            public String jd_program;
            public String jd_title;
            public String jd_oc_code;
            public String patent_id;
            public String patent_no;
            public String patent_type;
            public String patent_name;
            /**
             * This is a List of Strings here, but HitsBean declares a field with the same name as
             * a single String. Code copying between the two records must convert rather than
             * assign directly.
             */
            public List<String> patent_sqr;
            public String patent_gkh;
            public String patent_status;
            /**
             * The only patent_ field without a getter or setter. AggsBean also has a field named
             * patent_gkr, but of type List of FilterBean, so the shared name does not mean a
             * shared type.
             */
            public String patent_gkr;
            public String patent_postcode;
            public String patent_addr;
            public int patent_year;
            public String patent_date;
            public String patent_img;
            /**
             * List fields start as null, not as empty lists. Iterating patent_dlr, patent_sjr,
             * patent_flh, patent_dljg, patent_yxq or patent_sqr without a null check throws
             * NullPointerException on a record where they were never set.
             */
            public List<String> patent_dlr;
            public List<String> patent_sjr;
            public List<String> patent_flh;
            public List<String> patent_dljg;
            public List<String> patent_yxq;
            public String patent_area;
            public String ob_name;
            public String ob_date;
            public String ob_regclass;
            public String ob_status;
            public String ob_regno;
            public String ob_classno;
            public String ob_proposeraddr;
            public String ob_dlrmc;
            public String ob_proposer;
            public String ob_img;
            public String ob_oc_code;

            /**
             * Every getter in this record returns its field directly. For List fields that is the
             * stored list itself, so changes made by a caller are seen by every other holder of
             * this record.
             */
            public String getJd_court() {
                return jd_court;
            }

            public String getJd_date() {
                return jd_date;
            }

            public String getJd_id() {
                return jd_id;
            }

            public String getJd_num() {
                return jd_num;
            }

            public String getJd_oc_code() {
                return jd_oc_code;
            }

            public String getJd_program() {
                return jd_program;
            }

            public String getJd_title() {
                return jd_title;
            }

            public String getOb_classno() {
                return ob_classno;
            }

            public String getOb_date() {
                return ob_date;
            }

            public String getOb_dlrmc() {
                return ob_dlrmc;
            }

            public String getOb_img() {
                return ob_img;
            }

            public String getOb_name() {
                return ob_name;
            }

            public String getOb_oc_code() {
                return ob_oc_code;
            }

            public String getOb_proposer() {
                return ob_proposer;
            }

            public String getOb_proposeraddr() {
                return ob_proposeraddr;
            }

            public String getOb_regclass() {
                return ob_regclass;
            }

            public String getOb_regno() {
                return ob_regno;
            }

            public String getOb_status() {
                return ob_status;
            }

            public String getOc_code() {
                return oc_code;
            }

            public String getOc_name() {
                return oc_name;
            }

            public String getPatent_addr() {
                return patent_addr;
            }

            public String getPatent_area() {
                return patent_area;
            }

            public String getPatent_date() {
                return patent_date;
            }

            public List<String> getPatent_dljg() {
                return patent_dljg;
            }

            public List<String> getPatent_dlr() {
                return patent_dlr;
            }

            public List<String> getPatent_flh() {
                return patent_flh;
            }

            public String getPatent_gkh() {
                return patent_gkh;
            }

            public String getPatent_id() {
                return patent_id;
            }

            public String getPatent_img() {
                return patent_img;
            }

            public String getPatent_name() {
                return patent_name;
            }

            public String getPatent_no() {
                return patent_no;
            }

            public String getPatent_postcode() {
                return patent_postcode;
            }

            public List<String> getPatent_sjr() {
                return patent_sjr;
            }

            public List<String> getPatent_sqr() {
                return patent_sqr;
            }

            public String getPatent_status() {
                return patent_status;
            }

            public String getPatent_type() {
                return patent_type;
            }

            public int getPatent_year() {
                return patent_year;
            }

            public List<String> getPatent_yxq() {
                return patent_yxq;
            }

            public String getSx_areaname() {
                return sx_areaname;
            }

            public String getSx_cardnum() {
                return sx_cardnum;
            }

            public String getSx_casecode() {
                return sx_casecode;
            }

            public String getSx_cname() {
                return sx_cname;
            }

            public String getSx_court() {
                return sx_court;
            }

            public String getSx_disrupt() {
                return sx_disrupt;
            }

            public String getSx_entity() {
                return sx_entity;
            }

            public String getSx_gistid() {
                return sx_gistid;
            }

            public int getSx_id() {
                return sx_id;
            }

            public String getSx_oc_name() {
                return sx_oc_name;
            }

            public String getSx_performance() {
                return sx_performance;
            }

            public String getSx_pname() {
                return sx_pname;
            }

            public String getSx_pubdate() {
                return sx_pubdate;
            }

            public String getSx_regdate() {
                return sx_regdate;
            }

            /**
             * Every setter stores its argument exactly as given, including null and empty strings,
             * with no trimming or parsing. Assigning the public field directly has the same
             * effect, so the two routes are interchangeable.
             */
            public void setJd_court(String jd_court) {
                this.jd_court = jd_court;
            }

            public void setJd_date(String jd_date) {
                this.jd_date = jd_date;
            }

            public void setJd_id(String jd_id) {
                this.jd_id = jd_id;
            }

            public void setJd_num(String jd_num) {
                this.jd_num = jd_num;
            }

            public void setJd_oc_code(String jd_oc_code) {
                this.jd_oc_code = jd_oc_code;
            }

            public void setJd_program(String jd_program) {
                this.jd_program = jd_program;
            }

            public void setJd_title(String jd_title) {
                this.jd_title = jd_title;
            }

            public void setOb_classno(String ob_classno) {
                this.ob_classno = ob_classno;
            }

            public void setOb_date(String ob_date) {
                this.ob_date = ob_date;
            }

            public void setOb_dlrmc(String ob_dlrmc) {
                this.ob_dlrmc = ob_dlrmc;
            }

            public void setOb_img(String ob_img) {
                this.ob_img = ob_img;
            }

            public void setOb_name(String ob_name) {
                this.ob_name = ob_name;
            }

            public void setOb_oc_code(String ob_oc_code) {
                this.ob_oc_code = ob_oc_code;
            }

            public void setOb_proposer(String ob_proposer) {
                this.ob_proposer = ob_proposer;
            }

            public void setOb_proposeraddr(String ob_proposeraddr) {
                this.ob_proposeraddr = ob_proposeraddr;
            }

            public void setOb_regclass(String ob_regclass) {
                this.ob_regclass = ob_regclass;
            }

            public void setOb_regno(String ob_regno) {
                this.ob_regno = ob_regno;
            }

            public void setOb_status(String ob_status) {
                this.ob_status = ob_status;
            }

            public void setOc_code(String oc_code) {
                this.oc_code = oc_code;
            }

            public void setOc_name(String oc_name) {
                this.oc_name = oc_name;
            }

            public void setPatent_addr(String patent_addr) {
                this.patent_addr = patent_addr;
            }

            public void setPatent_area(String patent_area) {
                this.patent_area = patent_area;
            }

            public void setPatent_date(String patent_date) {
                this.patent_date = patent_date;
            }

            public void setPatent_dljg(List<String> patent_dljg) {
                this.patent_dljg = patent_dljg;
            }

            public void setPatent_dlr(List<String> patent_dlr) {
                this.patent_dlr = patent_dlr;
            }

            public void setPatent_flh(List<String> patent_flh) {
                this.patent_flh = patent_flh;
            }

            public void setPatent_gkh(String patent_gkh) {
                this.patent_gkh = patent_gkh;
            }

            public void setPatent_id(String patent_id) {
                this.patent_id = patent_id;
            }

            public void setPatent_img(String patent_img) {
                this.patent_img = patent_img;
            }

            public void setPatent_name(String patent_name) {
                this.patent_name = patent_name;
            }

            public void setPatent_no(String patent_no) {
                this.patent_no = patent_no;
            }

            public void setPatent_postcode(String patent_postcode) {
                this.patent_postcode = patent_postcode;
            }

            public void setPatent_sjr(List<String> patent_sjr) {
                this.patent_sjr = patent_sjr;
            }

            public void setPatent_sqr(List<String> patent_sqr) {
                this.patent_sqr = patent_sqr;
            }

            public void setPatent_status(String patent_status) {
                this.patent_status = patent_status;
            }

            public void setPatent_type(String patent_type) {
                this.patent_type = patent_type;
            }

            /**
             * Takes an int, so a year arriving as text must be parsed before this call. Leaving it
             * unset keeps the value at 0.
             */
            public void setPatent_year(int patent_year) {
                this.patent_year = patent_year;
            }

            public void setPatent_yxq(List<String> patent_yxq) {
                this.patent_yxq = patent_yxq;
            }

            public void setSx_areaname(String sx_areaname) {
                this.sx_areaname = sx_areaname;
            }

            public void setSx_cardnum(String sx_cardnum) {
                this.sx_cardnum = sx_cardnum;
            }

            public void setSx_casecode(String sx_casecode) {
                this.sx_casecode = sx_casecode;
            }

            public void setSx_cname(String sx_cname) {
                this.sx_cname = sx_cname;
            }

            public void setSx_court(String sx_court) {
                this.sx_court = sx_court;
            }

            public void setSx_disrupt(String sx_disrupt) {
                this.sx_disrupt = sx_disrupt;
            }

            public void setSx_entity(String sx_entity) {
                this.sx_entity = sx_entity;
            }

            public void setSx_gistid(String sx_gistid) {
                this.sx_gistid = sx_gistid;
            }

            public void setSx_id(int sx_id) {
                this.sx_id = sx_id;
            }

            public void setSx_oc_name(String sx_oc_name) {
                this.sx_oc_name = sx_oc_name;
            }

            public void setSx_performance(String sx_performance) {
                this.sx_performance = sx_performance;
            }

            public void setSx_pname(String sx_pname) {
                this.sx_pname = sx_pname;
            }

            public void setSx_pubdate(String sx_pubdate) {
                this.sx_pubdate = sx_pubdate;
            }

            public void setSx_regdate(String sx_regdate) {
                this.sx_regdate = sx_regdate;
            }
        }

        /**
         * Narrow record of 21 fields, every one a String, including patent_sqr and ob_proposer,
         * which DocBean types differently or also holds. pc_name and pc_author appear only here
         * and have no DocBean counterpart. Only jd_num, jd_title, ob_name, patent_name, sx_oc_name
         * and sx_pname have accessors; the other fields are reached by direct field access.
         */
        public static class HitsBean implements Serializable {

            public String cr_name;
            public String jd_title;
            public String jd_num;
            public String patent_name;
            public String cr_author;
            public String sx_cname;
            public String sx_pname;
            public String sx_oc_name;
            public String sx_entity;
            public String ob_name;
            public String oc_code;
            public String oc_name;
            public String zx_court;
            public String zx_cname;
            public String zx_pname;
            public String gg_court;
            public String gg_accused;
            public String pc_name;
            public String pc_author;
            /**
             * Single String here, while DocBean.patent_sqr is a List of Strings.
             */
            public String patent_sqr;
            public String ob_proposer;

            /**
             * Returns the stored value as is, which may be null when this entry's hits carry no
             * jd_num.
             */
            public String getJd_num() {
                return jd_num;
            }

            public String getJd_title() {
                return jd_title;
            }

            public String getOb_name() {
                return ob_name;
            }

            public String getPatent_name() {
                return patent_name;
            }

            public String getSx_oc_name() {
                return sx_oc_name;
            }

            public String getSx_pname() {
                return sx_pname;
            }

            public void setJd_num(String jd_num) {
                this.jd_num = jd_num;
            }

            public void setJd_title(String jd_title) {
                this.jd_title = jd_title;
            }

            public void setOb_name(String ob_name) {
                this.ob_name = ob_name;
            }

            public void setPatent_name(String patent_name) {
                this.patent_name = patent_name;
            }

            public void setSx_oc_name(String sx_oc_name) {
                this.sx_oc_name = sx_oc_name;
            }

            public void setSx_pname(String sx_pname) {
                this.sx_pname = sx_pname;
            }
        }
    }

    /**
     * Nine lists of FilterBean, each null until assigned. Only area, date, status and type have
     * getters and setters; patent_gkr, jd_cause, ob_status2, money and trades are reached only
     * through the public fields. Because every field has the same element type, any list can be
     * swapped for another without a compile error, so the field name is the only thing that tells
     * them apart.
     */
    public static class AggsBean implements Serializable{
        public List<FilterBean> patent_gkr;
        public List<FilterBean> jd_cause;
        public List<FilterBean> ob_status2;
        public List<FilterBean> money;
        public List<FilterBean> status;
        public List<FilterBean> type;
        public List<FilterBean> date;
        public List<FilterBean> trades;
        public List<FilterBean> area;

        /**
         * Returns the stored list itself, so removing elements through it empties the bean's own
         * copy too.
         */
        public List<FilterBean> getArea() {
            return area;
        }

        public List<FilterBean> getDate() {
            return date;
        }

        public List<FilterBean> getStatus() {
            return status;
        }

        public List<FilterBean> getType() {
            return type;
        }

        /**
         * Replaces the reference outright; the previous list is not merged or copied, and passing
         * null clears the field.
         */
        public void setArea(List<FilterBean> area) {
            this.area = area;
        }

        public void setDate(List<FilterBean> date) {
            this.date = date;
        }

        /**
         * Stores the given list as the status aggregation. This is separate from the int status
         * field in DocBean despite the shared name.
         */
        public void setStatus(List<FilterBean> status) {
            this.status = status;
        }

        /**
         * Same contract as the other setters here: the argument is kept by reference, and a null
         * argument leaves getType returning null.
         */
        public void setType(List<FilterBean> type) {
            this.type = type;
        }
    }

}
