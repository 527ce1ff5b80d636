/*
 * Holds a count and a list of Employee rows, each with area, city, date, name, a low/high int
 * price pair and price text; count is not tied to the list size.
 */
package app.model;

import java.util.List;

public class EmployeeList {
    public int count;
    public List<Employee> employelist;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class Employee {
        public String ID;
        public String ep_Area;
        public String ep_City;
        public String ep_Date;
        public String ep_Name;
        public int ep_PriceH;
        public int ep_PriceL;
        public String ep_PriceTxt;
    }
}
