/*
 * Lists GroupItemBean groups, handles taps on them, and offers a dialog that creates a new group.
 * convert picks each row's icon and label from the group name. The "当前分组" row ignores taps, the
 * "新建分组" row opens the add dialog, and any other row opens EipGroupDesActivity with the item as
 * JSON. Confirming the dialog posts the trimmed name to the group-insert endpoint and sends RxBus
 * event 31 on success; the dialog kept in the dialog field closes when the request finishes. Only
 * the constructors that take an Activity set activityRef, which showAddGroupDialog reads.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.helper.PageRouter;

import app.json.JsonUtil;

import bus.RxBus;

import app.model.FollowGroup;

import app.util2.ApiUrls;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.util3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.GroupItemBean;
import com.ralmefen.eip.ui.activity.discovery.EipGroupDesActivity;
import com.umeng.analytics.MobclickAgent;

import net.jalvovia.JsonCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public class EipGroupManageAdapter extends BaseQuickAdapter<GroupItemBean, BaseViewHolder> {

    /**
     * When true, row labels leave out the count and the detail screen receives INPUT_TYPE
     * "isManage". It stays false unless the four-argument constructor sets it.
     */
    private boolean manageMode;
    /**
     * 新增弹窗
     */
    private AlertDialog dialog;
    /**
     * Held weakly so the adapter does not keep the activity alive. It stays null with the
     * two-argument constructor, so opening the add dialog requires one of the activity
     * constructors.
     */
    private WeakReference<Activity> activityRef;


    public EipGroupManageAdapter(int layoutResId, List<GroupItemBean> data) {
        super(layoutResId, data);
    }

    public EipGroupManageAdapter(Activity activity,int layoutResId, List<GroupItemBean> data) {
        this(layoutResId,data);
        activityRef = new WeakReference<Activity>(activity);
    }

    public EipGroupManageAdapter(Activity activity,int layoutResId, List<GroupItemBean> data,boolean isManage) {
        this(activity,layoutResId,data);
        this.manageMode = isManage;
    }

    @Override
    public void convert(BaseViewHolder helper, final GroupItemBean item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition());
        // "当前分组" gets no icon and no padding, "新建分组" gets the add icon with 12, and every other
        // name gets the right arrow with 11.
        int paddingRight = ("当前分组".equals(item.getG_name()) ? 0 :( "新建分组".equals(item.getG_name())? 12:11));
        int cursor_left = !"当前分组".equals(item.getG_name()) ? (!"新建分组".equals(item.getG_name()) ?R.drawable.icon_right :R.drawable.icon_add_eip):0;
        ViewUtils2.setRightImg((TextView) helper.getView(R.id.item_name), cursor_left,paddingRight,paddingRight);
        // For example, group "A" with fl_count 3 reads "A ( 3 )" outside manage mode, while a
        // count of 0, or manage mode, shows just "A".
        helper.setText(R.id.item_name,(item.getFl_count() >0 && !manageMode) ?(item.getG_name() + " ( " +item.getFl_count()+" )"):item.getG_name())
            .setOnClickListener(R.id.item_group, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two special names are checked first, so neither ever reaches the detail
                    // page.
                    if("当前分组".equals(item.getG_name())){
                        return;
                    }
                    if("新建分组".equals(item.getG_name())){
                        showAddGroupDialog();
                        return;
                    }
                    if(item == null){
                        return;
                    }
                    // The whole item goes over as JSON under "GroupJson" so the detail screen can
                    // rebuild it.
                    PageRouter.startActivity(EipGroupDesActivity.class,"GroupJson",JsonUtil.toJSONString(item),
                            "INPUT_TYPE",manageMode ?"isManage":"");
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroup_Click");
                }
            });
    }

    /* 点击弹框确认按钮*/
    private void onAddGroupConfirm(EditText et,TextView error,View v){
        // Typing "未分组" is refused by showing error_tips, and the dialog stays open.
        String name = StringUtils.trimStr(et);
        if("未分组".equals(name)){
            error.setVisibility(View.VISIBLE);
            return;
        }
        // The field is read and trimmed again here. An empty result is dropped inside addGroup
        // without any request.
        addGroup(StringUtils.trimStr(et));
    }

    /* 点击弹框取消按钮*/
    private void dismissDialog(View v){
        if(dialog !=null){
            dialog.dismiss();
        }
    }

    /*添加分组接口*/
    private void addGroup(String name) {
        // An empty name returns before any request, which leaves the dialog open.
        if (TextUtils.isEmpty(name)) return;
        FollowGroup followGroup = new FollowGroup(name);
        RxHttp.req(ViewUtils2.getContext(),followGroup, ApiUrls.INSTANCE.getFAVORITES_GROUP_INSERT(),RxHttp.HttpMethod.POST
                , new JsonCallback() {

                    @Override
                    public void onSucceed(String jsonObjStr) {
                        super.onSucceed(jsonObjStr);
                        super.onSucceed(jsonObjStr);
                        // RxBus event 31 with no payload tells subscribers a group was added. This
                        // adapter's list is not changed directly.
                        RxBus.getInstance().send(31, null);
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QyGroup_Add_Succeed");
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Closing happens in onFinished rather than onSucceed, so the dialog
                        // closes whenever the callback reports that the request ended.
                        if (dialog != null) dialog.dismiss();
                    }
                });
    }

    public void showAddGroupDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(activityRef.get());
        View view = View.inflate(activityRef.get(), R.layout.dialog_setup_pwd_main, null);
        ((TextView)view.findViewById(R.id.dialog_title)).setText("新增分组");
        final EditText et = view.findViewById(R.id.et_edit);
        // Group names are capped at 16 characters as they are typed.
        et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16)});
        et.setHint("请输入分组名称");
        final TextView yes = view.findViewById(R.id.bt_ok);
        final TextView no = view.findViewById(R.id.bt_cancel);
        final TextView error =  view.findViewById(R.id.error_tips);
        yes.setOnClickListener(v -> onAddGroupConfirm(et,error,v));
        no.setOnClickListener(v -> dismissDialog(v));

        ab.setView(view);
        // show() displays the dialog and returns it. Keeping that reference lets the cancel button
        // and the request callback dismiss it, and each call replaces the reference.
        dialog = ab.show();
    }
}
