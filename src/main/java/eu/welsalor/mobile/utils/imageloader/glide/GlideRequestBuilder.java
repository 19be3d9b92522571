package eu.welsalor.mobile.utils.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.m;

/**
 * Every override delegates to the superclass and only narrows the return type, so chained calls on
 * a builder from GlideRequestManager stay GlideRequestBuilder. Each cast throws ClassCastException
 * if the superclass returns a builder of another class, and a superclass option without a matching
 * override here drops back to the superclass type in a chain.
 */
public class GlideRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * Package-private: builders are made through GlideRequestManager.b, which passes itself as the
     * request manager.
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.c glide, @NonNull l requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> K0(com.bumptech.glide.request.h<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(requestListener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> L0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.L0(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> M0(String url) {
        return (GlideRequestBuilder<TranscodeType>) super.M0(url);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> T0(@NonNull m<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(transitionOptions);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> v0(com.bumptech.glide.request.h<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(requestListener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> d(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e(@NonNull j diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> f(@NonNull n transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.f(transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.g(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> h(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.h(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> b0(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> c0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(width, height);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> d0(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e0(@NonNull com.bumptech.glide.h priority) {
        return (GlideRequestBuilder<TranscodeType>) super.e0(priority);
    }

    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> k0(@NonNull com.bumptech.glide.load.g<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(option, value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> l0(@NonNull com.bumptech.glide.load.f option) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(option);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> m0(float sizeMultiplier) {
        // The float is passed on unchanged; no range check happens here.
        return (GlideRequestBuilder<TranscodeType>) super.m0(sizeMultiplier);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> n0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(flag);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0(int value) {
        return (GlideRequestBuilder<TranscodeType>) super.o0(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> p0(@NonNull com.bumptech.glide.load.l<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> u0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(flag);
    }
}
