/*
 * Declares the fixed set of language codes the app supports.
 */
package eu.welsalor.mobile.translations

class SupportedLocales {
    companion object {
        /**
         * setOf keeps insertion order, so getLocales lists the codes in this order.
         */
        val supportedLocales = setOf(
            "bg",
            "cs",
            "de",
            "el",
            "en",
            "hr",
            "hu",
            "pl",
            "ro",
            "ru",
            "sk",
            "sl",
            "uk"
        )
    }
}
