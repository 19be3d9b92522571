/*
 * Fetches the push token on demand and exposes the two shared buses as streams, so a caller can
 * read the current token once and then follow the later tokens and incoming messages that
 * HuaweiMessagingService posts.
 */
package eu.welsalor.mobile.mobileservices.huawei.service

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.runCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HuaweiServiceTokenAndMessagesProvider {
    suspend fun getToken(context: Context): Result<Token> {
        // The HMS token lookup blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
                runCatching {
                    val token = HmsInstanceId.getInstance(context)
                        .getToken("YOUR_HUAWEI_APP_ID", "HCM")
                    Token(token)
                }
            }
        }

    fun getMessageFlow() = HuaweiMessageEventBus.events

    fun getTokenFlow() = HuaweiTokenEventBus.events

}
