/*
 * Bag of filter option lists, one public List<FilterBean> for each named filter dimension, so a
 * single object can carry whichever option groups a reply includes. Every field starts null and
 * stays null until assigned, so readers must check before iterating. Accessors are plain
 * pass-throughs: getters hand back the stored list itself and setters keep the caller's list, so
 * changing a list after a get or set changes what this object holds. Ten fields have no accessors
 * and are reached only as public fields.
 */
package app.model;

import com.ralmefen.eip.data.bean.FilterBean;

import java.util.List;

public class FilterParams {
    /**
     * status, statuses and state are three separate fields; filling one leaves the others null, so
     * code must read the one the reply actually uses.
     */
    public List<FilterBean> status;
    public List<FilterBean> statuses;
    /**
     * state has no getter or setter; it is reachable only as a public field.
     */
    public List<FilterBean> state;
    public List<FilterBean> province;
    /**
     * area and areas, like trade and trades, are distinct lists with their own accessors, not
     * singular and plural views of one list.
     */
    public List<FilterBean> area;
    public List<FilterBean> trade;
    public List<FilterBean> district;
    /**
     * types, type and types_new are three independent lists; only types and type have accessors.
     */
    public List<FilterBean> types;
    public List<FilterBean> products;
    public List<FilterBean> brands;
    /**
     * zjtxs has no accessor pair; read and write it through the field.
     */
    public List<FilterBean> zjtxs;
    public List<FilterBean> cat;
    public List<FilterBean> trades;
    public List<FilterBean> time;
    public List<FilterBean> areas;
    public List<FilterBean> dates;
    public List<FilterBean> softwares;
    public List<FilterBean> patents;
    public List<FilterBean> landlines;
    public List<FilterBean> phones;
    public List<FilterBean> emails;
    public List<FilterBean> recentdays;
    public List<FilterBean> edu;
    /**
     * Despite its name, count holds a list of FilterBean options, not a number, and its getter and
     * setter use the list type too.
     */
    public List<FilterBean> count;
    public List<FilterBean> proposer_r;
    public List<FilterBean> contact;
    public List<FilterBean> executeds;
    public List<FilterBean> dishonests;
    public List<FilterBean> domains;
    public List<FilterBean> size;
    /**
     * capital has no getter or setter, unlike size just above it.
     */
    public List<FilterBean> capital;
    public List<FilterBean> type;
    public List<FilterBean> salary;
    public List<FilterBean> work;
    public List<FilterBean> prop;
    /**
     * date and dates are independent lists, each with its own getter and setter.
     */
    public List<FilterBean> date;
    /**
     * distance has accessors; distance_new below has none and is set separately.
     */
    public List<FilterBean> distance;
    public List<FilterBean> ob_status;
    public List<FilterBean> category;
    public List<FilterBean> regms;
    public List<FilterBean> hot;
    /**
     * industry and office come without accessors.
     */
    public List<FilterBean> industry;
    public List<FilterBean> office;
    public List<FilterBean> user_setting;
    /**
     * specials has accessors; specials_company_book is a separate field with none.
     */
    public List<FilterBean> specials;
    public List<FilterBean> specials_company_book;
    /**
     * days_new, distance_new and types_new have no getters or setters, so code that fills this
     * object through accessors alone leaves them null.
     */
    public List<FilterBean> days_new;
    public List<FilterBean> distance_new;
    public List<FilterBean> risk;
    public List<FilterBean> nature;
    public List<FilterBean> types_new;
    public List<FilterBean> intell;
    /**
     * to_push_select_options is also reachable only as a field.
     */
    public List<FilterBean> to_push_select_options;

    /**
     * Returns the stored reference without copying, so adding to or clearing the returned list
     * changes this object's status list; every getter below behaves the same way.
     */
    public List<FilterBean> getStatus() {
        return status;
    }

    public List<FilterBean> getStatuses() {
        return statuses;
    }

    public List<FilterBean> getProvince() {
        return province;
    }

    public List<FilterBean> getArea() {
        return area;
    }

    public List<FilterBean> getTrade() {
        return trade;
    }

    public List<FilterBean> getDistrict() {
        return district;
    }

    public List<FilterBean> getTypes() {
        return types;
    }

    public List<FilterBean> getProducts() {
        return products;
    }

    public List<FilterBean> getBrands() {
        return brands;
    }

    public List<FilterBean> getCat() {
        return cat;
    }

    public List<FilterBean> getTrades() {
        return trades;
    }

    public List<FilterBean> getTime() {
        return time;
    }

    public List<FilterBean> getAreas() {
        return areas;
    }

    public List<FilterBean> getDates() {
        return dates;
    }

    public List<FilterBean> getSoftwares() {
        return softwares;
    }

    public List<FilterBean> getPatents() {
        return patents;
    }

    public List<FilterBean> getLandlines() {
        return landlines;
    }

    public List<FilterBean> getPhones() {
        return phones;
    }

    public List<FilterBean> getEmails() {
        return emails;
    }

    public List<FilterBean> getRecentdays() {
        return recentdays;
    }

    public List<FilterBean> getEdu() {
        return edu;
    }

    /**
     * Getter for the list-typed count field; it returns null when no count options were set.
     */
    public List<FilterBean> getCount() {
        return count;
    }

    public List<FilterBean> getProposer_r() {
        return proposer_r;
    }

    public List<FilterBean> getContact() {
        return contact;
    }

    public List<FilterBean> getExecuteds() {
        return executeds;
    }

