/*
 * Image item pairing a required source URL with an optional action URL.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url

data class PersonalizedImage(
    override val sourceUrl: Url,
    override val actionUrl: Url?,
) : ImageItem
