/*
 * Handles taps on question-and-answer list rows and wraps the network calls those taps lead to.
 * The two click handlers find the row by position and branch on the tapped view's id. They either
 * route to another page or change the row in place; a like, for example, updates the model and the
 * view first and then calls doZan. The request helpers check login where needed, post through
 * RxHttp, and on success show toasts, post RxBus events, and pass raw JSON or a parsed field to
 * the listener. The boolean helpers return true once a request is sent, and false only when an
 * activity or login check stops it first.
 */
package app.service;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaDetailsActivity;
import com.ralmefen.eip.ui.activity.eipinfo.EipCommentQaReplyDetailsActivity;

import bus.RxBus;
import net.jalvovia.ResultCallback;
import app.helper.EipViewFactory;
import app.helper.PageRouter;
import app.helper.UserSession;
import app.json.JsonUtil;
import app.model.CollectRecords;
import app.model.QuestionInfo;
import app.model.CommentQaRequest;
import app.model.KeywordParams;
import app.model.OrgNode;
import app.model.QcInfo;
import app.model.ReplyParams;
import app.model.UserDetail;
import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;
import app.util3.ToastUtils;

import net.jalvovia.JsonCallback;
import net.jalvovia.ResultCallback2;

import java.util.List;

public class QaItemClickHelper {

