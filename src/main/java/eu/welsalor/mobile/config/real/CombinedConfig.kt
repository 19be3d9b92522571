/*
 * Merges many separate config interfaces into one object through Kotlin class delegation, so code
 * that needs several settings can take a single instance. Each interface's members are forwarded
 * to the matching constructor argument, so the values come from those implementations and this
 * class adds no logic of its own. CartFeatureSet is implemented directly, without a delegate, so
 * whatever it provides comes from the interface itself.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.CartConfig
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.ClubConfig
import eu.welsalor.mobile.config.api.EnvironmentConfig
import eu.welsalor.mobile.config.api.EsizeMeConfig
import eu.welsalor.mobile.config.api.FavoritesConfig
import eu.welsalor.mobile.config.api.FormsConfig
import eu.welsalor.mobile.config.api.GiftCardConfig
import eu.welsalor.mobile.config.api.LegalScreenConfig
import eu.welsalor.mobile.config.api.MapsConfig
import eu.welsalor.mobile.config.api.MarketConfig
import eu.welsalor.mobile.config.api.MobileServicesConfig
import eu.welsalor.mobile.config.api.ModularViewConfig
import eu.welsalor.mobile.config.api.OkHttpConfig
import eu.welsalor.mobile.config.api.OnboardingConfig
import eu.welsalor.mobile.config.api.PersonalizationConfig
import eu.welsalor.mobile.config.api.ProductDetailsConfig
import eu.welsalor.mobile.config.api.RegistrationConfig
import eu.welsalor.mobile.config.api.RemoteConfig
import eu.welsalor.mobile.config.api.SearchByImageConfig
import eu.welsalor.mobile.config.api.IxleraConfig
import eu.welsalor.mobile.config.api.TestConfig
import eu.welsalor.mobile.config.api.TryOnConfig

/**
 * Each `by` clause forwards every member of that interface to the instance in the matching
 * constructor parameter. That instance is fixed at construction because the parameters are private
 * vals. The class has no body, so if two of these interfaces ever declare the same member, Kotlin
 * requires an explicit override here to choose which delegate answers. Adding or swapping an
 * interface must account for that. The parameters are positional, so reordering them changes what
 * every caller must pass.
 */
class CombinedConfig(
    private val environmentConfig: EnvironmentConfig,
    private val favoritesConfig: FavoritesConfig,
    private val clubConfig: ClubConfig,
    private val esizeMeConfig: EsizeMeConfig,
    private val okHttpConfig: OkHttpConfig,
    private val personalizationConfig: PersonalizationConfig,
    private val ixleraConfig: IxleraConfig,
    private val tryOnConfig: TryOnConfig,
    private val legalScreenConfig: LegalScreenConfig,
    private val marketConfig: MarketConfig,
    private val cartConfig: CartConfig,
    private val registrationConfig: RegistrationConfig,
    private val mobileServicesConfig: MobileServicesConfig,
    private val formsConfig: FormsConfig,
    private val giftCardConfig: GiftCardConfig,
    private val modularViewConfig: ModularViewConfig,
    private val onboardingConfig: OnboardingConfig,
    private val productDetailsConfig: ProductDetailsConfig,
    private val searchByImageConfig: SearchByImageConfig,
    private val remoteConfig: RemoteConfig,
    private val testConfig: TestConfig,
    private val mapsConfig: MapsConfig,
) : EnvironmentConfig by environmentConfig,
    FavoritesConfig by favoritesConfig,
    ClubConfig by clubConfig,
    EsizeMeConfig by esizeMeConfig,
    OkHttpConfig by okHttpConfig,
    PersonalizationConfig by personalizationConfig,
    IxleraConfig by ixleraConfig,
    TryOnConfig by tryOnConfig,
    LegalScreenConfig by legalScreenConfig,
    MarketConfig by marketConfig,
    CartConfig by cartConfig,
    RegistrationConfig by registrationConfig,
    MobileServicesConfig by mobileServicesConfig,
    FormsConfig by formsConfig,
    GiftCardConfig by giftCardConfig,
    ModularViewConfig by modularViewConfig,
    OnboardingConfig by onboardingConfig,
    ProductDetailsConfig by productDetailsConfig,
    SearchByImageConfig by searchByImageConfig,
    RemoteConfig by remoteConfig,
    TestConfig by testConfig,
    MapsConfig by mapsConfig,
    CartFeatureSet
