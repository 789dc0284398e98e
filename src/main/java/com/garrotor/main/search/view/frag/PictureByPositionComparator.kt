package com.garrotor.main.search.view.frag

import com.garrotor.main.profile.pojo.Picture

import java.util.Comparator

// This creates a new comparator for Picture objects
class PictureByPositionComparator : Comparator<Picture> {
    // The compare function takes two Pictures (first and second) and compares their positions
    override fun compare(first: Picture, second: Picture): Int = compareValues(first.position, second.position)
}
