package eu.welsalor.mobile.features.productdetails

/**
 * Function reference wrapper around ProductDetailsViewModel.onScrollToRecommendations.
 */
internal class RecommendationsScrollRef(private val receiver: ProductDetailsViewModel) : Function0<Unit> {

    /**
     * Calls onScrollToRecommendations on the view model; the returned job is ignored.
     */
    fun runScrollToRecommendations() {
        receiver.onScrollToRecommendations()
    }

    /**
     * Lets the view model's scroll call be passed wherever a no-argument Unit function is
     * expected.
     */
    override fun invoke() {
        runScrollToRecommendations()
    }
}
