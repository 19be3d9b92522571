/*
 * Base for pin input filters, where the subclass regex decides which characters survive.
 */
package eu.welsalor.mobile.view.pinview

abstract class PinFilter {
    abstract val regex: Regex

    /**
     * Joins every match, empty ones included, so with the letters-and-digits regex "a-1b" becomes
     * "a1b".
     */
    fun filterText(text: String): String {
        return regex.findAll(text)
            .map { matchResult -> matchResult.groupValues[0] }
            .joinToString(separator = "")
    }
}
