/*
 * Shows a banner whose text and colors come from a view model, with animated showing and hiding.
 * At construction it inflates its layout hidden and routes taps to the view model. It collects two
 * view-model flows in the view's lifecycle scope: one draws the content and the other shows or
 * hides the banner. setShouldShow passes the caller's wish on to the view model.
 */
package eu.welsalor.mobile.features.infobox

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import eu.welsalor.mobile.design.AttrResources
import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.features.infobox.databinding.InfoboxBinding
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InfoboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : InfoboxViewBase(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var viewModel: InfoboxViewModel

    val binding: InfoboxBinding = InfoboxBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hidden until the visibility flow first asks to show it.
        binding.root.visibility = View.GONE
        // Tapping the icon dismisses the infobox, while tapping the label reports a click on it.
        binding.icon.setOnClickListener(::onActionClick)
        binding.label.setOnClickListener(::onDismissClick)
        viewModel.infobox
            .onEach { infobox -> infobox?.let { render(it) } }
            .launchIn(getViewLifecycleScope())
        viewModel.isInfoboxVisible
            .onEach { isVisible -> setInfoboxVisibility(isVisible) }
            .launchIn(getViewLifecycleScope())
    }

    fun setShouldShow(shouldShow: Boolean = true) {
        viewModel.emitVisibility(shouldShow)
    }

    private fun onActionClick(view: View) {
        viewModel.dismissInfobox()
    }

    private fun onDismissClick(view: View) {
        viewModel.onInfoboxClicked()
    }

    private fun render(infobox: InfoboxContent) {
        applyText(infobox.text)
        applyBackgroundColor(infobox.backgroundColor)
        applyTextColor(infobox.textColor)
    }

    private fun applyBackgroundColor(backgroundColor: HexColor?) {
        // Color.parseColor takes strings such as "#RRGGBB", and a missing color falls back to
        // black here and to white for the text.
        binding.root.setBackgroundColor(backgroundColor?.value?.let { Color.parseColor(it) } ?: Color.BLACK)
    }

    private fun applyText(text: String) {
        binding.label.text = text
    }

    private fun applyTextColor(textColor: HexColor?) {
        binding.label.setTextColor(textColor?.value?.let { Color.parseColor(it) } ?: Color.WHITE)
    }

    private fun setInfoboxVisibility(isVisible: Boolean) {
        // AttrResources holds the show and hide animation resource ids.
        val animationId = if (isVisible) AttrResources.infobox_show else AttrResources.infobox_hide
        val animation = AnimationUtils.loadAnimation(context, animationId)
        // When showing, the view becomes visible before the animation starts so that the animation
        // can be seen.
        if (isVisible) {
            binding.root.visibility = View.VISIBLE
        } else {
            // When hiding, the view stays visible until the hide animation ends and then becomes
            // GONE, which also frees its layout space.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation) = Unit
                override fun onAnimationEnd(anim: Animation) {
                    binding.root.visibility = View.GONE
                }
                override fun onAnimationRepeat(anim: Animation) = Unit
            })
        }
        binding.root.startAnimation(animation)
    }
}
