/*
 * Shows each API log entry as one title, tagged by source and by cache state, together with its
 * formatted modify date and four click targets. An entry with an empty URL gets blank texts and no
 * clicks.
 */
package com.ralmefen.eip.ui.adapter.other;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.dao.ApiLogBean;

import java.util.List;

import app.json.DateUtils;

public class TestApiLogAdapter extends BaseQuickAdapter<ApiLogBean, BaseViewHolder> {

    public TestApiLogAdapter(int layoutResId, List<ApiLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApiLogBean item) {

        //url 为空的不显示
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setText(R.id.item_title, "")
                    .setText(R.id.item_date, "");
            return;
        }

        String url = item.getUrl().replace("null", "");
        String env = "";
        if (item.getType() == 1) {
            // Type 1 adds the cache tag; the source tag chosen next goes in front of it.
            env = "【缓存】";
        }
        try {

            if (url.contains("v9")) {
                env = "【V9】" + env;
            } else if (url.contains("192.168.")) {
                env = "【本地】" + env;
            } else {
                env = "【V8】" + env;
            }

            if (url.contains(".svc/")) {
                // Only the second piece of the split is kept. If neither marker occurs, index 1
                // throws, and the catch leaves the title as the null-stripped URL without tags.
                url = url.split(".svc/")[1];
            } else {
                url = url.split(".com/")[1];
            }

            // Example: type 1, no v9 or 192.168., path api/list after .com/ and method GET give
            // 【V8】【缓存】api/list【GET】.
            url = String.format("%s%s【%s】", env, url, item.getMethod());

            if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().contains("：")) {
                // Text before a full-width colon in the raw URL is put in front of the title.
                url = item.getUrl().split("：")[0] + url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.item_title, url)
                .setText(R.id.item_date, DateUtils.formatDateTime(item.getModifyDate()))
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.item_del)
                .addOnClickListener(R.id.item_open)
                .addOnClickListener(R.id.item_share);
    }
}
