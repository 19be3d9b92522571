/*
 * Bundles optional heading text and personalization data with the category entries to show.
 */
package eu.welsalor.mobile.domain.model.ixlera.personalization

data class PersonalizedCategoriesList(
    val text: String?,
    val personalizationData: PersonalizationData,
    val categories: List<PersonalizedCategory>,
)
