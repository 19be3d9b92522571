package eu.welsalor.mobile.ui.view.userdataedittext

import eu.welsalor.mobile.utils.string.capitalizeWords
import eu.welsalor.mobile.utils.string.replaceHyphensWithSpaces

/**
 * Hyphens are replaced before trimming, so hyphens at either end leave no edge spaces.
 */
fun String.sanitize(): String = replaceHyphensWithSpaces().trim().capitalizeWords()
