/*
 * Declares a two-option Laboratory feature flag for the personalized product list.
 */
package eu.welsalor.mobile.featureflags.test.modularView

import io.mehow.laboratory.Feature

enum class PersonalizedProductList : Feature<PersonalizedProductList> {
    Enabled,
    Disabled;

    /**
     * Enabled applies until Disabled is stored.
     */
    override val defaultOption: PersonalizedProductList
        get() = Enabled

    override val description: String = "CCA-7841"
}
