/*
 * Koin module for the company news map: CompanyMapVm is registered as a view model, and each
 * CompanyNewsMapActivity scope gets one CompanyNewsMapPresenter built from a resolved
 * CompanyMapVm.
 */
package com.ralmefen.eip.koin

import com.ralmefen.eip.data.presenter.CompanyNewsMapPresenter
import com.ralmefen.eip.ui.activity.CompanyNewsMapActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val companyMapModule = module {

    scope<CompanyNewsMapActivity> {
        scoped {
            CompanyNewsMapPresenter(get<CompanyMapVm>())
        }
    }

    viewModel {
        CompanyMapVm()
    }

}
