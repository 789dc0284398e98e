/*
 * Stateless singleton that fits any zero-argument callback parameter and ignores calls.
 */
package com.garrotor.main.livestreaming.view

// No-op callback
internal object InitRvLambda4 : () -> Unit {
    override fun invoke() { }
}
