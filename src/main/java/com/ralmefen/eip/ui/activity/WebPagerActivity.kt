/*
 * Hosts an H5 page whose loading and behaviour live in a presenter and a view model, while the
 * activity mostly wires views and forwards events. initView sets the layout, stores itself and the
 * WebView container in the view model and styles the title bar; initData then starts the presenter
 * with that view model. initListener subscribes to two RxBus payment events and observes
 * view-model LiveData for the title, the right button, full-screen mode, load errors and
 * self-close. Back presses, lifecycle calls and share clicks go to the presenter, and picked
 * photos are compressed and returned to the page under the name stored by setPickPhotoType.
 */
package com.ralmefen.eip.ui.activity

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.qz.QzStatusBarUtil
import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.koin.WebPagerVm
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.trello.rxlifecycle.ActivityEvent
import app.config2.ServiceLinks
import app.helper.EipConstants
import app.helper.PageRouter
import java.io.File
import kotlin.LazyThreadSafetyMode
import app.layout.WindowResizeHelper
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.json.StatusBarHelper
import app.util3.FileStorage
import app.util3.Logger2
import app.util3.ToastUtils
import app.util2.IntentHelper
import app.util2.CollectionUtil
import app.util2.LubanImageCompressor
import app.util2.PhotoPicker
import app.util2.ViewUtils2
import app.util2.ViewUtils

/**
 * WebView 页面，显示 H5 页面
 */
open class WebPagerActivity : BaseClickActivity() {

    /**
     * Name the page gave for a pending photo pick; it is set by setPickPhotoType and cleared once
     * a compressed photo has been sent back.
     */
    private var pickPhotoPath: String? = null

    /**
     * When a subclass sets this to true, initView turns the window into a full-width,
     * content-height, centred window before any content is set.
     */
    open var DIALOG_STYLE = false

