/*
 * Builds one editable contact row for a claim form: a phone row with a contact name field, an
 * email row or a website row. The type is set once at construction and applied in initView.
 * setData can bind the row to an existing item and fill the fields; a row without a bean counts as
 * new. Validation (checkData), change detection (isModify, isNeedSave) and the getters all read
 * the trimmed field text. The delete link and the claim radio button report back through
 * ContactListener with the bean, name and value. Constructors that take no type leave the row as a
 * phone row.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.view.dialog.HtmlTitleAndContentDialogFragment;
import com.ralmefen.eip.ui.view.other.ClearEditText;

import app.util2.ViewUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.json.RegexUtils;

import app.util3.Logger2;
import app.util3.StringUtils;

public class ClaimContactView extends FrameLayout implements View.OnClickListener {


    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;
    public static final int TYPE_SITE = 2;

    @IntDef({TYPE_PHONE, TYPE_EMAIL, TYPE_SITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactTypeDef {
    }

    /**
     * Only initView and the per-type switches read this field. The type-taking constructor must
     * assign it before calling initView, because the field initializer has already set it to phone
     * right after super().
     */
    public @ContactTypeDef
    int contactType = 0;//0 :电话 1：邮箱 2：网站
    private ContactListener callbackListener;
    public ClearEditText userNameEditText;
    public TextView tipView;
    public ClearEditText valueEditText;
    public RadioButton claimCheckBox;
    public ClaimEipDetailBean.ContactPhoneEmailBean phoneEmailBean;
    public ClaimEipDetailBean.WebSiteBean webSiteBean;
    /**
     * Once this is true, checking the radio button no longer reaches the listener, and nothing in
     * this class sets it back to false.
     */
    private boolean firstItemSet = false;

    public ClaimContactView(Context context, @ContactTypeDef int contactType) {
        super(context);
        this.contactType = contactType;
        initView();
    }

    public ClaimContactView(Context context) {
        super(context);
        initView();
    }

    public ClaimContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClaimContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_claim_contact, this, true);

        userNameEditText = findViewById(R.id.et_username);
        tipView = findViewById(R.id.tv_tip);
        valueEditText = findViewById(R.id.et_value);
        View deleteView = findViewById(R.id.tv_delete);
        claimCheckBox = findViewById(R.id.cb_claim);
        deleteView.setOnClickListener(this);
        tipView.setOnClickListener(this);
        // Sets up the value field for each type. Phone shows the name field and allows up to 20
        // characters from the digits_tel set. Email and site hide the name field and allow up to
        // 70 characters.
        switch (contactType) {
            case TYPE_PHONE:
                userNameEditText.setVisibility(VISIBLE);
                tipView.setText("请输入有效座机或手机");
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                valueEditText.setKeyListener(DigitsKeyListener.getInstance(ViewUtils2.getString(R.string.digits_tel)));
                break;
            case TYPE_EMAIL:
                valueEditText.setHint("请输入企业邮箱");
                userNameEditText.setVisibility(GONE);
                tipView.setText("请输入有效邮箱");
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
                valueEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_SITE:
                valueEditText.setHint("请输入企业网站");
                userNameEditText.setVisibility(GONE);
                tipView.setText("请输入有效网站");
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
                break;
            default:
                break;
        }

        // The action key in the name field moves focus and the cursor to the value field.
        // Returning true stops the default editor action.
        userNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                valueEditText.requestFocus();
                ViewUtils2.setEtCursor(valueEditText);
                return true;
            }
        });

        // The action key in the value field ends editing and hides the keyboard. Returning true
        // stops the default editor action.
        valueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                valueEditText.clearFocus();
                ViewUtils2.closeKeybord(valueEditText);
                return true;
            }
        });

        claimCheckBox.setOnCheckedChangeListener(this::onCheckChanged);
    }

    // 是合法邮箱
    private boolean isEmailValid() {
        return RegexUtils.matcherEmail(getValue());
    }

    // 是合法手机或者电话
    private boolean isPhoneValid() {
        String value = getValue();
        // Accepts digits and hyphens only, 5 to 20 characters in total. 0755-12345678 (13
        // characters) passes, while 1008 (4 characters) and an empty value fail.
        Pattern pattern = Pattern.compile("^[\\d-]{5,20}$");
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    private boolean isLengthValid() {
        // Requires at least five characters and checks no format, so a.cn (4 characters) fails and
        // abcde passes.
        return getValue().length() > 4;
    }

    private void onCheckChanged(CompoundButton compoundButton, boolean ischecked) {
        Logger2.d("oncheck===================" + ischecked);
        //设置为首项后不再回调
        if (!firstItemSet && ischecked) {
            if (TextUtils.isEmpty(StringUtils.trimStr(valueEditText))) {
                claimCheckBox.setChecked(false);
                return;
            }
            // Phone and email rows pass phoneEmailBean and site rows pass webSiteBean. Either one
            // can be null when setData has not bound the row.
            if (callbackListener != null) {
                switch (contactType) {
                    case TYPE_PHONE:
                    case TYPE_EMAIL:
                        callbackListener.onCheck(this, phoneEmailBean,
                                StringUtils.trimStr(userNameEditText), StringUtils.trimStr(valueEditText));
                        break;
                    case TYPE_SITE:
                        callbackListener.onCheck(this, webSiteBean,
                                StringUtils.trimStr(userNameEditText), StringUtils.trimStr(valueEditText));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns true for an empty row that was never bound, so blank new rows pass. Otherwise the
     * rule for the type decides, and the tip view is shown on failure and hidden on success. A
     * bound phone or site row that has been cleared to empty fails, because both of those rules
     * reject an empty value.
     */
    public boolean checkData() {
        //已认领的，或者值不为空
        if (isCommit() || !TextUtils.isEmpty(getValue())) {
            boolean isOk = false;
            switch (contactType) {
                case TYPE_PHONE:
                    isOk = isPhoneValid();
                    if (isOk) {
                        tipView.setVisibility(GONE);
                    } else {
                        tipView.setVisibility(VISIBLE);
                    }
                    break;
                case TYPE_EMAIL:
                    isOk = isEmailValid();
                    if (isOk) {
                        tipView.setVisibility(GONE);
                    } else {
                        tipView.setVisibility(VISIBLE);
                    }
                    break;
                case TYPE_SITE:
                    isOk = isLengthValid();
                    if (isOk) {
                        tipView.setVisibility(GONE);
                    } else {
                        tipView.setVisibility(VISIBLE);
                    }
                    break;
                default:
                    isOk = true;
                    break;
            }
            return isOk;
        } else {
            return true;
        }
    }

    /**
     * Returns null unless a website bean is bound.
     */
    public String getGID() {
        if (webSiteBean != null) {
            return webSiteBean.oc_gid;
        }
        return null;
    }

    /**
     * Returns 0 unless a phone or email bean is bound.
     */
    public int getID() {
        if (phoneEmailBean != null) {
            return phoneEmailBean.ID;
        }
        return 0;
    }

    public String getUserName() {
        return StringUtils.trimStr(userNameEditText);
    }

    public String getValue() {
        return StringUtils.trimStr(valueEditText);
    }


    /**
     * A row counts as committed when it holds the bean for its type; the default branch answers
     * true.
     */
    public boolean isCommit() {
        boolean isOk = true;
        switch (contactType) {
            case TYPE_PHONE:
            case TYPE_EMAIL:
                isOk = phoneEmailBean != null;
                break;
            case TYPE_SITE:
                isOk = webSiteBean != null;
                break;
            default:
                break;
        }
        return isOk;
    }

    public boolean isFill() {
        return !TextUtils.isEmpty(StringUtils.trimStr(valueEditText));
    }


    /**
     * A bound phone row compares both the trimmed name and the trimmed value with oc_contactName
     * and oc_contact. A bound email row compares only the value, and a site row compares the value
     * with getWebSite(). Unbound rows report false, so for them isNeedSave depends on isCommit.
     */
    public boolean isModify() {
        boolean isModify = false;
        switch (contactType) {
            case TYPE_PHONE:
                if (phoneEmailBean == null) {
                    isModify = false;
                } else {
                    isModify = !(TextUtils.equals(StringUtils.trimStr(valueEditText), phoneEmailBean.oc_contact) && TextUtils.equals(StringUtils.trimStr(userNameEditText), phoneEmailBean.oc_contactName));
                }
                break;
            case TYPE_EMAIL:
                if (phoneEmailBean == null) {
                    isModify = false;
                } else {
                    isModify = !TextUtils.equals(StringUtils.trimStr(valueEditText), phoneEmailBean.oc_contact);
                }
                break;
            case TYPE_SITE:
                if (webSiteBean == null) {
                    isModify = false;
                } else {
                    isModify = !TextUtils.equals(StringUtils.trimStr(valueEditText), webSiteBean.getWebSite());
                }
                break;
            default:
                break;
        }
        return isModify;
    }

    /**
     * For example, an unbound row always needs saving, while a bound email row whose text still
     * equals oc_contact does not.
     */
    public boolean isNeedSave() {
        //未认领 或者 有修改
        return !isCommit() || isModify();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tip link opens a help dialog for the row's type only when the host is a
        // FragmentActivity; in any other context the tap is ignored.
        if (id == R.id.tv_tip) {
            switch (contactType) {
                case TYPE_PHONE:
                    if (getContext() instanceof FragmentActivity) {
                        HtmlTitleAndContentDialogFragment.newInstance("<font color='#FF4400'>请输入有效电话</font>", "【座机】区号-电话号-分机号，分机<br/>号可不填，由数字、【-】组成如：<br/><font color='#FF4400'>0755-12345678</font><br/>【手机】11位数字组成，如：<br/><font color='#FF4400'>13900000000</font><br/>【400/800电话】：10位数字组成，如：<br/><font color='#FF4400'>4001234567</font><br/>【其他】：5位数字组成，如：<br/><font color='#FF4400'>10086</font><br/>【联系人】：选填，最多10个字符").show((FragmentActivity) getContext());
                    }

                    break;
                case TYPE_EMAIL:
                    if (getContext() instanceof FragmentActivity) {
                        HtmlTitleAndContentDialogFragment.newInstance("请检查企业邮箱", "是否输入完整；<br/>是否输入了中文字符/符号；<br/>是否符合格式【字符@字符.字符】;<br/>是否超过了70个字符。").show((FragmentActivity) getContext());
                    }
                    break;
                case TYPE_SITE:
                    if (getContext() instanceof FragmentActivity) {
                        HtmlTitleAndContentDialogFragment.newInstance("请检查企业网站", "是否输入完整；<br/>是否输入了中文字符/符号；<br/>是否输入了中式标点符号；<br/>是否超过了70个字符。").show((FragmentActivity) getContext());
                    }
                    break;
                default:
                    break;
            }

        } else if (id == R.id.tv_delete) {
            // Deletion is left to the listener. It gets the bound bean (null for a new row) along
            // with the trimmed texts, and the view does not remove itself.
            if (callbackListener != null) {
                switch (contactType) {
                    case TYPE_PHONE:
                    case TYPE_EMAIL:
                        callbackListener.onDelete(this, phoneEmailBean,
                                StringUtils.trimStr(userNameEditText), StringUtils.trimStr(valueEditText));
                        break;
                    case TYPE_SITE:
                        callbackListener.onDelete(this, webSiteBean,
                                StringUtils.trimStr(userNameEditText), StringUtils.trimStr(valueEditText));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * This goes through onCheckChanged, so checking the button can reach the listener unless
     * setFirstItem has been called.
     */
    public void setClaimPriority(boolean isclaimPriority) {
        claimCheckBox.setChecked(isclaimPriority);
    }

    /**
     * The fields are filled before the radio button changes, so the emptiness check in
     * onCheckChanged sees the loaded value. The item's class decides which bean field is set; an
     * item of neither class only hides the clear icons and sets the check. Only a center of 0
     * checks the row; a center of 2, for example, leaves it unchecked.
     */
    public void setData(ClaimEipDetailBean.ContactItem item, int center) {
        if (item instanceof ClaimEipDetailBean.ContactPhoneEmailBean) {
            phoneEmailBean = (ClaimEipDetailBean.ContactPhoneEmailBean) item;
            userNameEditText.setText(phoneEmailBean.oc_contactName);
            valueEditText.setText(phoneEmailBean.oc_contact);
        } else if (item instanceof ClaimEipDetailBean.WebSiteBean) {
            webSiteBean = (ClaimEipDetailBean.WebSiteBean) item;
            userNameEditText.setText("");
            // A null website leaves the value field as it was.
            if (webSiteBean.website != null) {
                valueEditText.setText(webSiteBean.getWebSite());
            }
        }
        userNameEditText.setClearIconVisible(false);
        valueEditText.setClearIconVisible(false);
        claimCheckBox.setChecked(center == 0);
    }

    /**
     * The flag is raised before the button is checked, so this check does not call onCheck.
     */
    public void setFirstItem() {
        firstItemSet = true;
        claimCheckBox.setChecked(true);
    }

    /**
     * 1 focuses the value field and 0 focuses the name field, each with cursor placement and the
     * keyboard opened; any other value does nothing.
     */
    public void setFocusPosition(int position) {
        if (position == 1) {
            valueEditText.requestFocus();
            ViewUtils2.setEtCursor(valueEditText);
            ViewUtils2.openKeybord(valueEditText);
        } else if (position == 0) {
            userNameEditText.requestFocus();
            ViewUtils2.setEtCursor(userNameEditText);
            ViewUtils2.openKeybord(userNameEditText);
        }
    }

    public void setOnCallBackListener(ContactListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * onDelete fires from the delete link. onCheck fires only when the radio button becomes
     * checked with a non-empty value, before setFirstItem has run.
     */
    public interface ContactListener {
        void onDelete(ClaimContactView claimContactView, ClaimEipDetailBean.ContactItem item, String username, String value);

        void onCheck(ClaimContactView claimContactView, ClaimEipDetailBean.ContactItem item, String username, String value);
    }
}
