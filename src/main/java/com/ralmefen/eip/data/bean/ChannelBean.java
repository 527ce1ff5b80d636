/*
 * Groups channel-related request and response types. State maps claim status to the integer codes
 * 0 to 3. ChannelInfoBean adds the app's channel name and value to a paged search request, and
 * RedPacketChannelBean adds a list of red-packet ids on top. SaleInfo carries a promotion response
 * with its texts, image, coupon list and sale state.
 */
package com.ralmefen.eip.data.bean;

import com.ralmefen.eip.app.util.ChannelUtil;

import java.util.List;

import app.model.Coupon;
import app.model.PagedSearchRequest;

public class ChannelBean {

    /**
     * 领取状态
     */
    public enum State {
        // 未领取
        UN_GET(0),
        // 已领取
        HAS_GET(1),
        // 已使用
        HAS_USED(2),
        ERROR(3);

        /**
         * Fixed per constant: UN_GET 0, HAS_GET 1, HAS_USED 2, ERROR 3, returned by getValue.
         */
        private final int value;

        State(int i) {
            this.value = i;
        }

        public int getValue() {
            return this.value;
        }
    }


    public static class ChannelInfoBean extends PagedSearchRequest {
        /**
         * Both fields are read from ChannelUtil when each instance is created, so every request
         * built from this class or RedPacketChannelBean carries the channel without the caller
         * setting it.
         */
        public String channel_name = ChannelUtil.getChannelName();
        public String channel_value = ChannelUtil.getChannelValue();
    }

    public static class RedPacketChannelBean extends ChannelInfoBean {
        /**
         * Has no default, so it stays null until assigned.
         */
        public List<Integer> arr_red_pk_id;
    }

    public static class SaleInfo {

        public boolean status;
        public boolean is_have;
        public String out_sale_description;
        public String out_sale_img;
        public List<Coupon> list_counp;
        public String activitycode;
        public int sale_state;
        public String sale_title;
        public String sale_description;
        public String sale_btn_text;
        public String sale_btn_top_text;
        public String vip_url;

        /*红包详情*/
        public List<String> user_get_list;
        public List<String> user_use_list;

        public String remark;

    }
}
