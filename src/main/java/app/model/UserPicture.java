/*
 * Picture record for the current user. The constructor copies the id and name from UserSession,
 * and the image strings stay null until set.
 */
package app.model;

import app.helper.UserSession;

public class UserPicture {
    public String img;
    public String img_s;
    public String pic;
    public String u_id;
    public String u_name;

    public UserPicture() {
        u_id = UserSession.getUid();
        u_name = UserSession.getUname();
    }

    /**
     * img_s and pic have setters but no getters here, so they are read through the public fields.
     */
    public String getImg() {
        return img;
    }

    public String getU_id() {
        return u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_s(String img_s) {
        this.img_s = img_s;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
