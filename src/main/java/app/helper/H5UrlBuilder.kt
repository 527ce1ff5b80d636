/*
 * Builds H5 page links in layers. appendUrlCommon adds user, device and channel fields, appendUrl
 * adds signature fields and optionally a random t, and appendExportUrl adds export fields on top.
 * Every value goes through param, so each is Uri-encoded and a null becomes an empty value.
 */
package app.helper

import android.net.Uri
import app.config2.AppState
import app.ext.appendUrlParam
import app.model.SignedRequest
import app.util2.ApiUrls
import com.ralmefen.eip.app.util.ChannelUtil
import com.ralmefen.eip.app.util.qz.QzH5Manger
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.ExportToH5
import java.util.Random

/**
 * H5页面链接拼接：用户、设备与渠道参数，签名参数，防缓存随机数
 */
object H5UrlBuilder {
    private const val KJ_URL_PAGER = "Utility/kj/kj"  //砍价页面
    private const val PT_URL_PAGER = "Utility/pt/pt"  //拼团页面
    private const val ZD_URL_PAGER = "Utility/zd/zd"  //组队抽年会员页面

    /**
     * Null becomes an empty string before encoding, so the key is still appended.
     */
    private fun StringBuilder.param(key: String, value: Any?): StringBuilder =
        appendUrlParam(key, Uri.encode(value?.toString() ?: ""))

    /**
     * 通用参数：uid、acct、apf、channel、did、adr
     */
    fun appendUrlCommon(url: String?): String {
        // A null url starts from an empty string.
        return StringBuilder(url ?: "")
            .param("uid", UserSession.getUid())
            .param("acct", UserSession.getPhone())
            .param("apf", QzTypeUtil.getH5AppType())
            .param("channel", ChannelUtil.getChannelName())
            .param("did", AppState.deviceId)
            .param("adr", 1)
            .toString()
    }

    /**
     * 通用参数，有签名时加 hash_id、parms、token，random 时加随机数 t
     */
    fun appendUrl(url: String?, request: SignedRequest?, random: Boolean): String {
        val sb = StringBuilder(appendUrlCommon(url))
        if (request != null) {
            sb.param("hash_id", request.hash_id).param("parms", request.parms).param("token", request.token)
        }
        // When added, t comes last here, after the signature fields.
        return if (random) appendUrlRandom(sb.toString()) else sb.toString()
    }

    /**
     * 加随机数 t（0~999），避免读到缓存
     */
    fun appendUrlRandom(url: String?): String {
        // A new Random is made on each call; t ranges from 0 to 999.
        return StringBuilder(url ?: "").param("t", Random().nextInt(1000)).toString()
    }

    /**
     * 数据导出页面：签名参数加导出条件
     */
    fun appendExportUrl(url: String?, export: ExportToH5): String {
        // random is true, so the final order is the common fields, hash_id, parms, token, t, then
        // the ex_ fields; export itself serves as the SignedRequest.
        return StringBuilder(appendUrl(url, export, true))
            .param("ex_type", export.ex_type)
            .param("ex_count", export.ex_count)
            .param("ex_email", export.ex_email)
            .param("ex_key", export.ex_key)
            .param("ex_filter", export.ex_filter)
            .param("ex_field", export.ex_field)
            .toString()
    }

    /**
     * Each read rebuilds the link, so every read carries a new t.
     */
    val giftVipUrl: String
        get() = appendUrl(QzH5Manger.getOpenVipUrl(false, true), null, true)

    val kjUrl: String
        get() = appendUrl(ApiUrls.BASE_URL + KJ_URL_PAGER, null, true)

    val ptUrl: String
        get() = appendUrl(ApiUrls.BASE_URL + PT_URL_PAGER, null, true)

    val zdUrl: String
        get() = appendUrl(ApiUrls.BASE_URL + ZD_URL_PAGER, null, true)
}
