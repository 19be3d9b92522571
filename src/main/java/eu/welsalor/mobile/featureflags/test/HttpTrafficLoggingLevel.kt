/*
 * Picks the HTTP traffic logging level written to logcat, from None up to Body. It defaults to
 * None.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class HttpTrafficLoggingLevel : Feature<HttpTrafficLoggingLevel> {
    None, Basic, Headers, Body;

    override val description = "Http traffic logging in logcat"

    override val defaultOption get() = None
}
