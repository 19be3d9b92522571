/*
 * Exposes PersonalizationConfig switches that are each computed from the injected Laboratory at
 * the moment they are read. Each of the two properties and two functions passes one option value
 * of a modularView flag.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.PersonalizationConfig
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedHorizontalImageList
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedProductList
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedVerticalImageList
import io.mehow.laboratory.Laboratory

class PersonalizedListConfigImpl(private val laboratory: Laboratory) : PersonalizationConfig {

    /**
     * A getter with no backing field, so every read of this property queries the Laboratory again
     * instead of returning a stored value.
     */
    override val isPersonalizedHorizontalImageListEnabled get() =
        laboratory.b().c(PersonalizedHorizontalImageList.Enabled)

    override val isPersonalizedVerticalImageListEnabled get() =
        laboratory.b().c(PersonalizedVerticalImageList.Enabled)

    override fun isExpressEnabled() =
        laboratory.b().c(PersonalizedVerticalImageList.Enabled)

    /**
     * Depends on PersonalizedProductList, unlike the image-list members above.
     */
    override fun isPersonalizationEnabled() =
        laboratory.b().c(PersonalizedProductList.Enabled)
}
