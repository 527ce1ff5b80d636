package com.ralmefen.eip.koin

import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.pager.XqdyFragment
import ii.viewModel
import qualifier.d
import ui.module

val webPagerModule = module{
    viewModel { WebPagerVm() }

    // Each screen declares the same WebPagerPresenter binding in its own scope, so each screen
    // resolves its own presenter instance.
    scope(d(WebPagerActivity::class)){
        scoped { WebPagerPresenter(get ())}
    }

    scope(d(VipDialogNewPagerActivity::class)){
        scoped { WebPagerPresenter(get ())}
    }

    scope(d(XqdyFragment::class)){
        scoped { WebPagerPresenter(get ())}
    }

}
