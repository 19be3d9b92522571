/*
 * Suspending action that clears whatever error the view model's error handler shows.
 */
package eu.welsalor.mobile.features.productdetails

private class InitializeErrorAction(
    private val self: ProductDetailsViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        self.errorHandler.hideError()
    }
}
