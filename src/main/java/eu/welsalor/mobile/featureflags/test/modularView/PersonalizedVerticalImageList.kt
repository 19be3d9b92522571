/*
 * Declares a two-option Laboratory feature flag for the personalized vertical image list.
 */
package eu.welsalor.mobile.featureflags.test.modularView

import io.mehow.laboratory.Feature

enum class PersonalizedVerticalImageList : Feature<PersonalizedVerticalImageList> {
    Disabled,
    Enabled;

    /**
     * Unlike the horizontal and product list flags, this defaults to Disabled.
     */
    override val defaultOption: PersonalizedVerticalImageList
        get() = Disabled

    override val description: String = "CCA-7881"
}
