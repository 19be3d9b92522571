/*
 * Declares a two-option Laboratory feature flag for the personalized horizontal image list.
 */
package eu.welsalor.mobile.featureflags.test.modularView

import io.mehow.laboratory.Feature

enum class PersonalizedHorizontalImageList : Feature<PersonalizedHorizontalImageList> {
    Enabled,
    Disabled;

    /**
     * Enabled applies until Disabled is stored.
     */
    override val defaultOption: PersonalizedHorizontalImageList
        get() = Enabled

    override val description: String = "CCA-7840"
}
