/*
 * Handles taps on the rows of a post list and carries out each action chosen through a row's child
 * views. dealTieZiItemClick checks the position and then branches on the tapped view's id. Its
 * branches open a detail page, open the company page or the user page, send a like, open a bottom
 * sheet for delete or shield/report, or pass the tap to TopicActionHelper. The like branch updates
 * the item, the list and the visible row at once; a successful server reply only posts RxBus
 * events. confirmDeleteTopic, cmt_shield and cmt_tipoff are the follow-up actions from the bottom
 * sheet and call the server or start the report screen. The listType constants decide which
 * endpoint, screen and event each action uses.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.ui.activity.base.MainActivity;
import com.ralmefen.eip.ui.activity.community.CmttipofActivity;
import com.ralmefen.eip.ui.activity.community.TopicDetailTieZi;
import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity;
import com.ralmefen.eip.ui.activity.eipinfo.TopicDetailCompany;
import com.ralmefen.eip.ui.adapter.community.AllTieZiAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import net.jalvovia.JsonCallback;

import java.util.List;

import app.model.AccuseParams;
import app.model.TopicRequest2;
import app.model.UserDetail;

import app.json.JsonUtil;

import app.util3.SpUtils;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.config2.PopupLabels;

import app.core.AppManager;

import bus.RxBus;

public class TieZiItemActions {

    /**
     * Several values repeat: typeTieZi and typeCompanyTopic are both 1, and typeQuestion and
     * typeInfo are both 2. A listType comparison therefore cannot tell those pairs apart.
     */
    public static int typeTieZi = 1,//图文帖子
            typeQuestion = 2,//提问贴
            typeCompanyTopic = 1,//公司话题
            typeCompany = 0,//公司话题  和 鲜阅 分离，0或1都可是公司话题或帖子
            typeInfo = 2,//鲜阅
            typeCommentQuestion = 3,// Hub 热点问答 + My 微淘问答
            typeNotice = 4,//My 流程通知
            typeCompanyPlay = 6,//顾问互动
            typeCompanyPlayReply = 7,//顾问互动-我的回答
            typeReserved = 10;

    /**
     * 举报类型（回复归到所属内容，见 QzTypeUtil.getReportType）
     */
    public static final int REPORT_SAY = 11, REPORT_SAY_REPLY = 12, REPORT_ANSWER = 13, REPORT_ANSWER_REPLY = 14,
            REPORT_QUESTION = 15, REPORT_QUESTION_REPLY = 16, REPORT_QUESTION_COMMENT = 17;


    /**
     * 处理列表条目点击
     *
     * @param listType       列表类型
     * @param noDetailEntry  是否不允许跳转详情
     */
    public static void dealTieZiItemClick(Activity activity, RecyclerView recyclerView, View view,
                                          List<TieZiListBean.TopicListBean> list, BaseQuickAdapter adapter, int position, int listType,
                                          final boolean noDetailEntry) {
        // An invalid position for the list ends the handling without any effect.
        if (!CollectionUtil.checkListPosition(list, position)) {
            return;
        }
        TieZiListBean.TopicListBean item = list.get(position);
        if (item == null) {
            return;
        }
        // Each case is keyed by the id of the child view tapped inside the row; unlisted ids fall
        // to the empty default.
        switch (view.getId()) {
            case R.id.item_group:
            case R.id.item_content:
                if (!noDetailEntry) {
                    // The tapped index is stored under "TIEZI_INDEX" before the detail page opens.
                    SpUtils.putSp("TIEZI_INDEX", position);
                    // listType 0 or 1 opens TopicDetailCompany and any other value opens
                    // TopicDetailTieZi. Since 1 is also typeTieZi, picture posts open the company
                    // page too.
                    Class<?> aClass = listType == typeCompany || listType == typeCompanyTopic ? TopicDetailCompany.class
                            : TopicDetailTieZi.class;

                    // The whole item is passed to the detail page as a JSON string under
                    // "TYPE_TIEZI_JSON".
                    PageRouter.startActivity(aClass, "TYPE_TIEZI_JSON", JsonUtil.toJSONString(item));
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Into_TieZi_Des");
                }
                break;
            case R.id.item_company:
                PageRouter.toInfoPager(item.oc_name, item.oc_code, item.oc_area);
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Into_TieZi_Company");
                break;
            case R.id.item_img:
            case R.id.item_name:
                // 匿名帖或无有效用户id时不跳转用户页
                if (!item.anonymous
                        && !TextUtils.isEmpty(item.getU_id())
                        && !"0".equals(item.getU_id())) {
                    PageRouter.toUserInfoPager(item.getU_id());
                }
                break;
            case R.id.item_zan:
                // Nothing happens unless the user is logged in and the item is not already liked
                // (up_down_flag != 1), so each item is liked once per local state.
                if (UserSession.isLogin(activity)) {
                    if (item.up_down_flag != 1) {
                        String url;
                        // typeCompany uses the company-topic endpoint, the two company-play types
                        // use the company-play endpoint, and all other types use the general post
                        // endpoint.
                        if (listType == typeCompany) {
                            url = ApiUrls.INSTANCE.getCOMPANY_TOPIC_ZAN();
                        } else if (listType == typeCompanyPlay || listType == typeCompanyPlayReply) {
                            url = ApiUrls.INSTANCE.getCOMPANY_PLAY_ZAN();
                        } else {
                            url = ApiUrls.INSTANCE.getTEIZI_APPATTITUDE_ADD();
                        }
                        // The request carries the topic id and 1; its reply only triggers RxBus
                        // events, and only when noDetailEntry is true.
                        RxHttp.req(ViewUtils2.getContext(), new TopicRequest2(item.getTopic_id(), 1), url,
                                RxHttp.HttpMethod.POST, new JsonCallback() {
                                    @Override
                                    public void onSucceed(String t) {
                                        super.onSucceed(t);
                                        UserDetail re = JsonUtil.parseObject(t, UserDetail.class);
                                        if (re != null && re.isStatus() && noDetailEntry) {//列表点赞通知详情页面同步数据
                                            if (listType == typeCompanyPlay || listType == typeCompanyPlayReply) {
                                                RxBus.getInstance().send(72, item);//通知公司互动列表更新点赞数
                                            } else {
                                                RxBus.getInstance().send(20, item);
                                            }
                                        }
                                    }
                                });

                        // The count is raised locally at the moment of the tap, before and
                        // regardless of the server reply. For example, up_count 4 shows 5 at once.
                        item.up_down_flag = 1;
                        item.up_count = item.up_count + 1;
                        list.set(position, item);
                        //保持本地数据和显示一致
                        int imgSize = adapter instanceof AllTieZiAdapter ? 18 : 14;
                        // The row's like label is restyled directly, using an 18-unit icon for
                        // AllTieZiAdapter and a 14-unit icon for other adapters, and then the row
                        // is refreshed.
                        TextView tv_zan = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.item_zan);
                        tv_zan.setTextColor(ViewUtils2.getColor(R.color.green_text));
                        tv_zan.setText(item.up_count + "");
                        ViewUtils2.setLeftImg(tv_zan, R.drawable.icon_tiezi_zan
                                , imgSize, imgSize);
                        adapter.notifyItemChanged(position);

                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TieZi_Zan");
                        // Both this break and the one below end the like case; the inner one only
                        // skips the remaining checks.
                        break;
                    }
                }
                break;

            case R.id.group_more:
            case R.id.item_more:
            case R.id.img_more:
                // Company-play replies and items whose u_id equals the current uid get the delete
                // sheet; all others get shield and report.
                if (listType == typeCompanyPlayReply || TextUtils.equals(item.getU_id(), UserSession.getUid())) {
                    new QMUIBottomSheet.BottomListSheetBuilder(new ContextThemeWrapper(activity, R.style.QMUI_Compat))
                            .addItem(PopupLabels.DEL_LABEL)
                            .addItem(PopupLabels.CANCEL_LABEL)
                            .setOnSheetItemClickListener((dialog, itemView, position1, tag) -> {
                                if (PopupLabels.DEL_LABEL.equals(tag)) {//删除
                                    confirmDeleteTopic(list, adapter, position, item);
                                }
                                dialog.dismiss();
                            }).build().show();
                } else {
                    new QMUIBottomSheet.BottomListSheetBuilder(new ContextThemeWrapper(activity, R.style.QMUI_Compat))
                            .addItem(PopupLabels.SHIELD_LABEL)
                            .addItem(PopupLabels.ACCUSATION_LABEL)
                            .addItem(PopupLabels.CANCEL_LABEL)
                            .setOnSheetItemClickListener((dialog, itemView, position1, tag) -> {
                                if (PopupLabels.SHIELD_LABEL.equals(tag)) {//屏蔽
                                    cmt_shield(activity, item, listType);
                                } else if (PopupLabels.ACCUSATION_LABEL.equals(tag)) {//举报
                                    cmt_tipoff(activity, item, listType);
                                }
                                dialog.dismiss();
                            }).build().show();
                }
                break;
            case R.id.tv_top:
                // The pin action and the pin hint are both delegated to TopicActionHelper.
                TopicActionHelper.INSTANCE.clickTop(item);
                break;
            case R.id.img_top:
                TopicActionHelper.INSTANCE.showTopTip();
                break;
            default:
                break;

        }
    }

    /**
     * Shows a confirmation only when the top activity is a FragmentActivity; otherwise the delete
     * does nothing. The company-play delete endpoint is used for every list type. On a successful
     * status the row at the position captured at tap time is removed. Exceptions thrown while
     * sending are swallowed.
     */
    private static void confirmDeleteTopic(List<TieZiListBean.TopicListBean> list, BaseQuickAdapter adapter, int position, TieZiListBean.TopicListBean item) {
        if (AppManager.getAppManager().getTopActivity() != null && AppManager.getAppManager().getTopActivity() instanceof FragmentActivity) {
            WaitCommitDialogFragment.newInstance("温馨提示",
                    "删除后无法恢复，确认继续？", "取消",
                    "删除", view -> {
                        try {
                            RxHttp.req(ViewUtils2.getContext(), new TopicRequest2(item.getTopic_id()), ApiUrls.INSTANCE.getCOMPANY_PLAY_DEL(),
                                    RxHttp.HttpMethod.POST, new JsonCallback() {
                                        @Override
                                        public void onSucceed(String t) {
                                            super.onSucceed(t);
                                            UserDetail re = JsonUtil.parseObject(t, UserDetail.class);
                                            if (re != null && re.isStatus()) {
                                                adapter.remove(position);
                                                adapter.notifyDataSetChanged();
                                                // The server remark and a default text are both
                                                // passed to StringUtils.getFirstStr for the toast.
                                                ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(re.getRemark(), "删除成功"));
                                            }
                                        }
                                    });
                        } catch (Exception ignored) {
                        }
                    })
                    .show((FragmentActivity) AppManager.getAppManager().getTopActivity());

        }
    }

    /**
     * Refuses to shield the user's own post. It sends the topic id with a report type mapped from
     * listType, to the company-play or the general shield endpoint. On success it posts a refresh
     * event for question or company lists and shows the remark. ctx is cast to Activity, so it
     * must be one.
     */
    public static void cmt_shield(final Context ctx, TieZiListBean.TopicListBean item, final int listType) {
        if (TextUtils.equals(item.getU_id(), UserSession.getUid())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "不能屏蔽自己哦~");
            return;
        }

        AccuseParams request = new AccuseParams();
        request.setCmt_id(item.getTopic_id());
        request.setCmt_type(QzTypeUtil.getReportType(listType));
        String url = listType == typeCompanyPlay || listType == typeCompanyPlayReply ? ApiUrls.INSTANCE.getCOMPANY_PLAY_SHIELD() : ApiUrls.INSTANCE.getCMT_SHIELD();
        RxHttp.req(ViewUtils2.getContext(), request, url,
                RxHttp.HttpMethod.POST, new JsonCallback(false, true) {
                    @Override
                    public void onSucceed(String t) {
                        super.onSucceed(t);
                        UserDetail re = JsonUtil.parseObject(t, UserDetail.class);
                        if (re != null && re.isStatus()) {
                            // The second if is independent, but typeCommentQuestion 3,
                            // typeCompanyPlay 6 and typeCompany 0 never overlap, so at most one
                            // event is sent.
                            if (listType == typeCommentQuestion || listType == typeCompanyPlay) {//微淘问答和公司互动-屏蔽我的提问
                                RxBus.getInstance().send(44, null);//刷新我的问答
                            } if (listType == typeCompany) {//公司话题
                                RxBus.getInstance().send(43, null);//刷新公司话题
                            }
                            // jump is false inside MainActivity or InfoActivity and true
                            // elsewhere; it is passed to the tip dialog.
                            boolean jump = !(ctx instanceof MainActivity) && !(ctx instanceof InfoActivity);
                            NoteDialogs.showNormalTipDialog((Activity) ctx, re.getRemark(), jump);
                        } else if (re != null) {
                            NoteDialogs.showNormalTipDialog((Activity) ctx, re.getRemark(), false);
                        }
                    }
                });
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Shield_Comment");
    }

    /**
     * Refuses to report the user's own post; otherwise it passes the topic id, the raw listType
     * and the author's name and id to CmttipofActivity.
     */
    public static void cmt_tipoff(Context ctx, TieZiListBean.TopicListBean item, final int listType) {
        if (TextUtils.equals(item.getU_id(), UserSession.getUid())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "不能举报自己哦~");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("topic_id", item.getTopic_id());
        intent.putExtra("type", listType);
        intent.putExtra("accused_uname", item.getU_name());
        intent.putExtra("accused_uid", item.getU_id());

        intent.setClass(ctx, CmttipofActivity.class);
        ctx.startActivity(intent);
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Report_Comment");
    }


}