    //item点击事件
    public static void dealEipCommentQaItemClick(Activity activity, BaseQuickAdapter adapter, View view, int position, RecyclerView recyclerView, List<QuestionInfo> answer, boolean canClickCompany) {
        // Positions outside the list are ignored, and so is a null row below, so every branch can
        // use commentQa without checks.
        if (!CollectionUtil.checkListPosition(answer, position)) {
            return;
        }
        QuestionInfo commentQa = answer.get(position);
        if (commentQa == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_group) {
            // The "canClickCompany" extra is passed as the string "true" or an empty string, not
            // as a boolean.
            PageRouter.startActivity(EipCommentQaDetailsActivity.class, "qc_id", commentQa.qc_id, "canClickCompany", (canClickCompany ? "true" : ""));

        } else if (id == R.id.item_reply) {//问答回复
            PageRouter.toEipReply(commentQa.qc_id, 0, false);
        } else if (id == R.id.item_zan) {//点赞
            // A row that is already liked is left alone, so this list never sends a second like.
            // There is no unlike path here.
            if (commentQa.up_down_flag) {////已经点赞 直接退出
                return;
            }
            // The login check runs before anything changes, so a tap while logged out leaves the
            // flag and the count untouched.
            if (!UserSession.isLogin(activity)) {
                return;
            }
            //设置点赞状态
            commentQa.up_down_flag = true;
            //点赞数量+1
            commentQa.qc_like_count += 1;
            // The tapped view is updated directly, so the green icon and the new count appear
            // without waiting for a rebind.
            TextView tvZan = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.item_zan);
            tvZan.setText("" + commentQa.qc_like_count);
            zanOrCarEipComment(tvZan, commentQa.up_down_flag);
            // Writes the row back and asks the adapter to rebind it, so the list data and the
            // screen agree.
            answer.set(position, commentQa);
            adapter.notifyItemChanged(position);
            CommentQaRequest request = new CommentQaRequest();
            request.cr_id = commentQa.cr_id;
            // The like request carries only cr_id and a null listener. The local flag and count
            // stay raised whatever the reply; a failed reply only toasts the server's remark.
            doZan(activity, request, null);
        } else if (id == R.id.item_img || id == R.id.item_name) {//点击头像与名字 跳到用户信息页
            // Anonymous questions, and author ids that are empty or "0", open no profile.
            if (commentQa.qc_anonymous || TextUtils.isEmpty(commentQa.qc_uid) || "0".equals(commentQa.qc_uid)) {
                return;
            }
            PageRouter.toUserInfoPager(commentQa.qc_uid);

        } else if (id == R.id.item_link) {//公司简称
            PageRouter.toInfoPager(commentQa.qc_cname, commentQa.qc_code, commentQa.qc_area);

        } else if (id == R.id.item_follow || id == R.id.item_follow_img) {//关注问题
            final boolean is_follow = commentQa.is_follow;
            // The empty lambda ignores the remark, because followQa already shows it as a toast.
            // The local flag flips only if followQa actually sent the request, and it flips before
            // the reply arrives.
            if (!QaItemClickHelper.followQa(activity, commentQa.qc_id, is_follow, obj -> {
            })) {
                return;
            }
            commentQa.is_follow = !is_follow;
            // Posts the row, with its flipped is_follow, on RxBus under event 52 for any
            // subscriber.
            RxBus.getInstance().send(52, commentQa);
        }
    }

    //    dealCommentQaReplyItemClick
    public static void dealCommentQaReplyItemClick(Activity activity, BaseQuickAdapter adapter, View view, int position, RecyclerView recyclerView, List<QuestionInfo.Answer> answer) {
        // Mirrors the question handler for answer rows, but reads the cr_ fields. Answer rows have
        // no reply, link or follow branches.
        if (!CollectionUtil.checkListPosition(answer, position)) {
            return;
        }
        QuestionInfo.Answer commentQa = answer.get(position);
        if (commentQa == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_group) {
            // Detail navigation for an answer is keyed by cr_id, not qc_id.
            PageRouter.startActivity(EipCommentQaReplyDetailsActivity.class, "cr_id", commentQa.cr_id);
        } else if (id == R.id.item_zan) {//点赞
            // Same once-only like rule as for questions: a liked answer is skipped, and login is
            // checked before any change.
            if (commentQa.up_down_flag) {////已经点赞 直接退出
                return;
            }
            if (!UserSession.isLogin(activity)) {
                return;
            }
            //设置点赞状态
            commentQa.up_down_flag = true;
            //点赞数量+1
            commentQa.qc_like_count += 1;
            TextView tvZan = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.item_zan);
            tvZan.setText("" + commentQa.qc_like_count);
            zanOrCarEipComment(tvZan, commentQa.up_down_flag);
            answer.set(position, commentQa);
            adapter.notifyItemChanged(position);
            CommentQaRequest request = new CommentQaRequest();
            request.cr_id = commentQa.cr_id;
            // Answer likes go to the same doZan endpoint, with only cr_id set.
            doZan(activity, request, null);
        } else if (id == R.id.item_img || id == R.id.item_name) {//点击头像与名字 跳到用户信息页
            // Anonymous answers, and author ids that are empty or "0", open no profile.
            if (commentQa.cr_anonymous || TextUtils.isEmpty(commentQa.cr_uid) || "0".equals(commentQa.cr_uid)) {
                return;
            }
            PageRouter.toUserInfoPager(commentQa.cr_uid);
        }
    }

    //    getQaDetails
    public static boolean getQaDetails(CommentQaRequest request, final ResultCallback2 listener) {

        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getEIP_QA_ASK_COMPANY_DTL(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (listener != null) {
                    listener.onResult(json);
                }
            }
        });
        // Returns true as soon as the request is handed to RxHttp. The reply arrives later as raw
        // JSON, unparsed, for the listener to decode.
        return true;
    }


    //    getQaReplyDetails
    public static boolean getQaReplyDetails(CommentQaRequest request, final ResultCallback2 listener) {
        // Same pattern as getQaDetails, but it hits the reply-detail endpoint.
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getEIP_QA_REPLY_COMPANY_DTL(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (listener != null) {
                    listener.onResult(json);
                }
            }
        });
        return true;
    }

    //取消关注或者关注问题
    public static boolean followQa(Activity activity, int qc_id, boolean currentState, final ResultCallback listener) {
        // A null activity or a logged-out user stops the call before sending. The caller sees
        // false and must not change its local follow state.
        if (activity == null) {
            return false;
        }
        boolean canDo = UserSession.isLogin(activity);
        if (!canDo) {
            return false;
        }

        // The record is built from the row's current follow state, before the caller flips it.
        CollectRecords.CollectRecord record = new CollectRecords.CollectRecord(qc_id, currentState);
        RxHttp.req(ViewUtils2.getContext(), record, ApiUrls.INSTANCE.getEIP_QA_FOLLOW_QUESTION(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                // The listener fires only when the reply parses and carries a non-empty remark;
                // that remark is also shown as a toast. Any other reply reaches no one.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                UserDetail userDetail = JsonUtil.parseObject(json, UserDetail.class);
                if (userDetail == null) {
                    return;
                }

                if (TextUtils.isEmpty(userDetail.remark)) {
                    return;
                }
                ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.remark);
                if (listener != null) {
                    listener.onResult(userDetail.remark);
                }
            }
        });
        return true;
    }

    // 回复公司 参数封装使用ReplyParams类
    public static boolean replyCompany(Activity activity, ReplyParams record, final ResultCallback2 listener) {
        // Refused with false when there is no activity or no login; nothing is sent.
        if (activity == null) return false;

        if (!UserSession.isLogin(activity)) return false;

        RxHttp.req(ViewUtils2.getContext(), record, ApiUrls.INSTANCE.getEIP_QA_REPLY_COMPANY(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail userDetail = JsonUtil.parseObject(json, UserDetail.class);
                if (userDetail == null) return;

                if (userDetail.isStatus()) {
                    // post_category picks the refresh event: QA replies post 49 and SAY replies
                    // post 59. Any other category posts no event but still shows the toast and
                    // calls the listener.
                    if (record.post_category == QzTypeUtil.ReplyType.QA.getValue()) {
                        RxBus.getInstance().send(49, null);
                    } else if (record.post_category == QzTypeUtil.ReplyType.SAY.getValue()) {
                        RxBus.getInstance().send(59, null);
                    }
                    ToastUtils.shortToast(ViewUtils2.getContext(), "回复成功");
                    if (listener != null) {
                        listener.onResult(json);
                    }
                } else {
                    // On a false status, the server's remark is shown if there is one, and the
                    // listener is not called.
                    if (TextUtils.isEmpty(userDetail.getRemark())) return;
                    ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                }
            }
        });
        return true;
    }


    //点赞(评论回复点赞)  参数封装使用CommentQaRequest类
    public static boolean doZan(Activity activity, CommentQaRequest record, final ResultCallback2 listener) {
        // Only the login check guards this call; the activity goes to UserSession.isLogin as
        // given.
        boolean canDo = UserSession.isLogin(activity);
        if (!canDo) return false;

        RxHttp.req(ViewUtils2.getContext(), record, ApiUrls.INSTANCE.getEIP_QA_REPLY_ZAN(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail userDetail = JsonUtil.parseObject(json, UserDetail.class);
                if (userDetail == null) return;

                // On success the listener gets the raw JSON before event 49 is posted.
                if (userDetail.isStatus()) {
                    if (listener != null) {
                        listener.onResult(json);
                    }
                    RxBus.getInstance().send(49, null);

                } else {
                    // A failed like shows the server's remark if there is one; the listener is not
                    // called.
                    if (TextUtils.isEmpty(userDetail.getRemark())) return;
                    ToastUtils.shortToast(ViewUtils2.getContext(), userDetail.getRemark());
                }
            }
        });
        return true;
    }

    // 提交一个问题 参数封装使用QcInfo类
    public static boolean askCompany(Activity activity, QcInfo record, final ResultCallback2 listener) {
        // Refused with false when there is no activity or no login; nothing is sent.
        if (activity == null) return false;

        if (!UserSession.isLogin(activity)) {
            return false;
        }

        RxHttp.req(ViewUtils2.getContext(), record, ApiUrls.INSTANCE.getEIP_QA_ASK_COMPANY(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                UserDetail userDetail = JsonUtil.parseObject(json, UserDetail.class);
                if (userDetail == null) return;

                // On success, events 49 and 51 are posted and a toast is shown before the listener
                // runs. A reply with a false status ends with no toast and no callback.
                if (userDetail.isStatus()) {
                    RxBus.getInstance().send(49, null);
                    RxBus.getInstance().send(51, null);
                    ToastUtils.shortToast(ViewUtils2.getContext(), "点评成功");
                    if (listener != null) {
                        listener.onResult(json);
                    }
                    return;
                }
            }
        });
        return true;
    }

    //查询公司名称提示
    public static boolean getMatchCompanyList(String kword, final ResultCallback listener) {
        // The keyword goes out wrapped in KeywordParams. Empty replies and empty data lists never
        // reach the listener, so callers get no "no match" result.
        KeywordParams keywordParams = new KeywordParams(kword);
        RxHttp.req(ViewUtils2.getContext(), keywordParams, ApiUrls.INSTANCE.getMATCH_COMPANY_LIST_TIPS(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                OrgNode response = JsonUtil.parseObject(json, OrgNode.class);
                if (response == null || CollectionUtil.isEmpty(response.data)) {
                    return;
                }

                if (listener != null) {
                    listener.onResult(response.data);
                }
            }
        });
        return true;
    }

    //获取热门话题
    public static boolean getQaHotTopic(final ResultCallback2 listener) {

        // A GET with a null body, since the hot-topic query takes no parameters.
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getEIP_QA_GETHOTS(), RxHttp.HttpMethod.GET, new JsonCallback() {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (listener != null) {
                    listener.onResult(json);
                }
            }
        });
        return true;
    }

    //获取观点详情
    public static boolean getSayDetails(CommentQaRequest record, final ResultCallback2 listener) {
        // Same flow as getQaDetails, but built with the two-argument JsonCallback(false, false)
        // constructor.
        RxHttp.req(ViewUtils2.getContext(), record, ApiUrls.INSTANCE.getSAY_DTL(), RxHttp.HttpMethod.POST, new JsonCallback(false, false) {
            @Override
            public void onSucceed(String json) {
                super.onSucceed(json);
                if (listener != null) {
                    listener.onResult(json);
                }
            }
        });
        return true;
    }

    //设置点赞视图
    public static void zanOrCarEipComment(TextView tvZan, boolean hasDone) {
        // Uses 12 as the size value passed on to EipViewFactory.zanOrCar.
        zanOrCarEipCommentWithSize(tvZan, 12, hasDone);

    }

    //设置点赞视图
    public static void zanOrCarEipCommentWithSize(TextView tvZan, int dp, boolean hasDone) {
        // The liked state draws the green icon with green text; otherwise the plain icon is drawn
        // in grey.
        if (hasDone) {
            EipViewFactory.zanOrCar(tvZan, R.drawable.icon_zan_green, R.color.green_text, dp);
        } else {
            EipViewFactory.zanOrCar(tvZan, R.drawable.icon_zan, R.color.grayba, dp);
        }
    }
}
