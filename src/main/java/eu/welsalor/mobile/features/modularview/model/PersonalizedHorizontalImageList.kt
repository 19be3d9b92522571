/*
 * Horizontal image list component holding an arrow flag, personalized images and their
 * personalization data.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData

data class PersonalizedHorizontalImageList(
    private val autoScroll: Boolean,
    val hasArrows: Boolean,
    val images: List<PersonalizedImage>,
    val personalizationData: PersonalizationData,
) : ModularComponent()
