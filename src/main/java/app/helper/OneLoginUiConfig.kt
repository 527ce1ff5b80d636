/*
 * Builds the OneLogin theme for the one-tap login page. It covers the status bar, back arrow,
 * login button and its loading dots, the privacy check box and clause text, and a horizontal shake
 * when the box is left unchecked. Agreement confirmation is handled in the app: the SDK's listener
 * passes a context and a callback to showAgreementDialog. That method shows a system AlertDialog
 * in which only the agree button answers the callback with true.
 */
package app.helper

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import com.ralmefen.eip.app.util.AgreementJumpUtil
import app.util2.ScreenUtils
import app.util3.Logger2
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.OneLoginAuthCallback

class OneLoginUiConfig {


    companion object {
        private fun showAgreementDialog(
            context: Context?,
            oneLoginAuthCallback: OneLoginAuthCallback
        ) {
            //弹出一个弹窗框，如果点击同意，调用OneLoginAuthCallback函数，设置onOLAuthCallback参数为true
            //如果点取消，关闭弹窗
            val builder = AlertDialog.Builder(context)
            builder.setTitle("用户协议确认")
            builder.setMessage("请确认您已阅读并同意用户协议内容")
            builder.setPositiveButton(
                "同意"
            ) { dialog, which -> onAgreeClicked(oneLoginAuthCallback, dialog, which) }
            builder.setNegativeButton(
                "取消"
            ) { dialog, which -> onCancelClicked(dialog, which) }
            builder.create()
            builder.show()
        }

        private fun onAgreeClicked(
            oneLoginAuthCallback: OneLoginAuthCallback,
            dialog: DialogInterface,
            which: Int
        ) {
            // 用户点击同意，继续登录流程
            oneLoginAuthCallback.onOLAuthCallback(true)
        }

        /**
         * Only dismisses the dialog. The OneLogin callback is not called on this path, so login
         * gets no go-ahead from it.
         */
        private fun onCancelClicked(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }
         /**
          * This is a getter with no backing field, so each read logs the screen size and builds a
          * fresh config instead of reusing one.
          */
         val loginUiConfig: OneLoginThemeConfig
            get() {
                Logger2.i("display width:" + ScreenUtils.getScreenW() + " height:" + ScreenUtils.getScreenH())

                val oneLoginThemeConfig: OneLoginThemeConfig

                val builder = OneLoginThemeConfig.Builder()

				//状态栏设置
				.setStatusBar(0, UserInterfaceStyle.UNSPECIFIED, true)

				//授权页导航返回
				.setAuthNavReturnImgView(
				"gt_one_login_ic_chevron_left_black",
				40, 40, false, 8
				)

                //登录button
                .setLogBtnLayout(
					"gt_one_login_btn",
					"gt_one_login_btn_unchecked",
					290, 45, 310, 0, 0)
                .setLogBtnTextView(
					"一键登录", Color.WHITE,
					18
				)
                .setLogBtnLoadingView(
					"umcsdk_load_dot_white",
					20, 20, 12)

                //协议部分
                .setPrivacyLayout(280, 400, 0, 0, true)
                .setPrivacyCheckBox(
					"gt_one_login_unchecked",
					"gt_one_login_checked", false,
					9, 9, 2
				)
                .setPrivacyClauseView(Color.parseColor("#80838A"), Color.parseColor("#FFC800"), 12)
                .setPrivacyClauseViewTypeface(
					Typeface.defaultFromStyle(Typeface.BOLD),
					Typeface.defaultFromStyle(Typeface.NORMAL)
				)

                //协议富文本
                var strArr = arrayOf(
                    "我已阅读并同意", //0
                    "用户协议", //1
                    AgreementJumpUtil.getOfficialUrl(), //2
                    "",  //3
                    "和", //4
                    "隐私协议", //5
                    AgreementJumpUtil.getPrivacyUrl(), //6
                    "", //7
                    "和", //8
					"",//9
					"",  //10
                    "并使用本机号码登录"
                )
                // The clause array mixes text and links in order. The names at indices 1 and 5 are
                // each followed by a URL from AgreementJumpUtil, and the final entry ends the
                // sentence shown beside the check box.
                oneLoginThemeConfig = builder.setPrivacyClauseTextStrings(strArr)
				//设置协议名加 《》
				.setPrivacyAddFrenchQuotes(true)
				// 设置不勾选有抖动效果

				.setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
				//使用自己的弹框确认协议
				.setOneLoginAuthListener { context, oneLoginAuthCallback ->
					// 使用系统AlertDialog显示确认对话框
					showAgreementDialog(context, oneLoginAuthCallback)
				}
				.build()

                // The config is returned without being stored, so callers that need the same
                // instance must keep it themselves.
                return oneLoginThemeConfig
            }
    }
}
