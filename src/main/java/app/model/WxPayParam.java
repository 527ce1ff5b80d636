/*
 * Key and value string pair with public fields and getters; both null until assigned.
 */
package app.model;

public class WxPayParam {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
