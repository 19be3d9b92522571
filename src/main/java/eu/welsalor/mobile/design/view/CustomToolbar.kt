/*
 * A toolbar with a centered title area holding either an image or a text. It also has an optional
 * back icon, an optional close button and a fixed 56dp height that can grow by the shared top
 * inset. The constructor reads the XML attributes in a set order: the tint color first, then the
 * title and menu, and then the navigation. The menu icons, back icon and close button all use that
 * tint. In every measure pass the height and top padding are recomputed from topPaddingEnabled and
 * InsetsHolder.inset. After the first layout, plain View children are removed once.
 */
package eu.welsalor.mobile.design.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.design.IdResources
import eu.welsalor.mobile.design.MipmapResources
import eu.welsalor.mobile.design.StyleableResources
import eu.welsalor.mobile.design.databinding.ImageTextFrameBinding
import eu.welsalor.mobile.utils.android.insets.InsetsHolder
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.findActivity
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.highlightWord
import eu.welsalor.mobile.utils.view.removeNavigationIcon
import eu.welsalor.mobile.utils.view.setTextFromResourceAttr
import eu.welsalor.mobile.view.translatabletoolbar.TranslatableToolbar

/**
 * A custom [Toolbar] with a fixed height, an optional centered title image/text, an optional navigation back button
 * and an optional close button.
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DimenResources.toolbarStyle
) : TranslatableToolbar(context, attrs, defStyleAttr) {

    private val binding = ImageTextFrameBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * When true, the measured height and the top padding both include InsetsHolder.inset.
     */
    private var topPaddingEnabled = true
    @ColorInt
    private var primaryColor: Int = colorPrimary
    private var navigationButtonEnabled: Boolean = true
    private var closeButtonEnabled: Boolean = false

    @get:ColorInt
    private val colorPrimary: Int
        get() = getColor(getThemeResourceId(DimenResources.colorPrimary))

    init {
        addView(binding.root)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CustomToolbar, defStyleAttr, 0)
        with(typedArray) {
            // Both content insets equal the toolbar height, which keeps the centered title clear
            // of the navigation and menu areas.
            val insetTitleHeight = toolbarHeight
            setContentInsetsRelative(insetTitleHeight, insetTitleHeight)
            topPaddingEnabled = getBoolean(StyleableResources.CustomToolbar_topPaddingEnabled, true)
            // The tint color is read before the menu and navigation are set up so that they are
            // colored with it.
            primaryColor = getColor(StyleableResources.CustomToolbar_tintColor, colorPrimary)
            navigationButtonEnabled = getBoolean(StyleableResources.CustomToolbar_backButtonEnabled, true)
            closeButtonEnabled = getBoolean(StyleableResources.CustomToolbar_closeButtonEnabled, false)
            applyTitleAttributes(typedArray)
            // The menu is applied after primaryColor is set because setMenu tints the icons with
            // it.
            applyMenuAttribute(typedArray)
        }
        typedArray.recycle()
        // Navigation setup runs after recycle because it needs only the flags read above.
        setUpNavigation()
        removeStaleViewsOnLayout()
    }

    /**
     * After the first layout pass removes all children whose class is exactly [View].
     */
    private fun removeStaleViewsOnLayout() {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The children are copied with toList before removal, so the loop does not
                    // change the sequence it is reading.
                    children
                        .filter { it.javaClass == View::class.java }
                        .toList()
                        .forEach { removeView(it) }
                    // The listener unregisters itself, so the removal runs only after the first
                    // global layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun applyTitleAttributes(typedArray: TypedArray) = with(typedArray) {
        val titleImage = getDrawable(StyleableResources.CustomToolbar_titleImage)
        // A title image takes priority; the text title and its color are read only when no image
        // is set.
        titleImage?.let { showTitleImage(it) } ?: applyTextTitle(typedArray)
        setCenteredTitleVisible(getBoolean(StyleableResources.CustomToolbar_titleVisible, true))
    }

    private fun applyTextTitle(typedArray: TypedArray) {
        binding.textView.setTextFromResourceAttr(typedArray, StyleableResources.CustomToolbar_title)
        // The title text color comes from titleTextColor and falls back to the theme primary
        // color, not to tintColor.
        binding.textView.setTextColor(readPrimaryColor(typedArray))
    }

    @ColorInt
    private fun readPrimaryColor(typedArray: TypedArray): Int {
        return typedArray.getColor(StyleableResources.CustomToolbar_titleTextColor, colorPrimary)
    }

    private fun applyMenuAttribute(typedArray: TypedArray) {
        val menuResourceId = typedArray.getResourceId(StyleableResources.CustomToolbar_menu, 0)
        if (menuResourceId != 0) {
            this.setMenu(menuResourceId)
        }
    }

    private fun setUpNavigation() {
        when (navigationButtonEnabled) {
            true -> setUpBackButton()
            else -> navigationIcon = null
        }
        when (closeButtonEnabled) {
            // The close button is added only when closeButtonEnabled is true; otherwise the menu
            // is left as it is.
            true -> setUpCloseButton()
            else -> {}
        }
    }

    fun hideTitles() {
        binding.textView.isVisible = false
        binding.imageView.isVisible = false
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height from super is overridden after measuring, while the measured width is kept.
        applyTopInset()
    }

    private fun applyTopInset() {
        // For example, with a toolbarHeight of 112px and an inset of 48px, the height becomes
        // 160px and the top padding 48px. With top padding disabled, both extras are 0.
        val actualHeight = toolbarHeight + if (topPaddingEnabled) {
            InsetsHolder.inset
        } else 0
        setMeasuredDimension(measuredWidth, actualHeight)
        val statusBarHeight = if (topPaddingEnabled) {
            InsetsHolder.inset
        } else 0
        setPaddingRelative(0, statusBarHeight, 0, 0)
    }

    /**
     * @see Toolbar.setLogo
     */
    private fun showTitleImage(titleImageDrawable: Drawable) {
        binding.imageView.setImageDrawable(titleImageDrawable)
        setTitleTypeVisibility(false)
    }

    fun setColoredTitle(word: String, @ColorRes colorResId: Int) {
        binding.textView.highlightWord(word, colorResId)
    }

    /**
     * @see Toolbar.setTitle
     */
    fun setCenteredTitle(@StringRes title: Int) {
        binding.textView.setText(title)
        setTitleTypeVisibility(true)
    }

    /**
     * @see Toolbar.setTitle
     */
    fun setCenteredTitle(title: String) {
        binding.textView.text = title
        setTitleTypeVisibility(true)
    }

    fun setCenteredTitleVisible(isVisible: Boolean) {
        // isInvisible hides the title area but keeps its space in the layout.
        binding.layout.isInvisible = !isVisible
    }

    override fun setMenu(@MenuRes menuResId: Int) {
        super.setMenu(menuResId)
        menu.apply {
            tintMenuIcons(this, primaryColor)
        }
    }

    /**
     * Switches between the centered text title and image.
     * Only one should be visible at a time.
     *
     * @param isTextTitle true for title text, false for title image
     *
     * @see Toolbar.setTitle
     * @see Toolbar.setLogo
     */
    private fun setTitleTypeVisibility(isTextTitle: Boolean) {
        binding.textView.isVisible = isTextTitle
        binding.imageView.isVisible = isTextTitle.not()
    }

    private fun tintMenuIcons(menu: Menu, @ColorInt color: Int) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // Items without an icon are skipped.
            item?.icon?.setTint(color)
        }
    }

    private fun onBackPressed() {
        hideKeyboard()
        val activity = findActivity()
        // If no Activity is found from the context, the press is ignored.
        activity?.onBackPressed()
    }

    private companion object {
        /**
         * The value is computed once for the class and shared by every instance.
         */
        private val toolbarHeight = 56.dpToPx()
    }

    fun setTopPaddingEnabled(enabled: Boolean) {
        topPaddingEnabled = enabled
        // requestLayout triggers a new measure pass so that applyTopInset uses the new flag.
        this.requestLayout()
    }

    /**
     * Sets up the Toolbar as a standard, back-button-followed-by-fullscreen Toolbar.
     * By default the "Back" click is passed to the Activity.
     */
    fun setUpBackButton(
        action: (() -> Unit)? = this::onBackPressed
    ) {
        // A null action removes both the click listener and the navigation icon.
        if (action != null) {
            setNavigationOnClickListener {
                action()
            }
            // An existing navigation icon is kept; the back icon is set only when none is present.
            // Either icon is then tinted.
            if (navigationIcon == null) {
                setNavigationIcon(DrawableResources.backIcon)
            }
            navigationIcon?.setTint(primaryColor)
        } else {
            setNavigationOnClickListener(null)
            removeNavigationIcon()
        }
    }

    /**
     * By default the "Close" click is passed to the Activity as a "Back" press.
     */
    fun setUpCloseButton(
        onClose: () -> Unit = this::onBackPressed
    ) {
        this.setMenu(MipmapResources.closeMenu)
        // The close click is wired only when the menu has the close item with an action view, and
        // only an ImageButton view is tinted.
        this.menu.findItem(IdResources.closeButton)?.actionView?.let { actionView ->
            (actionView as? ImageButton)?.setColorFilter(primaryColor)
            actionView.setOnClickListener {
                onClose()
            }
        }
    }
}
