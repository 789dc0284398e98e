/*
 * Orders SessionRank entries ascending by their rank through compareValues, so smaller ranks sort
 * first.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.local.SessionRank

private class SessionRankComparator : Comparator<SessionRank> {
    override fun compare(
        first: SessionRank,
        second: SessionRank
    ): Int {
        return compareValues(first.rank,second.rank)
    }
}
