/*
 * Koin module that supplies a WebPagerVm view model and, for each of three screen types, a scoped
 * WebPagerPresenter whose constructor argument Koin resolves.
 */
package com.ralmefen.eip.koin

import com.ralmefen.eip.data.presenter.WebPagerPresenter
import com.ralmefen.eip.ui.activity.VipDialogNewPagerActivity
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.ralmefen.eip.ui.pager.XqdyFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val webPagerModule = module{
    viewModel { WebPagerVm() }

    // A scope instance returns the same presenter on every request, and separate scope instances
    // get separate presenters.
    scope(TypeQualifier(WebPagerActivity::class)){
        scoped { WebPagerPresenter(get ())}
    }

    scope(TypeQualifier(VipDialogNewPagerActivity::class)){
        scoped { WebPagerPresenter(get ())}
    }

    scope(TypeQualifier(XqdyFragment::class)){
        scoped { WebPagerPresenter(get ())}
    }

}
