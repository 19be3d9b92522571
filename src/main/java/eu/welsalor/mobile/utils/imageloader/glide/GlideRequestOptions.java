/*
 * Typed form of Glide's RequestOptions whose chainable setters return GlideRequestOptions, each
 * calling the RequestOptions version and casting the result. GlideRequestManager stores its
 * default options in this class. Setters change and return this instance, unless autoClone has
 * been called, in which case each one works on a copy.
 */
package eu.welsalor.mobile.utils.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Locks this instance so that each later setter returns a changed copy. This suits an options
     * object shared by many loads, since it can't then be changed in place.
     */
    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * Copies the set values of requestOptions over this object's, returning this object, or a copy
     * when autoClone is on.
     */
    @Override
    @NonNull
    public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    /**
     * Returns an unlocked copy; the cast holds because cloning keeps the runtime class.
     */
    @Override
    @NonNull
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy transformation) {
        return (GlideRequestOptions) super.downsample(transformation);
    }

    /**
     * error, fallback and placeholder take drawable resource ids; fallback covers a null model and
     * error a failed load.
     */
    @Override
    @NonNull
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions fallback(int value) {
        return (GlideRequestOptions) super.fallback(value);
    }

    /**
     * The optional variants are skipped for resource types they cannot transform, rather than
     * failing the load.
     */
    @Override
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * Width and height in pixels, used instead of the size the target reports.
     */
    @Override
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    public GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so changing it stops earlier cached results from
     * matching.
     */
    @Override
    @NonNull
    public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key option) {
        return (GlideRequestOptions) super.signature(option);
    }

    /**
     * Factor from 0 to 1 applied to the target size; 2 throws, while 0.25 of 800 by 600 gives 200
     * by 150.
     */
    @Override
    @NonNull
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * With true, this load stays out of the memory cache, and disk caching is left to
     * diskCacheStrategy.
     */
    @Override
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }
}
