/*
 * Shows company news either on a map or as a list, with the Activity owning the views and a
 * presenter from the Koin scope owning the data and the mode. initView sets the layout and hands
 * the map, drop-down menu and recycler to the shared CompanyMapVm, and initListener observes that
 * view model's LiveData. The presenter, which onCreate binds to the same view model, drives this
 * screen through those values: isListMode swaps the layouts, and the other values close the
 * screen, toggle the spinner or re-enable the re-search button. Every MapView lifecycle callback
 * is forwarded from the matching Activity callback.
 */
package com.ralmefen.eip.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.presenter.CompanyNewsMapPresenter
import com.ralmefen.eip.koin.CompanyMapVm
import com.ralmefen.eip.ui.view.other.DropDownMenu
import org.koin.androidx.scope.lifecycleScope
import app.helper.PageRouter
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

//activity_company_news_map
class CompanyNewsMapActivity : BaseClickActivity() {
    /**
     * Set once the user has run a map re-search; until then, returning to map mode does not reload
     * data.
     */
    private var mapSearched = false
    /**
     * NONE skips locking, so mVM must only be read from one thread, here the main thread.
     */
    private val mvmLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel<CompanyMapVm>()
    }
    val mVM: CompanyMapVm
        get() = mvmLazy.value

    /**
     * Resolved from the Koin lifecycle scope when the Activity is constructed.
     */
    var mPresenter: CompanyNewsMapPresenter =
            lifecycleScope.get(CompanyNewsMapPresenter::class, null, null)

    private fun showListView() {
        val textTitle = findViewById<TextView?>(R.id.left_title)
        if (textTitle != null) {
            textTitle.text = "公司舆情列表"
        }
        // Disables the map and the re-search button while the list is shown; the toggle is
        // relabelled so a tap switches back to the map.
        ViewUtils.setViewAble(false, findViewById<MapView?>(R.id.mapView), findViewById<TextView?>(R.id.reSearch))
        val txt2 = findViewById<TextView?>(R.id.imgbtn_right_txt2)
        if (txt2 != null) {
            txt2.text = "地图"
        }
        ViewUtils2.setLeftImg(txt2, R.drawable.ic_icon_map_fildder_map, 18, 18)

        // Resets to page 1 before setting LIST mode, so every switch to the list reloads from its
        // first page.
        mPresenter.setPager(1)
        mPresenter.setMode(CompanyNewsMapPresenter.Mode.LIST)
        mPresenter.initDataFromNet()
    }

    private fun showMapView() {
        val textTitle = findViewById<TextView?>(R.id.left_title)
        if (textTitle != null) {
            textTitle.text = "公司舆情地图"
        }

        ViewUtils.setViewAble(true, findViewById<MapView?>(R.id.mapView))

        val txt2 = findViewById<TextView?>(R.id.imgbtn_right_txt2)
        if (txt2 != null) {
            txt2.text = "列表"
        }
        ViewUtils2.setLeftImg(txt2, R.drawable.ic_icon_map_fildder, 18, 18)

        mPresenter.setMode(CompanyNewsMapPresenter.Mode.MAP)
        // Reloads page 1 only after a re-search, so switching back before any re-search keeps the
        // map's markers without a network call.
        if (mapSearched) {
            mPresenter.setPager(1)
            mPresenter.initDataFromNet()

        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onReSearchClicked(v: View) {
        val mapView = findViewById<MapView?>(R.id.mapView)
        if (mapView != null) {
            // Disables the button until the view model's reSearch value turns it back on through
            // onReSearchChanged, which blocks repeated taps while a search is pending.
            ViewUtils.setViewAble(false, findViewById<TextView?>(R.id.reSearch))
            mapView.map.cameraPosition.apply {
                // half the screen width, converted to map distance
                val radius = ((mapView.map.scalePerPixel * ScreenUtils.getScreenW()) / 2).toInt()
                // The search is centred on the camera target. With scalePerPixel 10 and a
                // 1080-pixel-wide screen, radius is 10 * 1080 / 2 = 5400, truncated to Int before
                // it is passed as a Double.
                mPresenter.reShowMarker(LatLng(target.latitude, target.longitude), radius.toDouble())
                mapSearched = true
            }
        }
    }

    private fun onSearchClicked(v: View) {
        PageRouter.startActivity(CompanyMapSearchActivity::class.java)
    }

    private fun onToggleModeClicked(v: View) {
        mPresenter.changeMode()
    }

    private fun onKillMyselfChanged(b: Boolean) {
        if (b) finish()
    }

    private fun onLoadingChanged(b: Boolean) {
        if (b) showLoading() else hideLoading()
    }

    private fun onReSearchChanged(b: Boolean) {
        ViewUtils.setViewAble(b, findViewById<TextView?>(R.id.reSearch))
    }

    private fun onListModeChanged(b: Boolean) {
        if (b) showListView() else showMapView()
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageButton?>(R.id.imgbtn_left_back)?.setOnClickListener { onBackClicked(it) }
        findViewById<TextView?>(R.id.reSearch)?.setOnClickListener { onReSearchClicked(it) }
        findViewById<TextView?>(R.id.imgbtn_right_txt)?.setOnClickListener { onSearchClicked(it) }
        findViewById<TextView?>(R.id.imgbtn_right_txt2)?.setOnClickListener { onToggleModeClicked(it) }
        // Registers the observers with this Activity as lifecycle owner, so they only fire while
        // it is started and are removed on destroy.
        mVM.apply {
            killMyself.observe(this@CompanyNewsMapActivity) { onKillMyselfChanged(it) }
            showLoading.observe(this@CompanyNewsMapActivity) { onLoadingChanged(it) }
            reSearch.observe(this@CompanyNewsMapActivity) { onReSearchChanged(it) }
            isListMode.observe(this@CompanyNewsMapActivity) { onListModeChanged(it) }
        }
    }

    override fun initView() {
        super.initView()

        // Sets the layout here, so every findViewById before this point returns null.
        setContentView(R.layout.activity_company_news_map)
        // Gives the view model the Activity and its views, which the presenter reaches through
        // mVM.
        mVM.apply {
            activity.value = this@CompanyNewsMapActivity
            map.value = findViewById<MapView?>(R.id.mapView)
            dropDownView.value = findViewById<DropDownMenu?>(R.id.dropDownMenu)
            recyclerView.value = findViewById<RecyclerView?>(R.id.recycler)
        }

        // Stretches the bottom divider to the full screen width at 1 dp tall.
        ViewUtils.setViewSize(findViewById<View?>(R.id.bottom_line), ScreenUtils.getScreenW(), ViewUtils2.dip2px(1))

        val textTitle = findViewById<TextView?>(R.id.left_title)
        if (textTitle != null) {
            textTitle.text = "公司舆情地图"
        }
        if (textTitle != null) {
            textTitle.visibility = View.VISIBLE
        }

        val txt = findViewById<TextView?>(R.id.imgbtn_right_txt)
        if (txt != null) {
            txt.text = "搜索"
        }
        ViewUtils2.setLeftImg(txt, R.drawable.ic_icon_map_search, 18, 18)
        if (txt != null) {
            txt.visibility = View.VISIBLE
        }

        val txt2 = findViewById<TextView?>(R.id.imgbtn_right_txt2)
        if (txt2 != null) {
            txt2.text = "列表"
        }

        if (txt2 != null) {
            txt2.setTextColor(ViewUtils2.getColor(R.color.white))
        }

        ViewUtils2.setLeftImg(txt2, R.drawable.ic_icon_map_fildder, 18, 18)
        if (txt2 != null) {
            txt2.visibility = View.VISIBLE
        }

        findViewById<ProgressBar?>(R.id.progressBar)?.indeterminateDrawable =
                ViewUtils2.getDrawable(R.anim.update_loading_progressbar_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on initView having already set the layout. Otherwise mapView is null and the map
        // never receives onCreate.
        val mapView = findViewById<MapView?>(R.id.mapView)
        if (mapView != null) {
            mapView.onCreate(savedInstanceState)
        }
        // The presenter is bound to the view model only after the MapView has been created.
        mPresenter.onCreate(mVM)
    }

    override fun onDestroy() {
        // Destroys the map before super.onDestroy, while the view hierarchy is still attached.
        findViewById<MapView?>(R.id.mapView)?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back in list mode returns to the map instead of closing the screen; in map mode it
        // finishes. The method returns false for every key and never calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPresenter.isShowListNow())
                mPresenter.changeMode()
            else
                finish()
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView?>(R.id.mapView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        val mapView = findViewById<MapView?>(R.id.mapView)
        if (mapView != null) {
            mapView.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView?>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    /**
     * The base class's back gesture only leaves list mode; in map mode it does nothing.
     */
    override fun onTouchRightBackListener() {
        if (mPresenter.isShowListNow()) {
            mPresenter.changeMode()
        }
    }

    fun showLoading() {
        if (findViewById<ProgressBar?>(R.id.progressBar) != null) {
            val progressBar = findViewById<ProgressBar?>(R.id.progressBar)
            if (progressBar != null) {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    fun hideLoading() {
        ViewUtils.hideProgressBar(findViewById<ProgressBar?>(R.id.progressBar))
    }
}
