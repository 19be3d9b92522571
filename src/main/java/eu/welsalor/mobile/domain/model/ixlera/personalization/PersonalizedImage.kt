/*
 * Links an image URL and action URL to the item ID they concern.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import eu.welsalor.mobile.domain.model.common.Url

data class PersonalizedImage(val actionUrl: Url, val imageUrl: Url, val itemId: String)
