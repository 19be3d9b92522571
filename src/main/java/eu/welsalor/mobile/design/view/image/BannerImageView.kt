/*
 * A flat, square-cornered card that shows one image with a title over it and derives its height
 * from its width. The image source is chosen on each load from the context's image loader config.
 * Loading waits until the view has been laid out. The aspect ratio can be changed at any time and
 * triggers a new layout.
 */
package eu.welsalor.mobile.design.view.image

import eu.welsalor.mobile.design.DrawableResources
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.design.databinding.ImageTextGradientBinding
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import eu.welsalor.mobile.utils.imageloader.glide.ImageLoaderSource
import eu.welsalor.mobile.utils.imageloader.glide.getImageLoaderConfig

public class BannerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    private var aspectRatio = 1.0f
    private val binding: ImageTextGradientBinding =
        ImageTextGradientBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = 0.0f
        radius = 0.0f
    }

    // Height follows the measured width and the aspect ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a width of 300 and an aspect ratio of 1.5 the height is 200; any visibility other
        // than VISIBLE gives a height of 0.
        val height = if (visibility == VISIBLE) (width / aspectRatio).toInt() else 0
        // Measures again with both sizes forced to exact values, so the children are measured at
        // the computed height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )

        requestLayout()
    }

    public fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    public fun setImageScaleType(scaleType: ImageView.ScaleType) {
        binding.imageView.scaleType = scaleType
    }

    // The image is loaded only once the view has been laid out.
    public fun setImageUrl(sourceUrl: String) {

        // Loads at once only when a layout has happened and none is pending; otherwise the load
        // runs inside a one-shot doOnLayout callback.
        if (isLayoutRequested.not() && isLaidOut) {
            setImageUrlInternal(sourceUrl)
        } else {
            doOnLayout {
                setImageUrlInternal(sourceUrl)
            }
        }
    }

    private fun setImageUrlInternal(sourceUrl: String) {
        binding.imageView.run{
            val onErrorResourceId = DrawableResources.imagePlaceholder
            val glideRequestManager = GlideRequestManagers.withView(this)

            // A Resource source ignores the URL and shows a fixed resource. A DrawableLoader
            // source resolves the URL itself, and a null result clears the image. Any other source
            // loads the URL through Glide.
            when(val imageLoaderSource = context.getImageLoaderConfig().source)  {
                is ImageLoaderSource.Resource -> setImageResource(imageLoaderSource.resId)
                is ImageLoaderSource.DrawableLoader -> {
                    val drawable: Drawable? = imageLoaderSource.loadDrawable(sourceUrl)
                    setImageDrawable(drawable)
                }else -> {
                    // While loading, Glide shows nothing because the placeholder is 0. It
                    // cross-fades in the result and falls back to the placeholder drawable on
                    // error.
                    glideRequestManager.load(sourceUrl)
                        .downsample(DownsampleStrategy.NONE)
                        .placeholder(0)
                        .error(onErrorResourceId)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(requestListener)
                        .into(this)
                }
            }

        }
    }

    /**
     * Both callbacks return false, so Glide still applies the loaded image or the error drawable
     * to the target itself.
     */
    private val requestListener = object : RequestListener<Drawable> {

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    public fun setTitle(text: String?) {
        binding.textOnGradientView.setText(text)
    }

    public companion object
}
