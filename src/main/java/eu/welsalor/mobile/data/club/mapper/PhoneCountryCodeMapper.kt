/*
 * Removes all leading plus signs, so "+46" becomes "46".
 */
package eu.welsalor.mobile.data.club.mapper

internal class PhoneCountryCodeMapper {

    fun stripPlusPrefix(phoneCountryCode: String) = phoneCountryCode.trimStart('+')
}
