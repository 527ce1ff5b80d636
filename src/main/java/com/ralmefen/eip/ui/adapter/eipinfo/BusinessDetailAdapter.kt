/*
 * Binds the rows of a multi-type company detail list. convert reads each entity's item type and
 * hands it to one bind method, which casts the entity to its bean class and leaves the row
 * untouched if the cast fails. Header rows act as section toggles by calling the base adapter's
 * expand or collapse at their current position. Click handlers open other pages through
 * PageRouter, and several also log a MobclickAgent event. The ocCode and layout manager given to
 * the constructor are shared by all rows: ocCode keys member avatars and is passed to person
 * pages, and the layout manager scrolls a collapsed change record back to the top.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppManager
import app.helper.PageRouter
import app.model.SectionItem
import app.model.ShareholderChangeData
import app.model.ShareholderResult
import app.util2.DrawableTextUtils
import app.util2.CollectionUtil
import app.util2.TextImageUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.StringUtils as StringUtils3
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.BranchBean
import com.ralmefen.eip.data.bean.DetailSuss
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.ui.view.EipHeadImageView3
import com.ralmefen.eip.ui.view.other.EipLRItemView
import com.ralmefen.eip.ui.view.other.TopBottomItemView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.umeng.analytics.MobclickAgent
import java.util.Locale

/**
 * 描述:企业详情多布局列表
 */
