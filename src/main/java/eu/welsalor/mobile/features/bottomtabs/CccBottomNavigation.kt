/*
 * A bottom navigation bar that maps each MainTab to a clickable view, dims unselected views to 0.6
 * alpha and slides an indicator view under the chosen one. A click launches selectTab in a
 * coroutine. If the tab was already requested, selectTab calls the reselect listener. Otherwise it
 * starts animateIndicatorTo, whose end action commits currentTab, updates alpha and calls the
 * selection listener. Restoring state and setting the initial tab skip the animation and both
 * listeners, and align the indicator after the next layout. Other public methods drive counters,
 * an icon animation and the profile indicator.
 */
package eu.welsalor.mobile.features.bottomtabs

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import eu.welsalor.mobile.design.AttrResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.features.bottomtabs.databinding.BottomTabsBinding
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CccBottomNavigation(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Every MainTab value has an entry here, so getTabView's error branch is not reached with the
     * current enum.
     */
    private val tabViews: Map<MainTab, View>
    private val binding: BottomTabsBinding
    /**
     * currentTab changes only when a slide finishes or a tab is restored, while requestedTab
     * changes as soon as a selection starts; they differ during a slide, and selectTab compares
     * against requestedTab.
     */
    private var currentTab = MainTab.Home
    private var requestedTab = MainTab.Home

    /**
     * Continuation of the slide that is still running, if any.
     */
    private var pendingSlide: Continuation<Unit>? = null

    private var selectionListener: SelectedTabListener? = null
    private var reselectListener: SelectedTabListener? = null

    init {
        binding = BottomTabsBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* root = */ this,
        )

        tabViews = buildMap {
            put(MainTab.Home, binding.fifthTabIcon)
            put(MainTab.Categories, binding.secondTabIcon)
            put(MainTab.Cart, binding.firstTabIcon)
            put(MainTab.Profile, binding.sixthTabIcon)
            put(MainTab.Favorites, binding.centerTabContainer)
        }

        // set initial opacity
        tabViews.forEach { (_, v) -> v.alpha = 0.6f }
        setUpClickListeners()
    }

    /**
     * Must run before currentTab is reassigned, since it dims the tab currentTab still names and
     * then fully shows the new one; if both are the same tab it ends at 1.0.
     */
    private fun updateTabAlpha(tabToSelect: MainTab) {
        getTabView(currentTab).alpha = 0.6f
        getTabView(tabToSelect).alpha = 1.0f
    }

    val profileButtonCenterCoordinates: Float
        get() = binding.sixthTabIcon.viewCenterX

    /**
     * x already includes translationX; before the first layout measuredWidth is 0, so the result
     * is just x.
     */
    private val View.viewCenterX: Float
        get() = x + (measuredWidth / 2f)

    private fun getTabView(tab: MainTab) =
        tabViews[tab] ?: error("Unsupported tab: $tab")

    /**
     * Centers the indicator under the tab: a tab at x 100 with width 80 has center 140, so a
     * 40-wide indicator gets translationX 120.
     */
    private fun calculateIndicatorX(tab: MainTab) =
        getTabView(tab).viewCenterX - (binding.fifthTabDivider.measuredWidth / 2f)

    private fun alignIndicatorOnLayout(tabToSelect: MainTab) {
        // Waits for layout because positions and measured widths are not ready when state is
        // restored; the listener removes itself so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.fifthTabDivider.translationX = calculateIndicatorX(tabToSelect)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun updateSelectedTab(tab: MainTab) {
        updateTabAlpha(tab)
        currentTab = tab
        selectionListener?.onTabSelected(tab)
    }

    /**
     * Selects the tab without animation and without notifying listeners, e.g. when restoring state.
     */
    private fun restoreTab(tabToSelect: MainTab) {
        updateTabAlpha(tabToSelect)
        alignIndicatorOnLayout(tabToSelect)
        currentTab = tabToSelect
    }

    private fun setUpClickListeners() {
        tabViews.forEach { (tab, view) ->
            view.setOnClickListener { onTabClicked(tab) }
        }
    }

    /**
     * selectTab suspends until the slide ends, so each click runs it in its own coroutine on
     * viewScope.
     */
    private fun onTabClicked(tab: MainTab) {
        viewScope.launch {
            selectTab(tab)
        }
    }

    fun setReselectListener(action: SelectedTabListener) {
        reselectListener = action
    }

    fun setSelectionListener(action: SelectedTabListener) {
        selectionListener = action
    }

    private suspend fun animateIndicatorTo(tab: MainTab) {
        // ViewPropertyAnimator runs withEndAction only when an animation ends normally, and a new
        // slide on the same view cancels the running one, so the earlier caller is resumed here or
        // it would stay suspended.
        suspendCoroutine { continuation ->
            pendingSlide?.resume(Unit)
            pendingSlide = continuation
            // On a normal end it clears pendingSlide, commits the tab, notifies the selection
            // listener and then resumes the caller.
            binding.fifthTabDivider.animate()
                .translationX(calculateIndicatorX(tab))
                .setDuration(200)
                .setInterpolator(OvershootInterpolator(1f))
                .withEndAction { pendingSlide = null; updateSelectedTab(tab); continuation.resume(Unit) }
                .start()
        }
    }

    /**
     * The tab is written as a Serializable enum after the superclass state and read back in that
     * same order.
     */
    class SavedState : BaseSavedState {

        val currentTab: MainTab

        constructor(superState: Parcelable?, currentTab: MainTab) : super(superState) {
            this.currentTab = currentTab
        }

        constructor(source: Parcel?) : super(source) {
            this.currentTab = source?.readSerializable() as MainTab
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(currentTab)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Switching tabs will trigger specific listeners: reselectListener or selectionListener.
     */
    suspend fun selectTab(tab: MainTab) {
        // Clicking the requested tab again, even mid-slide, counts as a reselect and does not
        // restart the slide.
        if (tab == requestedTab) {
            reselectListener?.onTabSelected(tab)
        } else {
            requestedTab = tab
            animateIndicatorTo(tab)
        }
    }

    /**
     * Plays the theme's icon animation on fourthTabIcon and calls onAnimationEnd once it finishes.
     */
    fun playAnimation(onAnimationEnd: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(context, AttrResources.iconAnimation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}

        })
        binding.fourthTabIcon.startAnimation(animation)
    }

    fun setFavoritesCounter(value: Int) {
        binding.fourthTabCounter.setCounter(value)
    }

    fun setCartCounterValue(value: Int) {
        binding.firstTabCounter.setCounter(value)
    }

    fun setCartCounterVisibility(isVisible: Boolean) {
        binding.firstTabCounter.setIndicatorVisible(isVisible)
    }

    fun setFavoritesCounterVisibility(isVisible: Boolean) {
        binding.fourthTabCounter.setIndicatorVisible(isVisible)
    }

    /**
     * Sets both tab fields without animation or a selection listener call; the indicator moves
     * after the next layout pass.
     */
    fun setInitialCurrentTabValue(currentTab: MainTab) {
        requestedTab = currentTab
        restoreTab(currentTab)
    }

    fun setProfileIndicatorColor(colorInt: Int?) {
        // A null color falls back to the default indicator color; SRC_ATOP tints only the icon's
        // drawn pixels.
        val color = colorInt ?: getColor(ColorIds.defaultIndicatorColor)
        binding.seventhTabIcon.setColorFilter(
            /* color = */ color,
            /* mode = */ PorterDuff.Mode.SRC_ATOP,
        )
    }

    fun setProfileIndicatorVisibility(isVisible: Boolean) {
        binding.seventhTabIcon.isVisible = isVisible
    }

    override fun onSaveInstanceState(): Parcelable {
        // Saves currentTab, so a slide still running at save time is stored as the tab it started
        // from.
        return SavedState(super.onSaveInstanceState(), currentTab)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // requestedTab is restored too, so a later click on this tab counts as a reselect.
            requestedTab = state.currentTab
            restoreTab(state.currentTab)
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
