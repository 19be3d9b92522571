/*
 * Resolves the CreationExtras used to create a view model: the producer's extras are used first,
 * then the owner's default extras, and CreationExtras.Empty otherwise.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class CreationExtrasProvider(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val viewModelOwner: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()

        if (extrasFromProducer != null) return extrasFromProducer

        // The lazy owner is resolved only here, so it is never touched when the producer supplies
        // extras.
        val owner = viewModelOwner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null, which
        // falls through to Empty.
        return owner.let { if (it is androidx.lifecycle.HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null }
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
