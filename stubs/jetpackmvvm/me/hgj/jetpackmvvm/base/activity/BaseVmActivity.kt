// Stand-in for JetpackMvvm's BaseVmActivity (library not served); it creates no ViewModel.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * Never called here; the library calls these from its ViewModel's loading events.
     */
    abstract fun showLoading(message: String?)

    abstract fun dismissLoading()

    fun useMvvm(mvvm: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId() != 0) setContentView(layoutId())
        initView(savedInstanceState)
        createObserver()
    }
}
