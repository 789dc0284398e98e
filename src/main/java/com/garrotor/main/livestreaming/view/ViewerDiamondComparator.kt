/*
 * Orders viewers ascending by total_diamonds_given, so the smallest giver sorts first.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.response.Viewer

class ViewerDiamondComparator : Comparator<Viewer> {
    override fun compare(a: Viewer, b: Viewer): Int = compareValues(a.total_diamonds_given, b.total_diamonds_given)
}
