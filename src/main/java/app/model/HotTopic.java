/*
 * Topic record with code, name, date, a validity flag, a selection flag and child topics of the
 * same type in hots.
 */
package app.model;

import java.util.List;

public class HotTopic {
    public String ht_code;
    public String ht_name;
    public String ht_date;
    public boolean ht_isvalid;
    public List<HotTopic> hots;

    public boolean isSlelected;
}
