/*
 * Banner view that shows a club member's status: a points header, score progress against the
 * configured levels, an optional expiration footer and a level icon. Callers fill it through bind
 * and, separately, setClubImage. They can also register a callback that runs when the score label
 * is tapped.
 */
package eu.welsalor.mobile.features.club.statusView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus
import eu.welsalor.mobile.features.club.ClubDrawables
import eu.welsalor.mobile.features.club.databinding.ClubScoreItemBinding
import eu.welsalor.mobile.features.club.level.UiClubLevel
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.datetime.toDottedString
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import org.threeten.bp.LocalDate

class ClubStatusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Because this view is passed as the parent, the inflated layout's views are added directly to
     * this view.
     */
    private val binding = ClubScoreItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setClubHistoryClickListener is called, so a tap before then does nothing.
     */
    private var clubHistoryClickListener: (() -> Unit)? = null

    init {
        background = getDrawable(ClubDrawables.clubBannerDrawable)
        binding.scoreLabel.setOnClickListener { clubHistoryClickListener?.invoke() }
    }

    /**
     * Visibility is set in both branches, so a view that is bound again hides or shows the footer
     * correctly.
     */
    private fun setExpirationDate(expirationDate: LocalDate?) {
        if (expirationDate == null) {
            binding.footerText.visibility = GONE
        } else {
            binding.footerText.visibility = VISIBLE
            binding.footerText.text = getViewStringFormatted(
                TranslationStrings.clubLevelExpirationDate,
                expirationDate.toDottedString(),
            )
        }
    }

    /**
     * Each call resets the footer, score and header from the given data. It does not touch the
     * level icon, which setClubImage sets.
     */
    fun bind(clubMemberStatus: ClubMemberStatus, clubLevels: List<ClubConfigLevel>) {
        setExpirationDate(clubMemberStatus.levelDegradationDate)
        binding.scoreView.updateScore(clubLevels, clubMemberStatus.points)
        binding.headerText.text = context.getString(
            TranslationStrings.clubPointsAmount,
            clubMemberStatus.points.amount.toString(),
        )
    }

    fun setClubHistoryClickListener(onClubHistoryClick: () -> Unit) {
        clubHistoryClickListener = onClubHistoryClick
    }

    fun setClubImage(level: UiClubLevel) {
        binding.iconImage.setImageResource(level.drawableResId)
    }
}
