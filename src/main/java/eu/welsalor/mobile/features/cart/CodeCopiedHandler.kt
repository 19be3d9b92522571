/*
 * Callback that shows the cart fragment's code-copied snackbar when invoked.
 */
package eu.welsalor.mobile.features.cart

internal class CodeCopiedHandler(
    private val fragment: CartFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        fragment.renderCodeCopiedSnackbar()
    }
}
