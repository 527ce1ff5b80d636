/*
 * Process-wide mutable holder for values shared across screens: the application context, device
 * and request header data, cached beans, measured sizes, UI flags and test switches. Nothing here
 * is synchronized or persisted, so values last only as long as the process. context is lateinit
 * and must be assigned before its first read, or reading it throws
 * UninitializedPropertyAccessException.
 */
package app.config2

import android.app.Application
import app.model.ApiResult
import app.model.SignedRequest
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.data.bean.ClaimEipDetailBean.ContactInfo

/**
 * 存放多处引用的公共配置或参数
 */
object AppState {

    lateinit var context: Application
    var sendPhone: String? = null

    var deviceId: String? = null
    var httpHeadBean: ApiResult? = null

    /** 申请页面的联系人信息 */
    var contactBean: ContactInfo? = null

    var mStatusBarHeightDp: Int = 0

    /** 键盘高度 */
    var mKeyBoardHeight: Int = 0

    /** 缓存的数据 */
    var fxBean: SignedRequest? = null

    /**
     * 是否允许华为支付
     */
    var allowHuaWeiPay: Boolean = false

    /** 当前activity名称 */
    var current_activity_name: String? = null

    /** 顶部开始时间 */
    val QYB_TOP_START_TIME = 10

    /**
     * 是否正在处理提示弹窗
     */
    var isDealTipDialoging = false


    /**
     * 已启动的activity计数
     */
    var mActivityStartedCount = 0

    /**
     * 临时记录注释文案
     */
    var mTempAnnotationList: HashMap<String, Int>? = null

    /* ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓--- 以下是一些测试所用 ---↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ */

    /**
     * 测试：使用本地链接
     */
    var testUseLocalLink = false

    /**
     * 测试：使用测试环境的链接
     */
    var testUseWycLink = false

    /**
     * 测试：使用远程链接
     */
    var testUseRemoteLink = false

    /**
     * 测试：不使用缓存
     */
    var testBanCache = false

    /**
     * 测试：总是展示引导页
     */
    var testShowGuideAlways = false

    /**
     * 状态栏高度(dp)未计算时计算一次
     */
    fun checkStatusBarHeightDp() {
        // Zero means not yet measured: the pixel height from ScreenUtils is converted to dp once
        // and reused, but a status bar that measures 0 dp is measured again on every call.
        if (mStatusBarHeightDp == 0) {
            mStatusBarHeightDp = ViewUtils2.px2dip(ScreenUtils.getStatusBarH())
        }
    }
}
