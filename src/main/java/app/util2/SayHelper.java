/*
 * Shared UI and network helpers for a user's posts: status labels, the delete request, a
 * confirm-before-delete dialog and fetching template images. showDelDialog builds its prompt from
 * the same status values as dealStateShow and calls delSay when the user confirms. The network
 * calls go through RxHttp with JsonCallback, parse the reply with JsonUtil and either pass the
 * data to the caller's callback or show a toast.
 */
package app.util2;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import bus.RxBus;
import net.jalvovia.ResultCallback;
import app.json.JsonUtil;
import app.model.PostResponses;
import app.model.UserDetail;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import net.jalvovia.JsonCallback;

public class SayHelper {

    /**
     * 显示审核状态
     */
    public static void dealStateShow(TextView textView, int es_status) {
        // Maps each review status to text, colour and a right-side icon: in review, published, or
        // rejected with a 14×14 fail icon. Any other value leaves the TextView unchanged.
        if (es_status == QzTypeUtil.MySayStateType.ING.getValue()) {
            textView.setText("审核中…");
            textView.setTextColor(ViewUtils2.getColor(R.color.green_text));
            ViewUtils2.setRightImg(textView, R.drawable.transparent, 0, 0);
        } else if (es_status == QzTypeUtil.MySayStateType.SUCCEED.getValue()) {
            textView.setText("已发布");
            textView.setTextColor(ViewUtils2.getColor(R.color.grayA));
            ViewUtils2.setRightImg(textView, R.drawable.transparent, 0, 0);
        } else if (es_status == QzTypeUtil.MySayStateType.FAIL.getValue()) {
            textView.setText("未通过");
            textView.setTextColor(ViewUtils2.getColor(R.color.red));
            ViewUtils2.setRightImg(textView, R.drawable.icon_user_auth_fail,
                    14, 14);
        }
    }

    /**
     * 删除说说接口
     */
    public static void delSay(PostResponses.PostIdParams params, ResultCallback callback) {
        // POSTs the post id to the delete URL. When the parsed UserDetail has status true, the
        // callback gets the whole object, an event is sent and a success toast shows. Otherwise
        // only a failure toast shows.
        RxHttp.req(ViewUtils2.getContext(), params, ApiUrls.INSTANCE.getDEL_SAY(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                UserDetail resultData = JsonUtil.parseObject(result, UserDetail.class);
                if (resultData != null && resultData.status) {
                    if (callback != null) {
                        callback.onResult(resultData);
                    }
                    // Sends RxBus event code 55 carrying the deleted id, so other subscribers can
                    // drop that post.
                    RxBus.getInstance().send(55, params.id);
                    // The toast text is chosen by StringUtils.getFirstStr from the server remark
                    // and the default success text.
                    ToastUtils.shortToast(ViewUtils2.getContext(), StringUtils.getFirstStr(resultData.getRemark(), "删除成功"));
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), resultData == null ? "删除失败"
                            : StringUtils.getFirstStr(resultData.getRemark(), "删除失败"));
                }
            }
        });
    }

    /**
     * 获取说说模板图片
     */
    public static void getTemplateImgs(ResultCallback callback) {
        // GETs the template image list with no parameters. On status true the callback gets
        // resultData.data rather than the whole response; otherwise a toast shows.
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.INSTANCE.getSAY_TEMPLATE_IMGS(), RxHttp.HttpMethod.GET, new JsonCallback() {
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                PostResponses.ResultData resultData = JsonUtil.parseObject(result, PostResponses.ResultData.class);
                if (resultData != null && resultData.status) {
                    if (callback != null) {
                        callback.onResult(resultData.data);
                    }
                } else {
                    ToastUtils.shortToast(ViewUtils2.getContext(), resultData == null ? "获取失败"
                            : StringUtils.getFirstStr(resultData.remark, "获取失败"));
                }
            }
        });
    }

    /**
     * The prompt depends on the status; for an unknown status it stays "". Only the dialog's
     * delete button calls delSay.
     */
    public static void showDelDialog(Activity context, PostResponses.PostIdParams params, int es_status, ResultCallback callback) {
        String content = "";
        if (es_status == QzTypeUtil.MySayStateType.ING.getValue()) {
            content = "您的说说正在审核，要残忍删除吗？";
        } else if (es_status == QzTypeUtil.MySayStateType.SUCCEED.getValue()) {
            content = "您的说说已发布，要残忍删除吗？";
        } else if (es_status == QzTypeUtil.MySayStateType.FAIL.getValue()) {
            content = "确定要删除该条说说吗";
        }
        // The context must be a FragmentActivity, since it is cast to one in order to show the
        // dialog.
        WaitCommitDialogFragment
                .newInstance("删除提醒", content,
                        "取消", "删除", v -> delSay(params, callback))
                .show((FragmentActivity) context);
    }
}
