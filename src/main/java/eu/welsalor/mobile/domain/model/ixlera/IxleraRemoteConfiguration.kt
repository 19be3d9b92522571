/*
 * Groups remote configuration values: personalization slugs keyed by tab, sign-in infoboxes keyed
 * by trigger, and four optional sections, each null when absent.
 */
package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab

data class IxleraRemoteConfiguration(
    val personalizationSlugs: Map<PersonalizationTab, Selector.Slug>,
    val screenHeaderImageUrls: ScreenHeaderImageUrls?,
    val onboardingHintContent: OnboardingHintContent?,
    val tryOnInfoboxSupportedSkus: TryOnInfoboxSupportedSkus?,
    val signInInfoboxes: Map<IxleraTrigger, SignInInfoboxContent>,
    val cartInfoboxes: CartInfoboxes?,
)
