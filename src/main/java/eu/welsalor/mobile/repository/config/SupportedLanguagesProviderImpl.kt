/*
 * Answers which language codes are supported by reading the localization library's language list,
 * each call first waiting for that library to report it has loaded.
 */
package eu.welsalor.mobile.repository.config

import eu.welsalor.mobile.data.marketconfig.LanguageCode
import eu.welsalor.mobile.data.marketconfig.LanguageCodeRepository
import eu.welsalor.mobile.localization.Localization
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class SupportedLanguagesProviderImpl : LanguageCodeRepository {

    override suspend fun fetchLanguageCodes(): List<LanguageCode> {
        awaitLokaliseInitialized()
        return Localization.getLanguages().map(::LanguageCode)
    }

    override suspend fun isLanguageSupported(langCode: LanguageCode): Boolean {
        awaitLokaliseInitialized()
        return langCode.value in Localization.getLanguages()
    }

    // Waits until the localization is loaded, but no longer than the given timeout.
    private suspend fun awaitLokaliseInitialized(timeout: Duration = 3.seconds) {
        // On timeout withTimeoutOrNull returns null rather than throwing, so callers go on to read
        // the language list even if loading has not finished.
        withTimeoutOrNull(timeout) {
            // first suspends until the flow emits true, then returns.
            Localization.loadingStateFlow.first { isLoaded -> isLoaded }
        }
    }
}
