/*
 * A predicate that is true for any picture with the same id as the given picture, whatever its
 * other fields.
 */
package com.garrotor.main.profile.view

import com.garrotor.main.profile.pojo.Picture

internal class RemovePhotoFilter(private val picture: Picture) : (Picture) -> Boolean{
    override fun invoke(it: Picture) = it.id == picture.id
}
