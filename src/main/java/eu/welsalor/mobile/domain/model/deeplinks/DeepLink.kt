package eu.welsalor.mobile.domain.model.deeplinks

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken

/** Model class holding all data required for a deep link */
public sealed interface DeepLink {

    /** Links to a home screen */
    public data object Home : DeepLink

    /** Links to a VisualSearch screen */
    public data object VisualSearch : DeepLink

    /** Links to product details */
    public data class ProductDetails(val productId: ProductId) : DeepLink

    /** Links to a product list */
    public data class ProductList(
        val categoryId: CategoryId,
        val title: String?,
        val creativeName: String?,
        val personalizationData: PersonalizationData?,
    ) : DeepLink

    /** Links to a profile screen */
    public data object Profile : DeepLink

    /** Links to a user preferences screen */
    public data object UserPreferences : DeepLink

    /** Shows root for esize screen */
    public data object EsizeMe : DeepLink

    /** Shows edit profile screen */
    public data object EditProfile : DeepLink

    /** Links to a favorites list */
    public data object FavoritesList : DeepLink

    /** Links to a order screen */
    public data object Orders : DeepLink

    /** Links to an order details screen */
    public data class OrderDetails(val orderId: OrderId) : DeepLink

    /** Links to a pay po offline screen */
    public data object BelneTraOffline : DeepLink

    /** Links to a single document screen */
    public data class Document(val slug: String) : DeepLink

    /** Links to a promotion screen */
    public data class Promotion(val code: String) : DeepLink

    /** Links to a scanner2d screen */
    public data object Scanner2d : DeepLink

    /** Links to a barcode scanner screen */
    public data object BarcodeScanner : DeepLink

    /** Shows all promotions */
    public data object Promotions : DeepLink

    /** Shows categories screen */
    public data object CategoriesScreen : DeepLink

    /** Shows cart tab */
    public data object Cart : DeepLink

    /** Shows password reset screen */
    public data class ResetPassword(val token: ResetPasswordToken) : DeepLink

    /** Shows a screen where user can join the Club */
    public data object JoinClub : DeepLink

    /** The deep link is related to finding an esize store using a scanner. */
    public data object EsizeMeFindStoreWithScanner : DeepLink

    /** Shows push notifications settings enablement */
    public data object PushNotificationsSettings : DeepLink
}
