/*
 * Supplies Dagger with the file cache by binding the FileCache interface to one GlideFileCache
 * built from the application context.
 */
package eu.welsalor.mobile.utils.imageloader.glide.di

import android.content.Context
import dagger.Module
import dagger.Provides
import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache
import eu.welsalor.mobile.utils.imageloader.glide.cache.GlideFileCache
import javax.inject.Singleton

@Module
object GlideCacheModule {

    @Provides
    @Singleton
    fun provideGlideCache(applicationContext: Context): FileCache = GlideFileCache(applicationContext)
}
