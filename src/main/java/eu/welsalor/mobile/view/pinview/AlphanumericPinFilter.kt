/*
 * Pin filter that keeps only ASCII letters and digits from the input.
 */
package eu.welsalor.mobile.view.pinview

class AlphanumericPinFilter : PinFilter() {

    override val regex = "[A-Za-z\\d]*".toRegex()
}
