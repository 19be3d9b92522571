/*
 * Shows a club logo whose URL comes from an injected provider. During construction it starts
 * collecting the provider's flow and reloads the image on every emission. The image-loader config
 * read from the context decides how a URL becomes an image: a fixed resource, a drawable loader,
 * or a Glide request. The Glide request cross-fades the image in and falls back to the placeholder
 * drawable on error. A null URL hides the view, and any loaded URL makes it visible.
 */
package eu.welsalor.mobile.view.joinclub.logo

import eu.welsalor.mobile.design.DrawableResources
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClubLogoImageView : ClubLogoImageViewBase {

  /**
   * The init block reads this property, so it must already be assigned by then. Reading an
   * unassigned lateinit property throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var clubLogoUrlProvider: ClubLogoUrlProvider

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  /**
   * Collection runs in the lifecycleScope of the owner returned by getViewLifecycleOwner, so it is
   * cancelled when that lifecycle is destroyed.
   */
  init {
    clubLogoUrlProvider.observeUrl()
      .onEach { url -> loadLogo(url) }
      .launchIn(this.getViewLifecycleOwner().lifecycleScope)
  }

  private fun loadLogo(url: String?) {

    if (url == null) {
      visibility = View.GONE
    } else {

      @DrawableRes
      val placeholderId: Int = DrawableResources.imagePlaceholder
      // Only the Glide branch uses glide and placeholderId.
      val glide: RequestManager = GlideRequestManagers.withView(this@ClubLogoImageView)
      val imageSource: ImageLoaderSource = context.getImageLoaderConfig().source

      // Resource ignores url and shows its resId. DrawableLoader builds the drawable from url
      // itself. Every other source goes through Glide without downsampling, shows no placeholder
      // while loading (0), and uses placeholderId only on failure.
      when (imageSource) {

        is ImageLoaderSource.Resource -> this@ClubLogoImageView.setImageResource(imageSource.resId)

        is ImageLoaderSource.DrawableLoader -> {
          this@ClubLogoImageView.setImageDrawable(imageSource.loadDrawable(url))
        }

        else -> glide
          .load(url)
          .downsample(DownsampleStrategy.NONE)
          .placeholder(0)
          .error(placeholderId)
          .transition(DrawableTransitionOptions.withCrossFade())
          .listener(ClubLogoGlideListener())
          .into(this@ClubLogoImageView)
      }

      // Set after every branch, so a view hidden by an earlier null URL appears again.
      visibility = View.VISIBLE
    }
  }

  // Never consumes the events, so Glide handles the result as usual
  protected class ClubLogoGlideListener : RequestListener<Drawable> {

    /**
     * Returning false lets Glide set the loaded drawable on the target itself.
     */
    override fun onResourceReady(
      drawable: Drawable,
      model: Any,
      target: Target<Drawable>,
      dataSource: DataSource,
      isFirstResource: Boolean,
    ): Boolean = false

    /**
     * Returning false lets Glide still apply the error drawable, placeholderId, that was set in
     * loadLogo.
     */
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean,
    ): Boolean = false
  }
}