class BusinessDetailAdapter(data: List<MultiItemEntity>?, ocCode: String?,
                            var mLayoutManager: LinearLayoutManager) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Company code from the constructor, possibly null; used as part of the avatar key for members
     * and passed to the person page.
     */
    private var ocCode: String?

    init {
        this.ocCode = ocCode
        // Each view-type constant is paired with its layout here; convert dispatches on the same
        // constants, so a new type needs both a registration and a branch there.
        addItemType(HEADER_VIEW_TYPE, R.layout.view_info_header)
        addItemType(REGISTRATION_VIEW_TYPE, R.layout.item_business_regisration) // 登记信息
        addItemType(SHAREHOLDER_VIEW_TYPE, R.layout.gd_item) // 股东信息
        addItemType(EXECUTIVE_VIEW_TYPE, R.layout.cy_item) // 主要人员
        addItemType(CHANGE_VIEW_TYPE, R.layout.item_eip_evt_for_gsxx) // 变更记录
        addItemType(BRANCH_VIEW_TYPE, R.layout.item_branch) //分支机构
    }

    /**
     * 分支机构
     */
    private fun bindBranchItem(entity: MultiItemEntity, helper: BaseViewHolder) {
        // Only BranchBean.BranchItem is bound; any other entity with this type leaves the row as
        // it was.
        if (entity is BranchBean.BranchItem) {
            val bean = entity
            // setGone(id, true) shows the view, so the "more" button appears only when show_more
            // is true; the button opens the parent's branch list, while a tap on the row opens the
            // branch itself.
            helper.setText(R.id.tv_branch_name, bean.oc_name)
                .setGone(R.id.item_more, bean.show_more)
                .setOnClickListener(R.id.item_more) { view1: View -> openBranchDetails(bean, view1) }
                .itemView.setOnClickListener { view1: View -> openBranchInfo(bean, view1) }
        }
    }

    /**
     * 跳转分支详情
     */
    private fun openBranchDetails(bean: BranchBean.BranchItem, view: View) {
        // Uses the oc_*_father fields, so the target page is built from the parent company, with
        // "分支机构" as its title.
        PageRouter.toEipInfoDetailsPager(6, "分支机构",
            bean.oc_name_father, bean.oc_code_father, bean.oc_area_father, null)
    }

    /**
     * 跳转分支企业页
     */
    private fun openBranchInfo(bean: BranchBean.BranchItem, view: View) {
        // Opens the branch's own company page, then records the click event.
        PageRouter.toInfoPager(bean.oc_name, bean.oc_code, bean.oc_area)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_FenZhi_Item")
    }

    /**
     * 变更记录
     */
    private fun bindChangeItem(entity: MultiItemEntity, holder: BaseViewHolder) {
        if (entity is ShareholderChangeData.ChangeGroup.ChangeItem) {
            val bean = entity
            // Both text views keep the library's default movement method and are told to pass
            // events to their parent; a null text from the bean is shown as "--".
            val tvBeforeChange = holder.getView<QMUISpanTouchFixTextView>(R.id.item_before)
            if (tvBeforeChange != null) {
                tvBeforeChange.setMovementMethodDefault()
                tvBeforeChange.setNeedForceEventToParent(true)
                tvBeforeChange.text = bean.getBeforeText() ?: "--"
            }

            val tvAfterChange = holder.getView<QMUISpanTouchFixTextView>(R.id.item_after)
            if (tvAfterChange != null) {
                tvAfterChange.setMovementMethodDefault()
                tvAfterChange.setNeedForceEventToParent(true)
                tvAfterChange.text = bean.getAfterText() ?: "--"
            }

            // Title and date each get "--" as the fallback argument when the bean field has no
            // usable value.
            holder.setText(R.id.item_title, StringUtils3.getFirstStr(bean.type_n, "--"))
                .setText(R.id.item_date, StringUtils3.getFirstStr(bean.date, "--"))

            //同一天的记录不再显示日期和大圆点
            if (bean.isSameDay) {
                // For a record on the same day as the one above it, the date and big dot are
                // hidden and the small dot gets a top margin of 28dp instead of 73dp.
                holder.setGone(R.id.item_date, false)
                holder.setGone(R.id.iv_point_big, false)
                ViewUtils.setMargin(holder.getView(R.id.iv_point), 0,
                    ViewUtils2.dip2px(28), 0, 0)
            } else {
                holder.setGone(R.id.item_date, true)
                holder.setGone(R.id.iv_point_big, true)
                ViewUtils.setMargin(holder.getView(R.id.iv_point), 0,
                    ViewUtils2.dip2px(73), 0, 0)
            }

            // The button label, icon and line limits are reset to the collapsed state on every bind.
            holder.setText(R.id.item_open, "展开")
            // 20 is the collapsed line limit; the click handler below switches between 20 and
            // 9999, so these values must stay in step with it.
            ViewUtils.setTextViewMaxLines(tvBeforeChange, 20)
            ViewUtils.setTextViewMaxLines(tvAfterChange, 20)
            ViewUtils2.setRightImg(holder.getView(R.id.item_open),
                R.drawable.icon_down_gray, 5, 3)


            //是否显示展开逻辑
            val showOpenBtn = bean.isShowOpenButton(200)

            //设置展开/收起按钮显示逻辑
            ViewUtils.setViewAble(showOpenBtn, holder.getView(R.id.group_open))
            // The button label is the only expanded/collapsed flag: a trimmed label of "展开" means
            // collapsed, so tapping expands to 9999 lines and changes the label to "收起"; any other
            // label collapses.
            holder.setOnClickListener(R.id.group_open) { view ->
                val tvOpen = holder.getView<TextView>(R.id.item_open)
                if ("展开" == StringUtils3.trimStr(tvOpen)) {
                    ViewUtils.setTextViewMaxLines(tvBeforeChange, 9999)
                    ViewUtils.setTextViewMaxLines(tvAfterChange, 9999)
                    tvOpen.text = "收起"
                    ViewUtils2.setRightImg(tvOpen, R.drawable.icon_up_gray, 5, 3)
                } else {
                    ViewUtils.setTextViewMaxLines(tvBeforeChange, 20)
                    ViewUtils.setTextViewMaxLines(tvAfterChange, 20)
                    tvOpen.text = "展开"
                    ViewUtils2.setRightImg(tvOpen, R.drawable.icon_down_gray, 5, 3)
                    // After collapsing, the row is scrolled so its top sits at offset 0;
                    // layoutPosition is read at click time, not captured during bind.
                    mLayoutManager.scrollToPositionWithOffset(holder.layoutPosition, 0)
                }
            }

            //设置第一条和最后一条的灰色时间圆点
            if (bean.isfirstItem) {
                // The first record hides the line above its dot; both branches set visibility so a
                // reused row never keeps the other state.
                holder.setVisible(R.id.view_line_top, false)
            } else {
                holder.setVisible(R.id.view_line_top, true)
            }

            if (bean.isLastItem) {
                // The last record gets 20 as its last padding value and every other record gets 0,
                // so a reused row never keeps the extra space.
                ViewUtils.setPadding(holder.getView(R.id.item_group), 0, 0, 16, 20)
            } else {
                ViewUtils.setPadding(holder.getView(R.id.item_group), 0, 0, 16, 0)
            }
        }
    }


    /**
     * 主要人员
     */
    private fun bindMemberItem(entity: MultiItemEntity, helper: BaseViewHolder) {
        // A failed cast gives null and the row is skipped.
        val bean = entity as? DetailSuss.OcMemberListBean
        if (bean != null) {
            // The divider below a member is hidden only on the last item.
            helper.setVisible(R.id.view_cy_bottom_line, !bean.isLastItem)

            // headUrl is never filled, so the avatar loads with an empty URL and text: the name's
            // first character ("张三" gives "张") or "某" when the name is empty.
            var headUrl: String = ""
            var headTxt: String? = "某"
            if (!TextUtils.isEmpty(bean.oc_member_name)) {
                headTxt = bean.oc_member_name.substring(0, 1)
            }

            val imagePerson = helper.getView<View>(R.id.iv_cy_photo) as? EipHeadImageView3
            if (imagePerson != null) {
                imagePerson.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                imagePerson.setMaxCount(1)
                imagePerson.setTextSize(16f)
                // The avatar key combines the company ocCode with the member name.
                imagePerson.load(headUrl, headTxt,
                    TextImageUtils.getTextImgKey(ocCode, bean.oc_member_name))
            }
            helper.setText(R.id.tv_cy_name, bean.oc_member_name)
                .setText(R.id.tv_cy_position, bean.oc_member_position)
                .setText(R.id.tv_cy_company_count, bean.menber_of_enterprises)

            ViewUtils2.setRightImg(helper.getView(R.id.tv_cy_company_count),
                R.drawable.icon_right_green, 9, 9)

            // Navigation and the event log happen only when the row's context is an Activity; in
            // any other case the tap does nothing.
            helper.setOnClickListener(R.id.cl_cy_group) { view ->
                if (helper.itemView.context is Activity) {
                    PageRouter.toPersonDesPager(helper.itemView.context as Activity,
                        bean.oc_member_name, ocCode)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Cy")
                }
            }
        }
    }


    /**
     * 每个item的头部
     */
    private fun bindHeaderItem(entity: MultiItemEntity, helper: BaseViewHolder) {
        val bean = entity as? SectionItem<*>
        if (bean != null) {
            // The up arrow marks an expanded section, the middle arrow a collapsed one.
            val bgStr = if (bean.isExpanded) R.drawable.icon_eip_arrow_up else R.drawable.icon_eip_middle_arrow
            // With count 0 the arrow and the divider are hidden; the divider shows only when the
            // section is expanded and has a nonzero count.
            helper.setText(R.id.tv_header_title, bean.title)
                .setGone(R.id.iv_header_arrow, bean.count != 0)
                .setImageResource(R.id.iv_header_arrow, bgStr)
                .setGone(R.id.view_header_line, bean.isExpanded && bean.count != 0)

            val count = bean.count
            // A positive count passes count_str first with the number as fallback (count 12 with
            // no count_str shows "12"); a negative count shows nothing, and zero shows "暂无".
            if (count > 0) {
                helper.setText(R.id.tv_header_count,
                    StringUtils3.getFirstStr(bean.count_str, count.toString()))
            } else if (count < 0) {
                helper.setText(R.id.tv_header_count, "")
            } else {
                helper.setText(R.id.tv_header_count, "暂无")
            }

            // adapterPosition is read at click time, so the position is still correct after
            // sections above have expanded or collapsed and moved this row.
            helper.itemView.setOnClickListener { view ->
                val position = helper.adapterPosition
                if (bean.isExpanded) {
                    collapse(position)
                } else {
                    expand(position)
                }
            }
        }
    }

    /**
     * 企业信息
     */
    private fun bindCompanyInfo(entity: MultiItemEntity, helper: BaseViewHolder) {
        // Binds the single registration block. Each field is written through
        // StringUtils.checkdata, and a view that is missing or of another type is skipped through
        // the safe cast.
        val bean = entity as? DetailSuss
        if (bean != null) {
            //设置企业名称
            val tvShowCompanyName = helper.getView<View>(R.id.item_ocname) as? EipLRItemView
            tvShowCompanyName?.setDes(StringUtils.checkdata(bean.oc_name))

            //法定代表人
            val tvLegalPerson = helper.getView<View>(R.id.item_legal_person) as? EipLRItemView
            if (tvLegalPerson != null) {
                tvLegalPerson.setDes(StringUtils.checkdata(bean.oc_art_person))
                // The legal person's name is green and capped at 140dp wide, leaving room for the
                // related-company text beside it.
                tvLegalPerson.setDesColor(ViewUtils2.getColor(R.color.green_text))
                if (tvLegalPerson.desTv != null) {
                    tvLegalPerson.desTv.setMaxWidth(ViewUtils2.dip2px(140))
                }
            }

            //关联公司
            if (bean.reference_com_count > 0) {
                val tvMore = (helper.getView<View>(R.id.item_legal_person)as? EipLRItemView)?.getMoreTv()
                if (tvMore != null) {
                    tvMore.text = String.format("Ta有%s家公司", bean.reference_com_count)
                }
            } else {
                val tvMore = (helper.getView<View>(R.id.item_legal_person)as? EipLRItemView)?.getMoreTv()
                if (tvMore != null) {
                    tvMore.text = ""
                }
            }

            //法定代表人
            if (helper.itemView.context is Activity) {
                val groupView = (helper.getView<View>(R.id.item_legal_person)as? EipLRItemView)?.getGroupView()
                groupView?.setOnClickListener { view ->
                    PageRouter.toPersonDesPager(
                        helper.itemView.context as? Activity, (helper.getView<View>(R.id.item_legal_person)as? EipLRItemView)?.getDes(),
                        bean.oc_code
                    )
                }
            }

            //成立日期
            val tvCreationDate = helper.getView<View>(R.id.item_date_create) as? EipLRItemView
            tvCreationDate?.setDes(StringUtils.checkdata(bean.oc_reg_date))

            //注册号
            val tvRegistration = helper.getView<View>(R.id.item_register_code) as? EipLRItemView
            tvRegistration?.setDes(StringUtils.checkdata(bean.oc_number))

            //注册资本
            val tvCapital = helper.getView<View>(R.id.item_capital) as? EipLRItemView
            tvCapital?.setDes(StringUtils.checkdata(bean.oc_reg_capital))


            //纳税人识别号
            val tvTaxCode = helper.getView<View>(R.id.item_tax_code) as? EipLRItemView
            tvTaxCode?.setDes(StringUtils.checkdata(bean.oc_taxcode))

            // The same oc_taxcode value fills two separate items.
            val tvTaxCode2 = helper.getView<View>(R.id.item_tax_code2) as? EipLRItemView
            tvTaxCode2?.setDes(StringUtils.checkdata(bean.oc_taxcode))

            //统一社会信用代码
            val tvSocialCode = helper.getView<View>(R.id.item_org_code) as? EipLRItemView
            // oc_code_real is tried first, then oc_code, then "--".
            tvSocialCode?.setDes(StringUtils.checkdata(StringUtils3.getFirstStr(bean.oc_code_real, bean.oc_code, "--")))

            //实缴资本
            val comDicbis = bean.dicbis
            // With no dicbis, the five items below are not written in this bind.
            if (comDicbis != null) {
                val tvPaid = helper.getView<View>(R.id.item_paid_in_capital) as? EipLRItemView
                tvPaid?.setDes(StringUtils.checkdata(comDicbis.paid_in_capital))

                //纳税人资质
                val tvTaxpayerQualification = helper.getView<View>(R.id.item_taxpayer_qualification) as? EipLRItemView
                tvTaxpayerQualification?.setDes(StringUtils.checkdata(comDicbis.taxpayer_qualification))

                //英文名
                val tvEnglishName = helper.getView<View>(R.id.item_english_name) as? EipLRItemView
                tvEnglishName?.setDes(StringUtils.checkdata(comDicbis.english_name))

                //人员规模
                val tvPersonNumber = helper.getView<View>(R.id.item_people_count) as? EipLRItemView
                tvPersonNumber?.setDes(StringUtils.checkdata(comDicbis.personnel_scale))

                //参保人数
                val tvInsuredCount = helper.getView<View>(R.id.item_insured_count) as? EipLRItemView
                tvInsuredCount?.setDes(StringUtils.checkdata(comDicbis.number_of_insured_persons))
            }
            //登记状态
            val tvRegisterState = helper.getView<View>(R.id.item_state) as? EipLRItemView
            tvRegisterState?.setDes(StringUtils.checkdata(bean.oc_status))

            // Same view as tvInsuredCount above; it gets the help icon whether or not dicbis is
            // present.
            val tvInsuredPersonCount = helper.getView<View>(R.id.item_insured_count) as? EipLRItemView
            tvInsuredPersonCount?.setQuestionImg("提示", "参保人数信息来自企业年报中公示数据，仅供参考。")

            //企业类型
            val tvCompanyType = helper.getView<View>(R.id.item_company_type) as? EipLRItemView
            tvCompanyType?.setDes(StringUtils.checkdata(bean.getOc_reg_type()))

            //股东实际控制人
            val itemGbView = helper.getView<View>(R.id.item_gb) as? EipLRItemView
            // The shareholder/controller flow view is built from the whole bean; the IP and risk
            // items further down work the same way.
            itemGbView?.addFlowViewGb(bean)

            //经营日期
            val tvOperateDate = helper.getView<View>(R.id.item_date_operate) as? EipLRItemView
            tvOperateDate?.setDes(StringUtils.checkdata(bean.getOc_operate_time()))

            //注册地址
            if (!TextUtils.isEmpty(bean.latitude) && !TextUtils.isEmpty(bean.longitude)) {
                DrawableTextUtils.addDrawableInEnd(
                    (helper.getView<View>(R.id.item_address)as? EipLRItemView)?.getDesTv(),
                    bean.getOc_addr(), ViewUtils2.getDrawable(R.drawable.icon_eip_location),
                    9, 13)
            } else {
                DrawableTextUtils.addDrawableInEnd(
                    (helper.getView<View>(R.id.item_address)as? EipLRItemView)?.getDesTv(),
                    bean.getOc_addr(), ViewUtils2.getDrawable(R.drawable.transparent),
                    9, 13)
            }
            (helper.getView<View>(R.id.item_address)as? EipLRItemView)?.getGroupView()?.setClickable(true)
            (helper.getView<View>(R.id.item_address)as? EipLRItemView)?.getGroupView()?.setOnClickListener { view ->
                if (helper.itemView.context is Activity) {
                    // The map click is attached whatever the coordinates are; it passes them, the
                    // name and address, and an OcListBean made from this bean.
                    PageRouter.startMapShow(helper.itemView.context as Activity, bean.latitude,
                        bean.longitude, bean.oc_name, bean.oc_addr,
                        OrgCompanyBean.OcListBean(bean))
                }
            }

            //核准日期
            val tvCheckDate = helper.getView<View>(R.id.item_date_check) as? EipLRItemView
            tvCheckDate?.setDes(StringUtils.checkdata(bean.getOc_check_date()))

            //登记机关
            val tvRegisterOrg = helper.getView<View>(R.id.item_register_name) as? EipLRItemView
            tvRegisterOrg?.setDes(StringUtils.checkdata(bean.getOc_reg_name()))

            //经营范围
            val tvScope = helper.getView<View>(R.id.item_business_scope) as? TopBottomItemView
            // The business scope uses a TopBottomItemView, not the left-right item used by the
            // other fields.
            tvScope?.setDes(StringUtils.checkdata(bean.getOc_business()))

            //知识产权
            val itemFwb = helper.getView<View>(R.id.item_forward) as? EipLRItemView
            itemFwb?.addFlowViewFwb(bean)

            //风险扫描
            val itemEx = helper.getView<View>(R.id.item_ex) as? EipLRItemView
            itemEx?.addFlowViewExh(bean)
        }
    }

    /**
     * 股东信息
     */
    private fun bindShareholderItem(entity: MultiItemEntity, helper: BaseViewHolder) {
        val bean = entity as? ShareholderResult.Shareholder
        if (bean != null) {
            // shType is passed as the avatar image URL: it stays empty for a person and becomes
            // the first oc_list entry's logo_url for a company when one exists.
            var shType = ""
            if (bean.isIs_person()) {
                // A person's avatar text is the first character of sh_name, or "某" when the name
                // is empty.
                var headTxt = "某"
                if (!TextUtils.isEmpty(bean.sh_name)) {
                    headTxt = bean.sh_name.substring(0, 1)
                }
                val imageGd = helper.getView<View>(R.id.ehiv_gd_icon)as? EipHeadImageView3
                if (imageGd != null) {
                    imageGd.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                    imageGd.setMaxCount(1)
                    imageGd.setTextSize(16f)
                    // The avatar key is built from oc_code and the whole shareholder bean.
                    imageGd.load(shType, headTxt,
                        TextImageUtils.getTextImgKey(bean.oc_code, bean))
                }
                val tvMemberEnterprises = helper.getView<TextView>(R.id.tv_gd_member_of_enterprises)
                ViewUtils2.setRightImg(tvMemberEnterprises, R.drawable.icon_right_green, 9, 9)

                // A reference count of 5 gives "关联5家企业", formatted with the default locale.
                val contentBuil = String.format(
                    Locale.getDefault(),
                    "关联%d家企业", bean.getReference_count()
                )
                helper.setText(R.id.tv_gd_member_of_enterprises, contentBuil)

                // Inside this branch isIs_person() is already true, so the enterprise count shows
                // only when the count is above 0; the equity-structure link is always hidden for
                // people.
                helper.setGone(R.id.tv_gd_member_of_enterprises,
                    bean.isIs_person() && bean.getReference_count() > 0)
                helper.setGone(R.id.tv_gd_member_of_gqjg, false)
            } else {
                if (!CollectionUtil.isEmpty(bean.getOc_list())) {
                    val logoUrl = bean.getOc_list()[0]?.logo_url
                    if (logoUrl != null) {
                        shType = logoUrl
                    }
                }
                // In this branch isIs_person() is false, so the short company name is tried first,
                // with sh_name as fallback.
                val shname = StringUtils3.getFirstStr(if (bean.isIs_person()) bean.sh_name else bean.getOc_name_less(),
                    bean.sh_name)
                val imageGd = helper.getView<View>(R.id.ehiv_gd_icon)as? EipHeadImageView3
                if (imageGd != null) {
                    imageGd.setCustomColors(TextImageUtils.DEFAULT_EIP_GG_COLORS)
                    imageGd.setTextSize(12f)
                    imageGd.load(shType, shname, TextImageUtils.getTextImgKey(bean.oc_code))
                }
                // For a company the equity-structure link is shown and opens openGqjgMap, while
                // the related-enterprise count is hidden.
                helper.setGone(R.id.tv_gd_member_of_gqjg, true)
                helper.setGone(R.id.tv_gd_member_of_enterprises, false)
                ViewUtils2.setRightImg(helper.getView(R.id.tv_gd_member_of_gqjg),
                    R.drawable.icon_right_green, 9, 9)
                helper.setOnClickListener(R.id.tv_gd_member_of_gqjg) { view -> openGqjgMap(bean, view) }
            }

            helper.setGone(R.id.iv_gd_big_shareholder, bean.is_big_sh)
            helper.setText(R.id.tv_gd_name, StringUtils3.getFirstStr(bean.sh_name, "--"))
            helper.setText(R.id.tv_gd_bl,
                StringUtils3.getFirstStr(bean.sh_money_percent, "--"))
            helper.setText(R.id.tv_gd_type,
                StringUtils3.getFirstStr(bean.sh_cat, "--"))
            helper.setText(R.id.tv_gd_time, bean.getTime_despt())
            // A money of exactly 0.0 shows "--"; otherwise Double.toString plus the unit, e.g.
            // 100.0 with unit "万元" gives "100.0(万元)".
            val contentBuil = if (bean.sh_money == 0.0) "--" else bean.sh_money
                .toString() + "(" + bean.sh_money_unit + ")"
            helper.setText(R.id.tv_gd_money, contentBuil)

            // line1 is hidden only on the last item; line2 is always gone.
            helper.setVisible(R.id.view_line1, !bean.isLastItem)
            helper.setGone(R.id.view_line2, false)

            helper.setOnClickListener(R.id.cv_gd_group) { view -> openShareholderInfo(bean, helper, view) }
        }
    }

    /**
     * 股权结构
     */
    private fun openGqjgMap(bean: ShareholderResult.Shareholder, view: View) {
        // The target Activity comes from the app's top activity rather than the row's context, and
        // it is passed on even if null.
        val topActivity = AppManager.getAppManager()?.getTopActivity()
        PageRouter.startMapGqjg(topActivity, bean.sh_name, bean.oc_code,
            bean.oc_area)
    }

    /**
     * 跳转股东详情
     */
    private fun openShareholderInfo(bean: ShareholderResult.Shareholder, helper: BaseViewHolder, v: View) {
        // With both a code and an area, the shareholder opens as a company page; otherwise a
        // non-empty name and an Activity context open a person page. The event is logged in every
        // case, including when neither page opens.
        if (!TextUtils.isEmpty(bean.getOc_code()) && !TextUtils.isEmpty(bean.getOc_area())) {
            PageRouter.toInfoPager(bean.sh_name, bean.oc_code, bean.oc_area)
        } else if (!TextUtils.isEmpty(bean.getSh_name())
            && helper.itemView.context is Activity
        ) {
            PageRouter.toPersonDesPager(helper.itemView.context as Activity, bean.sh_name,
                bean.oc_code)
        }
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Gd")
    }

    /**
     * A null entity is ignored. Each type goes to its own bind method, and a type matching no
     * branch leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, bean: MultiItemEntity?) {
        if (bean == null) return

        when (bean.getItemType()) {
            REGISTRATION_VIEW_TYPE -> bindCompanyInfo(bean, helper)
            SHAREHOLDER_VIEW_TYPE -> bindShareholderItem(bean, helper)
            EXECUTIVE_VIEW_TYPE -> bindMemberItem(bean, helper)
            CHANGE_VIEW_TYPE -> bindChangeItem(bean, helper)
            BRANCH_VIEW_TYPE -> bindBranchItem(bean, helper)
            HEADER_VIEW_TYPE -> bindHeaderItem(bean, helper)
        }
    }

    /**
     * Item type values used by addItemType and convert; headers use 20, apart from the content
     * types 3 to 7.
     */
    companion object {
        const val REGISTRATION_VIEW_TYPE: Int = 3

        const val SHAREHOLDER_VIEW_TYPE: Int = 4

        const val EXECUTIVE_VIEW_TYPE: Int = 5

        const val CHANGE_VIEW_TYPE: Int = 6

        const val BRANCH_VIEW_TYPE: Int = 7

        const val HEADER_VIEW_TYPE: Int = 20


        const val REGISTRATION_VIEW_TITLE: String = "登记信息"
        const val SHAREHOLDER_VIEW_TITLE: String = "股东信息"

        const val EXECUTIVE_VIEW_TITLE: String = "主要人员"

        const val CHANGE_VIEW_TITLE: String = "变更记录"

        const val BRANCH_VIEW_TITLE: String = "分支机构"
    }
}
