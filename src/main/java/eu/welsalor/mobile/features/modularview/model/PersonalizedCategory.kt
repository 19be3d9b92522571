/*
 * Component pairing an image URL and an action URL with an aspect ratio and personalization data,
 * with no validation.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData

data class PersonalizedCategory(
    val aspectRatio: Float,
    val imageUrl: Url,
    val actionUrl: Url,
    private val personalizationData: PersonalizationData,
) : ModularComponent()
