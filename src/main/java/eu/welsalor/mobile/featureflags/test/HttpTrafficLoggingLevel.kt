package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class HttpTrafficLoggingLevel : c<HttpTrafficLoggingLevel> {
    /**
     * The ordinals are None=0, Basic=1, Headers=2 and Body=3, so reordering shifts them.
     */
    None, Basic, Headers, Body;

    private val description = "Http traffic logging in logcat"

    /**
     * S returns None, the constant with the lowest ordinal.
     */
    override fun S() = None
}
