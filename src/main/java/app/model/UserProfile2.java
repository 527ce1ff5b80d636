/*
 * Holds four string fields, usid, name, t and imgUrl, each with a plain getter and setter that
 * read or write the field directly and do no checks.
 */
package app.model;

public class UserProfile2 {
    public String usid;
    public String name;
    public String t;
    public String imgUrl;


    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getT() {
        return t;
    }

    public String getUsid() {
        return usid;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }
}
