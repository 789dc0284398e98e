/*
 * A callback that, when invoked, either opens the activity's search tab or moves its view pager to
 * the live tab index.
 */
package com.garrotor.main.entrymodule.view

internal class MainOldFreshActOpenLive1(
    private val isSearchScreen: Boolean,
    private val mainAct: MainOldFreshAct
) : () -> Unit {
    override fun invoke() {
        if (isSearchScreen) {
            mainAct.switchToSearchTab()
        } else {
            if (mainAct.mBinding.vpScreens.currentItem != mainAct.getLiveTabIndex()) {
                mainAct.mBinding.vpScreens.currentItem = mainAct.getLiveTabIndex()
            }
        }
    }
}
