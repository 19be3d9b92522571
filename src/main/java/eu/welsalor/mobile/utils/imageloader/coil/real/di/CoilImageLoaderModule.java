/*
 * Provides a coil ImageLoader from CoilImageLoaderProvider.INSTANCE; Dagger's check throws if that
 * provider returns null.
 */
package eu.welsalor.mobile.utils.imageloader.coil.real.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class CoilImageLoaderModule {
    public static coil.ImageLoader provideImageLoader(Context context) {
        return Preconditions.checkNotNullFromProvides(CoilImageLoaderProvider.INSTANCE.provideImageLoader(context));
    }
}
