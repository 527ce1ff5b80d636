/*
 * Paged request that adds one area code filter to the inherited paging fields.
 */
package app.model;

/**
 * 获取地区信息请求。
 */
public class AreaQuery extends PagedSearchRequest {

    public String area_code;

    public AreaQuery() {
    }

    public AreaQuery(String areaCode) {
        this.area_code = areaCode;
    }
}
