package com.garrotor.main.search.view.frag

import androidx.fragment.app.FragmentActivity

import com.smokelaboratory.freedom.FreedomStatus

// Callback that handles the Freedom result before a search is started
class PermissionResultCallback(
    private val frag: SearchOldFreshFrag, // Reference to the fragment that needs to perform the action
    private val currentActivity: FragmentActivity // The current activity (screen) the user is on
) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    // Called with the overall result and the status per entry
    // allGranted = true means everything was granted
    override fun invoke(allGranted: Boolean, statuses: Map<String, FreedomStatus>) {
        // Only the overall flag decides what happens; the per-entry statuses are never read, so
        // one denied entry closes the whole task stack.
        if (allGranted) {
            // Everything was granted, so the search can run.
            frag.doSearch()
        } else {
            // Not granted. We can't continue, so finish this activity and the ones below it with the same affinity.
            currentActivity.finishAffinity()
        }
    }
}
