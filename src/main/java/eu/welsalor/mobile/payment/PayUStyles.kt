package eu.welsalor.mobile.payment

import androidx.annotation.Keep
import com.payu.android.front.sdk.payment_library_core_android.configuration.a
import eu.welsalor.mobile.payu.PayuResourceIds

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class PayUStyles : a() {

    override fun payuStyle(): Int  = PayuResourceIds.payuResId
}
