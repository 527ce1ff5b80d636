/*
 * Binds organisation company entries into rows showing name, address, phone and website, with the
 * trade line hidden. Taps on the row, the phone and the website view reach the adapter's
 * item-child click listener. Left icons for all four text views are set on each bind.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.widget.TextView;

import app.util2.ViewUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

import java.util.List;

public class ExhibitDesListAdapter extends BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {

    public ExhibitDesListAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final OrgCompanyBean.OcListBean item) {
        LeftTvImgView leftImgView = (LeftTvImgView) helper.getView(R.id.ei_item_title);
        leftImgView.setText(item.getOc_name());
        // setGone(..., false) hides ei_item_hy. The three addOnClickListener calls let callers
        // tell a row tap apart from a tap on the phone or the site text.
        helper.setText(R.id.ei_item_addr, item.getOc_addr())
                .setText(R.id.phone, item.getOc_tel())
                .setText(R.id.img_hits, item.getOc_site())
                .setGone(R.id.ei_item_hy, false)
                .addOnClickListener(R.id.item_group)
                .addOnClickListener(R.id.phone)
                .addOnClickListener(R.id.img_hits);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.ei_item_addr), R.drawable.android_96px_21, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.phone), R.drawable.icon_phone, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.ei_item_hy), R.drawable.ic_subject_black_24dp, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.img_hits), R.drawable.ic_attach_file_green_500_24dp, 15, 15);
    }

}
