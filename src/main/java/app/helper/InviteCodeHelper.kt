/*
 * Finds invite codes written as €¥code¥€ inside text and keeps the logged-in user's own code in
 * SharedPreferences under a key that includes the uid. canShowDialog allows a prompt only for a
 * non-empty code that differs from the user's stored code.
 */
package app.helper

import android.text.TextUtils
import app.util2.ApiUrls
import app.util3.SpUtils
import java.util.regex.Pattern

/**
 * 邀请码辅助类
 */
object InviteCodeHelper {
    @JvmField
    var INVATE_URL_BASE = "Utility/invs"  //邀请页面
    var INVATE_URL_PAGER = "Utility/invs/invs"  //邀请页面

    @JvmField
    var CODE_PREFIX = "€¥" //邀请码前缀

    /**
     * Only ASCII letters and digits are captured, and both closing markers are required.
     */
    private val CODE_PATTERN = Pattern.compile("€¥([A-Za-z0-9]+)¥€") //邀请码样式

    /**
     * 获取用户登录的邀请码Key
     */
    private fun buildMyCodeKey(): String = "MY_INVATE_CODE_" + UserSession.getUid()

    @JvmStatic
    val inviteUrl: String
        get() = H5UrlBuilder.appendUrl(ApiUrls.BASE_URL + INVATE_URL_PAGER, null, true)


    /**
     * 是否能够弹框
     */
    fun canShowDialog(inviteCode: String?) = !TextUtils.isEmpty(inviteCode) && !TextUtils.equals(inviteCode, getMyCode())

    /**
     * 从字符串中获取邀请码
     */
    fun getCodeFromStr(value: String): String? {
        var result: String? = null
        // The prefix check is a quick filter. If the full pattern does not match, the result stays
        // null.
        if (!TextUtils.isEmpty(value) && value.contains(CODE_PREFIX)) {
            val matcher = CODE_PATTERN.matcher(value)
            if (matcher.find()) {
                val temp = matcher.group()
                if (!TextUtils.isEmpty(temp)) {
                    // The character class removes every € and ¥ from the match, so "€¥AB12¥€"
                    // becomes "AB12". Changing CODE_PREFIX changes which characters are stripped.
                    result = temp.replace("[$CODE_PREFIX]".toRegex(), "")
                }
            }
        }
        return result
    }

    /**
     * Each uid has its own key, so a different user sees only their own code. The default is "".
     */
    fun getMyCode(): String = SpUtils.getSp(buildMyCodeKey(), "")

    fun saveMyCode(code: String?) {
        SpUtils.putSp(buildMyCodeKey(), code)
    }
}
