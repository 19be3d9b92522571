/*
 * Declares one suspending Retrofit POST to delete_account that sends a DeleteAccountRequest body
 * and returns Result of Unit.
 */
package eu.welsalor.mobile.api.mdm.deleteaccount

import eu.welsalor.mobile.api.mdm.model.deleteaccount.DeleteAccountRequest
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteAccountApi {

    @POST("delete_account")
    suspend fun deleteAccount(
        @Body request: DeleteAccountRequest,
    ): Result<Unit>

}
