/*
 * Lets the user view, add, edit and delete one kind of enterprise contact entry: phone numbers,
 * email addresses or websites. The contentType extra set by the newInstance launchers picks the
 * kind. onCreate reads the list and identifiers from the intent, picks the matching update
 * endpoint, and rebuildContactViews fills ll_contact with one ClaimContactView per entry. Each
 * successful reply replaces contactList or websiteList with the server's list and rebuilds the
 * rows from it. Row check and delete callbacks, the header add/save button and leaving the page
 * each post an OrgOperation through RxHttp to updateApi, while a one-second timer keeps the header
 * button's label and enabled state in step with the rows.
 */
package com.ralmefen.eip.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseActivity;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.view.ClaimContactView;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import app.model.OrgOperation;
import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util3.ToastUtils;
import app.json.JsonUtil;
import net.jalvovia.JsonCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
 * 企业联系方式
 * 联系电话，企业邮箱，企业网站
 * */
public class ClaimContactAddActivity extends BaseActivity {

    /**
     * These fields are bound by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.txt_title)
    public TextView txt_title;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.ll_contact)
    public LinearLayout ll_contact;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.imgbtn_right_txt)
    public TextView imgbtn_right_txt;
    @BindView(R.id.bottom_line)
    public View bottom_line;
    /**
     * Number of submitChanges posts still waiting for onFinished; the page finishes when it drops
     * back to 0.
     */
    public int pendingRequestCount;
    /**
     * Entries shown in phone or email mode; after each successful request the server's list
     * replaces it wholesale and rebuildContactViews redraws it.
     */
    public List<ClaimEipDetailBean.ContactPhoneEmailBean> contactList;
    /**
     * Entries shown in website mode, with the same replace-then-rebuild rule as contactList.
     */
    public List<ClaimEipDetailBean.WebSiteBean> websiteList;

    /**
     * Chooses which list, endpoint, texts and OrgOperation shape the page uses; holds one of the
     * TYPE_ constants, read from the intent in onCreate with TYPE_PHONE as the default.
     */
    public int contentType =0;
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;
    public static final int TYPE_SITE = 2;
    /**
     * Endpoint for every post; starts as the phone endpoint, and onCreate switches it to the email
     * or site endpoint to match contentType.
     */
    public String updateApi = ApiUrls.INSTANCE.getCLAIM_EIP_UPDATE_PHONE();
    /**
     * Set while submitChanges has posts in flight, so a second back press does not start a second
     * batch.
     */
    private boolean submitting = false;
    /**
     * 新建
     *
     * @param type           1 企业邮箱 0 联系电话
     */
    public static void newInstance(Context context, List<ClaimEipDetailBean.ContactPhoneEmailBean> contactNumbers, String occode, String oc_area, int type) {
        // Add-mode launcher for phones or emails: no position extra is set, so onCreate reads -1
        // and no row gets focus.
        Intent intent = new Intent(context, ClaimContactAddActivity.class);
        // A null list is left out of the intent, so onCreate reads the extra back as null.
        if (contactNumbers != null) {
            intent.putExtra("contactNumbers", (Serializable) contactNumbers);
        }
        intent.putExtra("occode", occode);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("contentType", type);
        context.startActivity(intent);
    }

    /**
     * 新建
     */
    public static void newInstance(Context context, List<ClaimEipDetailBean.WebSiteBean> webSiteBeans, String occode, String oc_area) {
        // Website add-mode launcher; contentType is fixed to TYPE_SITE, and the list goes under
        // the webSiteBeans key instead of contactNumbers.
        Intent intent = new Intent(context, ClaimContactAddActivity.class);
        if (webSiteBeans != null) {
            intent.putExtra("webSiteBeans", (Serializable) webSiteBeans);
        }
        intent.putExtra("occode", occode);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("contentType", TYPE_SITE);
        context.startActivity(intent);
    }


    /***
     * 更新
     * @param position 更新的position
     * @param focusIndex 对焦的input,1
     */
    public static void newInstance(Context context, List<ClaimEipDetailBean.ContactPhoneEmailBean> contactNumbers, String occode, String oc_area, int position, int focusIndex, int type) {
        // Edit-mode launcher: position is the list index of the row to focus, and focusIndex is
        // handed to that row's setFocusPosition in addContactView.
        Intent intent = new Intent(context, ClaimContactAddActivity.class);
        if (contactNumbers != null) {
            intent.putExtra("contactNumbers", (Serializable) contactNumbers);
        }
        intent.putExtra("occode", occode);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("position", position);
        intent.putExtra("index", focusIndex);
        intent.putExtra("contentType", type);
        context.startActivity(intent);
    }

