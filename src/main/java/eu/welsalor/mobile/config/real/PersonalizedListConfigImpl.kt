package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.PersonalizationConfig
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedHorizontalImageList
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedProductList
import eu.welsalor.mobile.featureflags.test.modularView.PersonalizedVerticalImageList
import io.mehow.laboratory.Laboratory

/**
 * Each call goes to laboratory again, and this class keeps no result, so later calls can return
 * different values.
 */
class PersonalizedListConfigImpl(private val laboratory: Laboratory) : PersonalizationConfig {

    override fun isHorizontalImageListEnabled() =
        laboratory.b().c(PersonalizedHorizontalImageList.Enabled)

    override fun isExpressEnabled() =
        laboratory.b().c(PersonalizedVerticalImageList.Enabled)

    override fun isSaveCardEnabled() =
        laboratory.b().c(PersonalizedProductList.Enabled)
}
