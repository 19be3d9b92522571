package eu.welsalor.mobile.ui.view.userdataedittext

import eu.welsalor.mobile.utils.string.capitalizeWords
import eu.welsalor.mobile.utils.string.replaceHyphensWithSpaces

/**
 * Trimming runs before hyphens are replaced, so hyphens at either end still leave edge spaces.
 */
fun String.sanitize(): String = trim().replaceHyphensWithSpaces().capitalizeWords()
