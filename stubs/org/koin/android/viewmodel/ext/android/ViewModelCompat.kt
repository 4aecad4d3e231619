// Stand-in for koin-android-viewmodel's package (served only for the pre-AndroidX support library): the same
// calls, handed on to the served io.insert-koin:koin-androidx-viewmodel.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinGetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as koinSharedViewModel

inline fun <reified T : ViewModel> ComponentActivity.viewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    koinViewModel(qualifier, parameters = parameters)

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    koinGetViewModel(qualifier, parameters = parameters)

inline fun <reified T : ViewModel> Fragment.viewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    koinViewModel(qualifier, parameters = parameters)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    koinSharedViewModel(qualifier, parameters = parameters)
