/*
 * Models the company profile screen as section lists plus row types for a multi-type list. The
 * lists hold MemberItem, FinancingItem, NewsItem and brand rows, while SectionTitleItem, TagItem
 * and MoreItem are built directly from a name or a type to head, tag or expand a section. Every
 * item class returns a fixed code from getItemType, which a MultiItemEntity list adapter reads to
 * pick the row layout.
 */
package app.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralmefen.eip.data.bean.DetailSuss;
import com.ralmefen.eip.data.bean.OrgCompanyBean;

import java.util.List;

/**
 * 企业档案页面中各个模块的数据容器。
 */
public class CompanyProfileSections {

    /**
     * MoreItem's constructor switches on these values to choose its label; any other value leaves
     * its name null.
     */
    public static final int MORE_TYPE_CORE = 1;
    public static final int MORE_TYPE_FINANCING = 2;
    public static final int MORE_TYPE_NEWS = 3;
    public static final int MORE_TYPE_BRAND = 4;

    /**
     * 核心人员列表项。
     */
    public static class MemberItem implements MultiItemEntity {
        public String oc_role;
        public String oc_logo;
        public String oc_membermd5;
        public String oc_intro;
        public String oc_position;
        public String oc_name;
        public String oc_md5;
        public int oc_id;
        public int oc_uid;

        @Override
        public int getItemType() {
            // Fixed view type code; the six item classes here return distinct codes (310, 311,
            // 3111, 312, 313, 314), so changing one must keep it unique and in step with the
            // adapter's layout registration.
            return 310;
        }
    }

    /**
     * 标题项。
     */
    public static class SectionTitleItem implements MultiItemEntity {
        public String name;

        public SectionTitleItem(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return 311;
        }
    }

    /**
     * TAG 项。
     */
    public static class TagItem implements MultiItemEntity {
        public String name;

        public TagItem(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return 3111;
        }
    }

    /**
     * 融资历程项。
     */
    public static class FinancingItem implements MultiItemEntity {
        public int oc_id;
        public String oc_money;
        public String oc_buyer;
        public String oc_phase;
        public String oc_updatetime;
        public String oc_round;
        public String oc_time;
        public String oc_createtime;
        public String oc_md5;

        @Override
        public int getItemType() {
            return 313;
        }
    }

    /**
     * “展开全部”项。
     */
    public static class MoreItem implements MultiItemEntity {
        public int type;
        public String name;
        public boolean expand;

        /**
         * type should be a MORE_TYPE_* constant; an unknown value matches no case, so name stays
         * null while type and expand are still stored.
         */
        public MoreItem(int type, boolean expand) {
            this.type = type;
            this.expand = expand;
            switch (type) {
                case MORE_TYPE_CORE:
                    name = "展开全部核心人员";
                    break;
                case MORE_TYPE_FINANCING:
                    name = "展开全部融资历程";
                    break;
                case MORE_TYPE_NEWS:
                    name = "展开全部相关新闻";
                    break;
                case MORE_TYPE_BRAND:
                    // Last case, so falling out of the switch needs no break.
                    name = "展开全部产品品牌";
            }

        }

        @Override
        public int getItemType() {
            return 312;
        }
    }

    /**
     * 新闻头条项。
     */
    public static class NewsItem implements MultiItemEntity {
        public int oc_link;
        public int oc_id;
        public String oc_title;
        public String oc_updatetime;
        public String oc_mediaName;
        public String oc_imgPath;
        public String oc_md5;
        public List<OrgCompanyBean.OcListBean> oc_list;
        public String oc_time;
        public String imgUrl;
        public String oc_createtime;
        public int type;
        public String oc_content;
        public String source;
        public String tag_type;

        /**
         * With oc_mediaName "M" and oc_time "T" this returns "M·T"; a null or empty media name
         * returns oc_time alone, which may itself be null.
         */
        public String getSourceAndTime() {
            return TextUtils.isEmpty(oc_mediaName) ? oc_time : oc_mediaName + "·" + oc_time;
        }

        public NewsItem() {

        }

        @Override
        public int getItemType() {
            return 314;
        }
    }

    /**
     * Section lists are never set in this class, so each stays null until filled from outside and
     * should be null-checked before use.
     */
    public List<MemberItem> list_member;
    public List<DetailSuss.Brand> list_brand;
    public List<DetailSuss.Brand> list_brand_ref;
    public List<FinancingItem> list_invf;
    public List<NewsItem> list_news;
}
