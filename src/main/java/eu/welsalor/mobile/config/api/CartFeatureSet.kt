package eu.welsalor.mobile.config.api

/**
 * Aggregates every config interface, so one object can serve all cart flag consumers.
 */
interface CartFeatureSet :
    ConfigMarker,
    ShippingFlags,
    CartConfig,
    CheckoutFlags,
    ExperimentMarker,
    MarketFlags,
    FeatureToggles,
    NotificationFlags,
    CheckoutOptionFlags,
    TimingFlags,
    CartFeatures,
    ProductFlags,
    PaymentProviderSource,
    LoyaltyFlags,
    DeliveryFlags,
    WalletFlags,
    SessionFlags,
    StockFlags,
    CartUiFlags,
    RefreshFlags,
    AnalyticsFlags,
    TrackingMarker
