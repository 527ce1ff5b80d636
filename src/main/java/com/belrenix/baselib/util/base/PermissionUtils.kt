/*
 * Runs Android runtime permission requests and one-off permission checks for activities, and
 * reports each outcome through a PermissionCallback. A request enters through
 * checkAndGetPrmission, which hops to the UI thread, and requestPermissionsOnUi returns early when
 * nothing needs asking. Otherwise requestWithExplain either asks at once or first shows an
 * explanation dialog, whose RetryRequestCallback starts the real request when the user agrees.
 * requestPermission lets RxPermissions emit one result per permission into handlePermissionResult,
 * whose handlers clear isAllBeAllow and collect failed permission names in mBanPermissionName. On
 * the result for the array's last entry, the caller gets onSucceed or onFailed, possibly a
 * settings dialog, and onFinally; both pieces of state are object-wide and reset per request, so
 * overlapping requests share them.
 */
package com.belrenix.baselib.util.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import permission.PermissionCallback

import app.util3.Logger2
import util.PermissionSettings
import app.util3.ToastUtils

/**
 * 权限检查工具类
 * 集中处理所有权限相关的逻辑，包括权限检查、申请和结果处理
 */
object PermissionUtils {

    /**
     * 权限说明对话框的回调：
     * 点击“开始授权”时发起权限申请，点击“取消授权”时依次回调取消、失败和结束
     */
    class RetryRequestCallback(
        private val activity: Activity,
        private val permissions: Array<String>,
        private val callBack: PermissionCallback?,
        private val bandTip: Boolean, // 为true时不再显示权限说明及权限设置对话框
        private val explainText: String?
    ) : PermissionCallback() {
        /**
         * No system prompt is shown on this path and no result reaches handlePermissionResult, so
         * mBanPermissionName stays empty and no settings dialog follows.
         */
        override fun onCancel() {
            super.onCancel()
            // 用户点击取消按钮时，权限申请被拒绝
            callBack?.onCancel()
            callBack?.onFailed()
            callBack?.onFinally()
        }

        /**
         * Goes straight to requestPermission rather than requestWithExplain, so the explanation
         * dialog is not shown a second time; bandTip and explainText are carried along so a later
         * settings dialog can still use them.
         */
        override fun onSucceed() {
            super.onSucceed()
            // 用户点击“开始授权”按钮后发起权限申请
            requestPermission(
                activity,
                permissions,
                callBack,
                bandTip,
                explainText
            )
        }
    }

    /** 权限组定义 */
    @JvmField
    var locationPermissions = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    @JvmField
    var storagePermissions = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    @JvmField
    var audioPermissions = arrayOf<String>(
        Manifest.permission.RECORD_AUDIO
    )
    @JvmField
    var contactPermissions = arrayOf<String>(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )
    @JvmField
    var photoPermissions = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    @JvmField
    var callPermissions = arrayOf<String>(Manifest.permission.CALL_PHONE)
    /**
     * Feature labels; passed as explainText, they become the subject of the explanation text and
     * of the settings dialog message, where an empty value falls back to "该功能".
     */
    @JvmField
    var selectPhotoFunction = "选取照片功能"
    @JvmField
    var voiceSearchFunction = "语音识别搜索功能"
    @JvmField
    var nearbyCompanyFunction = "周边企业信息查询功能"
    @JvmField
    var selectLocationFunction = "选择位置功能"
    @JvmField
    var recordVideoFunction = "视频录制功能"
    @JvmField
    var callCompanyFunction = "直接拨打企业电话功能"
    @JvmField
    var saveCompanyPhoneFunction = "保存企业联系电话功能"
    @JvmField
    var discoverUserFunction = "发掘新用户功能"
    @JvmField
    var oneKeyLoginFunction = "一键登录功能"
    @JvmField
    var fileDownloadFunction = "文件下载与保存功能"
    @JvmField
    var updateDownloadFunction = "下载更新文件"
    @JvmField
    var scanQrCodeFunction = "扫描二维码查询企业功能"
    @JvmField
    var locationPermissionTip = "定位当前城市功能"

    /**
     * Holds display names such as "【相机】" for permissions that ended denied, banned or with an
     * unusable camera in the current request; a non-empty value at the last result means failure.
     * It is lateinit, so requestPermissionsOnUi must create it before any result handler reads it.
     */
    lateinit var mBanPermissionName: StringBuilder

