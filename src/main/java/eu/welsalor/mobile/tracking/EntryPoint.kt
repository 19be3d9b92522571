/*
 * Entry origins, each carrying the raw string used when reporting it.
 */
package eu.welsalor.mobile.tracking

enum class EntryPoint(val rawValue: String) {
    Home("home"),
    Categories("categories"),
    Deeplink("deeplink"),
    Unknown("unknown")
}
