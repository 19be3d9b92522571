/*
 * Holds the personalization result for one screen: screen view data plus three maps from Placement
 * to category, image and product lists. Value semantics are written by hand, so two instances are
 * equal, hash alike and print alike exactly when all four parts match. Maps compare entry by
 * entry, so insertion order in a map does not matter.
 */
package eu.welsalor.mobile.domain.data.ixlera.model

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategoriesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImagesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedProductsList
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData

class PersonalizedContent(
    private val screenViewData: ScreenViewData,
    val categoriesListsMap: Map<Placement, PersonalizedCategoriesList>,
    val imagesListsMap: Map<Placement, PersonalizedImagesList>,
    val productsListsMap: Map<Placement, PersonalizedProductsList>
) {
    /**
     * Only read path for screenViewData, since the constructor property is private.
     */
    fun getScreenViewData(): ScreenViewData {
        return screenViewData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizedContent) return false
        if (screenViewData != other.screenViewData) return false
        if (categoriesListsMap != other.categoriesListsMap) return false
        if (imagesListsMap != other.imagesListsMap) return false
        if (productsListsMap != other.productsListsMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, combined with the usual 31 multiplier, so equal
        // objects always hash equally.
        var result = screenViewData.hashCode()
        result = 31 * result + categoriesListsMap.hashCode()
        result = 31 * result + imagesListsMap.hashCode()
        result = 31 * result + productsListsMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalizedContent(screenViewData=$screenViewData, categoriesListsMap=$categoriesListsMap, imagesListsMap=$imagesListsMap, productsListsMap=$productsListsMap)"
    }

}
