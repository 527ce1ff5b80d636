/*
 * Opens the PictureSelector image gallery once PermissionUtils has run its photo permission round,
 * optionally adds a UCrop step, and turns the selector's result Intent into file paths. The entry
 * points pickHeadImg and pickPhoto request permissions, record camera availability in the shared
 * ignoreCamera flag, and then call openPicker. openPicker builds the selection model with the
 * shared mPictureSelectorStyle and the Glide engines and starts it under a request code. The
 * calling activity receives the result under that code and can pass the Intent to filterPhotoList.
 * GlideCropEngine loads images for the crop screen through Glide.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralmefen.eip.R
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.belrenix.baselib.util.base.PermissionUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import permission.PermissionCallback
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils

import kotlin.jvm.JvmStatic

object PhotoPicker {
    /**
     * Rewritten after every permission round as the inverse of the camera grant, and read on the
     * next request to choose which permission set to ask for. It is shared by all callers.
     */
    var ignoreCamera = false

    /**
     * Kotlin evaluates default arguments at call time, so reassigning this changes every later
     * call that omits requestCode.
     */
    @JvmField
    var requestPhotoCode: Int = 1
    var REQUEST_PHOTO_CODE_USERINFO_BG: Int = 2

    /**
     * Width and height are the crop target in pixels, and they also switch cropping on. With
     * maxCount 1 and a size of 300×300 the picker runs in single mode with cropping. With a 0
     * dimension or maxCount 3 it runs in multi-select with no crop. The returned model has already
     * been started.
     */
    private fun openPicker(
        activity: Activity?,
        width: Int,
        height: Int,
        maxCount: Int = 1,
        requestCode: Int = requestPhotoCode,
        cameraEnable: Boolean = false
    ): PictureSelectionModel {
        // Cropping is only offered for a single image with a target size
        val canCrop = maxCount == 1 && width > 0 && height > 0

        // Photos taken with the camera are written to the pictures directory. Single mode returns
        // as soon as one image is tapped.
        val pictureSelectionModel: PictureSelectionModel = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(mPictureSelectorStyle)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setMaxSelectNum(maxCount)
            .setSelectionMode(if (canCrop) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setOutputCameraDir(FileStorage.dirPictures(ViewUtils2.getContext())) //支持拍照存储的路径
            .isDisplayCamera(cameraEnable)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .isDirectReturnSingle(true)
            .setSandboxFileEngine { context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener? ->
                val sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                // Hands back the source path paired with its sandbox copy, so the selector can
                // record the copy for that item.
                call?.onCallback(srcPath, sandboxPath)
            }

        if (canCrop) {
            // The lambda's own requestCode parameter shadows the outer one, so the crop screen
            // uses whatever code the selector passes in.
            pictureSelectionModel.setCropEngine { fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int ->
                val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                // The aspect ratio comes from the target size, so 300×300 gives a square.
                // withMaxResultSize caps the output at those pixels.
                uCrop.withAspectRatio(width.toFloat(), height.toFloat())
                uCrop.withMaxResultSize(width, height)
                uCrop.setImageEngine(GlideCropEngine())

                val options = UCrop.Options()
                // Cropped files go to the cache picture path, not to the camera directory.
                options.setCropOutputPathDir(FileStorage.cachePicPath(ViewUtils2.getContext()))
                options.setHideBottomControls(true)
                options.setToolbarColor(-0x1000000)
                options.setStatusBarColor(-0x1000000)
                options.setToolbarWidgetColor(-0x1)
                uCrop.withOptions(options)

                // If the fragment is detached, its activity is null and the crop screen is not
                // opened.
                fragment.activity?.let { uCrop.start(it, fragment, requestCode) }
            }
        }

        // Launches the picker, and the chosen images come back to the activity under requestCode.
        pictureSelectionModel.forResult(requestCode)

        return pictureSelectionModel
    }

    /**
     * Built once when PhotoPicker is first initialized, so ViewUtils2 must be able to resolve
     * colors at that moment. The same style instance is applied to every picker.
     */
    val mPictureSelectorStyle: PictureSelectorStyle = run {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ViewUtils2.getColor(R.color.green_main_new)
        )
        bottomNavBarStyle.setBottomOriginalTextColor(
            ViewUtils2.getColor(R.color.green_main_new)
        )
        bottomNavBarStyle.setBottomEditorTextColor(
            ViewUtils2.getColor(R.color.green_main_new)
        )
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bg_photo_selecter_count)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectTextColor(ViewUtils2.getColor(R.color.green_main_new))
        selectMainStyle.setSelectText("确定")
        selectorStyle.setSelectMainStyle(selectMainStyle)

        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleTextColor(ViewUtils2.getColor(R.color.white))
        titleBarStyle.setTitleCancelTextColor(ViewUtils2.getColor(R.color.white))
        selectorStyle.setTitleBarStyle(titleBarStyle)

        selectorStyle
    }

    /**
     * Collects one path for each selected item, choosing between sandboxPath (given first) and
     * availablePath through StringUtils.getFirstStr. An item whose result is empty or null is
     * dropped with a toast. Any exception is logged, and the paths gathered so far are returned,
     * so the list can be partial or empty but is never null.
     */
    @JvmStatic
    fun filterPhotoList(data: Intent?): ArrayList<String> {
        val files = ArrayList<String>()

        try {
            val result = PictureSelector.obtainSelectorList(data)
            // A null selector list is treated as empty.
            for (media in result ?: ArrayList()) {
                val path = StringUtils.getFirstStr(
                    media.sandboxPath,
                    media.availablePath
                )

                if (!path.isNullOrEmpty()) {
                    files.add(path)
                    // A usable path skips the toast below.
                    continue
                }
                ToastUtils.longToast(
                    ViewUtils2.getContext(),
                    "已过滤不支持的图片:$path"
                )
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }

        return files
    }

    /**
     * Always crops a single image to 300×300 under the default request code.
     */
    @JvmStatic
    fun pickHeadImg(activity: Activity?) {
        PermissionUtils.checkAndGetPrmission(activity, PermissionUtils.getPhotoPermission(ignoreCamera), object : PermissionCallback() {
            override fun onFinally() {
                super.onFinally()

                // After the permission round, the camera grant decides whether the camera entry is
                // shown, and it is stored for the next request.
                val camera = PermissionUtils.checkPermissionCamera()
                ignoreCamera = !camera

                // Without storage permission nothing opens and the caller receives no result.
                if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) {
                    return
                }

                openPicker(activity, 300, 300, 1, requestPhotoCode, camera)
            }
        }, false, PermissionUtils.selectPhotoFunction)
    }

    /**
     * Multi-select without cropping, because the 0×0 size turns cropping off in openPicker. For
     * example, pickPhoto(activity, 9) opens a picker that allows 9 images, while a count of 0 or
     * less does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun pickPhoto(
        activity: Activity?,
        maxSelectable: Int,
        onlyCamera: Boolean = false
    ) {
        if (maxSelectable > 0) {
            pickPhoto(activity, 0, 0, maxSelectable, requestPhotoCode, onlyCamera)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun pickPhoto(
        activity: Activity?,
        maxWidth: Int,
        maxHeight: Int,
        maxCount: Int = 1,
        requestCode: Int = requestPhotoCode,
        cameraOnly: Boolean = false
    ) {
        PermissionUtils.checkAndGetPrmission(activity, PermissionUtils.getPhotoPermission(ignoreCamera), object : PermissionCallback() {
            override fun onFinally() {
                super.onFinally()

                val cameraEnable = PermissionUtils.checkPermissionCamera()
                ignoreCamera = !cameraEnable

                // cameraOnly does not hide the gallery; it only makes a missing camera grant end
                // the flow.
                if (cameraOnly && !cameraEnable) {
                    return
                }

                if (!PermissionUtils.checkPermissionSD(ViewUtils2.getContext(), false)) {
                    return
                }
                openPicker(activity, maxWidth, maxHeight, maxCount, requestCode, cameraEnable)
            }
        }, false, PermissionUtils.selectPhotoFunction)
    }

    /**
     * Serves UCrop's image loading through Glide.
     */
    class GlideCropEngine : UCropImageEngine {
        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // Requests whose context ActivityCompatHelper rejects are dropped silently.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            if (imageView != null) {
                GlideImageLoader.load(context, imageView, url)
            }
        }

        override fun loadImage(
            context: Context?,
            url: Uri?,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            // Decodes the Uri into a Bitmap scaled to maxWidth×maxHeight with full disk caching,
            // then delivers it to UCrop through BitmapLoadTarget.
            Glide.with(context!!)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(BitmapLoadTarget(call))
        }

        /**
         * Adapts Glide's target to UCrop's callback: a failure passes null, a success passes the
         * bitmap, and a null listener turns both into no-ops.
         */
        private class BitmapLoadTarget(private val mListener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
            CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (mListener != null) {
                    mListener.onCall(null)
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (mListener != null) {
                    mListener.onCall(resource)
                }
            }

            /**
             * Empty because this target keeps no bitmap reference to release.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }
}
