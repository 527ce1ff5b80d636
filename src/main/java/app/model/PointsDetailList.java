/*
 * Holds a list of points-change entries, each with an amount change, a date, an explanation, an
 * operation type and an int user id.
 */
package app.model;

import java.util.List;

public class PointsDetailList {
    public static class PointsDetail {
        public int id;
        public String op_explain;
        public String change_date;
        public int points_change;
        public int op_type;
        public int u_id;
    }

    public List<PointsDetail> points_dtl;
}
