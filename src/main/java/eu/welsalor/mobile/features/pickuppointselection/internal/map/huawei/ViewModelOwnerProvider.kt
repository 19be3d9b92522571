/*
 * Wraps another owner-producing lambda and calls it anew on every invoke, with no caching.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
