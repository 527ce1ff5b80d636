/*
 * Shows company entries with a title, contact name, phone, brief and logo, and draws a divider
 * line under every row except the last. itemCount is taken from the list size once, at
 * construction, and decides which row counts as last. When an item's brief is null, all its texts
 * are cleared, the divider is hidden and the image is removed, so a recycled row shows nothing
 * left over from before.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;

import app.util2.GlideImageLoader;

import java.util.List;

import app.util3.StringUtils;

public class NewClaimAdapter extends BaseQuickAdapter<ClaimEipDetailBean.ExItem, BaseViewHolder> {

    private BaseViewHolder lastHolder;
    private final int itemCount;

    public NewClaimAdapter(int layoutResId, List<ClaimEipDetailBean.ExItem> data) {
        super(layoutResId, data);
        // A null list counts as zero items.
        itemCount = data == null ? 0 :data.size();
    }

    @Override
    public void convert(BaseViewHolder helper, ClaimEipDetailBean.ExItem item) {
        lastHolder = helper;
        if(item.brief == null){
            helper.setText(R.id.item_title,"")
                    .setText(R.id.item_name,"")
                    .setText(R.id.item_phone,"")
                    .setText(R.id.item_des,"")
                    .setVisible(R.id.item_line,false)
                    .setImageDrawable(R.id.item_img,null);
            return;
        }
        // With 3 items, positions 0 and 1 show item_line and position 2 hides it.
        boolean isShow = helper.getLayoutPosition() < itemCount-1;
        helper.setText(R.id.item_title,item.brief.CompanyName)
                .setText(R.id.item_name,"联系人：" + StringUtils.getFirstStr(item.brief.c_name,"--"))
                .setText(R.id.item_phone,"联系电话：" + StringUtils.getFirstStr(item.brief.c_phone,"--"))
                .setText(R.id.item_des,StringUtils.getFirstStr(item.brief.CompanyBrief,"--"))
                .setVisible(R.id.item_line,isShow);



        GlideImageLoader.loadCompanyLogo(AppManager.getAppManager().getTopActivity(),(ImageView) helper.getView(R.id.item_img)
                ,item.brief.logoUrl);
    }
}
