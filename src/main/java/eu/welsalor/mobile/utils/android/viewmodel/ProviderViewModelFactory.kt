package eu.welsalor.mobile.utils.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Generic [ViewModelProvider.Factory] implementation which provides [ViewModel] instances from
 * given [Provider].
 */
public abstract class ProviderViewModelFactory<T>(
    private val viewModelProvider: Provider<T>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted and the cast is unchecked, so a provider of the wrong type
     * fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModelProvider.get() as V
}
