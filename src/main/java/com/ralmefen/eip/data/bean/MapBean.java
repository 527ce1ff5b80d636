/*
 * Groups the request and response types used by the map news feature. MapRequest adds keyword,
 * filter, location and flag fields to a paged search request; NewsResponse and CompanyResult carry
 * a status and remark along with their payload; NewsItem and CompanyBrief describe one article and
 * one linked company. NewsItem also holds the display helpers: hot-rank icon, company count tip,
 * de-duplicated company list, source text and share link. Hot levels are matched by HotType
 * ordinal, so the order of that enum is part of the data format.
 */
package com.ralmefen.eip.data.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ralmefen.eip.R;

import app.model.FilterParams;
import app.model.PagedSearchRequest;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapBean {

    /**
     * Ordinals 0 to 3 are compared with NewsItem.ochn_hotRank; inserting or reordering constants
     * would change which icon each rank gets.
     */
    public enum HotType {
        NONE, COMMON, HOT, HOTTEST
    }

    public static class MapRequest extends PagedSearchRequest {
        public String key_word;//关键词、企业
        public String hot_filter;//热度筛选条件
        public String time_filter;//时间筛选条件
        public String ochn_md5;
        public String ochn_code;

        /**
         * Latitude, longitude and r are held as strings, not numbers, so their formatting is left
         * to whoever fills the request.
         */
        public String lat;
        public String lng;
        public String r;

        public boolean force;
        public boolean is_map;

        public MapRequest() {
        }

        public MapRequest(boolean isMap) {
            this.is_map = isMap;
        }
    }


    /**
     * 地图---新闻聚合分类统计
     */
    public static class NewsResponse {

        public String hot_filter;
        public String time_filter;
        public FilterParams aggs;
        public String remark;
        public boolean status;
        public List<NewsItem> list_news;

        /**
         * A response can carry a list of articles in list_news or a single article in news.
         */
        public NewsItem news;


    }


    public static class CompanyResult {
        public CompanyDetail comapny;
        public String remark;
        public boolean status;
    }

    public static class CompanyDetail {

        public List<NewsItem> list_news;
        public int list_news_count;
        public String ochn_area;
        public String ochn_code;
        public String ochn_companyName;
        public String ochn_createTime;
        public int ochn_hot;
        public int ochn_id;
        public double ochn_latitude;
        public double ochn_longitude;
        public String ochn_uid;
        public String ochn_updateTime;

    }

    public static class CompanyBrief {
        public String ochn_area;
        public String ochn_code;
        public String ochn_companyName;
        public String ochn_companyName_h;

        public String ochn_createTime;
        public int ochn_hot;
        public int ochn_id;
        public double ochn_latitude;
        public double ochn_longitude;
        public String ochn_uid;
        public String ochn_updateTime;
    }


    /**
     * 地图新闻实体
     */
    public static class NewsItem {
        public List<OrgCompanyBean.OcListBean> oc_list;

        public String key_word;
        public String hot_tag;
        public List<CompanyBrief> list_company;
        public int list_company_count;

        public String ochn_column;
        public String ochn_content;
        public String ochn_createTime;
        public String ochn_createUser;
        public int ochn_id;
        public String ochn_imgPath;
        public String ochn_md5;
        public String ochn_mediaName;
        public String ochn_publishTime;
        public String ochn_resource;
        public String ochn_sourceUrl;
        public boolean ochn_status;
        public String ochn_shareUrl;
        public String ochn_tag;
        public String ochn_title;
        public String ochn_title_h;
        public String ochn_uid;

        public String times;
        public String ochn_updateTime;
        public boolean selected;
        //热度等级，对应 HotType 的序号
        public int ochn_hotRank;

        /**
         * Maps rank 1 (COMMON) to icon_map_new3, rank 2 (HOT) to icon_map_new2 and rank 3
         * (HOTTEST) to icon_map_new1. Rank 0 (NONE) or any other value leaves the view's current
         * image unchanged, and a null view is ignored.
         */
        public void loadHotTagImg(ImageView ivView) {
            if (ivView == null) return;
            if (ochn_hotRank == HotType.COMMON.ordinal()) {
                ivView.setImageResource(R.drawable.icon_map_new3);
            } else if (ochn_hotRank == HotType.HOT.ordinal()) {
                ivView.setImageResource(R.drawable.icon_map_new2);
            } else if (ochn_hotRank == HotType.HOTTEST.ordinal()) {
                ivView.setImageResource(R.drawable.icon_map_new1);
            }
        }

        /**
         * Prefers list_company_count when it is positive, then the size of list_company, then the
         * size of oc_list, otherwise an empty string. For example, a count of 0 with three
         * companies in list_company gives "共3家". oc_list is counted as stored, before getOc_List
         * removes duplicates.
         */
        public String getLinkCompanyCountTip() {
            if (list_company_count > 0) {
                return "共" + list_company_count + "家";
            } else if (CollectionUtil.getSize(list_company) > 0) {
                return "共" + CollectionUtil.getSize(list_company) + "家";
            } else if (CollectionUtil.getSize(oc_list) > 0) {
                return "共" + CollectionUtil.getSize(oc_list) + "家";
            } else {
                return "";
            }
        }

        /*
        * oc_list 按 oc_code 去重
        */
        public List<OrgCompanyBean.OcListBean> getOc_List() {
            // Keeps the first item for each oc_code. When the current item's code matches one
            // already kept, that item is removed from oc_list itself and i is stepped back, so the
            // element that shifts into that index is checked next. Example: codes A, B, A, C give
            // kept A, B, C and also leave oc_list as A, B, C.
            try {
                if (CollectionUtil.isEmpty(oc_list)) return new ArrayList<>();
                List<OrgCompanyBean.OcListBean> operatorList = new ArrayList<>();
                for (int i=0;i<CollectionUtil.getSize(oc_list);i++) {
                    boolean flag=true;
                    for (OrgCompanyBean.OcListBean b : operatorList) {
                        if (CollectionUtil.checkListPosition(oc_list, i) && oc_list.get(i).oc_code.equals(b.oc_code)) {
                            flag = false;
                            oc_list.remove(i);
                            i--;
                            break;
                        }
                    }
                    if (flag && CollectionUtil.checkListPosition(oc_list, i)) {
                        operatorList.add(oc_list.get(i));
                    }
                }
                return operatorList;
            }catch (Exception e){
                return oc_list;
            }
        }


        //来源
        public String getSource() {
            // Source text is chosen from ochn_mediaName, ochn_resource and ochn_tag, passed in
            // that order.
            return StringUtils.getFirstStr(ochn_mediaName, ochn_resource, ochn_tag);
        }

        //拼接来源和时间
        public String getSourceAndTime() {
            // With a non-empty source "S" and times "T" this returns "S·T"; otherwise it returns
            // times alone, which may be null.
            return !TextUtils.isEmpty(getSource()) ? getSource() + "·"+times : times;
        }

        public String getOchn_shareUrl() {
            // An empty ochn_shareUrl falls back to the map_company_share_url string resource,
            // formatted with ochn_uid.
            return !TextUtils.isEmpty(ochn_shareUrl) ? ochn_shareUrl : ViewUtils2.getString(R.string.map_company_share_url, ochn_uid);
        }
    }
}
