/*
 * Pairs a category's image URL with its action URL; neither may be null.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

import eu.welsalor.mobile.domain.model.common.Url

data class PersonalizedCategory( val imageUrl: Url, val actionUrl: Url)
