/*
 * Shows a company's invoice details fetched from the server, either as a read-only view (opType 0)
 * or as an editable form (opType 1), and posts saves and deletes to the TAX_OPERATE endpoint.
 * initView reads op_type and uses it to set field limits and enabled states. initData reads the
 * company name, code and area from the intent; when all three are present it calls
 * loadTaxDescription, whose response reaches the screen through fillForm. singleClick routes
 * button taps to save, delete, copy or toggling the default flag. After a successful delete,
 * resetForm returns to view mode, sends RxBus event 26 and reloads the details.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import bus.RxBus
import app.helper.CommonUtil
import app.helper.NoteDialogs
import app.helper.UserSession
import app.json.JsonUtil
import app.model.CompanyForm
import app.model.JobSearchParams
import app.model.TaxTipList
import app.model.UserDetail
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils
import app.util3.ToastUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import net.jalvovia.JsonCallback

class InvoiceEditActivity : BaseClickActivity() {

    /**
     * Mode switch: 0 is view mode and 1 is edit mode. initView parses it from the "op_type" string
     * extra, resetForm sets it back to 0, and saveInvoice sends it to the server.
     */
    private var opType = 0
    /**
     * Copied from oc_faren in fillForm and sent with saveInvoice; the form never shows it.
     */
    private var legalPerson: String? = null
    /**
     * The last TAX_DES response. It is null when parsing fails, and the copy button and resetForm
     * read it.
     */
    private var taxInfo: TaxTipList.TaxTip? = null

    /**
     * The default flag. It starts from the "is_stick" extra, the check_default icon toggles it,
     * saveInvoice sends it, and resetForm clears it.
     */
    private var isStick = false
    /**
     * Mirrors info.save from the latest fillForm and decides whether the save button deletes or
     * saves.
     */
    private var isSaved = false

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.commit)?.setOnClickListener(this)
        findViewById<TextView>(R.id.del)?.setOnClickListener(this)
        findViewById<TextView>(R.id.copy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.save)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.check_default)?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        ocname = intent.getStringExtra("oc_name")
        occode = intent.getStringExtra("oc_code")
        ocarea = intent.getStringExtra("oc_area")
        isStick = intent.getBooleanExtra("is_stick", false)
        // Runs before the early return, so the icon matches the extra even when nothing is loaded.
        refreshDefaultCheck()
        // If any of name, code or area is empty, no request is made and the form stays blank.
        if (TextUtils.isEmpty(ocname) || TextUtils.isEmpty(occode) || TextUtils.isEmpty(ocarea)) {
            return
        }
        showLoadingDialog()
        loadTaxDescription()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_invoice_edit)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        // Must be set before applyInputFilters and setViewsEnabled below, because both read
        // opType.
        opType = StringUtils.strToInt(intent.getStringExtra("op_type"))
        findViewById<TextView>(R.id.txt_title)?.text = if (opType == 0) "税号详情" else "编辑开票信息"
        // group_save appears only in view mode and group_edit only in edit mode.
        ViewUtils.setViewAble(findViewById<RelativeLayout>(R.id.group_save), opType == 0)
        ViewUtils.setViewAble(findViewById<LinearLayout>(R.id.group_edit), opType == 1)
        applyInputFilters(
            findViewById(R.id.item_tax_number),
            findViewById(R.id.item_tel),
            findViewById(R.id.item_addr),
            findViewById(R.id.item_bank),
            findViewById(R.id.item_bank_account)
        )
        setViewsEnabled(
            findViewById(R.id.splieLine1),
            findViewById(R.id.splieLine2),
            findViewById(R.id.splieLine3),
            findViewById(R.id.splieLine4),
            findViewById(R.id.splieLine5),
            findViewById(R.id.splieLine6)
        )
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.commit -> saveInvoice()
            // Once the company is in the saved list, this button deletes after confirmation.
            // Otherwise checkEmpty must pass before saveInvoice runs.
            R.id.save -> if (isSaved) showDeleteDialog() else if (!isSaved && !checkEmpty()) saveInvoice()
            R.id.del -> showDeleteDialog()
            // A blank credit code or the literal "--" is rejected with a toast; the return exits
            // singleClick. Any other code is copied after StringUtils.trimStr.
            R.id.copy ->                 if (TextUtils.isEmpty(StringUtils.trimStr(taxInfo?.oc_creditcode)) || "--" == taxInfo?.oc_creditcode) {
                    ToastUtils.shortToast(ViewUtils2.getContext(), "纳税号为空，复制失败")
                    return
                } else {
                    CommonUtil.copy(StringUtils.trimStr(taxInfo?.oc_creditcode))
                }
            R.id.check_default -> {
                isStick = !isStick
                refreshDefaultCheck()
            }
        }
    }

    /**
     * Posts CompanyForm(code, opType); the parameter shadows the opType field. Its only caller
     * passes 2, from the delete dialog. The server's remark is toasted in every parsed case, and
     * the screen resets only when isStatus is true. Unparseable JSON does nothing.
     */
    private fun requestTaxOperate(code: String?, opType: Int) {
        RxHttp.req(ViewUtils2.getContext(), CompanyForm(code, opType), ApiUrls.TAX_OPERATE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val detail = JsonUtil.parseObject(json, UserDetail::class.java) ?: return
                ToastUtils.shortToast(ViewUtils2.getContext(), detail.remark)
                if (detail.isStatus) {
                    resetForm()
                }
            }
        })
    }

    private fun refreshDefaultCheck() {
        val res = if (isStick) R.drawable.icon_select else R.drawable.icon_unselect
        findViewById<ImageView>(R.id.check_default)?.setImageDrawable(ViewUtils2.getDrawable(res))
    }

    private fun showDeleteDialog() {
        WaitCommitDialogFragment.newInstance(
            "删除提醒",
            "确定从常用列表中删除该企业的开票信息吗？",
            "取消", "删除"
        ) {
            // occode holds the value fillForm last copied from info.oc_code.
            requestTaxOperate(occode, 2)
        }.show(baseActivity)
    }

    private fun resetForm() {
        // opType is set to 0 first so the filters, enabled states and "--" defaults applied below
        // follow view-mode rules.
        opType = 0
        isStick = false
        isSaved = false
        findViewById<LinearLayout>(R.id.group_edit)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.group_save)?.visibility = View.VISIBLE
        // Same event 26 that a successful save sends.
        RxBus.getInstance().send(26, null)
        applyInputFilters(
            findViewById(R.id.item_tax_number),
            findViewById(R.id.item_tel),
            findViewById(R.id.item_addr),
            findViewById(R.id.item_bank),
            findViewById(R.id.item_bank_account)
        )
        setViewsEnabled(
            findViewById(R.id.splieLine1),
            findViewById(R.id.splieLine2),
            findViewById(R.id.splieLine3),
            findViewById(R.id.splieLine4),
            findViewById(R.id.splieLine5),
            findViewById(R.id.splieLine6)
        )
        // Refills from the old taxInfo at once; fillForm then sets isSaved from info.save again,
        // and loadTaxDescription refreshes with server data.
        fillForm(taxInfo)
        showLoadingDialog("重新加载……")
        loadTaxDescription()
    }

    private fun fillForm(info: TaxTipList.TaxTip?) {
        // A null response closes the screen, so a TAX_DES reply that fails to parse ends the
        // activity.
        if (info == null) {
            finish()
            return
        }
        isSaved = info.save
        findViewById<TextView>(R.id.save)?.text = if (info.save) "从常用列表删除" else "存入常用列表"
        // clearTexts also empties occode, so occode is reassigned right after.
        clearTexts(
            findViewById(R.id.item_tax_number),
            findViewById(R.id.item_tel),
            findViewById(R.id.item_addr),
            findViewById(R.id.item_bank),
            findViewById(R.id.item_bank_account)
        )
        ocname = info.oc_name
        occode = info.oc_code
        findViewById<TextView>(R.id.item_company)?.text = info.oc_name
        // Uses oc_tel when present and falls back to oc_tels.
        val oc_tels_ = if (TextUtils.isEmpty(info.oc_tel)) info.oc_tels else info.oc_tel
        // View mode shows "--" for missing values; edit mode leaves fields empty for typing.
        val defaultValue = if (opType == 0) "--" else ""
        findViewById<EditText>(R.id.item_bank)?.setText(StringUtils.getFirstStr(info.bank, defaultValue))
        findViewById<EditText>(R.id.item_addr)?.setText(StringUtils.getFirstStr(info.oc_addr, defaultValue))
        findViewById<EditText>(R.id.item_tel)?.setText(StringUtils.getFirstStr(oc_tels_, defaultValue))
        // In view mode a non-empty div_creditcode wins. Otherwise oc_creditcode is used, through
        // StringUtils.trimStr. Example: div_creditcode "A" and oc_creditcode "B" show "A" in view
        // mode and "B" in edit mode.
        val taxNumber: String? = if (TextUtils.isEmpty(info.div_creditcode)) {
            StringUtils.trimStr(info.oc_creditcode)
        } else if (opType == 1) {
            StringUtils.trimStr(info.oc_creditcode)
        } else {
            info.div_creditcode
        }
        findViewById<EditText>(R.id.item_tax_number)?.setText(StringUtils.getFirstStr(taxNumber, defaultValue))
        // Chooses between div_bank_account and bank_account by the same rule as the tax number.
        val bankAccount: String? = if (TextUtils.isEmpty(info.div_bank_account)) {
            StringUtils.trimStr(info.bank_account)
        } else if (opType == 1) {
            StringUtils.trimStr(info.bank_account)
        } else {
            info.div_bank_account
        }
        findViewById<EditText>(R.id.item_bank_account)?.setText(StringUtils.getFirstStr(bankAccount, defaultValue))
        legalPerson = info.oc_faren
        ViewUtils2.setEtCursor(findViewById<EditText>(R.id.item_tax_number))
    }

    /**
     * The divider views are enabled in every mode except view mode (opType 0).
     */
    private fun setViewsEnabled(vararg args: View) {
        for (item in args) {
            ViewUtils.setViewAble(item, opType != 0)
        }
    }

    /**
     * Behaviour depends on argument position, so callers must pass tax number, tel, address, bank
     * and bank account in that order.
     */
    private fun applyInputFilters(vararg args: EditText?) {
        for (index in args.indices) {
            val item = args[index]
            // Tel (1) and bank account (4) switch to numeric input. Nothing here switches them
            // back.
            if (index == 1 || index == 4) {
                item?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Only edit mode allows typing.
            item?.isEnabled = opType == 1
            // Edit-mode limits are tax number 20, tel and address 120, bank 60 and bank account 19
            // characters. In view mode every field gets 120.
            val maxLength = if (opType != 0) {
                when (index) {
                    0 -> 20
                    1, 2 -> 120
                    3 -> 60
                    4 -> 19
                    else -> 30
                }
            } else {
                120
            }
            item?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Blanks each given field and also clears occode, which the caller must then set again.
     */
    private fun clearTexts(vararg args: EditText?) {
        if (args == null) {
            return
        }
        for (item in args) {
            item?.setText("")
        }
        occode = ""
    }

    private fun loadTaxDescription() {
        // Sends name, code and area as JobSearchParams. The parsed result is stored in taxInfo
        // before fillForm, so the copy and reset paths see the same data.
        RxHttp.req(ViewUtils2.getContext(), JobSearchParams(ocname, occode, ocarea), ApiUrls.TAX_DES, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                taxInfo = JsonUtil.parseObject(json, TaxTipList.TaxTip::class.java)
                fillForm(taxInfo)
            }
        })
    }

    private fun saveInvoice() {
        // Returns silently when UserSession.isLogin is false.
        if (!UserSession.isLogin(baseActivity)) {
            return
        }
        // Requires a non-empty company text and area; otherwise a failure dialog is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(StringUtils.trimStrRemove_(findViewById<TextView>(R.id.item_company))) || TextUtils.isEmpty(StringUtils.trimStr(ocarea))) {
            TitleAndContentDialogFragment.newInstance("保存失败", "公司信息不完整，取消保存").show(baseActivity)
            return
        }
        showLoadingDialog("正在提交……")

        // Sends the current field values together with opType, occode, legalPerson and isStick to
        // the endpoint used for deletion.
        RxHttp.req(ViewUtils2.getContext(), CompanyForm(
                StringUtils.trimStr(findViewById<TextView>(R.id.item_company)),
                StringUtils.trimStrRemove_(findViewById<EditText>(R.id.item_tax_number)),
                StringUtils.trimStrRemove_(findViewById<EditText>(R.id.item_tel)),
                StringUtils.trimStrRemove_(findViewById<EditText>(R.id.item_addr)),
                StringUtils.trimStrRemove_(findViewById<EditText>(R.id.item_bank)),
                StringUtils.trimStrRemove_(findViewById<EditText>(R.id.item_bank_account)),
                opType, occode, legalPerson, isStick
        ), ApiUrls.TAX_OPERATE, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val detail = JsonUtil.parseObject(json, UserDetail::class.java) ?: return
                // On success it sends event 26 and shows the remark in a tip dialog; on failure it
                // only toasts the remark.
                if (detail.isStatus) {
                    RxBus.getInstance().send(26, null)
                    NoteDialogs.showNormalTipDialog(baseActivity, detail.remark, true)
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), detail.remark)
                }
            }
        })
    }

    /**
     * Returns true, meaning incomplete, when the company text or occode is empty, and shows a
     * toast. Only the save-button path calls it.
     */
    private fun checkEmpty(): Boolean {
        if (!TextUtils.isEmpty(StringUtils.trimStr(findViewById<TextView>(R.id.item_company))) && !TextUtils.isEmpty(occode)) {
            return false
        }
        ToastUtils.shortToast(ViewUtils2.getContext(), "该公司部分信息不完整，取消保存")
        return true
    }
}
