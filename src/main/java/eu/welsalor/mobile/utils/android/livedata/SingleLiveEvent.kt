package eu.welsalor.mobile.utils.android.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update can be
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit
 * call to setValue() or send().
 *
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            // Rejects a second observer, even from another owner, because the pending flag can be
            // consumed only once.
            throw IllegalAccessException("Multiple observers registered but only one will be notified of changes.")
        }

        // Dispatches the update only if the value has not been consumed yet
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                // A null value fails the non-null assertion here and throws.
                observer.onChanged(value!!)
            }
        })
    }

    override fun setValue(value: T?) {
        // Raised before dispatch so the wrapping observer sees it during super.setValue; postValue
        // also ends up here on the main thread.
        pending.set(true)
        super.setValue(value)
    }
}
