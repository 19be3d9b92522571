/*
 * Works out which items of a paged product list change favorite state for a given set of favorite
 * parent IDs. buildPositionUpdates compares favorite-marked versions against the list, writes the
 * new flags into the list's own items, then reports each changed item's index and flag.
 * markFavorite marks one product the same way.
 */
package eu.welsalor.mobile.features.products.list

import androidx.paging.PagedList
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.withFavorite

internal object ProductListMapper {

    /**
     * An item's flag is true only when its parent ID is in favorites, so an empty set marks every
     * item as not favorite.
     */
    private fun PagedList<ListProduct>.toListProducts(favorites: Set<ParentProductId>): List<ListProduct> {
        return this.map { listProduct: ListProduct ->
            listProduct.withFavorite(
                isFavorite = (listProduct.parentProductId in favorites),
            )
        }
    }

    // Copies with the current favorite flag that no longer match an item of the paged list.
    private fun PagedList<ListProduct>.filterNewProducts(
        favorites: Set<ParentProductId>,
    ): List<ListProduct> {
        // contains uses the list's own equality.
        return this.toListProducts(favorites).filterNot { listProduct: ListProduct ->
            contains(listProduct)
        }
    }

    private fun ListProduct.updateFavoriteFlag(favorites: Set<ParentProductId>) {
        isFavorite = (parentProductId in favorites)
    }

    private fun PagedList<ListProduct>.updateFavoriteFlags(favorites: Set<ParentProductId>) {
        forEach { listProduct ->
            listProduct.updateFavoriteFlag(favorites)
        }
    }

    fun buildPositionUpdates(
        pagedProducts: PagedList<ListProduct>,
        favorites: Set<ParentProductId>,
    ): List<ProductFavoriteStateChange> {
        // Filtering must run before updateFavoriteFlags mutates the items, or no difference could
        // show. The changed versions are then mapped against the updated items.
        return pagedProducts.filterNewProducts(favorites)
            .apply { pagedProducts.updateFavoriteFlags(favorites) }
            .map { changedProduct: ListProduct ->
                changedProduct.toPositionUpdate(pagedProducts)
            }
    }

    /**
     * indexOf runs after the in-place update, so it searches items that already carry the new
     * flag. It gives -1 when no item is equal.
     */
    private fun ListProduct.toPositionUpdate(pagedProducts: PagedList<ListProduct>): ProductFavoriteStateChange {
        return ProductFavoriteStateChange(
            mutatedItemPosition = pagedProducts.indexOf(this),
            isFavorite = isFavorite,
        )
    }

    fun markFavorite(
        product: ListProduct,
        favorites: Set<ParentProductId>,
    ): ListProduct {
        return product.withFavorite(
            isFavorite = (product.parentProductId in favorites),
        )
    }
}
