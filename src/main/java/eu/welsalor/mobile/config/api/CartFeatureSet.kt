/*
 * Gathers twenty-two configuration interfaces into one type, so an implementation must provide all
 * their abstract members; EnvironmentConfig's isDebug already has a default.
 */
package eu.welsalor.mobile.config.api

interface CartFeatureSet :
    EnvironmentConfig,
    FavoritesConfig,
    ClubConfig,
    EsizeMeConfig,
    OkHttpConfig,
    LegalScreenConfig,
    TryOnConfig,
    IxleraConfig,
    PersonalizationConfig,
    MarketConfig,
    CartConfig,
    RegistrationConfig,
    MobileServicesConfig,
    FormsConfig,
    GiftCardConfig,
    ModularViewConfig,
    OnboardingConfig,
    ProductDetailsConfig,
    SearchByImageConfig,
    RemoteConfig,
    TestConfig,
    MapsConfig
