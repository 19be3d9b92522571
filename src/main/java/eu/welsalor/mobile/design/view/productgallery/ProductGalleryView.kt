/*
 * A pager of product images with a page indicator that gives its host hooks for position, clicks
 * and page changes. Images enter through setImageUrls, which hands the list to
 * ProductGalleryAdapter and jumps without animation to the requested or current page. It also
 * syncs the indicator and reinstalls the position listener. Page taps travel from the holders
 * through the adapter to clickAction. setZoomEnabled flips the shared ImageModeState and makes the
 * adapter rebuild its pages as zoomable or plain holders. Because that mode is global, init resets
 * it to plain images for every gallery.
 */
package eu.welsalor.mobile.design.view.productgallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import eu.welsalor.mobile.design.databinding.PagerIndicatorBinding
import eu.welsalor.mobile.utils.view.setOnPageSettledListener

class ProductGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * The lambda defers to itemClickCallback, so a click action set later still takes effect
     * without rebuilding the adapter.
     */
    private val adapter = ProductGalleryAdapter { itemClickCallback() }

    private var pageSettledAction: (() -> Unit)? = null
    private var clickAction: (() -> Unit)? = null
    private var positionListener: ((Int) -> Unit)? = null
    private var positionChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var requestedPosition = 0

    private val binding: PagerIndicatorBinding =
        PagerIndicatorBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.viewPager.adapter = adapter

        binding.viewPager.setOnPageSettledListener { pageSettledAction?.invoke() }

        // This callback only moves the indicator and stays registered for the view's lifetime; the
        // host's listener is registered separately in setImageUrls.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelection(position)
            }
        })

        ImageModeState.currentViewType = ImageMode.Image
    }

    /**
     * Reading returns the pager's current item. Writing jumps there without animation and moves
     * the indicator as well.
     */
    var position: Int
        get() = binding.viewPager.currentItem
        set(value) {
            setCurrentItemPosition(value)
            requestedPosition = value
        }

    private fun setCurrentItemPosition(currentItemPosition: Int) {
        binding.viewPager.setCurrentItem(currentItemPosition, false)
        binding.pageIndicator.setSelection(currentItemPosition)
    }

    private fun itemClickCallback() {
        clickAction?.invoke()
    }

    fun setClickAction(action: () -> Unit) {
        clickAction = action
    }

    fun setPositionClickAction(action: (Int) -> Unit) {
        // This shares clickAction with setClickAction, so whichever of the two was called last is
        // the only one that fires.
        clickAction = ClickCallbackWithPosition(action)
    }

    fun setPositionListener(action: (Int) -> Unit) {
        positionListener = action
    }

    /**
     * Reads position at tap time, so the action receives the page visible when it was tapped, not
     * the page visible when it was registered.
     */
    private inner class ClickCallbackWithPosition(
        private val action: (Int) -> Unit,
    ) : () -> Unit {

        override fun invoke() {
            invokeWithPosition()
        }

        private fun invokeWithPosition() {
            action(position)
        }
    }

    fun setImageUrls(imageUrls: List<String>, requestedItemPosition: Int? = null) {
        // Without a requested index the current page is kept; for example, a pager on page 2 stays
        // on page 2 when the images refresh.
        val position = requestedItemPosition ?: binding.viewPager.currentItem
        // An empty list still shows a single (placeholder) page
        adapter.imageUrls = if (imageUrls.isEmpty()) listOf("") else imageUrls
        binding.viewPager.setCurrentItem(position, false)

        // Counts the caller's list, so an empty list gives a count of zero even though the pager
        // shows one placeholder page.
        binding.pageIndicator.setCount(imageUrls.size)
        setCurrentItemPosition(position)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                positionListener?.invoke(position)
            }
        }
        // Unregistering the previous listener callback stops repeated calls from stacking
        // listeners, so each page change is reported once.
        positionChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        positionChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    fun setPhotos(photoUrls: List<String>, currentIndex: Int) = setImageUrls(photoUrls, currentIndex)

    fun setZoomEnabled(isEnabled: Boolean) {
        ImageModeState.currentViewType = if (isEnabled) ImageMode.ZoomableImage else ImageMode.Image
        // Notifying makes the adapter ask for view types again, so pages on screen are rebuilt
        // with the newly chosen holder type.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }
}
