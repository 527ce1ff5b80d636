/*
 * Binds abnormal-operation records into rows of NormalItemView title-and-value pairs covering
 * listing and removal dates, reasons and authorities, with a dash for empty fields. What is drawn
 * depends on the inputType given to the three-argument constructor: only the abnormal-operation
 * type fills the row, and any other value leaves it unbound.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.WdBean;
import com.ralmefen.eip.ui.view.other.NormalItemView;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.util3.StringUtils;

/**
 * 异常经营名录
 */
public class EipInfoOperationAdapter extends BaseQuickAdapter<WdBean.DocsBean, BaseViewHolder> {
    /**
     * Defaults to empty, which matches no case; a null value passed in makes the string switch
     * throw.
     */
    private String inputType = "";
    public EipInfoOperationAdapter(int layoutResId, List<WdBean.DocsBean> data) {
        super(layoutResId, data);
    }

    public EipInfoOperationAdapter(int layoutResId, List<WdBean.DocsBean> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }
    @Override
    public void convert(BaseViewHolder helper, final WdBean.DocsBean item) {

        // Every field read in this case goes through item.doc, so each bean must carry a non-null
        // doc.
        switch (inputType) {
            case "TYPE_SEARCH_ABNORMAL_OPERATION":
                //异常经营名录
                helper.getView(R.id.name).setVisibility(View.GONE);
                ((NormalItemView)helper.getView(R.id.name)).setTitleAndDes("企业名称", StringUtils.getFirstStr(item.doc.oc_name, "--"));
                // In this mode the operation group is disabled and given a 10 dp bottom margin.
                helper.getView(R.id.group_operation).setEnabled(false);
                View view = helper.getView(R.id.group_operation);
                ViewUtils.setMargin(view, 0, 0, 0, ViewUtils2.dip2px(10));
                ((NormalItemView)helper.getView(R.id.date_in)).setTitleAndDes("列入日期", StringUtils.getFirstStr(item.doc.in_date, "--"));
                ((NormalItemView)helper.getView(R.id.reason_in)).setTitleAndDes("列入原因", StringUtils.getFirstStr(item.doc.in_reason, "--"));
                ((NormalItemView)helper.getView(R.id.mechanism_in)).setTitleAndDes("列入机关", StringUtils.getFirstStr(item.doc.in_org, "--"));
                ((NormalItemView)helper.getView(R.id.date_out)).setTitleAndDes("移出日期", StringUtils.getFirstStr(item.doc.rm_date, "--"));
                ((NormalItemView)helper.getView(R.id.reason_out)).setTitleAndDes("移出原因", StringUtils.getFirstStr(item.doc.rm_reason, "--"));
                ((NormalItemView)helper.getView(R.id.mechanism_out)).setTitleAndDes("移出机关", StringUtils.getFirstStr(item.doc.rm_org, "--"));
                break;
        }

    }

}
