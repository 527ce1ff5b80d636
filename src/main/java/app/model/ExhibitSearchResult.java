/*
 * Holds one exhibition search reply: a total count, a cost string, a block of filter lists by
 * date, province and trade, and the list of matching exhibits. Exhibit carries per-show fields
 * plus a string-to-string map of hits. ExhibitAggregations groups the FilterBean lists used for
 * filter choices. Every accessor only reads or writes a public field, so both access styles see
 * the same state.
 */
package app.model;

import com.ralmefen.eip.data.bean.FilterBean;

import java.util.HashMap;
import java.util.List;

public class ExhibitSearchResult {
    public int count;
    public String cost;
    /**
     * cotstr has no getter or setter, unlike the fields around it, so it is read and written only
     * as a public field.
     */
    public String cotstr;
    public ExhibitAggregations aggs;
    public List<Exhibit> exhibits;

    public ExhibitAggregations getAggs() {
        return aggs;
    }

    public String getCost() {
        return cost;
    }

    public int getCount() {
        return count;
    }

    public List<Exhibit> getExhibits() {
        return exhibits;
    }

    public void setAggs(ExhibitAggregations aggs) {
        this.aggs = aggs;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExhibits(List<Exhibit> exhibits) {
        this.exhibits = exhibits;
    }

    public static class Exhibit {
        public int e_count;
        public String e_hall;
        public String e_name;
        public String e_namemd;
        public int e_showid;
        public String e_start;
        public String e_trade;
        public int e_year;
        /**
         * Declared as HashMap rather than Map, so any value assigned here, through the field or
         * through setE_Hits, must be a HashMap.
         */
        public HashMap<String, String> hits;

        public int getE_count() {
            return e_count;
        }

        public String getE_hall() {
            return e_hall;
        }

        /**
         * The getter is getE_hits while the setter is setE_Hits; tools that pair accessors by
         * exact name treat them as two different properties.
         */
        public HashMap<String, String> getE_hits() {
            return hits;
        }

        public String getE_name() {
            return e_name;
        }

        public String getE_namemd() {
            return e_namemd;
        }

        public int getE_showid() {
            return e_showid;
        }

        public String getE_start() {
            return e_start;
        }

        public String getE_trade() {
            return e_trade;
        }

        public int getE_year() {
            return e_year;
        }

        public void setE_Hits(HashMap<String, String> hits) {
            this.hits = hits;
        }

        public void setE_count(int e_count) {
            this.e_count = e_count;
        }

        public void setE_hall(String e_hall) {
            this.e_hall = e_hall;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public void setE_namemd(String e_namemd) {
            this.e_namemd = e_namemd;
        }

        public void setE_showid(int e_showid) {
            this.e_showid = e_showid;
        }

        public void setE_start(String e_start) {
            this.e_start = e_start;
        }

        public void setE_trade(String e_trade) {
            this.e_trade = e_trade;
        }

        public void setE_year(int e_year) {
            this.e_year = e_year;
        }

        /**
         * Holder carrying just a name string, nested inside Exhibit.
         */
        public static class ExhibitName {
            public String e_name;

            public String getE_name() {
                return e_name;
            }

            public void setE_name(String e_name) {
                this.e_name = e_name;
            }
        }
    }

    public static class ExhibitAggregations {
        public List<FilterBean> dates;
        public List<FilterBean> provinces;
        public List<FilterBean> trades;

        public List<FilterBean> getDates() {
            return dates;
        }

        /**
         * Returns List<?> although the field is List<FilterBean>, so a caller gets no element type
         * from this getter and must cast to read FilterBean entries; the other two getters keep
         * the FilterBean type.
         */
        public List<?> getProvinces() {
            return provinces;
        }

        public List<FilterBean> getTrades() {
            return trades;
        }

        public void setDates(List<FilterBean> dates) {
            this.dates = dates;
        }

        public void setProvinces(List<FilterBean> provinces) {
            this.provinces = provinces;
        }

        public void setTrades(List<FilterBean> trades) {
            this.trades = trades;
        }
    }
}
