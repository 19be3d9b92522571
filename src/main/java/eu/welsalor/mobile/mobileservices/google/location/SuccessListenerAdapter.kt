package eu.welsalor.mobile.mobileservices.google.location

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Wraps a function as a success listener for Google tasks.
 */
internal class SuccessListenerAdapter(
    private val listener: (Any?) -> Unit,
) : OnSuccessListener<Any?> {

    /**
     * Typed Any? so one adapter fits tasks of any result type.
     */
    override fun onSuccess(result: Any?) = listener(result)
}
