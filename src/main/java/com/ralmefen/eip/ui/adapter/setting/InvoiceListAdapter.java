/*
 * Lists saved company invoice details in draggable rows. Each row shows name, bank, account,
 * phone, address and tax number with fallbacks, and shows item_state when is_stick is set. Three
 * taps copy the tax number, share the details through the activity, or open the tax details page.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.ShareHelper;

import app.model.TaxTipList;

import app.util3.StringUtils;
import app.util3.ToastUtils;

public class InvoiceListAdapter extends BaseItemDraggableAdapter<TaxTipList.TaxTip, BaseViewHolder> {
    private Activity activity;
    /**
     * The same list given to the superclass; only its size is read, to find the last row.
     */
    private List<TaxTipList.TaxTip> dataList;

    public InvoiceListAdapter(int layoutResId, List<TaxTipList.TaxTip> data) {
        super(layoutResId, data);
        this.dataList = data;
    }


    /**
     * The only constructor that sets activity; the two-argument one leaves it null, and that null
     * is then passed to the share call.
     */
    public InvoiceListAdapter(Activity activity, int layoutResId, List<TaxTipList.TaxTip> data) {
        this(layoutResId, data);
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, final TaxTipList.TaxTip bean) {

        // the last item gets extra bottom space
        if (helper.getLayoutPosition() == CollectionUtil.getSize(dataList) - 1){
            // The last row gets 20 dp on the sides and 80 dp below; other rows get the default
            // margin with 10 passed as spacing.
            ViewUtils.setMargin(helper.getView(R.id.item_group), ViewUtils2.dip2px(20),0,ViewUtils2.dip2px(20),ViewUtils2.dip2px(80));
        }else {
            ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 10);
        }

        String taxNo;
        // The tax number prefers div_creditcode, then oc_creditcode, and is "--" when both are
        // blank after trimming; the stored value is not trimmed.
        if (!TextUtils.isEmpty(StringUtils.trimStr(bean.div_creditcode))) {
            taxNo = bean.div_creditcode;
        } else if (!TextUtils.isEmpty(StringUtils.trimStr(bean.oc_creditcode))) {
            taxNo = bean.oc_creditcode;
        } else {
            taxNo = "--";
        }

        String bankAccount = StringUtils.getFirstStr(bean.div_bank_account, bean.bank_account);


        String companyPhone;
        // oc_tels is used whenever oc_tel is empty, even if oc_tels is empty too; getFirstStr then
        // receives "--" as its second argument.
        if (!TextUtils.isEmpty(bean.oc_tel)){
            companyPhone = bean.oc_tel;
        }else {
            companyPhone = bean.oc_tels;
        }


        helper.setText(R.id.item_name, bean.oc_name)
                .setText(R.id.item_bank, "开户银行：" + StringUtils.getFirstStr(bean.bank, "--"))
                .setText(R.id.item_bank_account, "银行账户：" + StringUtils.getFirstStr(bankAccount, "--"))
                .setText(R.id.item_tel, "企业电话：" + StringUtils.getFirstStr(companyPhone, "--"))
                .setText(R.id.item_addr, "企业地址：" + StringUtils.getFirstStr(bean.oc_addr, "--"))
                .setText(R.id.item_number, "发票税号：" + StringUtils.getFirstStr(taxNo, "--"))
                .setGone(R.id.item_state, bean.is_stick);

        String finalTaxNo = taxNo;
        helper.setOnClickListener(R.id.item_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A blank or "--" tax number shows a toast instead of being copied; otherwise the
                // trimmed value is copied.
                if (TextUtils.isEmpty(StringUtils.trimStr(finalTaxNo)) || "--".equals(finalTaxNo)) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "纳税号为空，复制失败");
                    return;
                }

                CommonUtil.copy(StringUtils.trimStr(finalTaxNo));
            }
        });
        helper.setOnClickListener(R.id.item_mid, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.shareTextInfo(activity,ShareHelper.getTaxShareContent(bean));
            }
        });
        helper.setOnClickListener(R.id.item_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area falls back to the address when oc_area is empty; "1" and is_stick are
                // passed through unchanged.
                PageRouter.toTaxDetailsPager("1", bean.oc_name, bean.oc_code, !TextUtils.isEmpty(bean.oc_area) ? bean.oc_area : bean.oc_addr, bean.is_stick);
            }
        });
    }
}
