package eu.welsalor.mobile.utils.android.livedata

/**
 * Helper for sending value for SingleLiveEvent<Unit>.
 */
public fun SingleLiveEvent<Unit>.send() {
    // Assigning value goes through setValue, so this must run on the main thread.
    this.value = Unit
}
