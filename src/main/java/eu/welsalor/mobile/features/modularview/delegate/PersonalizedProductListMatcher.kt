package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList

/**
 * Position and list are ignored; only PersonalizedProductList items match.
 */
internal val personalizedProductListMatcher: (ModularComponent, List<ModularComponent>, Int) -> Boolean =
    { item, _, _ -> item is PersonalizedProductList }
