/*
 * Gives callers the current push token and streams of incoming messages and token refreshes.
 * fetchToken suspends the calling coroutine on Firebase's token task and resumes it from a
 * completion listener, while the two flows expose the shared buses that GoogleMessagingService
 * posts to.
 */
package eu.welsalor.mobile.mobileservices.google.service

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RemoteMessagingRepository {

    suspend fun fetchToken(context: Context): Result<Token> = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(TokenCompleteListener(continuation, this))
    }

    fun getMessageFlow(): Flow<Message> = DataMessageBus.events

    fun getTokenFlow(): Flow<Token> = TokenEventBus.events

    private class TokenCompleteListener(
        private val continuation: Continuation<Result<Token>>,
        private val repository: RemoteMessagingRepository
    ) : OnCompleteListener<String> {

        /**
         * Called when the task finishes. Reading task.result throws when the task failed, and
         * catching every Throwable turns that into a failure result, so the continuation is
         * resumed once either way instead of being left suspended.
         */
        override fun onComplete(task: Task<String>) {
            val result: Result<Token> = try {
                val tokenValue: String = task.result
                val token = Token(tokenValue)
                Result.success(token)
            } catch (exception: Throwable) {
                Result.failure(exception = exception)
            }
            continuation.resume(result)
        }
    }
}
