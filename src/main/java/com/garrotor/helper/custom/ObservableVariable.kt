/*
 * Wraps one value in java.util.Observable so that observers hear about each real change.
 */
package com.garrotor.helper.custom

import java.util.Observable

class ObservableVariable<T>(initialValue: T) : Observable() {

    var value: T = initialValue
        set(value) {
            // Assigning a value equal to the current one notifies nobody.
            if (value != field) {
                field = value
                notifyListeners()
            }
        }

    fun notifyListeners() {
        // Required because notifyObservers does nothing unless the changed flag is set.
        setChanged()
        notifyObservers()
    }
}
