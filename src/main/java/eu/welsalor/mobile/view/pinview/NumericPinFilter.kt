/*
 * Pin filter that keeps only digits and drops every other character.
 */
package eu.welsalor.mobile.view.pinview

class NumericPinFilter : PinFilter() {
    override val regex = "[\\d]*".toRegex()
}