    /**
     * 更新
     *
     * @param position     更新的position
     * @param index        对焦的input,1
     */
    public static void newInstance(Context context, List<ClaimEipDetailBean.WebSiteBean> webSiteBeans, String occode, String oc_area, int position, int index) {
        // Website edit-mode launcher with the same extras as the phone/email one, and contentType
        // fixed to TYPE_SITE.
        Intent intent = new Intent(context, ClaimContactAddActivity.class);
        if (webSiteBeans != null) {
            intent.putExtra("webSiteBeans", (Serializable) webSiteBeans);
        }
        intent.putExtra("occode", occode);
        intent.putExtra("oc_area", oc_area);
        intent.putExtra("position", position);
        intent.putExtra("index", index);
        intent.putExtra("contentType", TYPE_SITE);
        context.startActivity(intent);
    }

    /**
     * Row index and input index to focus, taken from the intent; both go back to -1 once a row at
     * that index is built, so later rebuilds do not refocus.
     */
    public int pendingFocusPosition;
    public int pendingFocusIndex;

    /**
     * Builds one row for the current contentType, wires its save and delete callbacks, and appends
     * it to ll_contact. A null bean gives an empty draft row; position is used only for setData
     * and for matching the pending focus.
     */
    private ClaimContactView addContactView(ClaimEipDetailBean.ContactItem contactNumbersBean, int position) {
        // The row keeps the page's contentType as its contactType, which later picks the branch in
        // sendContactUpdate and saveEditedContact.
        ClaimContactView customContact = new ClaimContactView(ClaimContactAddActivity.this, contentType);
        if (contactNumbersBean != null) {
            customContact.setData(contactNumbersBean, position);
        }
        customContact.setOnCallBackListener(new ClaimContactView.ContactListener() {
            // Row save button: hides the keyboard first, then runs the validate-and-save flow in
            // saveEditedContact.
            @Override
            public void onCheck(ClaimContactView contactView, ClaimEipDetailBean.ContactItem ibean, String userName, String userValue) {
                ViewUtils2.closeKeybord(ClaimContactAddActivity.this);
                saveEditedContact(contactView, ibean, userName, userValue);
            }

            // Row delete: asks for confirmation with wording picked by contentType; only the
            // confirm button sends the delete.
            @Override
            public void onDelete(ClaimContactView contactView, ClaimEipDetailBean.ContactItem phoneEmailBean, String userName, String userValue) {
                ViewUtils2.closeKeybord(ClaimContactAddActivity.this);
                WaitCommitDialogFragment.newInstance("温馨提示",
                                contentType == TYPE_EMAIL ? "确认删除该企业邮箱" : contentType == TYPE_SITE ? "确认删除该企业网站" : "确认删除该联系电话",
                                "取消", "删除"
                                , v -> commitContact(contactView, phoneEmailBean, userName, userValue, v)).
                        show(getBaseActivity());
            }

            private void commitContact(ClaimContactView contactView, ClaimEipDetailBean.ContactItem ibean, String userName, String userValue, View v) {
                // The clicked view v is not used; the delete itself lives in sendContactUpdate.
                sendContactUpdate(contactView, ibean, userName, userValue);
            }


        });

        // Example: launched with position 2 and index 1, the third row built gets
        // setFocusPosition(1), and both fields then become -1. If no row with index 0 was built, a
        // later blank row, which is added with position 0, can take a pending position of 0.
        if (pendingFocusPosition == position) {
            customContact.setFocusPosition(pendingFocusIndex);
            pendingFocusPosition = -1;
            pendingFocusIndex = -1;
        }
        // Always appended, so rows keep list order after a rebuild and a new blank row lands at
        // the bottom.
        ll_contact.addView(customContact);
        return customContact;
    }

