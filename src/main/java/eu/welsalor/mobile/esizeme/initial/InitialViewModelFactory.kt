/*
 * Connects viewModels to the assisted factory and passes in the flow-scoped ResultSink.
 */
package eu.welsalor.mobile.esizeme.initial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter

class InitialViewModelFactory(private val fragment: InitialScreenFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses the injected factory, so the viewModel must not be accessed before injection.
        return fragment
            .viewModelFactory
            .create(fragment.flowScopedResultEmitter()) as T
    }
}
