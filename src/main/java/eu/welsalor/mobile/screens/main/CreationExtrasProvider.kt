/*
 * Supplies the CreationExtras for creating a ViewModel: the producer's result if a producer exists
 * and returns non-null, else the owner's default extras, else empty extras.
 */
package eu.welsalor.mobile.screens.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
        when (val owner = ownerLazy.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
