package eu.welsalor.mobile.utils.imageloader.coil.real.di;

import android.content.Context;

import dagger.internal.d;
import dagger.internal.e;

public final class CoilImageLoaderModule implements e {
    /**
     * Static, taking only the context; each call goes through the single CoilImageLoaderProvider
     * instance.
     */
    public static coil.e provideImageLoader(Context context) {
        return d.d(CoilImageLoaderProvider.INSTANCE.provideImageLoader(context));
    }
}
