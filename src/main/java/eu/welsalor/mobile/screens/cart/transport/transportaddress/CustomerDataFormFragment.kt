package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CustomerDataFormFragment.observeTabIndex() {
    // Only index changes pass, so unrelated state updates never reselect the tab.
    val tabIndexFlow = vm.state.map { it.selectedTabIndex }.distinctUntilChanged()
    // Collects only while the view lifecycle is at least resumed
    viewLifecycleOwner.lifecycleScope.launch {
        // The first value collected after each resume passes the distinct filter even if it is
        // unchanged since the pause.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            tabIndexFlow.collect { tabIndex ->
                binding.tabs.selectedTabIndex = tabIndex
                selectTab(tabIndex)
            }
        }
    }
}

fun CustomerDataFormFragment.observeContentLoadingState() {
    val loadingFlow = vm.state.map { it.fullViewLoading }.distinctUntilChanged()
    // Collects only while the view lifecycle is at least resumed
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadingFlow.collect { isLoading ->
                binding.loadingView.setLoading(isLoading)
            }
        }
    }
}

fun CustomerDataFormFragment.observeLoadingState() {
    vm.paymentsViewModel.state.map { it.loadingState }.distinctUntilChanged()
        .observeValue(::renderLoading)
}

fun CustomerDataFormFragment.observeSubscriptionConsents() {
    vm.paymentsViewModel.state.map { it.paymentsCommonPart.consents }.distinctUntilChanged()
        .observeValue(::renderConsents)
}

fun CustomerDataFormFragment.observeIncompleteAccount() {
    vm.paymentsViewModel.state.map { it.incompleteAccount }.distinctUntilChanged()
        .filterNotNull()
        .observeValue(::renderIncompleteAccount)
}

fun CustomerDataFormFragment.observeCustomer() {
    vm.paymentsViewModel.state
        .map { it.paymentsCommonPart.customer }.distinctUntilChanged().filterNotNull()
        .observeValue(::renderCompleteAccount)
}
