package eu.welsalor.mobile.features.modularview.data.personalization

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategoriesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImagesList
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True when nothing was loaded or the list holds no categories.
 */
@OptIn(ExperimentalContracts::class)
internal fun PersonalizedCategoriesList?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || categories.isEmpty()
}

/**
 * True when nothing was loaded or the list holds no images.
 */
@OptIn(ExperimentalContracts::class)
internal fun PersonalizedImagesList?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || images.isEmpty()
}
