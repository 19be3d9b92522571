/*
 * Delegates to the given owner lambda on each call, so every invoke may return a different owner.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSupplier(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
