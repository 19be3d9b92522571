/*
 * A vertical LinearLayout that inflates the club subtitle layout into itself and fills its
 * subtitle and title with translated strings for a given club level. It passes taps on the footer
 * text to a listener that is set from outside. Each call to setClubLevel overwrites both texts.
 */
package eu.welsalor.mobile.features.club.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.features.club.ClubDrawables
import eu.welsalor.mobile.features.club.databinding.ClubSubtitleBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted

class ClubBenefitsDescriptionView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ClubSubtitleBinding
    private var learnMoreClickListener: (() -> Unit)? = null

    init {
        // Passing this as the parent attaches the inflated views straight to this layout.
        binding = ClubSubtitleBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        background = getDrawable(ClubDrawables.clubBannerDrawable)
        // The lambda reads the field when the tap happens, so a listener set after construction
        // still works; until one is set, taps do nothing.
        binding.footerText.setOnClickListener {
            learnMoreClickListener?.invoke()
        }
    }

    fun setClubLevel(level: ClubLevel) {
        // Standard and Silver fill a shared subtitle format with their level name, while Gold has
        // its own fixed subtitle. Silver and Gold use the same benefits title.
        when (level) {
            ClubLevel.Standard -> {
                binding.subtitleText.text =
                    getViewStringFormatted(
                        TranslationStrings.clubLevelSubtitleFormat,
                        getViewString(TranslationStrings.standardLevelName),
                    )
                binding.titleText.text = getViewString(TranslationStrings.standardLevelBenefits)
            }
            ClubLevel.Silver -> {
                binding.subtitleText.text =
                    getViewStringFormatted(
                        TranslationStrings.clubLevelSubtitleFormat,
                        getViewString(TranslationStrings.silverLevelName),
                    )
                binding.titleText.text = getViewString(TranslationStrings.silverAndGoldLevelBenefits)
            }
            ClubLevel.Gold -> {
                binding.subtitleText.text = getViewString(TranslationStrings.goldLevelSubtitle)
                binding.titleText.text = getViewString(TranslationStrings.silverAndGoldLevelBenefits)
            }
        }
    }

    fun setOnLearnMoreClickListener(onLearnMoreClick: () -> Unit){
        // Replaces any earlier listener, because only one is kept.
        learnMoreClickListener = onLearnMoreClick
    }

}
