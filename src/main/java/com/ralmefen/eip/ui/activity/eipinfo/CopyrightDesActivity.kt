package com.ralmefen.eip.ui.activity.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.helper.CommonUtil
import app.helper.PageRouter
import app.json.JsonUtil
import app.util2.ViewUtils2
import app.util3.StringUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.view.other.NormalItemView

class CopyrightDesActivity : BaseScreenAndBackHomeActivity()
{

    /**
     * Opens the info page from cr_author, oc_code and oc_area; the clicked view is not used.
     */
    private fun openInfoPager(bean: WdBean.DocsBean, view: View?) {
        PageRouter.toInfoPager(bean.doc.cr_author, bean.doc.oc_code, bean.doc.oc_area)
    }

    override fun initData() {
        super.initData()
        val jsondoc = intent.getStringExtra("TYPE_JSON_CPOYTIGHT_LIST")
        // A missing or empty extra skips all filling and leaves the layout's default content on
        // screen without finishing.
        if (!TextUtils.isEmpty(jsondoc)) {
            val doc = JsonUtil.parseObject(jsondoc, WdBean.DocsBean::class.java)
            if (doc != null) {
                if (doc.doc != null) {
                    val txtTitle = findViewById<TextView>(R.id.name)
                    if (txtTitle != null) {
                        // Every value below is passed through StringUtils.getFirstStr with "--" as
                        // its second argument.
                        txtTitle.text = StringUtils.getFirstStr(doc.doc.cr_name, "--")
                    }
                    // is_sc: software copyright, otherwise copyright of a work
                    if (doc.doc.is_sc) {
                        var mNormalItemViewTop = findViewById<NormalItemView>(R.id.item_top)
                        if (mNormalItemViewTop != null) {
                            mNormalItemViewTop.setTitleAndDes("软件简称", StringUtils.getFirstStr(doc.doc.cr_name1, "--"))
                        }
                        val txtPerson = findViewById<TextView>(R.id.tag_person)
                        if (txtPerson != null) {
                            txtPerson.text = "软件著作权人"
                        }
                        val txtAuthor = findViewById<TextView>(R.id.person)
                        if (txtAuthor != null) {
                            txtAuthor.text =
                                StringUtils.getFirstStr(doc.doc.cr_author, "--")
                        }
                        var mNormalItemViewType = findViewById<NormalItemView>(R.id.type)
                        if (mNormalItemViewType != null) {
                            mNormalItemViewType.setTitleAndDes("分类号", StringUtils.getFirstStr(doc.doc.cr_type, "--"))
                        }
                        var mNormalItemViewLeft1 = findViewById<NormalItemView>(R.id.item_left1)
                        if (mNormalItemViewLeft1 != null) {
                            // The same slots map differently per branch: here item_left1 and
                            // item_right1 hold the registration number and version, and item_left2
                            // and item_right2 hold cr_date as the first publication date and
                            // cr_succdate as the registration approval date.
                            mNormalItemViewLeft1.setTitleAndDes("登记号", StringUtils.getFirstStr(doc.doc.cr_xid, "--"))
                        }
                        var mNormalItemViewRight1 = findViewById<NormalItemView>(R.id.item_right1)
                        if (mNormalItemViewRight1 != null) {
                            mNormalItemViewRight1.setTitleAndDes("版本号", StringUtils.getFirstStr(doc.doc.cr_version, "--"))
                        }
                        var mNormalItemViewLeft2 = findViewById<NormalItemView>(R.id.item_left2)
                        if (mNormalItemViewLeft2 != null) {
                            mNormalItemViewLeft2.setTitleAndDes("首次发布日期", StringUtils.getFirstStr(doc.doc.cr_date, "--"))
                        }
                        var mNormalItemViewRight2 = findViewById<NormalItemView>(R.id.item_right2)
                        if (mNormalItemViewRight2 != null) {
                            mNormalItemViewRight2.setTitleAndDes("登记批准日期", StringUtils.getFirstStr(doc.doc.cr_succdate, "--"))
                        }
                        var mNormalItemViewBottom = findViewById<NormalItemView>(R.id.item_bottom)
                        if (mNormalItemViewBottom != null) {
                            mNormalItemViewBottom.setTitleAndDes("著作权类别", StringUtils.getFirstStr(doc.doc.spname, "--"))
                        }
                        // The type row is made visible here and hidden in the other branch, so its
                        // state never depends on the layout default.
                        var mNormalItemViewType2 = findViewById<NormalItemView>(R.id.type)
                        if (mNormalItemViewType2 != null) {
                            mNormalItemViewType2.visibility = View.VISIBLE
                        }
                    } else {
                        // Work layout: the top item shows the work category from cr_type, and the
                        // type row used by the software branch is hidden further down.
                        var mNormalItemViewTop2 = findViewById<NormalItemView>(R.id.item_top)
                        if (mNormalItemViewTop2 != null) {
                            mNormalItemViewTop2.setTitleAndDes("作品类别", StringUtils.getFirstStr(doc.doc.cr_type, "--"))
                        }
                        var txtPerson2 = findViewById<TextView>(R.id.tag_person)
                        if (txtPerson2 != null) {
                            txtPerson2.text = "作品著作权人"
                        }
                        var txtAuthor2 = findViewById<TextView>(R.id.person)
                        if (txtAuthor2 != null) {
                            txtAuthor2.text =
                                StringUtils.getFirstStr(doc.doc.cr_author, "--")
                        }
                        var mNormalItemViewLeft3 = findViewById<NormalItemView>(R.id.item_left1)
                        if (mNormalItemViewLeft3 != null) {
                            mNormalItemViewLeft3.setTitleAndDes("登记号", StringUtils.getFirstStr(doc.doc.cr_xid, "--"))
                        }
                        var mNormalItemViewRight3 = findViewById<NormalItemView>(R.id.item_right1)
                        if (mNormalItemViewRight3 != null) {
                            // Unlike the software branch, cr_date is labelled the registration
                            // date here, cr_fstdate the creation completion date, and cr_succdate
                            // the first publication date.
                            mNormalItemViewRight3.setTitleAndDes("登记日期", StringUtils.getFirstStr(doc.doc.cr_date, "--"))
                        }
                        var mNormalItemViewLeft4 = findViewById<NormalItemView>(R.id.item_left2)
                        if (mNormalItemViewLeft4 != null) {
                            mNormalItemViewLeft4.setTitleAndDes("创作完成日期", StringUtils.getFirstStr(doc.doc.cr_fstdate, "--"))
                        }
                        var mNormalItemViewRight4 = findViewById<NormalItemView>(R.id.item_right2)
                        if (mNormalItemViewRight4 != null) {
                            mNormalItemViewRight4.setTitleAndDes("首次发布日期", StringUtils.getFirstStr(doc.doc.cr_succdate, "--"))
                        }
                        var mNormalItemViewBottom2 = findViewById<NormalItemView>(R.id.item_bottom)
                        if (mNormalItemViewBottom2 != null) {
                            mNormalItemViewBottom2.setTitleAndDes("著作权类别", StringUtils.getFirstStr(doc.doc.spname, "--"))
                        }
                        var mNormalItemViewType3 = findViewById<NormalItemView>(R.id.type)
                        if (mNormalItemViewType3 != null) {
                            mNormalItemViewType3.visibility = View.GONE
                        }
                    }
                    // The link is added only when all three conditions hold: the author is
                    // non-empty, oc_code is accepted by CommonUtil.isOcCodeEffective, and oc_area
                    // is non-empty. Otherwise the author stays plain text.
                    if (!TextUtils.isEmpty(doc.doc.cr_author)) {

                        if (CommonUtil.isOcCodeEffective(doc.doc.oc_code) && !TextUtils.isEmpty(doc.doc.oc_area)) {
                            val mPerson = findViewById<TextView>(R.id.person)
                            mPerson.setTextColor(ViewUtils2.getColor(R.color.blue_link_company))
                            // The listener captures the parsed doc, so a click passes the same
                            // record that is on screen to openInfoPager.
                            mPerson.setOnClickListener(
                                View.OnClickListener { v -> openInfoPager(doc, v) })

                        }
                    }
                } else {
                    // Finishing here covers a bean whose doc is null, since none of its fields can
                    // be shown.
                    this@CopyrightDesActivity.finish()
                }
            } else {
                this@CopyrightDesActivity.finish()
            }
        }
    }


    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_copyright_des)
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle.text = "著作权详情"
        val mNestedScrollView = findViewById<NestedScrollView>(R.id.scrollView)
        // Hands the scroll view to the base class through mScreenContentView.
        mScreenContentView = mNestedScrollView
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        // No view id is handled here; clicks reach only the base implementation.
        when (v?.id) {
        }
    }


}
