/*
 * Turns physical store availability into the rows of the returns gallery. Each availability value
 * emitted by the repository becomes a fresh list of ReturnsItem, so the list always reflects the
 * latest availability.
 */
package eu.welsalor.mobile.ui.view.productreturnsgallery

import eu.welsalor.mobile.physicalstores.availability.Availability
import eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.productreturnsgallery.list.ReturnsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProductReturnsGalleryPresenter(physicalStoresAvailabilitySource: AvailabilityRepository) {

    /**
     * Emits one list per availability value received from the repository.
     */
    val items: Flow<List<ReturnsItem>> = physicalStoresAvailabilitySource.observeAvailability()
        .map { availability: Availability ->
            buildItems(availability)
        }

    /**
     * The first and last rows are always present; the middle store row is built only when
     * availability is Available, and listOfNotNull drops the null otherwise. Available gives three
     * rows: first, store, last. Unavailable gives two rows: first, last.
     */
    private fun buildItems(availability: Availability) = listOfNotNull(
        ReturnsItem(
            image = ProductReturnsGalleryDrawables.errorImage,
            title = TranslationStrings.returnsGalleryFirstTitle
        ),
        when (availability) {
            Availability.Available -> ReturnsItem(
                image = ProductReturnsGalleryDrawables.emptyImage,
                title = TranslationStrings.returnsGalleryStoreTitle
            )

            // Null here is removed by listOfNotNull, so no empty row is shown.
            Availability.Unavailable -> null
        },
        ReturnsItem(
            image = ProductReturnsGalleryDrawables.placeholderImage,
            title = TranslationStrings.returnsGalleryLastTitle
        ),
    )
}
