/*
 * Holds one integer option and two strings, with no behavior of its own.
 */
package app.model;

public class AppConfig2 {
    public int app_option;
    public String domain_uri;
    public String name;
}
