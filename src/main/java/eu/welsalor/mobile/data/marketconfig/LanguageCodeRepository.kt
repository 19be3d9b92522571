/*
 * Suspend contract for listing language codes and checking whether one is supported.
 */
package eu.welsalor.mobile.data.marketconfig

interface LanguageCodeRepository {
    suspend fun fetchLanguageCodes(): List<LanguageCode>
    suspend fun isLanguageSupported(langCode: LanguageCode): Boolean
}
