/*
 * Request body for posting a comment, prefilled with the current session's user id and name and a
 * default platform value. Other fields are set through setters or direct access before the request
 * is sent.
 */
package app.model;

import app.helper.UserSession;

public class CommentRequest {
    /**
     * Every new request starts with "Android"; setCmt_platform or direct assignment can replace
     * it.
     */
    public String cmt_platform="Android";
    public String puid;
    public String content;
    public String srcid;
    public String type;
    public String url;
    public String cmt_title;
    public String cmt_device;
    public String us_id;
    public String us_name;
    public String cmt_sourceCateId;//来源（应用）

    /**
     * The accessors return and store the public fields directly, with no validation.
     */
    public String getCmt_device() {
        return cmt_device;
    }

    public String getCmt_platform() {
        return cmt_platform;
    }

    public String getCmt_sourceCateId() {
        return cmt_sourceCateId;
    }

    public String getCmt_title() {
        return cmt_title;
    }

    public String getContent() {
        return content;
    }

    public String getPuid() {
        return puid;
    }

    public String getSrcid() {
        return srcid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUs_id() {
        return us_id;
    }

    public String getUs_name() {
        return us_name;
    }

    public void setCmt_device(String cmt_device) {
        this.cmt_device = cmt_device;
    }

    public void setCmt_platform(String cmt_platform) {
        this.cmt_platform = cmt_platform;
    }

    public void setCmt_sourceCateId(String cmt_sourceCateId) {
        this.cmt_sourceCateId = cmt_sourceCateId;
    }

    public void setCmt_title(String cmt_title) {
        this.cmt_title = cmt_title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUs_id(String us_id) {
        this.us_id = us_id;
    }

    public void setUs_name(String us_name) {
        this.us_name = us_name;
    }

    /**
     * Reads the session user id and name once, at construction. Later session changes do not
     * update an existing request, but setUs_id and setUs_name can replace the values.
     */
    public CommentRequest() {
        us_id = UserSession.getUid();
        us_name = UserSession.getUname();
    }
}
