package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.model.Milestone

import java.util.Comparator

// Custom Comparator implementation for sorting Milestone objects by tier
class TasksSortedByComparator : Comparator<Milestone> {
  override fun compare(milestone1: Milestone, milestone2: Milestone): Int {
    // Ascending by tier; compareValues ranks a null tier before any non-null one.
    return compareValues(milestone1.tier, milestone2.tier)
  }
}
