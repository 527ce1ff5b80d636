/*
 * Binds ICP record rows, showing each line as a grey label with a darker value and cutting the
 * check time to its first 10 characters. Tapping the row opens the record's URI through a browser
 * prompt on the top activity and logs an analytics event. Long-pressing the URI text copies it.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.TextView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.umeng.analytics.MobclickAgent;

import app.helper.CommonUtil;
import app.model.IcpRecordResult;
import app.util2.IntentHelper;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

public class InfoDomainAdapter extends BaseQuickAdapter<IcpRecordResult.IcpRecord, BaseViewHolder> {

    private String inputType = "";

    /**
     * Label and value colours passed to every setNormalItemText call below.
     */
    private final String labelColor = "#AAAAAA";
    private final String valueColor = "#707070";

    public InfoDomainAdapter(int layoutResId, List<IcpRecordResult.IcpRecord> data) {
        super(layoutResId, data);
    }

    public InfoDomainAdapter(int layoutResId, List<IcpRecordResult.IcpRecord> data, String inputType) {
        this(layoutResId, data);
        this.inputType = inputType;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, IcpRecordResult.IcpRecord bean) {
        // Margin depends on the layout position, so the view is restyled each time it is bound at
        // a new position.
        ViewUtils
                .setDefaultListItemMargin(baseViewHolder.getView(R.id.item_group), baseViewHolder.getLayoutPosition());

        TextView name = baseViewHolder.getView(R.id.item_domain_name);
        ViewUtils.setNormalItemText(name, " 网站名称：", bean.icpl_name, labelColor, valueColor);
        TextView time = baseViewHolder.getView(R.id.item_time);
        // Null becomes empty so length() cannot throw; a 19-character timestamp keeps its first 10
        // characters, and a shorter string is shown whole.
        String checkTime = bean.icpl_check_time == null ? "" : bean.icpl_check_time;
        ViewUtils.setNormalItemText(time, " 审核时间：", checkTime.length() > 10 ? checkTime.substring(0, 10) : checkTime, labelColor, valueColor);
        TextView number = baseViewHolder.getView(R.id.item_record_number);
        ViewUtils.setNormalItemText(number, " 备案号：", bean.icpl_number, labelColor, valueColor);
        TextView person = baseViewHolder.getView(R.id.item_person);

        ViewUtils.setNormalItemText(person, " 负责人：", bean.icpl_host, labelColor, valueColor);
        TextView domain = baseViewHolder.getView(R.id.item_domain);
        ViewUtils.setNormalItemText(domain, " 域名：", bean.icpl_domain, labelColor, valueColor);

        baseViewHolder.setText(R.id.item_domain_child, bean.icpl_uri)
                .setOnClickListener(R.id.item_group, v -> {
                    // The browser opens only when a top activity exists; the analytics event is
                    // sent either way.
                    if (AppManager.getAppManager().getTopActivity() != null) {
                        IntentHelper.skipToBrowserWithDialog(AppManager.getAppManager()
                                        .getTopActivity(),
                                bean.icpl_uri, null);
                    }

                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_BeiAn_Website");
                })
                .setOnLongClickListener(R.id.item_domain_child, v -> {
                    // Returns false, so the long press is reported as not consumed.
                    CommonUtil.copy(bean.icpl_uri);
                    return false;
                });
    }


}
