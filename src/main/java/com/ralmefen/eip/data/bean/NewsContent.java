/*
 * Request body for fetching article content, pre-filled at construction with the device model, the
 * current session's user id and name, and paging defaults. The session values are copied once when
 * the object is built, so later changes to the session are not reflected in an existing request.
 */
package com.ralmefen.eip.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

import app.helper.UserSession;
import app.json.DeviceUtil;

/**
 * 文件名：NewsContent
 * 描 述：    文章内容请求
 */
public class NewsContent implements Serializable {
    public String vl_type;
    public String vl_cateId;
    public String vl_screenSize;
    public String vl_userId;
    public String vl_userName;
    public String title;
    public String n_gid;
    public String n_tags;
    public String page;
    public String pagesize;
    public String sharepic;

    /**
     * Leaves vl_type, vl_cateId, title, n_gid, n_tags and sharepic null.
     */
    public NewsContent() {
        vl_screenSize= DeviceUtil.getSystemModel();
        vl_userId= UserSession.getUid();
        vl_userName=UserSession.getUname();
        // Page and page size are strings, starting at page "1" with "20" items per page.
        page="1";
        pagesize="20";
    }
    /**
     * Applies the same defaults as the no-argument constructor plus the given type, category and
     * group id. Here sharepic starts as an empty string instead of null.
     */
    public NewsContent(String type, String title, String cateId, String gid) {
        vl_screenSize= DeviceUtil.getSystemModel();
        vl_userId= UserSession.getUid();
        vl_userName=UserSession.getUname();
        page="1";
        pagesize="20";
        sharepic="";
        vl_type=type;
        vl_cateId=cateId;
        n_gid=gid;
        // A null or empty title is replaced with the default "企业说".
        this.title = TextUtils.isEmpty(title) ? "企业说" : title;
    }

    public String getN_gid() {
        return n_gid;
    }

    public String getN_tags() {
        return n_tags;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getSharepic() {
        return sharepic;
    }

    public String getTitle() {
        return title;
    }

    public String getVl_cateId() {
        return vl_cateId;
    }

    public String getVl_screenSize() {
        return vl_screenSize;
    }

    public String getVl_type() {
        return vl_type;
    }

    public void setN_gid(String n_gid) {
        this.n_gid = n_gid;
    }

    public void setN_tags(String n_tags) {
        this.n_tags = n_tags;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setSharepic(String sharepic) {
        this.sharepic = sharepic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVl_cateId(String vl_cateId) {
        this.vl_cateId = vl_cateId;
    }

    public void setVl_screenSize(String vl_screenSize) {
        this.vl_screenSize = vl_screenSize;
    }

    public void setVl_type(String vl_type) {
        this.vl_type = vl_type;
    }

    public void setVl_userId(String vl_userId) {
        this.vl_userId = vl_userId;
    }

    public void setVl_userName(String vl_userName) {
        this.vl_userName = vl_userName;
    }
}
