/*
 * Returns the supported locale codes as a new list, in declaration order.
 */
package eu.welsalor.mobile.translations

object LocaleListProvider {

    fun getLocales(): List<String> = SupportedLocales.supportedLocales.toList()
}
