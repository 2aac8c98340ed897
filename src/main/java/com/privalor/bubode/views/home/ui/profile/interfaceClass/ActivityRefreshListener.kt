/*
 * Holds a refresh flag and notifies every registered observer only when the flag's value actually
 * changes, in either direction, so setting the same value again does nothing. Observers sit in a
 * set, so adding one twice registers it once.
 */
package com.privalor.bubode.views.home.ui.profile.interfaceClass

class ActivityRefreshListener {
    private val observers = mutableSetOf<Observer>()
    var isRefreshNeeded: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyObservers()
            }
        }

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    private fun notifyObservers() {
        for (observer in observers) {
            observer.onRefreshNeeded()
        }
    }

    interface Observer {
        fun onRefreshNeeded()
    }
}
