/*
 * Subclass of Glide's RequestBuilder that narrows the return type of its chainable calls, so a
 * chain started from GlideRequestManager stays a GlideRequestBuilder until into or submit. Each
 * override forwards to the same RequestBuilder method and casts the result. The cast holds because
 * those methods return this builder or a clone of it, and cloning keeps the runtime class. Options
 * set here apply to this request only.
 */
package eu.welsalor.mobile.utils.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.TransitionOptions;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private: builders are made through GlideRequestManager.as, which passes itself as the
     * request manager.
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Replaces any listeners added before with this one, and passing null clears them all;
     * addListener instead appends to the existing listeners.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Sets the model to load; a null model shows the fallback image, or the error image if no
     * fallback is set.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Same as load(Object), typed for a URL or path string.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(String url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * Sets the animation played when the loaded resource replaces the placeholder.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Merges the given options into this builder; values set in requestOptions win over ones
     * already set here.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Lets one base chain be reused for several loads without the branches sharing state.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Sets the class the source is decoded into before transcoding.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * Chooses whether the source data, the transformed result, both or neither go to the disk
     * cache.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Sets how the source is downsampled while decoding, before any transformation runs.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(transformation);
    }

    /**
     * error, fallback and placeholder take drawable resource ids; fallback covers a null model and
     * error a failed load.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> error(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.error(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> fallback(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(value);
    }

    /**
     * Scales the image to fit inside the target, keeping its aspect ratio.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * The optional variants are skipped for resource types they cannot transform, rather than
     * failing the load.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Square size: override(200) is the same as override(200, 200).
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.override(value);
    }

    /**
     * Fixes the decode size in pixels instead of taking it from the target view.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * Shows this drawable resource while the load is running.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    /**
     * Orders this load against the other pending loads.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Sets one decoding or loading option, keyed by the Option object.
     */
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Adds the key to the cache key, so changing it makes earlier cached entries for the same
     * model miss.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key option) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(option);
    }

    /**
     * Scales the target size by a factor from 0 to 1, throwing outside that range; 0.5 on a 400 by
     * 300 target decodes at 200 by 150.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * With true, the memory cache is neither read nor written for this load; disk caching still
     * follows diskCacheStrategy.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * Timeout in milliseconds for fetching the source.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> timeout(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(value);
    }

    /**
     * Applies this Bitmap transformation to the decoded image as a required step.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * With true, the load runs on Glide's animation executor pool instead of the source pool.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
