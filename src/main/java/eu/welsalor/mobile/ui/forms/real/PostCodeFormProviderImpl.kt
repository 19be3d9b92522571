/*
 * Gives post code forms the current market's post code mask, calling requireConfig on the store on
 * every read of mask.
 */
package eu.welsalor.mobile.ui.forms.real

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.forms.postCode.PostCodeMaskProvider

class PostCodeFormProviderImpl(
    private val marketConfigStore: MarketConfigStore
) : PostCodeMaskProvider {

    override val mask: PostCodeMask
        get() = marketConfigStore.requireConfig().postCodeMask
}
