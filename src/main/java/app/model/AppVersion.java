/*
 * Plain public-field holder for one app version record, with no behavior.
 */
package app.model;

public class AppVersion {
    public int id;
    public String version;
    public String online_date;
    public String size;
    public int platform;
    public String up_content;
}
