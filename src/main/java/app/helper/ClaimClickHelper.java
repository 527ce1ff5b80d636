package app.helper;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.core.AppManager;

import com.ralmefen.eip.ui.activity.eipinfo.InfoActivity;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;

import app.util2.ViewUtils2;

import app.util3.ToastUtils;

/**
 * 处理入驻状态相关的点击
 * 入驻状态：1 审核中，2 入驻成功
 */
public class ClaimClickHelper {

    /**
     * 根据入驻状态处理点击
     *
     * @param activity        上下文，可以处理一下toast
     * @param needToEditPager 是否使用编辑界面
     * @param claim_status    需要判断的入驻状态
     * @param uuid            入驻者的id，用来判断是否是自己
     * @param ocname          公司名称
     * @param occode          公司码
     * @param area            地域编码
     */
    public static void dealClaimClick(Activity activity, boolean needToEditPager, int claim_status, String uuid, String ocname, String occode, String area) {
        // Branches are tried in order. The owner of a succeeded claim goes to editing only when
        // needToEditPager is set; otherwise status 2 falls to the info page.
        if (needToEditPager && isClaimSucceedMaster(claim_status, uuid)) {
            PageRouter.toClaimEditPager(ocname, occode);
        } else if (2 == claim_status) {
            // Skips opening the info page while an InfoActivity is still alive.
            if (!AppManager.getAppManager().activityClassIsLive(InfoActivity.class)) {//如果没有这个界面，则进入
                PageRouter.toInfoPagerSpace(ocname, occode, area);
            }
        } else if (1 == claim_status && UserSession.getUid().equals(uuid)) {
            if (activity instanceof FragmentActivity) {
                TitleAndContentDialogFragment.newInstance("温馨提示", "您的申请已经成功提交，目前状态为：审核中").show((FragmentActivity) activity);
            } else {
                ToastUtils.shortToast(ViewUtils2.getContext(), "您的申请已经成功提交\n目前状态为：审核中");
            }
        } else if (UserSession.isLogin(activity)) {
            PageRouter.toClaimPager(ocname, occode, "", "");
        }
    }

    /**
     * 是否入驻成功且入驻者是当前用户
     *
     * @param enterClaim 入驻状态
     * @param uuid       入驻者id
     * @return true 是
     */
    public static boolean isClaimSucceedMaster(int enterClaim, String uuid) {
        // The uid is the receiver of equals, so a null uuid gives false.
        return 2 == enterClaim && UserSession.getUid().equals(uuid);
    }
}
