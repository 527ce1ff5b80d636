/*
 * Holds two lists of TaxTip records, tip_list and taxs, and only tip_list has accessors. Each
 * TaxTip is a flat set of public fields carrying its own paging values, pg_index and pg_size,
 * alongside string fields such as oc_name, bank and oc_tel. Accessor coverage is partial, so many
 * fields are reachable only through direct field access.
 */
package app.model;

import java.util.List;

public class TaxTipList {

    public List<TaxTip> tip_list;
    /**
     * Public field only, with no getter or setter, so it is read or written directly.
     */
    public List<TaxTip> taxs;

    public List<TaxTip> getTip_list() {
        return tip_list;
    }

    public void setTip_list(List<TaxTip> tip_list) {
        this.tip_list = tip_list;
    }

    public static class TaxTip {

        /**
         * Paging values live on each entry; setPg_index and setPg_size change one entry only, and
         * pg_index has no getter.
         */
        public int pg_index;
        public int pg_size;
        public int id;
        /**
         * is_stick and save default to false when not set.
         */
        public boolean is_stick;
        public boolean save;
        /**
         * An int here, unlike the String u_id that other models fill from UserSession.
         */
        public int u_id;
        public String oc_name;
        public String oc_addr;
        public String oc_area;
        public String oc_code;
        public String create_date;
        public String oc_creditcode;
        public String bank;
        public String bank_account;
        public String div_bank_account;
        public String div_creditcode;
        public String qr_uri;
        public String oc_number;
        public String oc_tel;
        /**
         * oc_tel and oc_tels are independent fields with no accessors; nothing ties them together.
         */
        public String oc_tels;
        public String oc_faren;

        /**
         * bank, bank_account, div_bank_account and div_creditcode have getters but no setters, so
         * they are written only through the public fields.
         */
        public String getBank() {
            return bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getDiv_bank_account() {
            return div_bank_account;
        }

        public String getDiv_creditcode() {
            return div_creditcode;
        }

        public String getOc_addr() {
            return oc_addr;
        }

        public String getOc_area() {
            return oc_area;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_creditcode() {
            return oc_creditcode;
        }

        public String getOc_name() {
            return oc_name;
        }

        public int getPg_size() {
            return pg_size;
        }

        public void setOc_addr(String oc_addr) {
            this.oc_addr = oc_addr;
        }

        public void setOc_area(String oc_area) {
            this.oc_area = oc_area;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_creditcode(String oc_creditcode) {
            this.oc_creditcode = oc_creditcode;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

        public void setPg_index(int pg_index) {
            this.pg_index = pg_index;
        }

        public void setPg_size(int pg_size) {
            this.pg_size = pg_size;
        }
    }
}
