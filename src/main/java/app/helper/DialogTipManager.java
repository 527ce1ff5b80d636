/*
 * Lazily created singleton that shows home-screen tip dialogs, keeping the current one in a single
 * field. Any earlier dialog is dismissed before a new one is shown. dealNotLoginTips invites
 * logged-out users when the stored NOT_LOGIN_COUNT is exactly 5 or 10. dealOtherDialogTips tries
 * the VIP-expiry tip first and tries the claim-completion tip only when the VIP tip was not shown.
 * Both of those tips require login, a true stored flag and an empty value under a cache key, and
 * that same key is set on the dialog they show.
 */
package app.helper;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralmefen.eip.app.util.JsonCache;
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment;

import app.model.ClaimInfo;

import app.util2.CacheKeys;

import app.config2.AppConstants;

import app.util3.StringUtils;
import app.util3.SpUtils;

public class DialogTipManager {

    /**
     * Set on the first getInstance call and never reset.
     */
    private static DialogTipManager instance;

    /**
     * The most recently shown dialog. It is dismissed before each replacement and is not cleared
     * afterwards.
     */
    private WaitCommitDialogFragment dialog;

    /**
     * 认领提醒
     */
    private boolean showClaimTipDialog(FragmentActivity _ctx) {
        // The claim tip needs login, KEY_HOME_DIALOG_CLAIM set to true, and nothing stored under
        // KEY_HOME_DIALOG_CLAIM_CACHE. That cache key is set on the dialog below.
        boolean isShowClaimDialogTip = UserSession.isLogin() && SpUtils.getSp("KEY_HOME_DIALOG_CLAIM", false) && TextUtils.isEmpty(SpUtils.getSpLimit("KEY_HOME_DIALOG_CLAIM_CACHE", ""));
        if (isShowClaimDialogTip) {
            ClaimInfo cacheBean = JsonCache.getCacheBean(CacheKeys.getClaimSucceedImperfectKey(), ClaimInfo.class);
            // With no cached claim, false is returned, so the caller knows nothing was shown.
            if (null != cacheBean) {
                String firstStr = StringUtils.getFirstStr(cacheBean.cc_oc_name, "企业");
                String msg = "您已成功认领【" + firstStr + "】，现在完善资料即可在“形象墙”栏目中展示，增加曝光率";
                // Dismissing first keeps the old dialog from staying on screen after its reference
                // is overwritten.
                dismissDialog();
                dialog = WaitCommitDialogFragment.newInstance("完善资料提醒", msg, "下次再说", "前去完善", v -> {
                    PageRouter.toClaimEditPager(cacheBean.cc_oc_name, cacheBean.cccc_oc_code, true);
                });
                dialog.setCacheKey("KEY_HOME_DIALOG_CLAIM_CACHE");
                // Not cancelable, so only the two buttons close the dialog.
                dialog.setCancelable(false);
                dialog.show(_ctx);
                return true;
            }
        }
        return false;
    }

    private void dismissDialog() {
        // Any exception from dismiss is swallowed, so a failed dismiss never stops the next dialog
        // from showing.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public static DialogTipManager getInstance() {
        // Double-checked creation, so the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (DialogTipManager.class) {
                if (instance == null) {
                    instance = new DialogTipManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理未登录的提醒
     */
    public void dealNotLoginTips(FragmentActivity _ctx) {
        int notLoginCount = SpUtils.getSp("NOT_LOGIN_COUNT", 0);
        // Fires only at exactly 5 or 10, with 0 as the default. This class never changes the
        // counter.
        if (!UserSession.isLogin() && (notLoginCount == 5 || notLoginCount == 10)) {
            String title = "成为" + AppConstants.APP_NAME + "用户";
            String msg = "您使用" + AppConstants.APP_NAME + "已经有一段时间了，真诚地邀请您登录" + AppConstants.APP_NAME + "帐号。您将可以浏览更多的查询结果，享受更好的数据服务。";
            dismissDialog();
            dialog = WaitCommitDialogFragment.newInstance(title, msg, "下次再说", "前去登录", v -> {
                PageRouter.toLoginPager(35224);
            });
            dialog.setCancelable(false);
            dialog.show(_ctx);
        }
    }

    /**
     * 处理其他提示弹窗
     */
    public void dealOtherDialogTips(FragmentActivity _ctx) {
        // The VIP tip has priority. Each method returns true only when it showed a dialog, so at
        // most one of the two is shown per call.
        if (dealVipTipDialog(_ctx)) return;
        if (showClaimTipDialog(_ctx)) return;

    }

    /**
     * VIP到期提醒
     */
    public boolean dealVipTipDialog(FragmentActivity _ctx) {
        boolean isShowVipDialogTip = UserSession.isLogin() &&
                SpUtils.getSp("KEY_HOME_DIALOG_VIP", false) &&
                TextUtils.isEmpty(SpUtils.getSpLimit("KEY_HOME_DIALOG_VIP_CACHE", ""));
        if (isShowVipDialogTip) {
            int vipDayCount = UserSession.getVipDayCount();
            // Only 1 to 15 remaining days qualify. For example, 0 or 16 shows nothing and returns
            // false.
            if (vipDayCount > 0 && vipDayCount <= 15) {
                // The message carries inline font markup that colors the day count.
                String msg = "您的VIP服务将于<font color=\"#FF6600\">" + vipDayCount + "天</font>后到期，现在续费的话有优惠哦~";
                dismissDialog();
                dialog = WaitCommitDialogFragment.newInstance("VIP到期提醒", msg, "下次再说", "立即续费", v -> {
                    PageRouter.toOpenV_i_p(false);
                });
                dialog.setCacheKey("KEY_HOME_DIALOG_VIP_CACHE");
                dialog.setCancelable(false);
                dialog.show(_ctx);
                return true;
            }
        }
        return false;
    }
}
