/*
 * Matches any run of two or more whitespace characters, such as two spaces.
 */
package eu.welsalor.mobile.forms.userNameForm

val repeatedWhitespaceRegex = "\\s{2,}".toRegex()
