package eu.welsalor.mobile.features.cart

private class AddGiftcardClickedCoroutine {

    /**
     * A no-op: the click is accepted but triggers nothing.
     */
    suspend fun invoke() {
        // Nothing to do.
    }
}
