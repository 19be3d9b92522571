/*
 * Routes cart toolbar menu taps by item id. They can open the overflow menu, open the cart info
 * screen, or show a dialog with the promo code whose copy action is handled by CodeCopiedHandler.
 */
package eu.welsalor.mobile.features.cart

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.design.view.CustomToolbar

class CartMenuItemClickListener(
    private val toolbar: CustomToolbar,
    private val fragment: CartFragment,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the tap as consumed; unmatched ids return false so other handlers
        // can process them.
        return when (item.itemId) {
            CartIds.moreItem -> {
                toolbar.showOverflowMenu()
                true
            }

            CartIds.infoItem -> {
                fragment.openCartInfo()
                true
            }

            CartIds.cartNumberItem -> {
                CartNumberDialogFragment.show(
                    fragment.childFragmentManager,
                    fragment.viewModel.getPromoCode(),
                    CodeCopiedHandler(fragment),
                )
                true
            }

            else -> false
        }
    }
}
