/*
 * Registers the view model and gives each buy activity scope its own scoped pay page.
 */
package com.ralmefen.eip.koin

import com.ralmefen.eip.ui.activity.VBuyActivity
import com.ralmefen.eip.ui.activity.VBuyDialogActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.mapsearch.VBuyPayPage

val vBuyModule = module {
    scope<VBuyActivity> {
        // The page is built with a dependency that get() resolves.
        scoped { VBuyPayPage(get()) }
    }
    scope<VBuyDialogActivity> {
        scoped { VBuyPayPage(get()) }
    }
    // A new VBuyVm is created for each view model owner.
    viewModel { VBuyVm() }
}
