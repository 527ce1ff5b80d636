/*
 * Builds a company form whose u_id is filled from UserSession.getUid() at construction time,
 * because every constructor chains to the no-argument one. Overloads add, step by step, a code and
 * op_type, a stick flag, or the full set of company and bank fields.
 */
package app.model;

import app.helper.UserSession;

public class CompanyForm {

    public String oc_number;
    public String oc_tels;
    public String oc_addr;
    public String oc_name;
    public String oc_code;
    public String bank_account;
    public String bank;
    public String oc_creditcode;
    public String oc_faren;

    public String div_bank_account;
    public String div_creditcode;
    public String u_id;
    public int op_type;
    public boolean is_stick;
    public String img;

    public CompanyForm() {
        u_id= UserSession.getUid();
    }

    public CompanyForm(String _code, int _type) {
        this();
        oc_code = _code;
        op_type = _type;
    }

    public CompanyForm(String _code, int _type, boolean isStick) {
        this(_code, _type);
        is_stick = isStick;
    }

    /**
     * The parameter named code goes into bank_account and codeid goes into oc_code, so callers
     * must pass them by position and not by name.
     */
    public CompanyForm(String name, String creditCode, String oc_tel, String addr, String bank, String code, int op_type, String codeid, String faren) {
        this();
        oc_name = name;
        oc_creditcode = creditCode;
        oc_tels = oc_tel;
        oc_addr = addr;
        this.bank = bank;
        bank_account = code;
        this.op_type = op_type;
        this.oc_code = codeid;
        this.oc_faren = faren;
    }

    public CompanyForm(String name, String creditCode, String oc_tel, String addr, String bank, String code, int op_type, String codeid, String faren, boolean stick) {
        this(name, creditCode, oc_tel, addr, bank, code, op_type, codeid, faren);
        is_stick = stick;
    }
}
