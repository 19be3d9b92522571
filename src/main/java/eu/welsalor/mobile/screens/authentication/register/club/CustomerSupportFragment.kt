/*
 * Shows a customer-support screen whose header image comes from a URL observed on the view model.
 * Clicks on the toolbar back button, the phone text and the email text go to the view model, and
 * the phone and email clicks pass the text shown at that moment. Each URL emission reloads the
 * header. The app's image-loader config decides how: it sets a fixed resource, uses a drawable
 * built from the URL, or falls back to a Glide request with a placeholder and a crossfade.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.CustomerSupportFragmentBinding
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
class CustomerSupportFragment : Hilt_CustomerSupportFragment(LayoutResources.customerSupportFragment) {
    private val viewModel: ClubCustomerSupportViewModel by viewModels()
    /**
     * The binding is tied to the view lifecycle, so it is read only from onViewCreated onward and
     * from observers bound to viewLifecycleOwner.
     */
    private val binding: CustomerSupportFragmentBinding by lifecycleViewBinding(CustomerSupportFragmentBinding::bind)

    private fun setHeaderImage(url: Url) {
        val imageView = binding.headerImage
        val imageUrl = url.rawUrl
        val placeholder = DrawableResources.imagePlaceholder
        val requestManager = GlideRequestManagers.withView(imageView)
        // The config is read from the view's context on every call. The Resource branch ignores
        // the URL entirely, while DrawableLoader builds its drawable from the URL synchronously,
        // without Glide.
        when (val source = imageView.context.getImageLoaderConfig().source) {
            is ImageLoaderSource.Resource -> imageView.setImageResource(source.resId)
            is ImageLoaderSource.DrawableLoader -> imageView.setImageDrawable(source.loadDrawable(imageUrl))
            else -> {
                // Returns false in both callbacks so Glide keeps its default handling
                val listener = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        drawable: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false
                }
                // DownsampleStrategy.NONE loads the image at its source size. The same placeholder
                // is shown while loading and on failure.
                val request = requestManager.load(imageUrl)
                    .downsample(DownsampleStrategy.NONE)
                    .placeholder(placeholder)
                    .error(placeholder)
                request.transition(DrawableTransitionOptions.withCrossFade())
                // Glide's into on an ImageView clears any earlier request on that view first, so a
                // newer URL emission replaces a load that is still running.
                request.listener(listener).into(imageView)

            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.setUpBackButton {
            viewModel.onCloseClick()
        }
        // The text is read when the click happens, not when the listener is set, so any later
        // change to the label is what the view model receives.
        binding.actionText.setOnClickListener {
            viewModel.onPhoneClick(binding.actionText.text)
        }
        binding.titleText.setOnClickListener {
            viewModel.onEmailClick(binding.titleText.text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // setHeaderImage never reaches a stale binding.
        viewModel.customerSupportHeaderImage.observe(viewLifecycleOwner, ::setHeaderImage)
    }

    companion object {
        fun create() = CustomerSupportFragment()
        /**
         * The tag is the class's fully qualified name.
         */
        fun getTag(): String = CustomerSupportFragment::class.java.name
    }
}
