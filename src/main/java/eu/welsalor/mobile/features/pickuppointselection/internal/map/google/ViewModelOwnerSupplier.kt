/*
 * Wraps a lambda that yields a ViewModelStoreOwner, delegating invoke directly to it.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSupplier(
    private val block: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by block
