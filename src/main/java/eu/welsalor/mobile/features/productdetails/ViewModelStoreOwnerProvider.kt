/*
 * Delegates invoke to the wrapped function, so each call runs it again.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by function
