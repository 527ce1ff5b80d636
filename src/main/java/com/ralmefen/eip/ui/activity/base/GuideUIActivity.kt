/*
 * Guide screen that shows four image pages in a banner before moving on to MainActivity. onCreate
 * sets the layout and calls ErrorEnvUtil.parseErrorEnv when its flag is set. It then builds the
 * banner, calls MainTaskUtil.delayLoadGuidePagerData and wires the jump text to navigateToMain.
 * The page listener passes true to setViewAble for tv_jump only when the last page is selected.
 */
package com.ralmefen.eip.ui.activity.base

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.qz.MainTaskUtil
import com.ralmefen.eip.app.util.security.util.ErrorEnvUtil
import app.util3.SpUtils
import app.helper.PageRouter
import app.util2.ViewUtils2
import app.util2.GlideImageLoader
import app.util2.ViewUtils

class GuideUIActivity : BaseActivity() {

    /**
     * Returns false without calling super, so this activity handles no key presses itself.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_ui)
        if (ErrorEnvUtil.mIsErrorEvn) {
            ErrorEnvUtil.parseErrorEnv(this);
        }
        initBanner();
        MainTaskUtil.delayLoadGuidePagerData()
        val bt_jump: TextView? = findViewById(R.id.tv_jump) as TextView?
        bt_jump?.setOnClickListener {
            navigateToMain();
        }
    }

    private fun initBanner() {
        // The order of this list is the display order; its size decides which page counts as last.
        val list: MutableList<Int?> = ArrayList()
        list.add(R.drawable.newguide_page51)
        list.add(R.drawable.newguide_page42)
        list.add(R.drawable.newguide_page43)
        list.add(R.drawable.newguide_page44)
        val mBanner: BGABanner? = findViewById(R.id.banner) as BGABanner?
        mBanner?.setData(list, ArrayList())
        mBanner?.setAdapter(BGABanner.Adapter<ImageView, Int> { banner, itemView, model, position ->
            // 加载图片
            itemView?.setImageDrawable(ViewUtils2.getDrawable(model!!))
            // Glide then loads the same resource with center crop, over the drawable set on the
            // line before.
            GlideImageLoader.loadCenterCrop(this@GuideUIActivity, itemView, model)
        })
        mBanner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With four pages, only position 3 enables tv_jump; every other position disables
                // it again, including after swiping back.
                if (position == list.size - 1) { // 滚动到了最后一个page
                    ViewUtils.setViewAble(findViewById(R.id.tv_jump) as TextView?, true)
                } else {
                    ViewUtils.setViewAble(findViewById(R.id.tv_jump) as TextView?, false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun navigateToMain() {
        // Stores the flag before starting MainActivity, then finishes so the guide is removed from
        // the back stack.
        SpUtils.putSp("IS_OPEN_MAIN_PAGER", true)
        PageRouter.startActivity(MainActivity::class.java)
        finish()
    }
}
