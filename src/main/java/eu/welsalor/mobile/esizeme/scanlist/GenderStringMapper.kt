/*
 * Turns a Gender into the string resource id that a scan row shows for it.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.Gender
import eu.welsalor.mobile.translations.TranslationStrings

object GenderStringMapper {
    fun toStringRes(gender: Gender): Int = gender.stringResFor()

    private fun Gender.stringResFor(): Int =
        when (this) {
            Gender.Male -> TranslationStrings.genderMale
            Gender.Female -> TranslationStrings.genderFemale
        }
}