    public List<FilterBean> getDishonests() {
        return dishonests;
    }

    public List<FilterBean> getDomains() {
        return domains;
    }

    public List<FilterBean> getSize() {
        return size;
    }

    /**
     * type and types have separate getters, so getType never reflects the types list.
     */
    public List<FilterBean> getType() {
        return type;
    }

    public List<FilterBean> getSalary() {
        return salary;
    }

    public List<FilterBean> getWork() {
        return work;
    }

    public List<FilterBean> getProp() {
        return prop;
    }

    public List<FilterBean> getDate() {
        return date;
    }

    public List<FilterBean> getDistance() {
        return distance;
    }

    public List<FilterBean> getOb_status() {
        return ob_status;
    }

    /**
     * hot and intell getters return null until their setters or fields are assigned.
     */
    public List<FilterBean> getHot() {
        return hot;
    }

    public List<FilterBean> getIntell() {
        return intell;
    }


    /**
     * Stores the given list as is, null included, so later changes the caller makes to that list
     * show through this object; the other setters work the same way.
     */
    public void setStatus(List<FilterBean> status) {
        this.status = status;
    }

    public void setStatuses(List<FilterBean> statuses) {
        this.statuses = statuses;
    }

    public void setProvince(List<FilterBean> province) {
        this.province = province;
    }

    public void setArea(List<FilterBean> area) {
        this.area = area;
    }

    public void setTrade(List<FilterBean> trade) {
        this.trade = trade;
    }

    public void setDistrict(List<FilterBean> district) {
        this.district = district;
    }

    public void setTypes(List<FilterBean> types) {
        this.types = types;
    }

    public void setProducts(List<FilterBean> products) {
        this.products = products;
    }

    public void setBrands(List<FilterBean> brands) {
        this.brands = brands;
    }

    public void setCat(List<FilterBean> cat) {
        this.cat = cat;
    }

    public void setTrades(List<FilterBean> trades) {
        this.trades = trades;
    }

    public void setTime(List<FilterBean> time) {
        this.time = time;
    }

    public void setAreas(List<FilterBean> areas) {
        this.areas = areas;
    }

    public void setDates(List<FilterBean> dates) {
        this.dates = dates;
    }

    public void setSoftwares(List<FilterBean> softwares) {
        this.softwares = softwares;
    }

    public void setPatents(List<FilterBean> patents) {
        this.patents = patents;
    }

    public void setLandlines(List<FilterBean> landlines) {
        this.landlines = landlines;
    }

    public void setPhones(List<FilterBean> phones) {
        this.phones = phones;
    }

    public void setEmails(List<FilterBean> emails) {
        this.emails = emails;
    }

    public void setRecentdays(List<FilterBean> recentdays) {
        this.recentdays = recentdays;
    }

    public void setEdu(List<FilterBean> edu) {
        this.edu = edu;
    }

    /**
     * Assigns a list, not a numeric total, to count.
     */
    public void setCount(List<FilterBean> count) {
        this.count = count;
    }


    public void setProposer_r(List<FilterBean> proposer_r) {
        this.proposer_r = proposer_r;
    }

    public void setContact(List<FilterBean> contact) {
        this.contact = contact;
    }

    public void setExecuteds(List<FilterBean> executeds) {
        this.executeds = executeds;
    }

    public void setDishonests(List<FilterBean> dishonests) {
        this.dishonests = dishonests;
    }

    public void setDomains(List<FilterBean> domains) {
        this.domains = domains;
    }

    public void setSize(List<FilterBean> size) {
        this.size = size;
    }


    /**
     * Sets only type; the types and types_new fields keep their current values.
     */
    public void setType(List<FilterBean> type) {
        this.type = type;
    }

    public void setSalary(List<FilterBean> salary) {
        this.salary = salary;
    }

    public void setWork(List<FilterBean> work) {
        this.work = work;
    }

    public void setProp(List<FilterBean> prop) {
        this.prop = prop;
    }

    public void setDate(List<FilterBean> date) {
        this.date = date;
    }

    public void setDistance(List<FilterBean> distance) {
        this.distance = distance;
    }

    public void setOb_status(List<FilterBean> ob_status) {
        this.ob_status = ob_status;
    }

    public void setHot(List<FilterBean> hot) {
        this.hot = hot;
    }

    public void setIntell(List<FilterBean> intell) {
        this.intell = intell;
    }

    /**
     * specials, category, regms, user_setting, nature and risk keep their getter and setter side
     * by side here rather than in the grouped blocks above.
     */
    public List<FilterBean> getSpecials() {
        return specials;
    }

    public void setSpecials(List<FilterBean> specials) {
        this.specials = specials;
    }

    public List<FilterBean> getCategory() {
        return category;
    }

    public void setCategory(List<FilterBean> category) {
        this.category = category;
    }

    public List<FilterBean> getRegms() {
        return regms;
    }

    public void setRegms(List<FilterBean> regms) {
        this.regms = regms;
    }

    public List<FilterBean> getUser_setting() {
        return user_setting;
    }

    public void setUser_setting(List<FilterBean> user_setting) {
        this.user_setting = user_setting;
    }

    public List<FilterBean> getNature() {
        return nature;
    }

    public void setNature(List<FilterBean> nature) {
        this.nature = nature;
    }

    public List<FilterBean> getRisk() {
        return risk;
    }

    /**
     * Replaces the risk list reference; passing null clears it, since no check is made.
     */
    public void setRisk(List<FilterBean> risk) {
        this.risk = risk;
    }
}
