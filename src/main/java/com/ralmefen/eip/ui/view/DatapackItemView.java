/*
 * Displays one data pack card: a logo plus text fields filled from a DataPackBean. Each text goes
 * through HtmlUtils.fromHtml, so the strings may carry HTML markup. The constructors inflate the
 * layout and look up its children once. After that, setData can be called repeatedly to rebind the
 * same view, and it returns the view for chaining.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DataPackBean;

import app.helper.HtmlUtils;

public class DatapackItemView extends FrameLayout {

    private LinearLayout groupLayout;
    private EipHeadImageView3 logoView;
    private TextView nameView; //资料名称
    private TextView companyCountView; // 企业数量
    private TextView dateView;         // 日期

    private TextView areaView; // 地区
    private TextView industryView; // 行业

    private TextView moneyView;
    private TextView moneyTagView;

    private TextView detailView;
    private DataPackBean data;

    public DatapackItemView(Context context) {
        super(context);
        initLayout(context);
    }

    public DatapackItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public DatapackItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * The layout is inflated with this view as root, so its children become direct children before
     * bindViews looks them up.
     */
    private void initLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_datapack_banner, this);
        bindViews();
    }

    private void bindViews() {
        groupLayout = findViewById(R.id.itemGroup);
        logoView = findViewById(R.id.itemLogo);
        nameView = findViewById(R.id.itemName);
        companyCountView = findViewById(R.id.itemCompanyCount);
        dateView = findViewById(R.id.itemDate);

        areaView = findViewById(R.id.itemArea);
        industryView = findViewById(R.id.itemIndustry);

        moneyView = findViewById(R.id.itemMoney);
        moneyTagView = findViewById(R.id.itemMoneyTag);

        detailView = findViewById(R.id.itemDetail);
    }

    /**
     * Null or empty text becomes "", so HtmlUtils.fromHtml never receives null. A missing view is
     * skipped without error.
     */
    private void setHtmlText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        if (view != null) {
            view.setText(HtmlUtils.fromHtml(text));
        }
    }

    /**
     * A null bean is stored, but every view keeps showing its previous content.
     */
    public DatapackItemView setData(DataPackBean data) {
        this.data = data;
        if (data != null) {
            logoView.load(data.getLogoLink());
            setHtmlText(nameView, data.getTitle());
            setHtmlText(companyCountView, data.getCompanyCount());
            setHtmlText(dateView, data.getDate());
            setHtmlText(areaView, data.getArea());
            setHtmlText(industryView, data.getIndustry());
            setHtmlText(moneyView, data.getMoney());

            // INVISIBLE, unlike GONE, keeps the space of the money views, so the row layout
            // doesn't shift between items with and without a price.
            if (data.showMoney()) {
                moneyView.setVisibility(VISIBLE);
                moneyTagView.setVisibility(VISIBLE);
            } else {
                moneyView.setVisibility(INVISIBLE);
                moneyTagView.setVisibility(INVISIBLE);
            }
        }
        return this;
    }

}
