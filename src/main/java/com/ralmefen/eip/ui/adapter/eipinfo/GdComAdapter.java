/*
 * Binds related-company rows into a list whose layout changes with an integer mode set through
 * setType. For each row, convert works out flags from that mode and from the row's ratio text. It
 * then fills the description, right-hand text, area, industry and state views, and sends a tap to
 * the company info page. Call setType before rows bind, because type is read on every bind and
 * stays 0 until set.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.model.CompanyRelationResponse;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.List;

public class GdComAdapter extends BaseQuickAdapter<CompanyRelationResponse.RelationData.RelatedCompany, BaseViewHolder> {
    /**
     * Mode read on every bind; only 39318, 39319 and 39320 change what is shown, and any other
     * value hides the right-hand text, area and industry views.
     */
    private int type;


    public GdComAdapter(int layoutResId, List<CompanyRelationResponse.RelationData.RelatedCompany> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final CompanyRelationResponse.RelationData.RelatedCompany item) {
        boolean isRight = false;
        boolean isStock = false;

        if (type == 39320 || type == 39319 || type == 39318) {
            isRight = true;
        }
        // Empty text and the four zero spellings all count as no stake, so "0.0%" shows as "--"
        // while "12.5%" is shown as is.
        if (TextUtils.isEmpty(item.stock_radio) || "0.00%".equals(item.stock_radio) ||
                "0.0%".equals(item.stock_radio) || "0%".equals(item.stock_radio) || "0".equals(item.stock_radio)) {
            isStock = true;
        }
        String stock = isStock ? "--" : item.stock_radio;
        String rightStr = "--";
        // Only 39319 and 39318 fill the right-hand text; with 39319 and a ratio of "0%" it reads
        // the ratio label followed by "--". Other modes keep "--", but the view is hidden for them
        // below.
        if (type == 39319) {
            rightStr = "持股比例：" + stock;
        } else if (type == 39318) {
            rightStr = "所在职位：" + StringUtils.getFirstStr(item.position, "--");
        }

        // In this library setGone(id, true) makes a view visible, so the state tag and description
        // appear only when their text is non-empty, and area and industry only for the three modes
        // above.
        baseViewHolder.setText(R.id.item_des, HtmlUtils.fromHtml(CompanyDataHelper.getDes(item)))
                .setText(R.id.item_ratio_positin, StringUtils.getFirstStr(rightStr, "--"))
                .setText(R.id.item_address, "所在地区：" + StringUtils.getFirstStr(item.oc_addr, "--"))
                .setText(R.id.item_hy, "所属行业：" + StringUtils.getFirstStr(item.gb_trade, "--"))
                .setGone(R.id.item_state, !TextUtils.isEmpty(item.od_ext))
                .setGone(R.id.item_ratio_positin, type == 39319 || type == 39318)
                .setGone(R.id.item_address, !isRight).setGone(R.id.item_hy, !isRight)
                .setGone(R.id.item_des, !TextUtils.isEmpty(CompanyDataHelper.getDes(item)))
                .setText(R.id.item_state,item.od_ext);

        LeftTvImgView titleView = baseViewHolder.getView(R.id.ei_item_title);
        titleView.setText(item.oc_name);
        ViewUtils.setPadding(titleView,0,0,30,0);

        // State text containing either character gets the orange colour and the blue_shapett
        // background; anything else, including empty, gets green with blue_shapet, so a recycled
        // holder is always recoloured.
        if (!TextUtils.isEmpty(item.od_ext) && (item.od_ext.contains("销")
                || item.od_ext.contains("停"))) {
            baseViewHolder.setTextColor(R.id.item_state, ViewUtils2.getColor(R.color.sw_orange))
                    .setBackgroundRes(R.id.item_state, R.drawable.blue_shapett);
        } else {
            baseViewHolder.setTextColor(R.id.item_state, ViewUtils2.getColor(R.color.green_text))
                    .setBackgroundRes(R.id.item_state, R.drawable.blue_shapet);
        }

        baseViewHolder.getView(R.id.item_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes name, code and area in that order; item is final so the listener keeps
                // the row bound here.
                PageRouter.toInfoPager(new String[]{item.oc_name, item.oc_code, item.oc_area});
            }
        });
    }
}
