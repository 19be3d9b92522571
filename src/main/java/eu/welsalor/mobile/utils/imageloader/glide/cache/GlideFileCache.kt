/*
 * Downloads a URL through a Glide download-only request and suspends the caller until Glide's
 * listener reports the outcome. fetchFile submits the request and gives a FileRequestListener the
 * coroutine's continuation, and the listener resumes it with Success or Failure. Cancelling the
 * coroutine cancels the Glide request.
 */
package eu.welsalor.mobile.utils.imageloader.glide.cache

import android.content.Context
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache.CacheResult
import eu.welsalor.mobile.utils.imageloader.glide.GlideRequestManagers
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GlideFileCache(private val context: Context) : FileCache {

    override suspend fun fetchFile(url: String): CacheResult {
        return suspendCancellableCoroutine { continuation ->
            val futureTarget = GlideRequestManagers
                .with(context)
                .downloadOnly()
                .load(url)
                .listener(FileRequestListener(continuation))
                .submit()
            // Without this, the Glide download would keep running after the caller has stopped
            // waiting.
            continuation.invokeOnCancellation { futureTarget.cancel(true) }
        }
    }

    class FileRequestListener(
        private val continuation: CancellableContinuation<CacheResult>,
    ) : RequestListener<File> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>,
            isFirstResource: Boolean,
        ): Boolean {
            // The isActive check skips resuming once the coroutine is cancelled or already
            // resumed, since a second resume would throw.
            if (continuation.isActive) {
                continuation.resume(CacheResult.Failure)
            }
            // Returning false lets Glide carry on with its default failure handling.
            return false
        }

        override fun onResourceReady(
            resource: File,
            model: Any,
            target: Target<File>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            if (continuation.isActive) {
                continuation.resume(CacheResult.Success)
            }
            return false
        }
    }

}
