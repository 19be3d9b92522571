/*
 * Maps an app deep link URI to a DeepLink by its encoded authority, reading query parameters for
 * links that carry ids, tokens or codes. parseDeepLink resolves any string, while
 * resolveIfDeepLink first checks isAppScheme and returns null otherwise. Feature flags from the
 * cart config and the login state decide whether some targets open or fall back to Home or
 * Profile. Missing or invalid parameters never cause a failure; each parser substitutes a fallback
 * screen.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import android.net.Uri
import androidx.core.net.toUri
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken

class DeepLinkResolver(
    private val config: CartFeatureSet,
    private val loginStore: SessionStore,
    private val personalizationDataResolver: PersonalizationDeeplinkResolver,
) {

    fun parseDeepLink(stringUri: String): DeepLink {
        val uri = stringUri.toUri()
        return resolveUri(uri)
    }

    fun resolveIfDeepLink(uri: Uri): DeepLink? {
        if (!uri.isAppScheme()) {
            return null
        }

        return resolveUri(uri)
    }

    private fun resolveUri(uri: Uri): DeepLink {
        // Personalization data is resolved for every URI, but only the categories branch uses it.
        val personalizationData = personalizationDataResolver.resolve(uri)

        // The match is exact on the encoded authority, so an authority with a port or different
        // case, such as cart:8080, falls to the else branch and opens Home.
        return when (uri.encodedAuthority) {
            "document" -> parseDocumentLink(uri)
            "scanner" -> DeepLink.Scanner2d
            "barcode-scanner" -> DeepLink.BarcodeScanner
            "esizeme" -> parseEsizemeLink()
            "visual-search" -> parseVisualSearchLink()
            "esizeme-scanners-list" -> DeepLink.EsizeMeFindStoreWithScanner
            "product" -> parseProductLink(uri)
            "categories" -> parseCategoryLink(uri, personalizationData)
            "profile" -> DeepLink.Profile
            "app-notification-consent" -> DeepLink.PushNotificationsSettings
            "cart" -> DeepLink.Cart
            "orders-list" -> parseOrderListLink()
            "order" -> parseOrderLink(uri)
            "edit-profile" -> DeepLink.EditProfile
            "club" -> parseClubLink(uri)
            "reset-password" -> parseResetPasswordLink(uri)
            "shop-preferences" -> DeepLink.UserPreferences
            "belnetra" -> DeepLink.BelneTraOffline
            "join-ccc-club" -> DeepLink.JoinClub
            "favorites-list" -> DeepLink.FavoritesList
            "home" -> DeepLink.Home
            else -> DeepLink.Home
        }
    }

    private fun parseVisualSearchLink(): DeepLink {
        return if (config.isCartUiEnabled()) {
            DeepLink.VisualSearch
        } else {
            DeepLink.Home
        }
    }

    private fun parseClubLink(uri: Uri): DeepLink {
        // With code=SPRING the result is Promotion("SPRING"); without a code parameter the general
        // Promotions screen opens.
        return uri.getQueryParameter("code")?.let { promotionCode ->
            DeepLink.Promotion(promotionCode)
        } ?: DeepLink.Promotions
    }

    private fun parseEsizemeLink(): DeepLink {
        return if (config.isEsizeMeEnabled()) {
            DeepLink.EsizeMe
        } else {
            DeepLink.Home
        }
    }

    private fun parseResetPasswordLink(uri: Uri): DeepLink {
        // Without a token parameter the link opens Home instead of the reset screen.
        val token = uri.getQueryParameter("token")
        return token?.let { DeepLink.ResetPassword(ResetPasswordToken(it)) }
            ?: DeepLink.Home
    }

    private fun parseOrderLink(uri: Uri): DeepLink {
        // An order link without an id opens Profile rather than Home; the id is kept as a string
        // without validation.
        return uri.getQueryParameter("id")?.let {
            DeepLink.OrderDetails(orderId = OrderId(it))
        } ?: DeepLink.Profile
    }

    private fun parseOrderListLink(): DeepLink {
        // Signed-out users are sent to Profile instead of the orders list.
        return if (loginStore.isLoggedIn()) {
            DeepLink.Orders
        } else {
            DeepLink.Profile
        }
    }

    private fun parseCategoryLink(uri: Uri, personalizationData: PersonalizationData?): DeepLink {
        // The id must parse as a Long: id=12 gives ProductList with CategoryId(12) and optional
        // name and creative_name, while id=abc or no id opens CategoriesScreen.
        return uri.getQueryParameter("id")?.toLongOrNull()?.let { id ->
            DeepLink.ProductList(
                categoryId = CategoryId(id),
                title = uri.getQueryParameter("name"),
                creativeName = uri.getQueryParameter("creative_name"),
                personalizationData = personalizationData,
            )
        } ?: DeepLink.CategoriesScreen
    }

    private fun parseProductLink(uri: Uri): DeepLink {
        // Product ids are parsed as Int, so id=42 opens ProductDetails, but a value beyond Int
        // range, such as 3000000000, opens Home.
        return uri.getQueryParameter("id")?.toIntOrNull()?.let {
            DeepLink.ProductDetails(ProductId(it))
        } ?: DeepLink.Home
    }

    private fun parseDocumentLink(uri: Uri): DeepLink {
        return uri.getQueryParameter("slug")?.let {
            DeepLink.Document(slug = it)
        } ?: DeepLink.Home
    }
}
