/*
 * A LiveData that delivers each set value at most once; setValue raises a pending flag and the
 * first delivery clears it.
 */
package com.privalor.bubode.api

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Observing again after a rotation does not replay a value that was already delivered.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            // Deliver only a value set since the last delivery
            // and clear the pending flag
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }
    @MainThread
    override fun setValue(t: T?) {
        // Set before super dispatches, so active observers already see it.
        pending.set(true)
        super.setValue(t)
    }
}
