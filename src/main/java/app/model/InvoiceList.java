/*
 * Holds a count and a list of Invoice records, each with address, contact, state, type, review
 * fields and a double amount.
 */
package app.model;

import java.util.List;

public class InvoiceList {

    /**
     * Nothing here keeps count equal to invoices.size(); both are set independently.
     */
    public int count;
    public List<Invoice> invoices;

    public static class Invoice {
        public String invoice_address;
        public int invoice_id;
        public String invoice_mobile;
        public String invoice_name;
        public String invoice_proName;
        public int invoice_userId;
        public String invoice_createTime;
        public int invoice_state;
        public String invoice_desc;
        public String invoice_user;
        public String invoice_code;
        public int invoice_type;
        public String invoice_contacts;
        public String invoice_checkTime;
        public String invoice_checkUser;
        public String invoice_checkRemark;
        public double invoice_money;

    }
}
