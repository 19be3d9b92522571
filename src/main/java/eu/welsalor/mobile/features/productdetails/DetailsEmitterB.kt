/*
 * Forwards each ColorSelection emitted by the collected flow straight to the fragment's
 * updateColorVisibility, with no filtering or buffering.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.features.productdetails.model.ColorSelection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by DetailsCollectorB.
 */
internal class DetailsEmitterB(
    private val _fragment: ProductDetailsFragment
) : FlowCollector<ColorSelection> {
    override suspend fun emit(value: ColorSelection) {

        _fragment.updateColorVisibility(value)

    }
}
