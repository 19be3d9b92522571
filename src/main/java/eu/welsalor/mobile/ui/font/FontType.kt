/*
 * Lists the font weights a FontProvider can resolve, where Unknown is refused with an exception by
 * FontProviderImpl.
 */
package eu.welsalor.mobile.ui.font

enum class FontType {

    Regular,
    Medium,
    Bold,
    Unknown
}
