/*
 * Wraps a Kotlin function as a LiveData Observer, passing each onChanged value straight to it.
 */
package com.privalor.bubode.views.home.ui.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function object, so a new adapter around that
     * function matches one already registered.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()
}
