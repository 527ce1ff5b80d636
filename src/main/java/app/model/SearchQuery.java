/*
 * Pairs an int q_type with a list of query strings; the setter stores the given list reference
 * without copying.
 */
package app.model;

import java.util.List;

public class SearchQuery {

    public int q_type;
    public List<String> query_list;

    public int getQ_type() {
        return q_type;
    }

    public List<String> getQuery_list() {
        return query_list;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public void setQuery_list(List<String> query_list) {
        this.query_list = query_list;
    }
}
