/*
 * Binds product rows with name, model and code text, each defaulting to "--", and draws the
 * product code as a QR code bitmap into the row image through GlideImageLoader. A new encoder and
 * bitmap are created on every bind.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.model.GoodsInfo;
import app.util2.GlideImageLoader;
import app.util2.QrCodeEncoder;
import app.util2.ViewUtils;
import app.util3.Logger2;
import app.util3.StringUtils;

import java.util.List;

public class InfoProductAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    private String inputType = "";

    public InfoProductAdapter(int layoutResId, List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    public InfoProductAdapter(int layoutResId, List<GoodsInfo> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsInfo data) {
        ViewUtils.setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition());
        baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(data.ogs_itemName, "--"))
                .setText(R.id.item_des, "规格型号·" + StringUtils.getFirstStr(data.ogs_brandName, "--"))
                .setText(R.id.item_code, StringUtils.getFirstStr(data.ogs_code, "--"));

        try {
            // Encoding uses the raw ogs_code, not the "--" fallback shown in the text.
            QrCodeEncoder qrCodeEncoder = new QrCodeEncoder(100, 200);
            Bitmap bitmap = qrCodeEncoder.bitmap1(data.ogs_code);
            ImageView imageView = baseViewHolder.getView(R.id.item_img);
            GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), imageView, bitmap);
        } catch (Exception e) {
            Logger2.e(e);
            baseViewHolder.setImageDrawable(R.id.item_img, null);
        }
    }


}
