package eu.welsalor.mobile.utils.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.l;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.request.i;

/**
 * Every override delegates unchanged to the superclass and only narrows the return type, so
 * chained calls keep GlideRequestOptions. A cast throws ClassCastException if the superclass
 * returns an object of another class.
 */
public final class GlideRequestOptions extends i implements Cloneable {

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @NonNull
    public GlideRequestOptions a(@NonNull com.bumptech.glide.request.a<?> requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    @NonNull
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestOptions d(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @NonNull
    public GlideRequestOptions e(@NonNull j diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions f(@NonNull n transformation) {
        return (GlideRequestOptions) super.f(transformation);
    }

    /**
     * The int is passed on unchanged, with no range check here.
     */
    @Override
    @NonNull
    public GlideRequestOptions g(int value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    @NonNull
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    @NonNull
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    @NonNull
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @Override
    @NonNull
    public GlideRequestOptions c0(int width, int height) {
        return (GlideRequestOptions) super.c0(width, height);
    }

    @Override
    @NonNull
    public GlideRequestOptions d0(int value) {
        return (GlideRequestOptions) super.d0(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions e0(@NonNull com.bumptech.glide.h priority) {
        return (GlideRequestOptions) super.e0(priority);
    }

    @Override
    @NonNull
    public <Y> GlideRequestOptions k0(@NonNull com.bumptech.glide.load.g<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.k0(option, value);
    }

    @Override
    @NonNull
    public GlideRequestOptions l0(@NonNull com.bumptech.glide.load.f option) {
        return (GlideRequestOptions) super.l0(option);
    }

    @Override
    @NonNull
    public GlideRequestOptions m0(float sizeMultiplier) {
        return (GlideRequestOptions) super.m0(sizeMultiplier);
    }

    @Override
    @NonNull
    public GlideRequestOptions n0(boolean flag) {
        return (GlideRequestOptions) super.n0(flag);
    }

    @Override
    @NonNull
    public GlideRequestOptions p0(@NonNull l<Bitmap> transformation) {
        return (GlideRequestOptions) super.p0(transformation);
    }

    @Override
    @NonNull
    public GlideRequestOptions u0(boolean flag) {
        return (GlideRequestOptions) super.u0(flag);
    }
}
