/*
 * Holds a count and a list of enforcement records, each pairing a court, a filing date, a name, a
 * case number, an enforced amount and an id as strings.
 */
package app.model;

import java.util.List;

public class ExecutionList {
    /**
     * Every field is a String, including the enforced amount and the date, so sorting or summing
     * needs parsing first.
     */
    public static class ExecutionRecord {
        public String court;
        public String date; // 立案时间
        public String name;
        public String num; // 案号
        public String zx_execMoney; // 执行标的
        public String zx_id;

        public String getCourt() {
            return court;
        }

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getZx_execMoney() {
            return zx_execMoney;
        }

        public String getZx_id() {
            return zx_id;
        }

        public void setCourt(String court) {
            this.court = court;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setZx_execMoney(String zx_execMoney) {
            this.zx_execMoney = zx_execMoney;
        }

        public void setZx_id(String zx_id) {
            this.zx_id = zx_id;
        }
    }

    /**
     * Stored separately from executes. Nothing here keeps it equal to executes.size(), so use the
     * list size when iterating.
     */
    public int count;
    /**
     * Returned by reference from getExecutes, so changes a caller makes to the list reach this
     * object.
     */
    public List<ExecutionRecord> executes;

    public int getCount() {
        return count;
    }

    public List<ExecutionRecord> getExecutes() {
        return executes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExecutes(List<ExecutionRecord> executes) {
        this.executes = executes;
    }
}
