/*
 * Holds share content: title, description, link, icon, domain, app name and image URL.
 */
package app.model;

public class ShareInfo {
    public String title;
    public String description;
    public String url;
    public String appIcon;
    public String domain;
    public String appName;
    public String imgUrl;
}
