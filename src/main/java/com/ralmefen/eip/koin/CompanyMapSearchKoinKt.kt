/*
 * Koin module giving each CompanyMapSearchActivity scope one MapSearchController, fed a
 * CompanyMapSearchVm, which is also registered as a view model.
 */
package com.ralmefen.eip.koin

import com.ralmefen.eip.ui.activity.CompanyMapSearchActivity
import app.mapsearch.MapSearchController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val companyMapSearchModule = module { scope<CompanyMapSearchActivity> { scoped { MapSearchController(get<CompanyMapSearchVm>()) } }; viewModel { CompanyMapSearchVm() } }
