/*
 * Pauses Glide requests for the top activity while a RecyclerView scrolls and resumes them when it
 * settles. The state is stored in recyclerscrollstate, and the Glide call is posted to that
 * activity's UI thread.
 */
package app.util2

import androidx.recyclerview.widget.RecyclerView
import app.core.AppManager
import app.util3.Logger2
import com.bumptech.glide.Glide

object GlideScrollHelper {
    /**
     * RecyclerView滚动状态，滚动过程中停止Glide加载
     */
    var recyclerscrollstate: Int = 0

    private fun setGlideState(disable:Boolean){
        // A missing or finishing top activity, or any exception, leaves Glide's state unchanged
        // without notice.
        try {
            val activity=  AppManager.getAppManager().topActivity
            if(activity!=null){
                if(activity.isFinishing){
                    return
                }
                activity.runOnUiThread {
                    if(disable){
                        Logger2.i("禁止Glide加载图片");
                        Glide.with(activity).pauseRequests()
                    }else{
                        Logger2.i("恢复Glide加载图片");
                        Glide.with(activity).resumeRequests();
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    fun dealRecyclerScrollStateChanged(newState:Int){
        recyclerscrollstate=newState
        // Idle resumes loading; any other state, such as dragging or settling, pauses it.
        if(newState==RecyclerView.SCROLL_STATE_IDLE){
            if(recyclerscrollstate==RecyclerView.SCROLL_STATE_IDLE){
                setGlideState(false)
            }
        }else{
            setGlideState(true)
        }
    }
}
