package eu.welsalor.mobile.utils.android.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This fragment's view model, built by [initializer] on first read and kept in the fragment's
 * view model store.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(noinline initializer: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = initializer() as T
        }
    }
