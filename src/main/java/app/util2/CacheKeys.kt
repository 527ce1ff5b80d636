package app.util2

import app.helper.UserSession

/**
 * 本地缓存的键，按用户区分
 */
object CacheKeys {
    /** 已认领成功的企业列表 */
    @JvmStatic
    val claimSucceedListKey: String
        get() = "CLAIM_SUCCEED_LIST_" + UserSession.getUid()

    /** 已认领但资料未完善的企业 */
    @JvmStatic
    val claimSucceedImperfectKey: String
        get() = "CLAIM_SUCCEED_IMPERFECT_" + UserSession.getUid()
}
