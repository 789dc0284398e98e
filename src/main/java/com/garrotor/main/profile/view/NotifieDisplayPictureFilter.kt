/*
 * A predicate object that is true only for pictures whose id equals -1.
 */
package com.garrotor.main.profile.view

import com.garrotor.main.profile.pojo.Picture

internal object NotifieDisplayPictureFilter : (Picture) -> Boolean {
    override fun invoke(it: Picture) = it.id == -1
}
