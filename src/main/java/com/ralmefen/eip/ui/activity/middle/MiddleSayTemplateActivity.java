/*
 * Shows a list of text templates, lets the user pick one, and returns the picked text to the
 * caller. initView inflates the layout, binds the views, sets the title and shows the done button
 * disabled. initData builds the adapter over the shared templates list and asks SayHelper for
 * entries, which are appended when its callback fires. Tapping a row selects or deselects it and
 * toggles the done button. Tapping done puts the selected text in the result intent under
 * "request_middle_say_result" and finishes.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseClickActivity;
import com.ralmefen.eip.ui.adapter.FastScrollLinearLayoutManager;
import com.ralmefen.eip.ui.adapter.middle.MiddleSayTemplateAdapter;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.SayHelper;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class MiddleSayTemplateActivity
    extends BaseClickActivity
{
    @BindView(5465)
    public ImageButton mImgbtnLeftBack;
    @BindView(7301)
    public TextView mTxtTitle;
    @BindView(5469)
    public TextView mImgbtnRightTxt;
    @BindView(6443)
    public RecyclerView mRecycler;
    
    /**
     * The adapter is built over this same list. Changes made here, followed by
     * notifyDataSetChanged, are what the list shows.
     */
    private final List<String> templates = new ArrayList<>();
    private MiddleSayTemplateAdapter adapter;
    /**
     * -1 means nothing is selected. The done button is enabled only while this is 0 or more.
     */
    private int selectedPosition = -1;
    private String selectedText;

    public MiddleSayTemplateActivity() {
    }

    @Override
    public void initData() {
        super.initData();
        // initRecycler reads mRecycler, so it relies on initView having bound the views first. It
        // also has to run before the SayHelper callback, because setTemplates uses the adapter.
        initRecycler();
        SayHelper.getTemplateImgs(o -> setTemplates(o));
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
        this.setContentView(R.layout.activity_middle_say_template);
        // ButterKnife.bind(this) builds MiddleSayTemplateActivity_ViewBinding with the decor view
        // as root, so it has to come after setContentView.
        this.mUnbinder = ButterKnife.bind(this);
        this.mBackBt = this.mImgbtnLeftBack;
        this.mTxtTitle.setText("\u9009\u62e9\u6a21\u677f");
        this.updateDoneButton(false);
    }

    @OnClick(5469)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("request_middle_say_result", this.selectedText);
        // -1 is Activity.RESULT_OK, which tells the caller to read the extra.
        this.setResult(-1, intent);
        this.finish();
    }

    private void setTemplates(Object o) {
        // Appends rather than replaces, so a second callback would add its entries after those
        // already present.
        this.templates.addAll((List)o);
        this.adapter.notifyDataSetChanged();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the selected row again deselects it. With selectedPosition 2, tapping 2 sets it
        // to -1 and disables done, while tapping 3 selects templates.get(3). A position rejected
        // by checkListPosition leaves the selection unchanged, but the adapter and button are
        // still refreshed.
        if (position == this.selectedPosition) {
            this.selectedText = "";
            this.selectedPosition = -1;
        }else if (CollectionUtil.checkListPosition(this.templates, position)) {
            this.selectedText = this.templates.get(position);
            this.selectedPosition = position;
        }

        this.adapter.setCurrentPosition(this.selectedPosition);
        this.adapter.notifyDataSetChanged();
        this.updateDoneButton(this.selectedPosition >= 0);
    }

    private void initRecycler() {
        // Guard so the layout manager, adapter and listener are created only once, even if this
        // method is called again.
        if (this.adapter == null) {
            this.mRecycler.setLayoutManager(new FastScrollLinearLayoutManager(2, 1));
            this.adapter = new MiddleSayTemplateAdapter(R.layout.item_middle_say_tenplate, this.templates);
            this.adapter.setOnItemClickListener((adapter, view, i) -> {
                this.onItemClicked(adapter, view, i);
            });
            this.mRecycler.setAdapter(this.adapter);
        }
    }

    private void updateDoneButton(boolean enable) {
        // Text colour, clickability and enabled state follow enable (white when enabled, grayA
        // when not). The label, visibility (0 is View.VISIBLE) and text size are reapplied on
        // every call.
        int color = ViewUtils2.getColor(enable ? R.color.white : R.color.grayA);
        this.mImgbtnRightTxt.setText("\u5b8c\u6210");
        this.mImgbtnRightTxt.setTextColor(color);
        this.mImgbtnRightTxt.setVisibility(0);
        this.mImgbtnRightTxt.setClickable(enable);
        this.mImgbtnRightTxt.setEnabled(enable);
        ViewUtils.setTextSize(this.mImgbtnRightTxt, 15.0F);
    }
}
