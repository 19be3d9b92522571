/*
 * Mirrors the category list, but each image entry also carries an item ID.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

data class PersonalizedImagesList(
    val text: String?,
    val personalizationData: PersonalizationData,
    val images: List<PersonalizedImage>,
)
