/*
 * Returns the view model store of the lazy owner, which is resolved through the Lazy on first use.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
