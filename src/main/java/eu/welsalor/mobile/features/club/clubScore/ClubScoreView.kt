/*
 * Custom view that shows a member's club score. updateScore maps the configured levels and the
 * points through the injected ClubScoreMapper into a UiClubScore. It writes each level's name and
 * description into the text views fixed for that level and shows badge images up to the current
 * level. It then passes the levels and points to ContourView for drawing. The mapper is lateinit,
 * so updateScore must not run before injection has set it.
 */
package eu.welsalor.mobile.features.club.clubScore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubPoints
import eu.welsalor.mobile.features.club.databinding.ContourItemBinding
import eu.welsalor.mobile.features.club.level.UiClubLevel
import eu.welsalor.mobile.features.club.level.toConfigLevels
import javax.inject.Inject

class ClubScoreView(
    context: Context,
    attrs: AttributeSet?,
) : HiltClubScoreView(context, attrs) {

    /**
     * Reading this before injection sets it throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var uiClubScoreMapper: ClubScoreMapper
    private val binding: ContourItemBinding

    init {
        // The two-argument binding inflate puts the layout's views directly into this view.
        binding = ContourItemBinding.inflate(LayoutInflater.from(this.context), this)
    }

    private fun updateBadges(level: UiClubLevel) {
        // Badges are cumulative: Standard shows one image, Silver two and Gold all three.
        when (level) {
            UiClubLevel.Standard -> setBadgeVisibility(true, false, false)
            UiClubLevel.Silver -> setBadgeVisibility(true, true, false)
            UiClubLevel.Gold -> setBadgeVisibility(true, true, true)
        }
    }

    /**
     * Each level owns a fixed pair of text views. For example, a Gold entry puts its name in
     * subtitleText and its description in titleText.
     */
    private fun bindLevelDescription(levelDescription: LevelDescription) {
        when (levelDescription.clubLevel) {
            UiClubLevel.Silver -> bindSilverLevel(levelDescription.name, levelDescription.description)
            UiClubLevel.Gold -> bindGoldLevel(levelDescription.name, levelDescription.description)
            UiClubLevel.Standard -> bindStandardLevel(levelDescription.name, levelDescription.description)
        }
    }

    /**
     * Entries are bound in order, so a repeated level overwrites the earlier text, and a level
     * missing from the list keeps whatever text it showed before.
     */
    private fun bindLevelDescriptions(levelDescriptions: List<LevelDescription>) {
        levelDescriptions.forEach { bindLevelDescription(it) }
    }

    private fun bindGoldLevel(name: String, description: String) {
        binding.subtitleText.text = name
        binding.titleText.text = description
    }

    private fun bindSilverLevel(name: String, description: String) {
        binding.labelText.text = name
        binding.valueText.text = description
    }

    private fun bindStandardLevel(name: String, description: String) {
        binding.footerText.text = name
        binding.detailText.text = description
    }

    private fun setBadgeVisibility(
        isStandardShown: Boolean,
        isSilverShown: Boolean,
        isGoldShown: Boolean,
    ) {
        binding.iconImage.isVisible = isStandardShown
        binding.badgeImage.isVisible = isSilverShown
        binding.logoImage.isVisible = isGoldShown
    }

    fun updateScore(
        levels: List<ClubConfigLevel>,
        score: ClubPoints,
    ) {
        val uiClubScore = uiClubScoreMapper.createScore(levels, score)
        bindLevelDescriptions(uiClubScore.levelDescriptions)
        // A null level leaves the badges as they were.
        uiClubScore.level?.let { updateBadges(level = it) }
        // Each setter invalidates, so the contour redraws with both the new levels and the new
        // points.
        binding.contourView.setLevels(levels.toConfigLevels())
        binding.contourView.setValue(score)
    }
}