  /**
   * NONE skips locking, so the first access must not race across threads.
   */
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<WebPagerVm>()
  }

  /**
   * Resolved from this activity's Koin lifecycle scope when the activity is constructed.
   */
  private var presenter: WebPagerPresenter = lifecycleScope.get()

  private fun updateTitleVisibility(isFullH5: Boolean) {
    runOnUiThread {
      // true hides the title bar group so the page fills the screen; false shows it again.
      if (isFullH5) {
        ViewUtils.hideView(_group_title)
      } else {
        ViewUtils.showView(_group_title)
      }
    }
  }

  private fun showInvalidLinkAndFinish() {
    ToastUtils.shortToast(ViewUtils2.getContext(), "链接无效，加载失败")
    finish()
  }

  private fun updateRightButton(txt: String?) {
    // Each matched title sets up the right text button and returns early; for example, the
    // rich-text editor title gives a "完成" button that parses the editor content. A title that
    // matches nothing hides the text button and shows the share menu unless the intent carries
    // hideShare=true.
    if (txt == "认领企业的好处") {
      _imgbtn_right_menu?.visibility = GONE
      _imgbtn_right_txt?.text = "前去认领"
      _imgbtn_right_txt?.visibility = VISIBLE
      _imgbtn_right_txt?.setOnClickListener {
        PageRouter.toClaimPager()
      }
      return
    }
    if (txt == "帮助与反馈") {
      _imgbtn_right_menu?.visibility = GONE
      _imgbtn_right_txt?.text = "QQ客服"
      _imgbtn_right_txt?.visibility = VISIBLE
      _imgbtn_right_txt?.setOnClickListener {
        IntentHelper.openQQ(this, ServiceLinks.QQ_CUSTOM_SERVICE)
      }
      return
    }
    if (txt == EipConstants.RICH_TXT_EDIT_TITLE) {
      _imgbtn_right_menu?.visibility = GONE
      _imgbtn_right_txt?.text = "完成"
      _imgbtn_right_txt?.visibility = VISIBLE
      _imgbtn_right_txt?.setOnClickListener {
        // 解析富文本编辑器的内容
        presenter.parseRichTextEditorContentAndClose()
      }
      return
    }
    // These titles only hide the share menu and leave the text button as it was.
    if ("开通会员" == txt || "续费会员" == txt
      || "邀请活动" == txt
    ) {
      _imgbtn_right_menu?.visibility = GONE
      return
    }
    _imgbtn_right_txt?.visibility = GONE
    val hasShareBtn = !intent.getBooleanExtra("hideShare", false)
    ViewUtils.setViewAble(hasShareBtn, _imgbtn_right_menu)
  }

  private fun applyFullScreenFlags(window: Window) {
    // 内容延伸到状态栏下方，并使用粘性沉浸模式
    window.getDecorView().setSystemUiVisibility(
        if (Build.VERSION.SDK_INT < 19) {
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
        } else {
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    )
  }

  private fun setupDialogWindow() {
    val window = window
    window.decorView.setPadding(0, 0, 0, 0)
    val attributes = window.attributes

    applyFullScreenFlags(window)

    // The flags are applied again on every system UI visibility change, so flags the system clears
    // are set back.
    window.decorView.setOnSystemUiVisibilityChangeListener {
      applyFullScreenFlags(window)
    }

    // Width fills the screen, height follows the content, and the window is centred.
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
    attributes.gravity = Gravity.CENTER
    window.attributes = attributes
  }

  /**
   * finish 出错时，移除所有视图后再 finish 一次
   */
  override fun finish() {
    try {
      super.finish()
    } catch (e: Exception) {
      // If the first finish throws, every child of the decor view is removed and finish is called
      // once more; a second failure is not caught.
      val decorView = window.decorView as? ViewGroup
      decorView?.removeAllViews()
      super.finish()
    }
  }

  fun getDebugH5Url(): String = presenter.debugH5Url

  /**
   * Subclasses may override layoutId and webViewParent to use another layout; initView passes
   * webViewParent to the view model.
   */
  open val layoutId: Int
    get() = R.layout.activity_web_pager

  open val webViewParent: QMUILinearLayout?
    get() = findViewById(R.id.webviewParent)

  /**
   * These getters call findViewById on each access, so they return null until setContentView has
   * run.
   */
  val _group_title
    get() = findViewById<ViewGroup>(R.id.group_title)

  val _imgbtn_left_back
    get() = findViewById<ImageView>(R.id.imgbtn_left_back)

  val _imgbtn_right_menu
    get() = findViewById<ImageView>(R.id.imgbtn_right_menu)

  val _imgbtn_right_txt
    get() = findViewById<TextView>(R.id.imgbtn_right_txt)

  val _left_title
    get() = findViewById<TextView>(R.id.left_title)

  val _txt_title
    get() = findViewById<TextView>(R.id.txt_title)

  @Suppress("MemberVisibilityCanBePrivate")
  open fun initChildView() {
    // 这里好像 没必要啊
    WindowResizeHelper.assistActivity(this)

    // 不使用大标题
    ViewUtils.hideView(_group_title)

    // 分享按钮 设置 我们自定义的样式
    _imgbtn_right_menu?.setImageResource(R.drawable.icon_share_qa)
    // 分享按钮 向左边靠点距离
    ViewUtils.setMargin(_imgbtn_right_menu, 0, 0, ViewUtils2.dip2px(15), 0)
    // 新建的就普通页面，都打开的右上角分享按钮，如果某个H5页面，没分享按钮的，那么屏蔽它
    ViewUtils.setViewAble(true, _imgbtn_right_menu)

    // 左上角的 文本按钮，用于关闭H5页面
    _left_title?.setOnClickListener {
      finish()
    }
  }

  override fun initData() {
    super.initData()
    // The presenter gets the same view model that initView fills with this activity and the web
    // container.
    presenter.onCreate(viewModel)
  }

  override fun initListener() {
    super.initListener()

    // 付款结果：有内容为成功，否则为失败
    mSubscription0 = RxBus.with(this).setEvent(21).setEndEvent(ActivityEvent.DESTROY)
        .onNext {
          val content = it.content as? String
          if (!TextUtils.isEmpty(content)) {
            presenter.paySucceed(this, null)
          } else {
            presenter.payFail(this, null)
          }
        }
        .onError { }
        .create()

    // 付款成功，带上付款结果
    mSubscription0 = RxBus.with(this).setEvent(70).setEndEvent(ActivityEvent.DESTROY)
        .onNext {
          val payResult = it.content as? String
          presenter.paySucceed(this, payResult)
        }
        .onError { }
        .create()

    QzStatusBarUtil.setStatusBar(this, true)
    setOnClick(_imgbtn_right_menu, _imgbtn_left_back)
    // killMyself set to true closes the page; showLoadErrorView set to true shows a toast and then
    // finishes.
    viewModel.killMyself.observe(this) {
      if (it) {
        finish()
      }
    }
    viewModel.title.observe(this) {
      setTitle(it)
    }
    viewModel.rightButtonTxt.observe(this) {
      updateRightButton(it)
    }
    viewModel.isFullH5.observe(this) {
      updateTitleVisibility(it)
    }
    viewModel.showLoadErrorView.observe(this) {
      if (it) {
        showInvalidLinkAndFinish()
      }
    }
  }

  override fun initView() {
    // 显示 Dialog的话，作为特殊的 Window处理
    if (DIALOG_STYLE) {
      setupDialogWindow()
    }

    super.initView()
    setContentView(layoutId)
    StatusBarHelper.setLightMode(this)

    _imgbtn_right_txt?.setTextColor(ViewUtils2.getColor(R.color.green_6))
    ViewUtils.setTextSize(_imgbtn_right_txt, 14f)

    // Stored in view-model LiveData so any code holding the view model can reach this activity and
    // the WebView container.
    viewModel.activity.value = this
    viewModel.parentView.value = webViewParent

    initChildView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results are ignored for every request code.
    if (resultCode != RESULT_OK) {
      return
    }

    if (requestCode == PhotoPicker.requestPhotoCode) {
      val photos: ArrayList<String>? = PhotoPicker.filterPhotoList(data)
      if (CollectionUtil.isEmpty(photos)) {
        return
      }
      // Only the first picked photo is used.
      val filePath = photos?.get(0)
      if (TextUtils.isEmpty(filePath)) {
        return
      }

      // 压缩选择的照片的大小
      ToastUtils.longToast(ViewUtils2.getContext(), "正在添加图片，请稍后……")

      Logger2.i("文件大小=" + FileStorage.getFileSizeStrKb(File(filePath!!)))

      LubanImageCompressor.lubanImgSingle(filePath, 300) {
        // Only a String result is handled, and it is taken as the compressed file's path.
        if (it is String) {
          Logger2.i("[压缩后]文件大小=" + FileStorage.getFileSizeStrKb(File(it)))

          // 将这个 文件路径 和 H5页面 录的时候的名字 发给H5页面，让H5去 上传即可
          if (!TextUtils.isEmpty(pickPhotoPath)) {
            presenter.appPhotoBackToH5(pickPhotoPath, it)
            pickPhotoPath = null
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    // super is not called, so presenter.back alone decides what a back press does.
    presenter.back()
  }

  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun onPause() {
    presenter.onPause()
    super.onPause()
  }

  override fun onResume() {
    presenter.onResume()
    super.onResume()
    // 判断是否跳转过 App审核登录界面
    if (mIsAppReview) {
      mIsAppReview = false
    }
    // P层也做些 回到前台 的动作
    presenter.parseH5ToLoginResult()
  }

  override fun onTouchRightBackListener() {
    presenter.back()
  }

  fun setPickPhotoType(value: String?) {
    pickPhotoPath = value
  }

  /**
   * 其他页面需要设置标题
   */
  fun setTitle(title: String?) {
    // The literal text "null" is ignored too, so it never shows as a title.
    if (title == null || TextUtils.equals("null", title)) {
      return
    }
    _txt_title?.text = title
  }

  override fun singleClick(view: View?) {
    super.singleClick(view)
    val idInt = view?.id
    when (idInt) {
      R.id.imgbtn_left_back -> {// 最左边的 【X】 标题栏按钮

        // 如果是 返回 ，但是是可编辑的富文本 ，此时触发 解析文本内容的操作
        if (presenter.isHdbRichTextEdit()) {
          presenter.parseRichTextEditorContentAndClose()
        } else {
          finish()
        }
      }
      R.id.imgbtn_right_menu -> {// 分享按钮
        presenter.share()
      }
      else -> {
      }
    }
  }
}
