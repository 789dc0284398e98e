/*
 * A stateless predicate that matches pictures with id -1, the same test as
 * NotifieDisplayPictureFilter.
 */
package com.garrotor.main.profile.view

import com.garrotor.main.profile.pojo.Picture

internal object SetAdapterPlaceholderFilter : (Picture) -> Boolean{
    override fun invoke(it: Picture) = it.id == -1
}
