package eu.welsalor.mobile.data.esizeme.internal.util

import eu.welsalor.mobile.domain.model.esizeme.ReportResult

/**
 * A utility object for extracting an error code from HTML content.
 *
 * The function looks for a pattern like setErrorCode(XXXXX) within the provided HTML content.
 * The captured digits within the parentheses are considered the error code.
 */
internal object HtmlErrorCodeParser {
    
    /**
     * Only the first match is used; `\d*` also accepts empty parentheses, which then match no
     * known code.
     */
    private val errorCodeRegex = Regex("setErrorCode\\((\\d*)\\)")

    private fun extractErrorCode(html: String): String? {
        val matchResult = errorCodeRegex.find(html)
        return matchResult?.groups?.get(1)?.value
    }

    /**
     * Returns null when no call is found or the code is not one listed below.
     */
    fun parseScanError(htmlContent: String): ReportResult.ErrorType? {
        val errorCode = extractErrorCode(htmlContent)
        return when (errorCode) {
            "10024" -> ReportResult.ErrorType.OutdatedChildScan
            else -> null
        }
    }
}
