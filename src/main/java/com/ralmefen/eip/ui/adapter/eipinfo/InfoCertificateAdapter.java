/*
 * Binds certification rows into a multi-line item layout. It hides the image and the item1, item2
 * and item4_right lines, keeps item5 visible, and fills three label-value lines plus the title.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.model.CertificationResponse;
import app.util2.ViewUtils;

import java.util.List;

public class InfoCertificateAdapter extends BaseQuickAdapter<CertificationResponse.Certification, BaseViewHolder> {

    private String inputType = "";

    public InfoCertificateAdapter(int layoutResId, List<CertificationResponse.Certification> data) {
        super(layoutResId, data);
    }

    public InfoCertificateAdapter(int layoutResId, List<CertificationResponse.Certification> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, CertificationResponse.Certification c) {
        // Visibility is set explicitly on every bind, so a recycled holder always ends with the
        // same views shown no matter which row it held before.
        baseViewHolder.setGone(R.id.item_img,false)
                .setGone(R.id.item2,false)
                .setGone(R.id.item1,false)
                .setGone(R.id.item4_right,false)
                .setGone(R.id.item5,true)
                .setText(R.id.item_name,c.getCi_certificationProgram());
        TextView item3 = baseViewHolder.getView(R.id.item3);
        // Each line is a label plus a value via ViewUtils.setNormalItemText: item3 holds the
        // certificate number, item4_left the status and item5 the expiry.
        ViewUtils.setNormalItemText(item3,"证书编号：",c.getCi_certNo());

        TextView item4_left = baseViewHolder.getView(R.id.item4_left);
        ViewUtils.setNormalItemText(item4_left,"证书状态：",c.getCi_certStatus());

        TextView item5 = baseViewHolder.getView(R.id.item5);
        ViewUtils.setNormalItemText(item5,"证书期限：",c.getCi_expiredDate());
    }
}
