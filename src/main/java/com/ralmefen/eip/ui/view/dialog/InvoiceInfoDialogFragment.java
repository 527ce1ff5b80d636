/*
 * A dialog that shows a company's invoice details: name, tax number, phone and address. Tapping
 * any value copies that field to the clipboard. A save button runs an optional callback and closes
 * the dialog. The title and invoice come from the fragment arguments read in onCreate, and one
 * onClick handles every tap by comparing view ids.
 */
package com.ralmefen.eip.ui.view.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailEipLabelBean;
import com.belrenix.baselib.view.dialog.base.CommonDialogFragment;

import app.helper.CommonUtil;

/**
 * 描述：开票信息
 **/

public  class InvoiceInfoDialogFragment extends CommonDialogFragment implements View.OnClickListener {
    private String title;
    private DetailEipLabelBean.Invoice invoice;
    /**
     * Optional. It is set after newInstance, is not kept in the arguments and is null after the
     * fragment is recreated.
     */
    private SaveCallback callBack;

    /**
     * The Parcelable is read back as a DetailEipLabelBean.Invoice in onCreate.
     */
    public static InvoiceInfoDialogFragment newInstance(String title, Parcelable invoice) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("info", invoice);
        InvoiceInfoDialogFragment fragment = new InvoiceInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public SaveCallback getCallBack() {
        return callBack;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_invoice_info;
    }

    @Override
    public void initCustomView(View v, ViewGroup.LayoutParams params) {
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView textView1 = v.findViewById(R.id.tv_company_name_value);
        TextView textView2 = v.findViewById(R.id.tv_company_tax_number_value);
        TextView textView3 = v.findViewById(R.id.tv_company_phone_value);
        TextView textView4 = v.findViewById(R.id.tv_company_address_value);
        TextView saveView = v.findViewById(R.id.tv_save);

        // The fragment itself handles all five views, and onClick tells them apart by id.
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
        saveView.setOnClickListener(this);

        titleView.setText(title);
        // With no invoice, the value views keep whatever text the layout gives them.
        if (invoice != null) {
            textView1.setText(invoice.companyName);
            textView2.setText(invoice.companyTaxNumber);
            textView3.setText(invoice.companyPhone);
            textView4.setText(invoice.companyAddress);
        }
    }

    @Override
    public void onClick(View v) {
        // Without an invoice every tap is ignored, including save, so the dialog stays open.
        if (invoice == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_company_name_value) {
            CommonUtil.copy(invoice.companyName);
        } else if (i == R.id.tv_company_tax_number_value) {
            CommonUtil.copy(invoice.companyTaxNumber);
        } else if (i == R.id.tv_company_phone_value) {
            CommonUtil.copy(invoice.companyPhone);

        } else if (i == R.id.tv_company_address_value) {
            CommonUtil.copy(invoice.companyAddress);

        } else if (i == R.id.tv_save) {
            // The callback runs before dismiss, so it fires while the fragment is still attached.
            if (callBack != null) {
                callBack.onSave();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            title = arguments.getString("title");
            invoice = arguments.getParcelable("info");
        }
    }

    /**
     * Returns this, typed as CommonDialogFragment, for chaining after newInstance.
     */
    public CommonDialogFragment setCallBack(SaveCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Called when the save button is tapped.
     */
    public interface SaveCallback{
        void onSave();
    }
}
