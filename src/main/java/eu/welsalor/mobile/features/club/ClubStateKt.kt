/*
 * Moves content states through the loading-error cycle. Reloading is set on any content, but the
 * initial-failure and reloading-failed steps only replace an error that is already a Failure, so
 * Hidden stays Hidden. A private helper copies whichever variant is current, so a new Content
 * variant needs a branch in both when blocks.
 */
package eu.welsalor.mobile.features.club

/**
 * Loading has no error field and is returned as is; for example, content with Hidden also comes
 * back unchanged.
 */
internal fun ClubScreenState.toInitialFailure() = when (this) {
    is ClubScreenState.Loading -> this
    is ClubScreenState.Content -> if (clubLoadingError is LoadingError.Failure) {
        withLoadingError(LoadingError.Failure.InitialFailure)
    } else {
        this
    }

}


internal fun ClubScreenState.Content.toReloading(): ClubScreenState.Content =
    withLoadingError(LoadingError.Failure.Reloading)

/**
 * For example, Reloading becomes ReloadingFailed, but a Hidden error stays Hidden.
 */
internal fun ClubScreenState.Content.toReloadingFailed(): ClubScreenState.Content =
    if (clubLoadingError is LoadingError.Failure) {
        withLoadingError(LoadingError.Failure.ReloadingFailed)
    } else {
        this
    }


private fun ClubScreenState.Content.withLoadingError(
    clubLoadingError: LoadingError.Failure
): ClubScreenState.Content {
    return when (this) {
        is ClubScreenState.Content.BarcodeOnly -> copy(clubLoadingError = clubLoadingError)
        is ClubScreenState.Content.NoClubData -> copy(clubLoadingError = clubLoadingError)
        is ClubScreenState.Content.BarcodeAndClubStatus -> copy(clubLoadingError = clubLoadingError)
    }
}

/**
 * Changes only the delay flag and keeps the current error status and data.
 */
internal fun ClubScreenState.Content.withClubDelayEnabled(isEnabled: Boolean): ClubScreenState.Content {
    return when (this) {
        is ClubScreenState.Content.BarcodeOnly -> copy(isClubDelayEnabled = isEnabled)
        is ClubScreenState.Content.NoClubData -> copy(isClubDelayEnabled = isEnabled)
        is ClubScreenState.Content.BarcodeAndClubStatus -> copy(isClubDelayEnabled = isEnabled)
    }
}
