/*
 * Builds the activity feed's lazy-list items from the presenter's state. activityListItems
 * constructs ActivityListContent and applies it to the receiving LazyListScope; note that it takes
 * onProfileClick before onFollowListClick, the reverse of the constructor. On each invocation the
 * content reads the presenter's activityList and isLoading, reports each composed row index to the
 * presenter and asks it for more data at the end of the list. Row clicks go to the three callbacks
 * depending on the activity kind and its user count.
 */
package com.garrotor.main.visitssmiles.compose_views

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garrotor.R
import com.garrotor.compose.dividerColor
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.garrotor.main.visitssmiles.visits.presenter.VisitsFragPresenter

/**
 * Lazy list content of the activity list: an empty-state item when there are no
 * activities, otherwise one row per activity followed by a loading indicator.
 */
internal class ActivityListContent(
    private val model: VisitsFragPresenter,
    private val context: Context,
    private val onFollowListClick: (Activities.Activity) -> Unit,
    private val onProfileClick: (Activities.Activity.User) -> Unit,
    private val onFollowClick: (Activities.Activity.User) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (model.activityList.value.isEmpty()) {
            scope.item {
                // fillParentMaxSize stretches the single empty-state item to fill the list's
                // viewport.
                NoDataComposable(
                    modifier = Modifier.fillParentMaxSize(),
                    painter = painterResource(R.drawable.ic_heart_new),
                    title = context.getConfigString("no_activity"),
                    description = context.getConfigString("no_activity_description"),
                )
            }
        } else {
            val list = model.activityList.value
            // Keying by objectId keeps row state across reloads, and a null item falls back to its
            // index. objectIds must be unique, because the lazy list rejects duplicate keys.
            scope.itemsIndexed(
                items = list,
                key = { index, item -> item?.objectId ?: index },
            ) { index, item ->
                model.lazyListScrollPosition(index)
                // Request the next page once the last loaded item is composed
                if (index + 1 >= model.activityList.value.size) {
                    // With 20 loaded activities, composing index 19 gives 20 >= 20 and requests
                    // more.
                    model.onLoadMore()
                }
                // A null item or any other kind draws no row, but it still gets the divider below.
                when (item?.kind) {
                    Activities.ActivityKind.FAVORITE.value -> ActivityFollow(
                        modifier = Modifier.fillMaxWidth(),
                        activity = item,
                        onItemClick = { activity ->
                            val users = activity.users
                            if (users != null && users.size == 1) {
                                // A single user opens that profile directly; a null entry does
                                // nothing.
                                users[0]?.let(onProfileClick)
                            } else {
                                // No users, a null list or several users open the follow list
                                // instead.
                                onFollowListClick(activity)
                            }
                        },
                        followClick = { user -> onFollowClick(user) },
                    )
                    // Only the first user is opened; a null or empty user list ignores the click.
                    Activities.ActivityKind.VISITED.value -> ActivityVisitRow(
                        modifier = Modifier.fillMaxWidth(),
                        activity = item,
                        onClick = { activity -> activity.users?.firstOrNull()?.let(onProfileClick) },
                    )
                }
                Divider(color = dividerColor)
            }
            scope.item {
                // This trailing item is always present in a non-empty list; only its content fades
                // in and out with isLoading.
                AnimatedVisibility(
                    visible = model.isLoading.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/** The activity list's rows, as [ActivityListComposable] lays them out in its LazyColumn. */
internal fun LazyListScope.activityListItems(
    model: VisitsFragPresenter,
    context: Context,
    onProfileClick: (Activities.Activity.User) -> Unit,
    onFollowListClick: (Activities.Activity) -> Unit,
    onFollowClick: (Activities.Activity.User) -> Unit,
) = ActivityListContent(model, context, onFollowListClick, onProfileClick, onFollowClick)(this)