    /**
     * Set true at the start of each request and only ever cleared by a denial, a ban or an
     * unusable camera; read at the last result to decide whether onSucceed fires.
     */
    var isAllBeAllow = false

    private fun openPermissionSettings(activity: FragmentActivity, view: View) {
        // 跳转到应用的权限设置页
        PermissionSettings.goToPermissionSetting(activity)
    }

    /**
     * Handler for the settings dialog's reject button; onFinally is left to that dialog's dismiss
     * listener.
     */
    private fun onRejectClick(callBack: PermissionCallback?, view: View) {
        callBack?.onFailed()
    }

    /**
     * Used as the settings dialog's dismiss listener, so onFinally follows however that dialog is
     * closed.
     */
    private fun notifyFinally(callBack: PermissionCallback?) {
        callBack?.onFinally()
    }

    /**
     * 对传进来的Activity申请权限
     *
     * @param callBack        权限申请事件响应回调
     * @param activity        操作的Activity
     * @param permissions     权限
     * @param tip             要显示的提醒文字
     * @param bandTip         若为true，则不显示权限说明对话框和权限设置对话框
     */
    private fun requestPermissionsOnUi(
        callBack: PermissionCallback?,
        activity: Activity,
        permissions: Array<String>,
        bandTip: Boolean,
        tip: String?
    ) {
        // Android 6.0 以下无需动态申请权限，直接视为允许
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install, so the caller hears success and
            // finish without any prompt.
            callBack?.onSucceed()
            callBack?.onFinally()
        } else {
            val currentActivity = WeakReference(activity).get()
            if (currentActivity != null) {
                // 先检查是否所有权限都已授权
                if (hasAllPermissions(
                        currentActivity,
                        permissions
                    )
                ) {
                    // Nothing to ask, which includes an empty array because hasAllPermissions
                    // returns true for it, so the later permissions[size - 1] lookups never see an
                    // empty array.
                    callBack?.onSucceed()
                    callBack?.onFinally()
                } else {
                    // 权限未处理，进行申请流程
                    try {
                        // The shared state is reset before any result can arrive, because the
                        // handlers only clear the flag and append to the builder.
                        isAllBeAllow = true
                        mBanPermissionName = StringBuilder()
                        requestWithExplain(
                            currentActivity, permissions, callBack, bandTip, tip
                        )
                    } catch (e: Exception) {
                        // Only exceptions thrown while starting the request end it here as failed;
                        // results delivered later through the subscription are outside this catch.
                        Logger2.e("权限失败：$e")
                        callBack?.onFailed()
                        callBack?.onFinally()
                    }
                }
            }
        }
    }

    /**
     * 检查是否拥有所有需要的权限
     */
    private fun hasAllPermissions(
        currentActivity: Context,
        permissions: Array<String>
    ): Boolean {
        // Stops at the first permission that is not granted; checkPermission reports false for an
        // empty name, so such an entry forces the full request flow.
        for (permission in permissions) {
            if (!checkPermission(currentActivity, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * 处理权限申请结果
     */
    private fun handlePermissionResult(
        currentActivity: Activity?,
        permission: Permission,
        callBack: PermissionCallback?,
        permissions: Array<String>,
        bandTip: Boolean = false,
        tip: String? = ""
    ) {
        // After a denial, shouldShowRequestPermissionRationale is true only when "don't ask again"
        // was not chosen, so a false value on a denied result is treated as a ban.
        if (permission.granted) {
            // 用户已经同意该权限
            handlePermissionGranted(currentActivity, permission, callBack, permissions)
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』
            handlePermissionDenied(permission, callBack)
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』此提示
            handlePermissionBan(permission, callBack)
        }

        // 如果当前权限是最后一个被处理的权限
        if (permission.name == permissions[permissions.size - 1]) {
            // 存在未获得的权限时回调失败，并视情况引导到权限设置页
            if (!TextUtils.isEmpty(mBanPermissionName.toString())) {
                // Example: [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] with the camera
                // unusable and storage denied leaves "【相机】【存储空间】", so the result for
                // WRITE_EXTERNAL_STORAGE triggers onFailed and a dialog naming "【相机】【存储空间】 权限".
                callBack?.onFailed()
                // 引导到系统权限设置页面
                if (!bandTip) {
                    // With dialogs allowed, onFinally is deferred to the settings dialog's dismiss
                    // listener instead of being called here.
                    showSettingsDialog(
                        currentActivity,
                        tip,
                        "${mBanPermissionName} 权限",
                        callBack
                    )
                } else {
                    callBack?.onFinally()
                }
            } else {
                // 显式调用onFinally
                callBack?.onFinally()
            }
        }
    }

    /**
     * 检查权限，判断可用性
     *
     * @param context     当前Activity
     * @param permission  权限值
     * @return 是否授予权限，true-是，反之-否
     */
    @JvmStatic
    fun checkPermission(context: Context?, permission: String?): Boolean {
        // A null context or an empty name counts as not granted rather than throwing, so the !!
        // below only sees a non-empty permission.
        if (context == null || TextUtils.isEmpty(permission)) {
            return false
        }
        return ContextCompat.checkSelfPermission(
            context, permission!!
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查通讯录权限
     *
     * @param context 当前Activity
     * @return 通讯录权限是否可用，true-是，反之-否
     */
    @JvmStatic
    fun checkPermissionContacts(context: Context?): Boolean {
        // Both contact permissions must be held, and && stops at the first missing one.
        return checkPermission(context, Manifest.permission.WRITE_CONTACTS)
                && checkPermission(context, Manifest.permission.READ_CONTACTS)
    }

    /**
     * 检查电话状态权限
     *
     * @param context 当前Activity
     * @return 电话状态权限是否可用，true-是，反之-否
     */
    @JvmStatic
    fun checkPermissionPhoneState(context: Context?): Boolean {
        return checkPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * 检查手机存储空间权限
     *
     * @param context 当前Activity
     * @param showTip 未授权时是否弹出提示
     * @return 存储空间权限是否可用，true-是，反之-否
     */
    @JvmStatic
    fun checkPermissionSD(context: Context?, showTip: Boolean): Boolean {
        val permission = checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The toast appears only when asked for and only on failure; the result is returned either
        // way.
        if (!permission && showTip) {
            ToastUtils.shortToast(context, "请先开启【存储空间】权限")
        }
        return permission
    }

    /**
     * 生成权限申请说明文字
     */
    private fun buildPermissionTip(
        context: Context,
        permissions: Array<String>,
        explainText: String?
    ): String {
        // Example: explainText "选取照片功能" with only the camera missing gives "选取照片功能需要您授予【相机】权限".
        // Names come from the live grant state when this is built, not from the requested array as
        // a whole.
        return (if (explainText.isNullOrEmpty()) "该功能" else explainText) +
                "需要您授予${getUnPermissionName(context, permissions)}权限"
    }

    /**
     * 处理权限被禁止的情况
     */
    private fun handlePermissionBan(permission: Permission, callBack: PermissionCallback?) {
        // On the "don't ask again" path, the caller gets onBan for each such permission. The name
        // is added without repeats, so READ and WRITE storage add "【存储空间】" only once.
        Logger2.d("${permission.name} 权限被拒绝并已勾选不再提示")
        isAllBeAllow = false
        callBack?.onBan()
        // 不提醒的情况，补充到失败权限名称栏
        val permissionName: String = getPermissionName(permission.name)
        val currentBanPermission = mBanPermissionName.toString()
        if (!currentBanPermission.contains(permissionName)) {
            mBanPermissionName.append(permissionName)
        }
    }

    /**
     * 处理权限被拒绝的情况
     */
    private fun handlePermissionDenied(permission: Permission, callBack: PermissionCallback?) {
        // On a plain denial, the caller hears onCancel as each denied result arrives; onFailed
        // comes later, from the summary on the last result.
        Logger2.d("${permission.name} 权限被拒绝")
        isAllBeAllow = false
        callBack?.onCancel()
        // 权限被拒绝的情况，补充到失败权限名称栏
        val permissionName: String = getPermissionName(permission.name)
        val currentBanPermission = mBanPermissionName.toString()
        if (!currentBanPermission.contains(permissionName)) {
            mBanPermissionName.append(permissionName)
        }
    }

    /**
     * 处理权限被授予的情况
     */
    private fun handlePermissionGranted(
        currentActivity: Activity?,
        permission: Permission,
        callBack: PermissionCallback?,
        permissions: Array<String>
    ) {
        // 用户已经同意该权限
        Logger2.d("${permission.name} 权限被允许")

        // 检查相机是否可用
        if (permission.name == Manifest.permission.CAMERA && !checkPermissionCamera()) {
            // The OS grant alone is not enough for CAMERA: if the device camera cannot actually be
            // opened, the permission is treated as failed and listed as "【相机】".
            isAllBeAllow = false
            // 相机不可用的情况，补充到失败权限名称栏
            val permissionName: String =
                getPermissionName(permission.name)
            val currentBanPermission: String = mBanPermissionName.toString()
            if (!currentBanPermission.contains(permissionName)) {
                mBanPermissionName.append(permissionName)
            }
        }

        // 当最后一个权限也通过，判断所有权限是否全部允许
        if (permission.name == permissions[permissions.size - 1] && isAllBeAllow) {
            // 切换到主线程执行成功回调
            currentActivity?.runOnUiThread {
                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise. So onSucceed may reach the caller before or after the onFinally that
                // handlePermissionResult issues right after this handler returns.
                notifySucceed(callBack)
            }
        }
    }

    /**
     * 通知成功回调
     */
    private fun notifySucceed(callBack: PermissionCallback?) {
        callBack?.onSucceed()
    }

    /**
     * 申请权限通过RxPermissions
     *
     * @param currentActivity 操作的Activity
     * @param permissions     需要申请的权限组
     * @param tip             要显示的提示信息
     * @param callBack        此次操作的回调
     */
    private fun requestPermission(
        currentActivity: Activity,
        permissions: Array<String>,
        callBack: PermissionCallback?,
        bandTip: Boolean = false,
        tip: String? = ""
    ) {
        // requestEach emits one Permission per requested name, and every result is handled with
        // the same array, so the array's last entry marks the point where the outcome is
        // summarised.
        RxPermissions(currentActivity).requestEach(*permissions)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { permission: Permission ->
                handlePermissionResult(
                    currentActivity,
                    permission,
                    callBack,
                    permissions,
                    bandTip,
                    tip
                )
            }
    }

    /**
     * 请求权限，根据条件显示说明对话框
     */
    private fun requestWithExplain(
        context: Activity,
        permissions: Array<String>,
        callBack: PermissionCallback?,
        bandTip: Boolean = false,
        tip: String? = ""
    ) {
        // With no tip, or with dialogs suppressed, the system prompt is shown directly. Otherwise
        // the explanation dialog comes first and RetryRequestCallback resumes the request if the
        // user agrees.
        if (bandTip || TextUtils.isEmpty(tip)) {
            requestPermission(
                context,
                permissions,
                callBack,
                bandTip,
                tip
            )
        } else {
            showExplainDialog(
                context, buildPermissionTip(context, permissions, tip),
                RetryRequestCallback(context, permissions, callBack, bandTip, tip)
            )
        }
    }

    /**
     * 展示权限说明对话框
     */
    private fun showExplainDialog(activity: Activity?, msg: String, callBack: PermissionCallback?) {
        val currentActivity = activity
        // A dialog is shown only for a FragmentActivity that is not finishing; otherwise nothing
        // is shown and callBack is never invoked.
        if (currentActivity is FragmentActivity) {
            if (currentActivity.isFinishing) return
            WaitCommitDialogFragment.newInstance(
                "权限申请说明", msg,
                "取消授权", "开始授权",
                { view: View -> onAgreeClick(callBack, view) }
            ) { view: View -> onCancelClick(callBack, view) }
                .show(currentActivity)
        }
    }

    /**
     * 同意权限申请响应
     */
    private fun onAgreeClick(callBack: PermissionCallback?, view: View) {
        // When callBack is a RetryRequestCallback, this starts the real request; onCancelClick
        // leads in the same way to its cancel, fail and finish chain.
        callBack?.onSucceed()
    }

    /**
     * 取消权限申请响应
     */
    private fun onCancelClick(callBack: PermissionCallback?, view: View) {
        callBack?.onCancel()
    }

    /**
     * 展示设置对话框
     */
    private fun showSettingsDialog(
        activity: Activity?,
        msg: String? = "",
        permissionName: String,
        callBack: PermissionCallback?
    ) {
        val currentActivity = activity
        if (currentActivity is FragmentActivity) {
            if (currentActivity.isFinishing) return
            // Falls back to "该功能" when msg is null or empty, matching the default used in
            // buildPermissionTip.
            val featureName = if (msg.isNullOrEmpty()) "该功能" else msg
            WaitCommitDialogFragment.newInstance(
                "权限申请",
                "为给您提供" + featureName +
                        "服务，需要您到权限设置页面手动开启${permissionName}哦～",
                "稍后再试",
                "进行权限管理",
                { view: View -> openPermissionSettings(currentActivity, view) }
            ) { view: View -> onRejectClick(callBack, view) }
                .setOnDismissListener {
                    // 对话框关闭时回调结束
                    notifyFinally(
                        callBack
                    )
                }
                .show(currentActivity)
        }
    }

    /**
     * 检查拨打电话权限
     *
     * @param context 当前Activity
     * @return 拨打电话权限是否可用，true-是，反之-否
     */
    fun checkPermissionCall(context: Context?): Boolean {
        return checkPermission(context, Manifest.permission.CALL_PHONE)
    }

    /**
     * 检查相机是否可用
     *
     * @return 相机是否可用，true-是，反之-否
     */
    fun checkPermissionCamera(): Boolean {
        // Opens the default camera and writes its parameters back. Any exception here, for example
        // when the camera is held by another app, makes the result false.
        var canUse = true
        var mCamera: Camera? = null
        try {
            mCamera = Camera.open()
            val mParameters = mCamera.parameters
            mCamera.parameters = mParameters
        } catch (e: Exception) {
            canUse = false
        }
        try {
            // The release sits in its own try so that a failure to release cannot change the
            // result; if opening failed, mCamera is still null and nothing is released.
            mCamera?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return canUse
    }

    /**
     * 首页检查权限的统一处理
     */
    fun checkPermissionIndex(context: Context): Boolean {
        // Storage, checked without a toast, and phone state must both be granted.
        return checkPermissionSD(context, false)
                && checkPermissionPhoneState(context)
    }

    /**
     * 检查本地定位权限
     *
     * @param context 当前Activity
     * @return 本地定位权限是否可用，true-是，反之-否
     */
    fun checkPermissionLocal(context: Context?): Boolean {
        return checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * 获取权限对应的中文名称
     */
    fun getPermissionName(permission: String?): String {
        // Paired permissions share one label, so READ_CONTACTS and WRITE_CONTACTS both give
        // "【通讯录】". Unmapped names return "", which contains() always matches, so the callers never
        // append them.
        when (permission) {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION -> return "【位置信息】"
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> return "【存储空间】"
            Manifest.permission.READ_PHONE_STATE -> return "【设备信息】"
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS -> return "【通讯录】"
            Manifest.permission.RECORD_AUDIO -> return "【麦克风】"
            Manifest.permission.CALL_PHONE -> return "【拨打电话】"
            Manifest.permission.CAMERA -> return "【相机】"
        }
        return ""
    }

    /**
     * 获取选取照片所需的权限
     *
     * @param ignoreCamera 忽略相机权限
     */
    fun getPhotoPermission(ignoreCamera: Boolean = false): Array<String> {
        // Returns the group arrays themselves, not copies, so changing the returned array changes
        // the group for every later caller; ignoreCamera=true leaves CAMERA out of the request.
        return if (ignoreCamera) {
            storagePermissions
        } else photoPermissions
    }

    /**
     * 获取尚未授权的权限中文名称
     */
    fun getUnPermissionName(context: Context, permissions: Array<String>): String {
        // Only permissions missing right now are named, and labels are deduplicated; missing both
        // storage permissions yields "【存储空间】" once.
        val permissionName = StringBuilder()
        for (permission in permissions) {
            if (!checkPermission(context, permission)) {
                val name: String =
                    getPermissionName(permission)
                if (!permissionName.contains(name)) {
                    permissionName.append(name)
                }
            }
        }
        return permissionName.toString()
    }

    /**
     * 检查并申请权限
     *
     * @param activity 操作的Activity
     * @param permissions 权限数组
     * @param callBack 权限申请事件响应回调
     * @param showExplainDialog 若为true，则不显示权限说明对话框和权限设置对话框
     * @param explainText 要显示的提醒文字：传空则不弹框显式说明
     */
    @JvmStatic
    @JvmOverloads
    fun checkAndGetPrmission(
        activity: Activity?,
        permissions: Array<String>,
        callBack: PermissionCallback?,
        showExplainDialog: Boolean = false,
        explainText: String = ""
    ) {
        // 在UI主线程中检查并申请权限
        activity?.runOnUiThread {
            // The showExplainDialog argument is passed on as bandTip, so true suppresses both the
            // explanation and the settings dialogs; a null activity skips everything, and the
            // callback never runs.
            requestPermissionsOnUi(callBack, activity, permissions, showExplainDialog, explainText)
        }
    }
}