    /**
     * 是否有未保存的联系方式（可提交的草稿）
     */
    private boolean hasUnsavedContact() {
        // Every child is cast to ClaimContactView, so ll_contact must hold only those rows. With
        // no rows this returns false.
        int childCount = ll_contact.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ClaimContactView contactView = (ClaimContactView) ll_contact.getChildAt(i);
            if (contactView.isNeedSave()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前所有联系方式（仅输入值合法）是否可提交
     */
    private boolean allContactsValid() {
        // Returns true when there are no rows, and stops at the first row whose checkData fails.
        int childCount = ll_contact.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ClaimContactView contactView = (ClaimContactView) ll_contact.getChildAt(i);
            if (!contactView.checkData()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deletes the entry behind a row once the user confirms. The branch follows the row's own
     * contactType. A row with no bean was never saved, so no request is sent and the list is just
     * rebuilt from stored data, which drops that draft together with any other unsaved rows.
     */
    private void sendContactUpdate(ClaimContactView contactView, ClaimEipDetailBean.ContactItem ibean, String userName, String userValue){
        // Start time for the 800 ms minimum loading display; see dismissLoadingAfterMinDelay.
        long st = System.currentTimeMillis();
        switch (contactView.contactType) {
            case ClaimContactAddActivity.TYPE_PHONE:
            case ClaimContactAddActivity.TYPE_EMAIL:
                // Phone and email rows both carry a ContactPhoneEmailBean, so one cast serves both
                // types.
                ClaimEipDetailBean.ContactPhoneEmailBean contactNumbersBean = (ClaimEipDetailBean.ContactPhoneEmailBean) ibean;
                if (contactNumbersBean != null) {
                    showLoadingDialog("正在处理……");
                    // The delete is sent with the saved name, value and server ID from the bean,
                    // not with the row's current text.
                    OrgOperation orgOperation1 = new OrgOperation(contactNumbersBean.oc_code, contactNumbersBean.oc_contactName, contactNumbersBean.oc_contact, OrgOperation.DEL, contactNumbersBean.ID);
                    orgOperation1.oc_area = ocarea;
                    // Loading is closed in onFinished, not onSucceed, so the status branches below
                    // do not need to close it.
                    RxHttp.req(ViewUtils2.getContext(), orgOperation1, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onFinished() {
                            super.onFinished();
                            //当onFinished回调时关闭loading
                            dismissLoadingAfterMinDelay(st);
                        }

                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            // When status is true, the list in the reply that matches contentType
                            // replaces contactList before the rebuild. When status is false, only
                            // the remark is shown and the rows stay as they are.
                            if (claimEipDetailBean.status) {
                                switch (contentType) {
                                    case ClaimContactAddActivity.TYPE_PHONE:
                                        // Phone mode takes ex_contactnumbers and email mode takes
                                        // ex_contactmails from the same reply type.
                                        contactList = claimEipDetailBean.ex_contactnumbers;
                                        break;
                                    case ClaimContactAddActivity.TYPE_EMAIL:
                                        contactList = claimEipDetailBean.ex_contactmails;
                                        break;
                                }

                                reloadContactList(ClaimContactAddActivity.this);
                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                            }

                        }
                    });
                } else {
                    // Rebuilding from the stored list is enough to remove a row that was never
                    // saved.
                    rebuildContactViews();
                }
                break;
            case ClaimContactAddActivity.TYPE_SITE:
                ClaimEipDetailBean.WebSiteBean webSiteBean = (ClaimEipDetailBean.WebSiteBean) ibean;
                if (webSiteBean != null) {
                    showLoadingDialog("正在处理……");
                    // Websites are identified by oc_gid instead of an ID.
                    OrgOperation orgOperation1 = new OrgOperation(webSiteBean.oc_code, webSiteBean.oc_gid, webSiteBean.getWebSite(), OrgOperation.DEL);
                    orgOperation1.oc_area = ocarea;
                    RxHttp.req(ViewUtils2.getContext(), orgOperation1, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onFinished() {
                            super.onFinished();
                            //当onFinished回调时关闭loading
                            dismissLoadingAfterMinDelay(st);
                        }

                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            if (claimEipDetailBean.status) {
                                // A website delete refreshes only websiteList.
                                websiteList = claimEipDetailBean.ex_websites;
                                reloadContactList(ClaimContactAddActivity.this);
                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                            }

                        }
                    });
                } else {
                    rebuildContactViews();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Static bridge used from the anonymous callbacks; it only forwards to rebuildContactViews.
     */
    private static void reloadContactList(ClaimContactAddActivity claimContactAddActivity) {
        claimContactAddActivity.rebuildContactViews();
    }

    /**
     * Static bridge that forwards to dismissLoadingAfterMinDelay with the request's start time.
     */
    private static void hideLoadingAfterMinDelay(ClaimContactAddActivity claimContactAddActivity, long st) {
        claimContactAddActivity.dismissLoadingAfterMinDelay(st);

    }

    /**
     * Keeps the loading dialog up for at least 800 ms from st. Example: a reply after 300 ms posts
     * the dismiss 500 ms later on ll_contact, and a reply after 1200 ms dismisses it at once.
     */
    private void dismissLoadingAfterMinDelay(long st) {
        long el = System.currentTimeMillis() - st;
        if (el < 800) ll_contact.postDelayed(this::dismissLoadingDialog, 800 - el);
        else dismissLoadingDialog();
    }

    /**
     * Header buttons: the right one saves a pending row or adds a blank one, and the left back
     * button goes through submitChanges like the system back key.
     */
    @OnClick({R.id.imgbtn_right_txt, R.id.imgbtn_left_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Which action runs depends on the rows' state at click time, not on the button's current
        // label.
        if (id == R.id.imgbtn_right_txt) {// 保存/新增联系方式
            // A row that needs saving takes priority, so the click saves it instead of adding
            // another blank row.
            if (hasUnsavedContact()) {
                // 先校验，有误则不保存
                if (!allContactsValid()) {
                    // Any invalid row blocks the save.
                    return;
                }
                // 校验通过才调接口保存
                imgbtn_right_txt.setEnabled(false);
                // The empty hint is hidden while the save runs; the next rebuild sets it again
                // from the returned list.
                tv_empty.setVisibility(View.GONE);
                int childCount = ll_contact.getChildCount();
                // Scans from the last row upward, so only the lowest pending row is saved on this
                // click.
                for (int i = childCount - 1; i >= 0; i--) {
                    ClaimContactView contactView = (ClaimContactView) ll_contact.getChildAt(i);
                    if (contactView != null && contactView.isNeedSave()) {
                        addContact(contactView.getUserName(), contactView.getValue(), contactView);
                        // One addContact call per click; any other pending rows wait for later
                        // clicks.
                        return;
                    }
                }
            } else {
                // 新增空白输入框
                ClaimContactView 填充的item = addContactView(null, 0);
                // setFirstItem is called only when the new blank row is the only row on the page.
                if (ll_contact.getChildCount() == 1) {
                    填充的item.setFirstItem();
                }
                // Label and enabled state are set here for the new draft, but the one-second timer
                // in onCreate recomputes both from the rows' state.
                imgbtn_right_txt.setText("保存");
                imgbtn_right_txt.setEnabled(false);
            }
        } else if (id == R.id.imgbtn_left_back) {
            // Back button and system back share one exit path, so valid unsaved rows are posted
            // before the page closes.
            submitChanges();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the page closes only through submitChanges or the discard
        // dialog.
        submitChanges();
    }

    /**
     * 离开页面时，将当前有效的草稿一次性提交
     */
    private void submitChanges() {
        int childCount = ll_contact.getChildCount();
        // When any row is invalid, nothing is sent; the dialog lets the user keep editing or close
        // without saving.
        if (!allContactsValid()) {
            WaitCommitDialogFragment.newInstance("温馨提示",
                            "当前有不符合格式要求的数据，继续退出会放弃保存，是否确认退出？",
                            "继续修改", "放弃保存"
                            , v -> onDiscardClick(v))
                    .show(this);
            return;
        }
        // The loading dialog is shown before the guard, so a repeat press while posts are in
        // flight still shows it but sends nothing new.
        showLoadingDialog("正在处理……");
        if (submitting) return;
        submitting = true;
        // Counted up once per post in the loop below and down in each onFinished; the last post to
        // finish closes the page.
        pendingRequestCount = 0;
        switch (contentType) {
            case TYPE_PHONE:
            case TYPE_EMAIL:
            case TYPE_SITE:
                for (int i = 0; i < childCount; i++) {
                    ClaimContactView contactView = (ClaimContactView) ll_contact.getChildAt(i);
                    // Rows that are not filled are skipped, and so are rows already on the server
                    // with no edits; only new or edited rows are posted.
                    if (!contactView.isFill()) continue;
                    if (contactView.isCommit() && !contactView.isModify()) continue;
                    pendingRequestCount++;
                    OrgOperation orgOperation;
                    // Phone and email rows use the three-argument constructor for a new entry and
                    // switch to UPDATE with the row's ID when edited. Website rows start as ADD
                    // with the row's GID and switch to UPDATE when edited.
                    if (contentType == TYPE_PHONE || contentType == TYPE_EMAIL) {
                        orgOperation = new OrgOperation(occode, contactView.getUserName(), contactView.getValue());
                        if (contactView.isModify()) {
                            orgOperation.type = OrgOperation.UPDATE;
                            orgOperation.ID = contactView.getID();
                        }
                    } else {
                        orgOperation = new OrgOperation(occode, contactView.getGID(), contactView.getValue(), OrgOperation.ADD);
                        if (contactView.isModify()) {
                            orgOperation.type = OrgOperation.UPDATE;
                        }
                    }
                    orgOperation.oc_area = ocarea;
                    // Each post's reply is handled on its own; only the count decides when to
                    // close, so the order in which replies arrive does not matter.
                    RxHttp.req(ViewUtils2.getContext(), orgOperation, updateApi, RxHttp.HttpMethod.POST,
                            new JsonCallback(false, true) {
                                @Override
                                public void onFinished() {
                                    super.onFinished();
                                    // The status check in onSucceed does not touch the count, so a
                                    // refused post still counts toward closing the page.
                                    pendingRequestCount--;
                                    if (pendingRequestCount == 0) {
                                        submitting = false;
                                        finish();
                                    }
                                }

                                @Override
                                public void onSucceed(String s) {
                                    super.onSucceed(s);
                                    ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                                    // A server refusal only shows its remark; it does not keep the
                                    // page open.
                                    if (!claimEipDetailBean.status) {
                                        ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                                    }
                                }
                            });
                }
                // No row needed posting, so the page closes right away without waiting for any
                // reply.
                if (pendingRequestCount == 0) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 用户确认放弃保存，直接关闭页面
     */
    private void onDiscardClick(View v) {
        // Reached only from the dialog in submitChanges; closes the page without sending any rows.
        finish();
    }

    /**
     * 新增联系方式
     *
     * @param title 人名
     * @param value 联系电话
     */
    private void addContact(String title, String value, ClaimContactView contactView) {
        // Saves one row from the header save button. A row already on the server (isCommit) is
        // sent as UPDATE, with its ID for phone/email or its GID for websites; any other row is
        // sent as a new entry. Both status branches in onSucceed close the loading dialog, keeping
        // the 800 ms minimum.
        long st = System.currentTimeMillis();
        switch (contentType) {
            case ClaimContactAddActivity.TYPE_PHONE:
            case ClaimContactAddActivity.TYPE_EMAIL:
                showLoadingDialog("正在处理……");
                OrgOperation operation;
                if (contactView.isCommit()) {
                    operation = new OrgOperation(occode, title, value, OrgOperation.UPDATE, contactView.getID());
                } else {
                    operation = new OrgOperation(occode, title, value);
                }
                operation.oc_area = ocarea;
                RxHttp.req(ViewUtils2.getContext(), operation, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                        if (claimEipDetailBean.status) {
                            switch (contentType) {
                                case TYPE_PHONE:
                                    contactList = claimEipDetailBean.ex_contactnumbers;
                                    break;
                                case TYPE_EMAIL:
                                    contactList = claimEipDetailBean.ex_contactmails;
                                    break;
                            }
                            reloadContactList(ClaimContactAddActivity.this);
                            // The rows were just rebuilt from the reply, so scrolling to the
                            // bottom shows the end of the refreshed list.
                            scrollview.fullScroll(NestedScrollView.FOCUS_DOWN);
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        } else {
                            ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                            // The failure path also dismisses the loading dialog here. On success,
                            // the list is rebuilt from the response.
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        }

                    }
                });
                break;
            case ClaimContactAddActivity.TYPE_SITE:
                showLoadingDialog("正在处理……");
                if (contactView.isCommit()) {
                    operation = new OrgOperation(occode, contactView.getGID(), value, OrgOperation.UPDATE);
                } else {
                    // A new website has no GID yet, so null is sent with ADD.
                    operation = new OrgOperation(occode, null, value, OrgOperation.ADD);
                }
                operation.oc_area = ocarea;
                RxHttp.req(ViewUtils2.getContext(), operation, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                        if (claimEipDetailBean.status) {
                            websiteList = claimEipDetailBean.ex_websites;
                            reloadContactList(ClaimContactAddActivity.this);
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        } else {
                            ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    /*
    提交修改结果
     */
    private void saveEditedContact(ClaimContactView contactView, ClaimEipDetailBean.ContactItem ibean, String userName, String userValue) {
        // 按改前输入继续保存前再次统一校验全部联系方式
        if (!allContactsValid()) {
            // Invalid input in any row stops the save, and setClaimPriority(false) is called on
            // this row before returning.
            contactView.setClaimPriority(false);
            return;
        }
        long st = System.currentTimeMillis();
        // Each type has two paths. If the row still holds exactly the bean's saved values, a
        // request with type code 3 and the entry's ID or GID is sent. If not, the values are first
        // posted as a new entry; on success the returned list is searched for that value, and this
        // method runs again with the server's entry, so the second pass takes the first path.
        switch (contactView.contactType) {
            case ClaimContactAddActivity.TYPE_PHONE:
            case ClaimContactAddActivity.TYPE_EMAIL:
                ClaimEipDetailBean.ContactPhoneEmailBean contactNumbersBean = (ClaimEipDetailBean.ContactPhoneEmailBean) ibean;
                // Example: the bean holds name A and value 12345. If the row still shows A and
                // 12345, this branch sends code 3 with the bean's ID; if it shows A and 67890, the
                // else branch first creates A/67890.
                if (contactNumbersBean != null && TextUtils.equals(contactNumbersBean.oc_contactName, userName) &&
                        TextUtils.equals(contactNumbersBean.oc_contact, userValue)) {// 编辑之前
                    // Code 3 is sent with the bean's saved fields and ID, which on this path equal
                    // the row's text.
                    OrgOperation orgOperation1 = new OrgOperation(contactNumbersBean.oc_code, contactNumbersBean.oc_contactName, contactNumbersBean.oc_contact, 3, contactNumbersBean.ID);
                    orgOperation1.oc_area = ocarea;
                    RxHttp.req(ViewUtils2.getContext(), orgOperation1, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            if (claimEipDetailBean.status) {
                                switch (contentType) {
                                    case ClaimContactAddActivity.TYPE_PHONE:
                                        contactList = claimEipDetailBean.ex_contactnumbers;
                                        break;
                                    case ClaimContactAddActivity.TYPE_EMAIL:
                                        contactList = claimEipDetailBean.ex_contactmails;
                                        break;
                                }
                                reloadContactList(ClaimContactAddActivity.this);
                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                                contactView.setClaimPriority(false);
                            }

                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            // For this path the loading dialog is closed once the request
                            // finishes.
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        }
                    });
                } else {
                    OrgOperation operation;
                    // The edited values go out through the three-argument constructor, the same
                    // shape addContact uses for a new phone or email; the bean's old entry is not
                    // referenced here.
                    operation = new OrgOperation(occode, userName, userValue);
                    operation.oc_area = ocarea;
                    RxHttp.req(ViewUtils2.getContext(), operation, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            if (claimEipDetailBean.status) {
                                switch (contentType) {
                                    case TYPE_PHONE:
                                        contactList = claimEipDetailBean.ex_contactnumbers;
                                        break;
                                    case TYPE_EMAIL:
                                        contactList = claimEipDetailBean.ex_contactmails;
                                        break;
                                }
                                reloadContactList(ClaimContactAddActivity.this);
                                //直接走提交修改
                                if (contentType == TYPE_PHONE) {
                                    // Searches from the end of the returned list for an entry
                                    // whose value equals the saved value, so with duplicates the
                                    // one nearest the end is used. Its own name and value are
                                    // passed on, so the recursive call matches the code-3 branch.
                                    for (int i = claimEipDetailBean.ex_contactnumbers.size() - 1; i >= 0; i--) {
                                        if (CollectionUtil.checkListPosition(claimEipDetailBean.ex_contactnumbers, i)) {
                                            ClaimEipDetailBean.ContactPhoneEmailBean contactPhoneEmailBean = claimEipDetailBean.ex_contactnumbers.get(i);
                                            if (TextUtils.equals(contactPhoneEmailBean.oc_contact, userValue)) {
                                                saveEditedContactFromView(ClaimContactAddActivity.this, contactView, contactPhoneEmailBean, contactPhoneEmailBean.oc_contactName, contactPhoneEmailBean.oc_contact);
                                                return;
                                            }
                                        }
                                    }
                                }
                                // Email mode runs the same backward search over ex_contactmails.
                                if (contentType == TYPE_EMAIL) {
                                    for (int i = claimEipDetailBean.ex_contactmails.size() - 1; i >= 0; i--) {
                                        if (CollectionUtil.checkListPosition(claimEipDetailBean.ex_contactmails, i)) {
                                            ClaimEipDetailBean.ContactPhoneEmailBean contactPhoneEmailBean = claimEipDetailBean.ex_contactmails.get(i);
                                            if (TextUtils.equals(contactPhoneEmailBean.oc_contact, userValue)) {
                                                saveEditedContactFromView(ClaimContactAddActivity.this, contactView, contactPhoneEmailBean, contactPhoneEmailBean.oc_contactName, contactPhoneEmailBean.oc_contact);
                                                return;
                                            }
                                        }
                                    }
                                }


                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                                // On refusal the loading dialog is closed here, because this
                                // request has no onFinished override.
                                hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                                contactView.setClaimPriority(false);
                            }

                        }
                    });
                }
                break;
            case ClaimContactAddActivity.TYPE_SITE:
                ClaimEipDetailBean.WebSiteBean webSiteBean = (ClaimEipDetailBean.WebSiteBean) ibean;
                // Websites are compared only by address, since they have no name; an unchanged row
                // sends code 3 with the bean's GID.
                if (webSiteBean != null && TextUtils.equals(webSiteBean.getWebSite(), userValue)) {
                    OrgOperation orgOperation1 = new OrgOperation(webSiteBean.oc_code, webSiteBean.oc_gid, webSiteBean.getWebSite(), 3);
                    orgOperation1.oc_area = ocarea;
                    RxHttp.req(ViewUtils2.getContext(), orgOperation1, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            if (claimEipDetailBean.status) {
                                // On a website page contentType is TYPE_SITE, so websiteList is
                                // the list this switch replaces.
                                switch (contentType) {
                                    case ClaimContactAddActivity.TYPE_PHONE:
                                        contactList = claimEipDetailBean.ex_contactnumbers;
                                        break;
                                    case ClaimContactAddActivity.TYPE_EMAIL:
                                        contactList = claimEipDetailBean.ex_contactmails;
                                        break;
                                    case ClaimContactAddActivity.TYPE_SITE:
                                        websiteList = claimEipDetailBean.ex_websites;
                                        break;
                                }
                                reloadContactList(ClaimContactAddActivity.this);
                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                                contactView.setClaimPriority(false);
                            }
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                        }
                    });
                } else {
                    OrgOperation operation;

                    // A changed or new website goes out as ADD with no GID; the search below then
                    // finds the created entry by its address.
                    operation = new OrgOperation(occode, null, userValue, OrgOperation.ADD);
                    operation.oc_area = ocarea;

                    RxHttp.req(ViewUtils2.getContext(), operation, updateApi, RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                        @Override
                        public void onSucceed(String s) {
                            super.onSucceed(s);
                            ClaimEipDetailBean claimEipDetailBean = JsonUtil.parseObject(s, ClaimEipDetailBean.class);
                            if (claimEipDetailBean.status) {
                                switch (contentType) {
                                    case ClaimContactAddActivity.TYPE_PHONE:
                                        contactList = claimEipDetailBean.ex_contactnumbers;
                                        break;
                                    case ClaimContactAddActivity.TYPE_EMAIL:
                                        contactList = claimEipDetailBean.ex_contactmails;
                                        break;
                                    case ClaimContactAddActivity.TYPE_SITE:
                                        websiteList = claimEipDetailBean.ex_websites;
                                        break;
                                }
                                reloadContactList(ClaimContactAddActivity.this);

                                // Same backward search as for phones and emails, matching on
                                // getWebSite.
                                for (int i = claimEipDetailBean.ex_websites.size() - 1; i >= 0; i--) {
                                    if (CollectionUtil.checkListPosition(claimEipDetailBean.ex_websites, i)) {
                                        ClaimEipDetailBean.WebSiteBean webSiteBeanItem = claimEipDetailBean.ex_websites.get(i);
                                        if (TextUtils.equals(webSiteBeanItem.getWebSite(), userValue)) {
                                            // Websites have no name, so an empty userName is
                                            // passed; the recursive call compares only getWebSite.
                                            saveEditedContactFromView(ClaimContactAddActivity.this, contactView, webSiteBeanItem, "", webSiteBeanItem.getWebSite());
                                            return;
                                        }
                                    }
                                }


                            } else {
                                ToastUtils.shortToast(ClaimContactAddActivity.this, claimEipDetailBean.remark);
                                hideLoadingAfterMinDelay(ClaimContactAddActivity.this, st);
                                contactView.setClaimPriority(false);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to saveEditedContact for the second pass after a create.
     */
    private static void saveEditedContactFromView(ClaimContactAddActivity claimContactAddActivity, ClaimContactView contactView, ClaimEipDetailBean.ContactItem ibean, String userName, String userValue) {
        claimContactAddActivity.saveEditedContact(contactView, ibean, userName, userValue);
        return;
    }

    private void rebuildContactViews() {
        // Clears every row first, drafts included, so after a rebuild only entries in contactList
        // or websiteList remain.
        ll_contact.removeAllViews();
        // Only the list for contentType is drawn; each row's position is its index in that list,
        // which is the value pendingFocusPosition is matched against.
        if (contentType == TYPE_PHONE || contentType == TYPE_EMAIL) {
            if (!CollectionUtil.isEmpty(contactList)) {
                for (int position = 0; position < contactList.size(); position++) {
                    if (CollectionUtil.checkListPosition(contactList, position)) {
                        addContactView(contactList.get(position), position);
                    }
                }
                // The empty hint shows only when the current list has no entries.
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }

        if (contentType == TYPE_SITE) {
            if (!CollectionUtil.isEmpty(websiteList)) {
                for (int position = 0; position < websiteList.size(); position++) {
                    if (CollectionUtil.checkListPosition(websiteList, position)) {
                        addContactView(websiteList.get(position), position);
                    }
                }
                tv_empty.setVisibility(View.GONE);
            } else {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * One-second UI refresh subscription, started in onCreate and disposed in onDestroy.
     */
    public Disposable refreshTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_contact_add);
        // Views are bound here, so every later step can use the @BindView fields.
        mUnbinder = ButterKnife.bind(this);
        bottom_line.setVisibility(View.GONE);
        imgbtn_right_txt.setVisibility(View.VISIBLE);
        txt_title.setText("联系方式");
        imgbtn_right_txt.setText("新增");
        // Only one of these two lists is set per launch; the other extra reads as null, and
        // rebuildContactViews uses only the list for contentType.
        contactList = (List<ClaimEipDetailBean.ContactPhoneEmailBean>) getIntent().getSerializableExtra("contactNumbers");
        websiteList = (List<ClaimEipDetailBean.WebSiteBean>) getIntent().getSerializableExtra("webSiteBeans");
        occode = getIntent().getStringExtra("occode");
        ocarea = getIntent().getStringExtra("oc_area");
        // -1 when the launcher gave no position, so no row matches and nothing gets focus.
        pendingFocusPosition = getIntent().getIntExtra("position", -1);
        // Falls back to TYPE_PHONE when the extra is missing.
        contentType = getIntent().getIntExtra("contentType", TYPE_PHONE);
        pendingFocusIndex = getIntent().getIntExtra("index", -1);

        // Sets the endpoint, empty hint and title for each type; for any other value the generic
        // title set above remains.
        switch (contentType) {
            case TYPE_PHONE:
                updateApi = ApiUrls.INSTANCE.getCLAIM_EIP_UPDATE_PHONE();
                tv_empty.setText("请填写电话，让客户主动联系您");
                txt_title.setText("联系电话");
                break;
            case TYPE_EMAIL:
                updateApi = ApiUrls.INSTANCE.getCLAIM_EIP_UPDATE_EMAIL();
                tv_empty.setText("请填写邮箱，让客户主动联系您");
                txt_title.setText("企业邮箱");
                break;
            case TYPE_SITE:
                updateApi = ApiUrls.INSTANCE.getCLAIM_EIP_UPDATE_SITE();
                tv_empty.setText("填写网站，让客户更了解公司业务");
                txt_title.setText("企业网站");
                break;
            default:
                break;
        }

        // Rows are drawn after updateApi and the texts are set, and before the timer starts
        // reading them.
        rebuildContactViews();
        // Every second, starting after one second, on the main thread: the header button is
        // enabled only when every row is filled, and reads 保存 if any row needs saving, else 新增.
        // Example: one saved row plus a blank draft that is not filled gives a disabled button.
        refreshTimer = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int childCount = ll_contact.getChildCount();
                        // Both flags start true, so with no rows the button is enabled and shows
                        // 新增.
                        boolean fillInputState = true;
                        boolean saveState = true;
                        for (int i = 0; i < childCount; i++) {
                            ClaimContactView view = (ClaimContactView) ll_contact.getChildAt(i);
                            if (view != null && !view.isFill()) {
                                fillInputState = false;
                            }

                            if (view != null && view.isNeedSave()) {
                                saveState = false;
                            }
                        }

                        imgbtn_right_txt.setEnabled(fillInputState);
                        if (saveState) {
                            imgbtn_right_txt.setText("新增");
                        } else {
                            imgbtn_right_txt.setText("保存");
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer touches the views after the page is destroyed.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
    }
}
