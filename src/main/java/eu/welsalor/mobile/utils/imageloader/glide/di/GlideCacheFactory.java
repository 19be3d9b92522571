/*
 * Provides the Glide FileCache from GlideCacheModule.INSTANCE; Dagger's check throws if that
 * module returns null.
 */
package eu.welsalor.mobile.utils.imageloader.glide.di;

import android.content.Context;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache;

public final class GlideCacheFactory {
    public static FileCache provideGlideCache(Context context) {
        return Preconditions.checkNotNullFromProvides(GlideCacheModule.INSTANCE.provideGlideCache(context));
    }
}
