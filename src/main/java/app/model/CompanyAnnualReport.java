/*
 * Models a company's annual report for a multi-type list. The outer object and most nested
 * sections implement MultiItemEntity and return fixed view-type numbers from getItemType, so an
 * adapter can mix them in one list and pick a layout per row. The outer object holds one
 * BasicCompanyInfo, one SocialInsuranceInfo, and lists of changes, investments, shareholder
 * contributions, websites, stock changes and guarantees. The nested classes only hold fields, with
 * getters and setters and no logic or validation. Amounts, dates and ratios are all stored as
 * strings, so the caller must parse them before any arithmetic or sorting.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CompanyAnnualReport implements MultiItemEntity {
    /**
     * One year's social insurance row for a company. Each insurance amount, the actual payment,
     * the pay base and the unpaid total are strings, while oc_id and oc_status are ints that
     * default to 0 when absent.
     */
    public static class SocialInsuranceRecord {
        /**
         * oc_code and a year field recur in most section classes here, which lets a caller group
         * rows of the same company and report year.
         */
        public String oc_code;
        /**
         * The year is kept as a string, so numeric ordering needs parsing; text order matches
         * numeric order only when every year has the same number of digits.
         */
        public String oc_year;
        public String oc_endowmentInsurance;
        public String oc_unemploymentInsurance;
        public String oc_medicalInsurance;
        public String oc_employmentInjuryInsurance;
        public String oc_maternityInsurance;
        public String oc_actualPay;
        public String oc_payBase;
        public String oc_totalUnpaidMoney;
        public int oc_id;
        public String oc_source;
        /**
         * As an int this defaults to 0 when the value is absent, so a status of 0 cannot be told
         * apart from a missing one.
         */
        public int oc_status;
        public String oc_createTime;
        public String oc_updateTime;
    }

    /**
     * Per-insurance unpaid totals, held once on SocialInsuranceInfo beside the record list rather
     * than on each SocialInsuranceRecord.
     */
    public static class UnpaidInsuranceTotal {
        public String oc_tum_endowmentInsurance;
        public String oc_tum_unemploymentInsurance;
        public String oc_tum_medicalInsurance;
        public String oc_tum_employmentInjuryInsurance;
        public String oc_tum_maternityInsurance;
        public String oc_tum_unpaidSocialInsDis;
    }

    /**
     * Actual-payment figures per insurance kind, held once on SocialInsuranceInfo; like the other
     * amounts they are strings.
     */
    public static class ActualPaymentItem {
        public String oc_ac_endowmentInsurance;
        public String oc_ac_unemploymentInsurance;
        public String oc_ac_medicalInsurance;
        public String oc_ac_employmentInjuryInsurance;
        public String oc_ac_maternityInsurance;
        public String oc_ac_totalPaymentDisInsurance;
    }

    /**
     * Payment-base figures per insurance kind, the third summary object held on
     * SocialInsuranceInfo.
     */
    public static class PaymentBaseItem {
        public String oc_pb_endowmentInsurance;
        public String oc_pb_unemploymentInsurance;
        public String oc_pb_medicalInsurance;
        public String oc_pb_employmentInjuryInsurance;
        public String oc_pb_maternityInsurance;
        public String oc_pb_totalWagesDisInsurance;
    }

    /**
     * Social insurance section of the report: the per-year records plus the unpaid, actual-payment
     * and payment-base summaries, shown together as one list row.
     */
    public static class SocialInsuranceInfo implements MultiItemEntity {
        /**
         * Per-year records; this is null when the section was never filled, so check it before
         * iterating.
         */
        public List<SocialInsuranceRecord> list_shebao;
        /**
         * The three summary objects can each be null independently of the list.
         */
        public UnpaidInsuranceTotal oc_totalUnpaiMoneyItem;
        public ActualPaymentItem oc_actulPayItem;
        public PaymentBaseItem oc_paybaseItem;

        /**
         * Returns 10. This must stay distinct from the other sections' types (3 to 9) because a
         * multi-item adapter chooses the row layout by this number.
         */
        @Override
        public int getItemType() {
            return 10;
        }
    }

    /**
     * One website entry for a report year.
     */
    public static class WebsiteInfo implements MultiItemEntity {
        /**
         * type and website are free-form strings, and nothing here checks that website holds a
         * valid address.
         */
        public String oc_code;
        public String name;
        public String type;
        public String website;
        public String year;

        /**
         * The getters and setters touch only the matching field, so reading the public fields
         * directly gives the same result.
         */
        public String getName() {
            return name;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getType() {
            return type;
        }

        public String getWebsite() {
            return website;
        }

        public String getYear() {
            return year;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 4, the view type for website rows.
         */
        @Override
        public int getItemType() {
            return 4;
        }
    }

    /**
     * One shareholder's subscribed and paid-in contribution for a year. Capital amounts and times
     * are strings, and reference_com_count is the only int field.
     */
    public static class ContributionInfo implements MultiItemEntity {
        public String contribute_style;
        public String contribute_time;
        public String oc_code;
        public String paid_contribute;
        /**
         * As an int this defaults to 0 when it is not provided, unlike the string fields here,
         * which default to null.
         */
        public int reference_com_count;
        public String stock_holder;
        public String subscribe_capital;
        public String subscribe_style;
        public String subscribe_time;
        public String year;

        public String getContribute_style() {
            return contribute_style;
        }

        public String getContribute_time() {
            return contribute_time;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getPaid_contribute() {
            return paid_contribute;
        }

        public int getReference_com_count() {
            return reference_com_count;
        }

        public String getStock_holder() {
            return stock_holder;
        }

        public String getSubscribe_capital() {
            return subscribe_capital;
        }

        public String getSubscribe_style() {
            return subscribe_style;
        }

        public String getSubscribe_time() {
            return subscribe_time;
        }

        public String getYear() {
            return year;
        }

        /**
         * The subscribe_ fields hold the subscribed side, and the contribute_ fields plus
         * paid_contribute hold the paid-in side, each with its own style and time.
         */
        public void setContribute_style(String contribute_style) {
            this.contribute_style = contribute_style;
        }

        public void setContribute_time(String contribute_time) {
            this.contribute_time = contribute_time;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setPaid_contribute(String paid_contribute) {
            this.paid_contribute = paid_contribute;
        }

        public void setReference_com_count(int reference_com_count) {
            this.reference_com_count = reference_com_count;
        }

        public void setStock_holder(String stock_holder) {
            this.stock_holder = stock_holder;
        }

        public void setSubscribe_capital(String subscribe_capital) {
            this.subscribe_capital = subscribe_capital;
        }

        public void setSubscribe_style(String subscribe_style) {
            this.subscribe_style = subscribe_style;
        }

        public void setSubscribe_time(String subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 5 for contribution rows.
         */
        @Override
        public int getItemType() {
            return 5;
        }
    }

    /**
     * One outward investment entry: the invested company's name and registration number for the
     * report year.
     */
    public static class InvestmentInfo implements MultiItemEntity {
        public String oc_code;
        public String invest_com;
        public String reg_num;
        public String year;

        public String getInvest_com() {
            return invest_com;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getReg_num() {
            return reg_num;
        }

        public String getYear() {
            return year;
        }

        public void setInvest_com(String invest_com) {
            this.invest_com = invest_com;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 8 for investment rows.
         */
        @Override
        public int getItemType() {
            return 8;
        }
    }

    /**
     * One change entry with the changed item and its before and after values. Unlike the other
     * sections it does not implement MultiItemEntity, so it carries no view type of its own.
     */
    public static class ChangeRecord {
        public String change_date;
        public String change_item;
        public String change_pre;
        public String change_post;
        public String oc_code;
        public String year;

        public String getChange_date() {
            return change_date;
        }

        public String getChange_item() {
            return change_item;
        }

        public String getChange_post() {
            return change_post;
        }

        public String getChange_pre() {
            return change_pre;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getYear() {
            return year;
        }

        public void setChange_date(String change_date) {
            this.change_date = change_date;
        }

        public void setChange_item(String change_item) {
            this.change_item = change_item;
        }

        public void setChange_post(String change_post) {
            this.change_post = change_post;
        }

        public void setChange_pre(String change_pre) {
            this.change_pre = change_pre;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One guarantee entry: creditor, debtor, credit amount, category and period, plus the
     * guarantee period, scope and style, all as strings.
     */
    public static class WarrantyInfo implements MultiItemEntity {
        /**
         * credit_amount is a string, so totalling it across guarantees requires parsing each value
         * first.
         */
        public String credit_amount;
        public String credit_cat;
        public String credit_period;
        public String creditor;
        public String debtor;
        public String oc_code;
        public String warranty_period;
        public String warranty_range;
        public String warranty_style;
        public String year;

        public String getCredit_amount() {
            return credit_amount;
        }

        public String getCredit_cat() {
            return credit_cat;
        }

        public String getCredit_period() {
            return credit_period;
        }

        public String getCreditor() {
            return creditor;
        }

        public String getDebtor() {
            return debtor;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getWarranty_period() {
            return warranty_period;
        }

        public String getWarranty_range() {
            return warranty_range;
        }

        public String getWarranty_style() {
            return warranty_style;
        }

        public String getYear() {
            return year;
        }

        public void setCredit_amount(String credit_amount) {
            this.credit_amount = credit_amount;
        }

        public void setCredit_cat(String credit_cat) {
            this.credit_cat = credit_cat;
        }

        public void setCredit_period(String credit_period) {
            this.credit_period = credit_period;
        }

        public void setCreditor(String creditor) {
            this.creditor = creditor;
        }

        public void setDebtor(String debtor) {
            this.debtor = debtor;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setWarranty_period(String warranty_period) {
            this.warranty_period = warranty_period;
        }

        public void setWarranty_range(String warranty_range) {
            this.warranty_range = warranty_range;
        }

        public void setWarranty_style(String warranty_style) {
            this.warranty_style = warranty_style;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 7 for guarantee rows.
         */
        @Override
        public int getItemType() {
            return 7;
        }
    }

    /**
     * One shareholding change: the holder, the change date and time, and the ratio before and
     * after, all strings.
     */
    public static class StockChangeInfo implements MultiItemEntity {
        public String oc_code;
        public String stock_holder;
        public String stock_change_date;
        /**
         * Parse the ratios before comparing them: compared as text, "10" sorts before "5".
         */
        public String stock_ratio_pre;
        public String stock_ratio_post;
        public String stock_change_time;
        public String year;

        public String getOc_code() {
            return oc_code;
        }

        public String getStock_change_date() {
            return stock_change_date;
        }

        public String getStock_change_time() {
            return stock_change_time;
        }

        public String getStock_holder() {
            return stock_holder;
        }

        public String getStock_ratio_post() {
            return stock_ratio_post;
        }

        public String getStock_ratio_pre() {
            return stock_ratio_pre;
        }

        public String getYear() {
            return year;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setStock_change_date(String stock_change_date) {
            this.stock_change_date = stock_change_date;
        }

        public void setStock_change_time(String stock_change_time) {
            this.stock_change_time = stock_change_time;
        }

        public void setStock_holder(String stock_holder) {
            this.stock_holder = stock_holder;
        }

        public void setStock_ratio_post(String stock_ratio_post) {
            this.stock_ratio_post = stock_ratio_post;
        }

        public void setStock_ratio_pre(String stock_ratio_pre) {
            this.stock_ratio_pre = stock_ratio_pre;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 9 for stock-change rows.
         */
        @Override
        public int getItemType() {
            return 9;
        }
    }

    /**
     * Header section of the report: company identity, contacts, financial totals and worker count
     * as strings, plus three boolean flags for website, other stock and stock transfer.
     */
    public static class BasicCompanyInfo implements MultiItemEntity {
        public String oc_code;
        public String oc_name;
        /**
         * oc_number and oc_code are separate fields; oc_code is the one the other sections also
         * carry.
         */
        public String oc_number;
        public String oc_status;
        public String year;
        public String oc_tel;
        public String oc_post;
        public String oc_email;
        public String oc_addr;
        /**
         * The financial totals from assets through net profit are strings, so a ratio such as debt
         * over assets needs both values parsed first. For example, "200" and "1000" give 0.2.
         */
        public String oc_assets;
        public String oc_debt_total;
        public String oc_equity_total;
        public String oc_income_total;
        public String oc_profit_total;
        public String oc_tax_total;
        public String oc_income_main;
        public String oc_profit_net;
        /**
         * The worker count is also a string here, not an int.
         */
        public String oc_worker_count;
        /**
         * The three flags default to false when not set.
         */
        public boolean flag_website;
        public boolean flag_other_stock;
        public boolean flag_stock_transfer;
        /**
         * The creation time is a string, and its format is not checked here.
         */
        public String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getOc_addr() {
            return oc_addr;
        }

        public String getOc_assets() {
            return oc_assets;
        }

        public String getOc_code() {
            return oc_code;
        }

        public String getOc_debt_total() {
            return oc_debt_total;
        }

        public String getOc_email() {
            return oc_email;
        }

        public String getOc_equity_total() {
            return oc_equity_total;
        }

        public String getOc_income_main() {
            return oc_income_main;
        }

        public String getOc_income_total() {
            return oc_income_total;
        }

        public String getOc_name() {
            return oc_name;
        }

        public String getOc_number() {
            return oc_number;
        }

        public String getOc_post() {
            return oc_post;
        }

        public String getOc_profit_net() {
            return oc_profit_net;
        }

        public String getOc_profit_total() {
            return oc_profit_total;
        }

        public String getOc_status() {
            return oc_status;
        }

        public String getOc_tax_total() {
            return oc_tax_total;
        }

        public String getOc_tel() {
            return oc_tel;
        }

        public String getOc_worker_count() {
            return oc_worker_count;
        }

        public String getYear() {
            return year;
        }

        /**
         * The isFlag_ getters follow the boolean getter form and return the fields as stored.
         */
        public boolean isFlag_other_stock() {
            return flag_other_stock;
        }

        public boolean isFlag_stock_transfer() {
            return flag_stock_transfer;
        }

        public boolean isFlag_website() {
            return flag_website;
        }

        /**
         * These setters assign the field and nothing else; no value is trimmed, checked or
         * converted.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFlag_other_stock(boolean flag_other_stock) {
            this.flag_other_stock = flag_other_stock;
        }

        public void setFlag_stock_transfer(boolean flag_stock_transfer) {
            this.flag_stock_transfer = flag_stock_transfer;
        }

        public void setFlag_website(boolean flag_website) {
            this.flag_website = flag_website;
        }

        public void setOc_addr(String oc_addr) {
            this.oc_addr = oc_addr;
        }

        public void setOc_assets(String oc_assets) {
            this.oc_assets = oc_assets;
        }

        public void setOc_code(String oc_code) {
            this.oc_code = oc_code;
        }

        public void setOc_debt_total(String oc_debt_total) {
            this.oc_debt_total = oc_debt_total;
        }

        public void setOc_email(String oc_email) {
            this.oc_email = oc_email;
        }

        public void setOc_equity_total(String oc_equity_total) {
            this.oc_equity_total = oc_equity_total;
        }

        public void setOc_income_main(String oc_income_main) {
            this.oc_income_main = oc_income_main;
        }

        public void setOc_income_total(String oc_income_total) {
            this.oc_income_total = oc_income_total;
        }

        public void setOc_name(String oc_name) {
            this.oc_name = oc_name;
        }

        public void setOc_number(String oc_number) {
            this.oc_number = oc_number;
        }

        public void setOc_post(String oc_post) {
            this.oc_post = oc_post;
        }

        public void setOc_profit_net(String oc_profit_net) {
            this.oc_profit_net = oc_profit_net;
        }

        public void setOc_profit_total(String oc_profit_total) {
            this.oc_profit_total = oc_profit_total;
        }

        public void setOc_status(String oc_status) {
            this.oc_status = oc_status;
        }

        public void setOc_tax_total(String oc_tax_total) {
            this.oc_tax_total = oc_tax_total;
        }

        public void setOc_tel(String oc_tel) {
            this.oc_tel = oc_tel;
        }

        public void setOc_worker_count(String oc_worker_count) {
            this.oc_worker_count = oc_worker_count;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Returns 6 for the basic-info row.
         */
        @Override
        public int getItemType() {
            return 6;
        }
    }

    /**
     * The single basic-info section; null until set.
     */
    public BasicCompanyInfo annual;

    /**
     * A ChangeRecord list; unlike the elements of the other lists, these items have no
     * getItemType.
     */
    public List<ChangeRecord> change_list;

    /**
     * Investments, whose items report view type 8.
     */
    public List<InvestmentInfo> invest_list;

    /**
     * Shareholder contributions, whose items report view type 5.
     */
    public List<ContributionInfo> sh_contribute_list;

    /**
     * Website entries, whose items report view type 4.
     */
    public List<WebsiteInfo> site_list;

    /**
     * Stock changes, whose items report view type 9.
     */
    public List<StockChangeInfo> stock_change_list;

    /**
     * Guarantees, whose items report view type 7.
     */
    public List<WarrantyInfo> warranty_list;

    /**
     * The social insurance section is exposed only as a public field, because the class has no
     * getter or setter for it.
     */
    public SocialInsuranceInfo social;

    /**
     * Each getter returns the stored reference, so callers see and can change the same object; any
     * field may be null if it was never set.
     */
    public BasicCompanyInfo getAnnual() {
        return annual;
    }

    public List<ChangeRecord> getChange_list() {
        return change_list;
    }

    public List<InvestmentInfo> getInvest_list() {
        return invest_list;
    }

    public List<ContributionInfo> getSh_contribute_list() {
        return sh_contribute_list;
    }

    public List<WebsiteInfo> getSite_list() {
        return site_list;
    }

    public List<StockChangeInfo> getStock_change_list() {
        return stock_change_list;
    }

    public List<WarrantyInfo> getWarranty_list() {
        return warranty_list;
    }

    /**
     * The setters store the caller's object or list reference without copying it.
     */
    public void setAnnual(BasicCompanyInfo annual) {
        this.annual = annual;
    }

    public void setChange_list(List<ChangeRecord> change_list) {
        this.change_list = change_list;
    }

    public void setInvest_list(List<InvestmentInfo> invest_list) {
        this.invest_list = invest_list;
    }

    public void setSh_contribute_list(List<ContributionInfo> sh_contribute_list) {
        this.sh_contribute_list = sh_contribute_list;
    }

    public void setSite_list(List<WebsiteInfo> site_list) {
        this.site_list = site_list;
    }

    public void setStock_change_list(List<StockChangeInfo> stock_change_list) {
        this.stock_change_list = stock_change_list;
    }

    public void setWarranty_list(List<WarrantyInfo> warranty_list) {
        this.warranty_list = warranty_list;
    }

    /**
     * Returns 3, which differs from every nested section's type (4 to 10), so the whole report
     * gets its own row layout.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
