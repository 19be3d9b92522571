package eu.welsalor.mobile.domain.model.clubandprofile

import android.os.Parcelable
import eu.welsalor.mobile.translations.TranslationStrings
import kotlinx.parcelize.Parcelize

/**
 * Represents possible tabs on Club&Profile screen.
 */
sealed class ClubAndProfileTab : Parcelable {

    /**
     * Id for the tab, that could be used for finding it.
     */
    abstract val tabId: Long

    /**
     * Translation resource for displaying title of the tab.
     */
    abstract val titleRes: Int

    /**
     * Represents "Profile" tab shown when the user is signed out.
     */
    @Parcelize
    data class ProfileSignedOut(
        override val titleRes: Int,
    ) : ClubAndProfileTab() {

        /**
         * Ids 1 to 5 are fixed per subclass and must stay distinct because tabs are found by id.
         * The id is not a constructor property, so it is not parcelled; the class sets it again on
         * restore.
         */
        override val tabId: Long = 1
    }

    /**
     * Represents the tab for joining the club.
     */
    @Parcelize
    data class JoinClub(
        val shouldInitializeJoiningInstantly: Boolean = false,
    ) : ClubAndProfileTab() {

        override val tabId: Long = 2

        /**
         * Shares the same title string as Club.
         */
        override val titleRes: Int = TranslationStrings.clubTabTitle
    }

    /**
     * Represents "Club" tab.
     */
    @Parcelize
    object Club : ClubAndProfileTab() {
        override val tabId: Long = 3

        override val titleRes: Int = TranslationStrings.clubTabTitle
    }

    /**
     * Represents "Promotions" tab.
     */
    @Parcelize
    object Promotions : ClubAndProfileTab() {

        override val tabId: Long = 4

        override val titleRes: Int = TranslationStrings.promotionsTabTitle
    }

    /**
     * Represents "Profile" tab with profile data.
     */
    @Parcelize
    data class ProfileData(
        override val titleRes: Int,
    ) : ClubAndProfileTab() {

        /**
         * Like ProfileSignedOut, the title comes from the caller rather than being fixed.
         */
        override val tabId: Long = 5
    }
}
