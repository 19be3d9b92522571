package eu.welsalor.mobile.utils.imageloader.glide.di;

import android.content.Context;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache;

public final class GlideCacheFactory implements e {
    /**
     * Static; each call goes through the single GlideCacheModule instance with the given context.
     */
    public static FileCache provideGlideCache(Context context) {
        return d.d(GlideCacheModule.INSTANCE.provideGlideCache(context));
    }
}
