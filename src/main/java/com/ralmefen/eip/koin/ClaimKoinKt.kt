/*
 * Koin module where each NewClaimActivity scope holds one NewClaimPresenter, built lazily from a
 * ClaimVm resolved by get from the viewModel definition below.
 */
package com.ralmefen.eip.koin

import com.ralmefen.eip.data.presenter.NewClaimPresenter
import com.ralmefen.eip.ui.activity.NewClaimActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val claimModule = module {

    scope<NewClaimActivity> {
        scoped {
            NewClaimPresenter(get<ClaimVm>())
        }
    }

    viewModel {
        ClaimVm()
    }


}
