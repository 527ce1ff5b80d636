/*
 * Binds job-posting rows to the same view ids the certification list uses. The posting name is the
 * title, then salary, work location and posting date appear as label-value lines, with the image,
 * item1, item2 and item4_right hidden.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.model.EmployeeList;
import app.util2.ViewUtils;

import java.util.List;

public class InfoEmployAdapter extends BaseQuickAdapter<EmployeeList.Employee, BaseViewHolder> {

    private String inputType = "";

    public InfoEmployAdapter(int layoutResId, List<EmployeeList.Employee> data) {
        super(layoutResId, data);
    }

    public InfoEmployAdapter(int layoutResId, List<EmployeeList.Employee> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, EmployeeList.Employee c) {
        // Visibility is reset on each bind, so recycled holders always show the same set of lines.
        baseViewHolder.setGone(R.id.item_img,false)
                .setGone(R.id.item2,false)
                .setGone(R.id.item1,false)
                .setGone(R.id.item4_right,false)
                .setGone(R.id.item5,true)
                .setText(R.id.item_name,c.ep_Name);

        ViewUtils.setNormalItemText(baseViewHolder.getView(R.id.item3),"职位月薪：",c.ep_PriceTxt);
        // City and area are joined with no separator; a null part appears as "null" through string
        // concatenation.
        ViewUtils.setNormalItemText(baseViewHolder.getView(R.id.item4_left),"工作地点：",c.ep_City+c.ep_Area);
        ViewUtils.setNormalItemText(baseViewHolder.getView(R.id.item5),"发布日期：",c.ep_Date);
    }
}
