/*
 * Parcelable community list plus metadata, whose filtered views are recomputed from the mutable
 * list on every read.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityListResModel(
    val communities: MutableList<Community>,
    val meta: MetaDataCommunityListRes
) : Parcelable {

    val activeCommunities : List<Community> get() = communities.filter { it.active }
    val ownedCommunities : List<Community> get() = communities.filter { it.owned }
    /**
     * Returns the first community marked primary, or null when none is.
     */
    val primaryCommunity : Community? get() = communities.find { it.primary }
    /**
     * Requires both active and joined, so inactive joined communities are left out.
     */
    val followingCommunities : List<Community> get() = communities.filter { it.active && it.joined }
    val ownedByEmeCommunities : List<Community> get() = communities.filter { it.owned_by_eme }
}
