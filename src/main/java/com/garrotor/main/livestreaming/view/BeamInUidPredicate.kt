package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.BeamInUser

//
// Predicate to determine Beam In user to remove from beam in list
//
class BeamInUidPredicate(private val uid: String): (BeamInUser) -> Boolean
{
    // True for every entry whose userID exactly equals uid.
    override fun invoke(it: BeamInUser): Boolean = it.userID == uid
}
