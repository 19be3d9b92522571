/*
 * Renders one product list entry as a constraint layout: a gallery built from the product's image
 * URLs sits on top, stickers and a favorites heart are overlaid on the gallery's top corners, and
 * the name and prices sit below it. Tapping the heart passes the whole product to
 * onFavoritesClick, and prices are hidden whenever the product cannot be added to the cart.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.ui.compose.productgallery.ProductGallery
import eu.welsalor.mobile.ui.design.compose.utils.clickableWithoutRippleEffect
import eu.welsalor.mobile.ui.view.favoritesheart.FavoritesHeart

@Suppress("LongMethod")
@Composable
fun ProductItem(
    modifier: Modifier = Modifier,
    product: ListProduct,
    pricesUiState: PricesUiState,
    onFavoritesClick: (ListProduct) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Each child binds one of these four references through constrainAs, and the others
        // position themselves against it, so renaming or dropping one breaks every link that names
        // it.
        val (topRef, stickersRef, favoriteRef, detailsRef) = createRefs()

        ProductGallery(
            modifier = Modifier
                .constrainAs(ref = topRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            images = product.images.map { it.url },
        )

        // The stickers run from the gallery's start edge to the heart's start edge with
        // fillToConstraints, so a long sticker row is squeezed into the space left of the heart
        // instead of running under it.
        Stickers(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                )
                .constrainAs(
                    ref = stickersRef,
                    constrainBlock = {
                        top.linkTo(topRef.top)
                        start.linkTo(topRef.start)
                        end.linkTo(favoriteRef.start)
                        width = Dimension.fillToConstraints
                    },
                ),
            stickers = product.stickers,
        )

        // The heart is pinned to the gallery's top-end corner, so it floats over the image rather
        // than taking its own row.
        FavoritesHeart(
            modifier = Modifier
                .padding(all = 8.dp)
                .constrainAs(
                    ref = favoriteRef,
                    constrainBlock = {
                        top.linkTo(topRef.top)
                        end.linkTo(topRef.end)
                    },
                )
                .clickableWithoutRippleEffect(
                    onClick = {
                        onFavoritesClick(product)
                    },
                ),
            isFavorite = product.isFavorite,
        )

        // The text block starts at the gallery's bottom edge and stretches across the full parent
        // width; hidePrices is the inverse of canBeAddedToCart.
        ProductItemTextContent(
            modifier = Modifier
                .padding(top = 8.dp)
                .constrainAs(
                    ref = detailsRef,
                    constrainBlock = {
                        top.linkTo(topRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                ),
            name = product.displayName,
            hidePrices = !product.canBeAddedToCart,
            pricesUiState = pricesUiState,
        )
    }
}
