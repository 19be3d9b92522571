/*
 * Models a fit rating as either absent or one of five parcelable singleton outcomes, so a when
 * over it is exhaustive and the value can travel in a Parcel.
 */
package eu.welsalor.mobile.view.fitratingview

import android.os.Parcelable
import eu.welsalor.mobile.translations.TranslationStrings
import kotlinx.parcelize.Parcelize

sealed class FitRating : Parcelable {
    @Parcelize
    object NotRated : FitRating()

    /**
     * Each rated case supplies the string resource that the view inserts into its summary text.
     */
    sealed class Rated(
        val labelRes: Int,
    ) : FitRating() {
        @Parcelize
        object GoodFit : Rated(labelRes = TranslationStrings.fitRatingGoodFit)

        @Parcelize
        object TooWide : Rated(labelRes = TranslationStrings.fitRatingTooWide)

        @Parcelize
        object TooNarrow : Rated(labelRes = TranslationStrings.fitRatingTooNarrow)

        @Parcelize
        object TooLong : Rated(labelRes = TranslationStrings.fitRatingTooLong)

        @Parcelize
        object TooShort : Rated(labelRes = TranslationStrings.fitRatingTooShort)
    }
}
