/*
 * Holder for one record's date and status strings, both null until set.
 */
package app.model;

public class PatentHistory {
    public String date;
    public String status;
}
