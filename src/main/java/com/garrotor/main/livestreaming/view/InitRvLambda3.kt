/*
 * Stateless singleton that fits any parameter expecting a zero-argument callback.
 */
package com.garrotor.main.livestreaming.view

// No-op callback
internal object InitRvLambda3 : () -> Unit {
    override fun invoke() { }
}
