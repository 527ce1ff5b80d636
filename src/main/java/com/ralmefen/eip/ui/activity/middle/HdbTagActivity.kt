/*
 * Lets the user edit up to three activity tags. Tags passed in as a JSON string array fill three
 * text fields. Every way off the screen (the back key, both title-bar back hooks and the 完成
 * button) runs submitTags. submitTags collects the non-empty fields, posts them on RxBus with
 * event code 88 and finishes. A toast asks for at least two tags when fewer are filled, and the
 * list is posted either way.
 */
package com.ralmefen.eip.ui.activity.middle

import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.json.JsonUtil
import app.json.StatusBarHelper
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.ToastUtils
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity

class HdbTagActivity : BaseClickActivity() {

    /**
     * Entries past the third are ignored, and a missing entry leaves its field untouched, so
     * ["a","b"] fills only et_tag0 and et_tag1. The view lookups assume initView has already set
     * the layout.
     */
    private fun fillTags() {
        val json = intent.getStringExtra("json")
        val list = JsonUtil.parseArray(json, String::class.java)
        if (list.size > 0) findViewById<EditText>(R.id.et_tag0).setText(list[0])
        if (list.size > 1) findViewById<EditText>(R.id.et_tag1).setText(list[1])
        if (list.size > 2) findViewById<EditText>(R.id.et_tag2).setText(list[2])
    }

    /**
     * Field order is kept but empty fields are skipped, so text only in et_tag0 and et_tag2 gives
     * a two-element list with no gap.
     */
    private fun collectTags(): ArrayList<String> {
        val list = ArrayList<String>()
        if (findViewById<EditText>(R.id.et_tag0).getText().toString().length > 0) list.add(
            findViewById<EditText>(R.id.et_tag0).getText().toString()
        )
        if (findViewById<EditText>(R.id.et_tag1).getText().toString().length > 0) list.add(
            findViewById<EditText>(R.id.et_tag1).getText().toString()
        )
        if (findViewById<EditText>(R.id.et_tag2).getText().toString().length > 0) list.add(
            findViewById<EditText>(R.id.et_tag2).getText().toString()
        )
        return list;
    }

    private fun submitTags() {
        val list = collectTags();
        if (CollectionUtil.getSize(list) < 2) ToastUtils.shortToast(ViewUtils2.getContext(), "至少需要添加2个标签");
        // Subscribers must listen for event id 88, and the list they get may hold zero to three
        // tags.
        RxBus.getInstance().send(88, list);
        finish();
    }

    override fun initData() {
        super.initData();
        fillTags()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_hdb_tag);
        StatusBarHelper.setLightMode(this);
        (findViewById<TextView>(R.id.txt_title))?.setText("新增活动标签");
        (findViewById<ImageButton>(R.id.imgbtn_left_back))?.setOnClickListener { submitTags() }
        // Only the leading "*" of the tip is colored red_6.
        ViewUtils2.setKeyWordColor(findViewById<TextView>(R.id.tv_tip),
            "*点击如上输入框，至少添加2个标签，每个标签最多5个字",
            "*",
            ViewUtils2.getColor(R.color.red_6)
        );
        (findViewById<TextView>(R.id.imgbtn_right_txt))?.apply {
            text = "完成";
            visibility = View.VISIBLE;
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            setTextColor(ViewUtils2.getColor(R.color.white));
            setBackgroundResource(R.drawable.bg_hdb_top_right_grean);
            setOnClickListener { submitTags() }
        }
        // Gives the 完成 button a right margin of 16dp, converted to pixels by dip2px.
        ViewUtils.setMargin(findViewById<TextView>(R.id.imgbtn_right_txt), 0, 0, ViewUtils2.dip2px(16), 0);
    }

    override fun onTouchRightBackListener() {
        submitTags()
    }

    /**
     * Because system back also goes through submitTags, leaving the screen this way still reports
     * the current tags.
     */
    override fun onBackPressed() {
        submitTags()
    }
}
