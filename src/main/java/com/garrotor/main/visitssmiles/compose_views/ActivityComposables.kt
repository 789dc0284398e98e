/*
 * Builds the Compose UI for an activity feed: a pull-to-refresh lazy list driven by a
 * VisitsFragPresenter, rows for profile visits and for follows (one user or a group), two
 * pill-shaped text buttons, a circular image helper and an empty-state view.
 * ActivityListComposable takes its refresh flag from the presenter and hands item building to
 * activityListItems together with the click callbacks. ActivityFollow picks the grouped or single
 * follow row from how many users an activity holds. The rows only report clicks through their
 * callbacks and never change activity or user state themselves. Every preview function wraps an
 * empty EmeTheme block and so renders nothing.
 */
package com.garrotor.main.visitssmiles.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrotor.R
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.bgGray
import com.garrotor.compose.grayIcon
import com.garrotor.compose.grayText
import com.garrotor.compose.pinkPrimary
import com.garrotor.compose.whiteText
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.garrotor.main.visitssmiles.visits.presenter.VisitsFragPresenter
import com.google.accompanist.glide.rememberGlidePainter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.iamjosephmj.flinger.bahaviours.StockFlingBehaviours

@Composable
fun ActivityListComposable(
  modifier: Modifier = Modifier,
  model: VisitsFragPresenter,
  onFollowClick: (Activities.Activity.User) -> Unit,
  onProfileClick: (Activities.Activity.User) -> Unit,
  onFollowListClick: (Activities.Activity) -> Unit,
) {
  val context = LocalContext.current
  // The indicator's progress is how far the pull has moved divided by the trigger distance in
  // pixels; for example, a 60 px pull against a 120 px trigger gives 0.5, a half-drawn ring. The
  // ring is drawn at half scale, 15 dp lower, on a white circle.
  SwipeRefresh(
    indicator = { state, refreshTriggerDistance ->
      CircularProgressIndicator(
        progress = state.indicatorOffset / with(LocalDensity.current) { refreshTriggerDistance.toPx() },
        modifier = Modifier
          .scale(0.5f)
          .absoluteOffset(y = 15.dp)
          .clip(CircleShape)
          .background(Color.White)
      )
    },
    state = rememberSwipeRefreshState(
      isRefreshing = model.isRefreshing.value,
    ),
    onRefresh = {
      model.onRefresh()
    },
  ) {
    // The caller's modifier sizes the list, not the refresh container; scrolling uses the flinger
    // library's smooth fling instead of the default one.
    LazyColumn(
      modifier = modifier,
      flingBehavior = StockFlingBehaviours.smoothScroll()
    ) {
      // Items are added in the list scope; the context is passed on so rows can look up config
      // strings, and the three callbacks are forwarded unchanged.
      activityListItems(
        model, context, onProfileClick,
        onFollowListClick, onFollowClick
      )
    }
  }
}

@Preview
@Composable
fun ActivityListComposablePreview() {
  EmeTheme {
  }

}

/**
 * Draws one "visited your profile" entry: avatar, name with optional VIP badge, a label with
 * relative time, and a visit badge on the right; a tap passes the whole activity to onClick.
 */
@Composable
fun ActivityVisitRow(
  modifier: Modifier = Modifier,
  activity: Activities.Activity,
  onClick: (Activities.Activity) -> Unit
) {
  val context = LocalContext.current
  // Only the first user is shown even if there are more; with none, no row is drawn.
  val currentUser = activity.users?.firstOrNull()
  if (currentUser != null)
    // clickable comes before the padding modifiers, so the padded edges of the full-width row also
    // accept taps.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .background(bgGray)
        .clickable {
          onClick.invoke(activity)
        }
        .padding(start = 8.dp, end = 10.dp)
        .padding(vertical = 11.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      RoundedImage(
        painter = rememberGlidePainter(currentUser.pictureUrl),
        modifier = Modifier
          .padding(end = 15.dp)
          .size(50.dp)
      )
      // weight(1f) lets the text column take whatever width the 50 dp avatar and 50 dp badge
      // leave, which keeps the badge at the right edge.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // A null name shows as an empty string, so the row keeps its layout.
          Text(
            text = currentUser.name ?: "",
            fontSize = 16.sp,
            style = MaterialTheme.typography.body2,
          )
          if (currentUser.has_vip_label)
            Image(
              painter = painterResource(id = R.drawable.ic_vip),
              contentDescription = "vip badge",
              modifier = Modifier
                .padding(start = 4.dp)
                .size(18.dp)
            )
        }

        Spacer(modifier = Modifier.height(2.dp))
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // The label comes from getConfigString by key and turns pink while the activity is
          // unseen; the time next to it stays gray.
          Text(
            text = getConfigString(context, "visited_your_profile_text"),
            color = if (activity.unseen) pinkPrimary else grayText,
            fontSize = 12.sp,
            style = MaterialTheme.typography.body1,
          )
          Spacer(Modifier.width(6.dp))
          Text(
            text = activity.dateTimeAgo,
            color = grayText,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
        }

      }
      // Two backgrounds with 2 dp padding between them draw a light gray ring around a white pill;
      // the 28.5 dp radius is more than half the 30 dp height, so both ends are fully round.
      Box(
        modifier = Modifier
          .width(50.dp)
          .height(30.dp)
          .background(color = Color(0xFFEFEFEF), shape = RoundedCornerShape(28.5.dp))
          .padding(2.dp)
          .background(color = Color.White, shape = RoundedCornerShape(28.5.dp)),
        contentAlignment = Alignment.Center
      ) {
        // The visit icon follows the same unseen rule as the label: pink while unseen, gray after.
        Image(
          painter = painterResource(id = R.drawable.ic_visit),
          contentDescription = "visit",
          modifier = Modifier.size(16.dp),
          colorFilter = ColorFilter.tint(if (activity.unseen) pinkPrimary else grayIcon)
        )
      }
    }
}

@Preview
@Composable
fun ActivityVisitRowPreview() {
  EmeTheme {
  }
}

/**
 * users must be non-null, since each `!!` throws otherwise. More than one user gives the grouped
 * row; exactly one non-null user gives the single row; an empty list or a null first user draws
 * nothing.
 */
@Composable
fun ActivityFollow(
  modifier: Modifier,
  activity: Activities.Activity,
  onItemClick: (Activities.Activity) -> Unit,
  followClick: (Activities.Activity.User) -> Unit,
) {
  if (activity.users!!.size > 1) ActivityMultipleFollowingRow(modifier, activity, onItemClick)
  else if (activity.users!!.isNotEmpty()) {
    if (activity.users!![0] != null)
      // The single row's click hands over a User, but this lambda drops it and passes the whole
      // activity to onItemClick; follow clicks go straight to followClick.
      ActivitySingleFollowRow(
        modifier = modifier.fillMaxWidth(),
        activity = activity,
        onClick = {
          onItemClick.invoke(activity)
        },
        onFollowClick = followClick
      )
  }
}

/**
 * Draws a grouped follow entry: stacked avatars, a line naming the followers, and a "following
 * you" label with time; a tap passes the activity to onClick.
 */
@Composable
fun ActivityMultipleFollowingRow(
  modifier: Modifier = Modifier,
  activity: Activities.Activity,
  onClick: (Activities.Activity) -> Unit
) {

  val context = LocalContext.current
  val userList = activity.getMax4User
  // Both values are changed while the avatars are composed, so each avatar gets a larger offset
  // and size than the one before it.
  var startPadding = 0.dp
  var imageSize = 0.dp
  // The headline depends on userList's size: 2 gives two names, 3 gives three names, and any other
  // size gives the first two names plus how many of all the activity's users remain; for example,
  // 7 users give the two names and "5". Null names become empty strings. Every branch reads
  // userList[0] and userList[1], so at least two entries are needed.
  val messageText = when (userList.size) {
    2 -> getConfigString(
      context, "x_and_y_names_text",
      arrayOf(userList[0]?.name ?: "", userList[1]?.name ?: ""), false
    )
    3 -> getConfigString(
      context, "x_y_and_z_names_text",
      arrayOf(
        userList[0]?.name ?: "",
        userList[1]?.name ?: "",
        userList[2]?.name ?: ""
      ), false
    )
    else -> getConfigString(
      context, "x_y_and_others_names_text",
      arrayOf(
        userList[0]?.name ?: "",
        userList[1]?.name ?: "",
        (activity.users!!.size - 2).toString()
      ), false
    )
  }
  // As in the visit row, the click area covers the padding because clickable comes first.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(bgGray)
      .clickable {
        onClick.invoke(activity)
      }
      .wrapContentHeight()
      .padding(vertical = 11.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The end padding is 14 dp for two avatars and 10 dp otherwise, which keeps the text a little
    // apart from the narrower two-avatar stack.
    Box(
      modifier = Modifier
        .padding(
          start = 8.dp,
          end = if (activity.getMax4User.size == 2) 14.dp else 10.dp
        )
        .wrapContentSize(),
      contentAlignment = Alignment.CenterStart
    ) {
      // Both values are reset here, so composing the Box content again starts the stack from zero
      // instead of growing from the last values.
      startPadding = 0.dp
      // Only the last three users (or the last two when fewer than three) are stacked, each drawn
      // over the one before and shifted 6 dp right and 4 dp larger; with three users that gives
      // 36, 40 and 44 dp at offsets 0, 6 and 12 dp, and with two it gives 40 and 44 dp at 0 and 6
      // dp.
      imageSize = if (activity.getMax4User.size >= 3) 36.dp else 40.dp
      // TODO: optimise this code
      activity.getMax4User.takeLast(if (activity.getMax4User.size >= 3) 3 else 2)
        .forEach { user ->
          RoundedImage(
            painter = rememberGlidePainter(user?.pictureUrl),
            modifier = Modifier
              .padding(start = startPadding)
              .clip(CircleShape)
              .size(imageSize)
          )
          startPadding += 6.dp
          imageSize += 4.dp
        }
    }

    Column(
      modifier = Modifier
        .weight(1f)
        .padding(end = 16.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      // The names line stays on one line and ends in an ellipsis when the names are too long.
      Text(
        text = messageText,
        fontSize = 16.sp,
        style = MaterialTheme.typography.body2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
      Spacer(modifier = Modifier.height(2.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        Text(
          text = getConfigString(context, "following_you_text"),
          color = if (activity.unseen) pinkPrimary else grayText,
          fontSize = 12.sp,
          style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.width(6.dp))
        Text(
          text = activity.dateTimeAgo,
          color = grayText,
          fontSize = 12.sp,
          style = MaterialTheme.typography.body1,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
      }

    }
  }
}

@Preview
@Composable
fun ActivityMultipleFollowingRowPreview() {
  EmeTheme {
  }

}

/**
 * Draws one follow entry with a follow or unfollow button. A tap on the row passes the first user
 * to onClick, not the activity.
 */
@Composable
fun ActivitySingleFollowRow(
  modifier: Modifier = Modifier,
  activity: Activities.Activity,
  onClick: (Activities.Activity.User) -> Unit,
  onFollowClick: (Activities.Activity.User) -> Unit
) {
  val context = LocalContext.current
  // get(0) throws on an empty list; ActivityFollow only calls this when the list has entries.
  val currentUser = activity.users?.get(0)
  if (currentUser != null)
    Row(
      modifier = modifier
        .fillMaxWidth()
        .background(bgGray)
        .clickable {
          onClick(currentUser)
        }
        .padding(start = 8.dp, end = 10.dp)
        .padding(vertical = 11.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      RoundedImage(
        painter = rememberGlidePainter(currentUser.pictureUrl),
        modifier = Modifier
          .padding(end = 15.dp)
          .size(50.dp)
      )
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Unlike the visit row, the name here is limited to one line with an ellipsis, and the
          // VIP badge is 16 dp instead of 18 dp.
          Text(
            text = currentUser.name ?: "",
            fontSize = 16.sp,
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
          if (currentUser.has_vip_label)
            Image(
              painter = painterResource(id = R.drawable.ic_vip),
              contentDescription = "vip badge",
              modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
            )
        }

        Spacer(modifier = Modifier.height(2.dp))
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = getConfigString(context, "following_you_text"),
            color = if (activity.unseen) pinkPrimary else grayText,
            fontSize = 12.sp,
            style = MaterialTheme.typography.body1,
          )
          Spacer(Modifier.width(6.dp))
          Text(
            text = activity.dateTimeAgo,
            color = grayText,
            fontSize = 12.sp,
            style = MaterialTheme.typography.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
        }


      }
      // isIFollowed.value picks the button at composition time: followed users get a white
      // "unfollow" pill, others an orange "follow" pill. Both send the same user to onFollowClick,
      // and the flag is never toggled here.
      if (currentUser.isIFollowed.value)
        WhiteRoundedButton(
          modifier = Modifier
            .height(30.dp)
            .width(100.dp),
          text = getConfigString(context, "unfollow"),
          onClick = {
            onFollowClick.invoke(currentUser)
          }
        )
      else
        OrangeGradientButton(
          modifier = Modifier
            .height(30.dp)
            .width(100.dp),
          text = getConfigString(context, "follow"),
          onClick = {
            onFollowClick.invoke(currentUser)
          }
        )
    }
}

@Preview
@Composable
fun ActivitySingleFollowRowPreview() {
  EmeTheme {
  }

}

/**
 * A Text styled as a button. The remembered interaction source stays the same across
 * recompositions, and indication = null turns off the ripple. Because clickable is applied before
 * background, the whole area given by the caller's modifier accepts taps.
 */
@Composable
fun OrangeGradientButton(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit
) {
  val interactionSource = remember { MutableInteractionSource() }
  val buttonTypography = MaterialTheme.typography.button
  Text(
    text = text,
    modifier = modifier
      .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
      .background(
        brush = Brush.horizontalGradient(
          listOf(
            Color(0xFFFC4A2B),
            Color(0xFFFC4A2B),
            Color(0xFFFF320E)
          )
        ), shape = RoundedCornerShape(28.5.dp)
      )
      .padding(vertical = 4.dp),
    color = whiteText,
    textAlign = TextAlign.Center,
    style = buttonTypography,
  )
}

/**
 * Same tap handling as the orange button; a grayIcon fill, 1 dp of padding and then a white fill
 * give a white pill with a 1 dp gray outline and gray text.
 */
@Composable
fun WhiteRoundedButton(
  modifier: Modifier = Modifier,
  text: String,
  onClick: () -> Unit
) {
  val interactionSource = remember { MutableInteractionSource() }
  val buttonTypography = MaterialTheme.typography.button
  Text(
    text = text,
    modifier = modifier
      .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
      .background(color = grayIcon, shape = RoundedCornerShape(28.5.dp))
      .padding(1.dp)
      .background(color = Color.White, shape = RoundedCornerShape(28.5.dp))
      .padding(vertical = 4.dp),
    color = grayText,
    textAlign = TextAlign.Center,
    style = buttonTypography,
  )
}

/**
 * Clips the caller's modifier to a circle and crops the picture to fill it, so non-square images
 * are cut rather than shown with empty bars; the null description marks the image as decorative
 * for accessibility.
 */
@Composable
fun RoundedImage(
  painter: Painter,
  modifier: Modifier = Modifier,
) {
  Image(
    painter = painter,
    contentDescription = null,
    modifier = modifier.clip(CircleShape),
    contentScale = ContentScale.Crop
  )
}

@Preview
@Composable
fun RoundedImagePreview() {
  EmeTheme {
  }
}

@Preview
@Composable
fun OrangeGradientButtonPreview() {
  EmeTheme {
  }
}

/**
 * Centers an empty-state block in the given modifier: an optional 55 dp icon tinted in the theme's
 * primary color, an optional title, and a description that always shows.
 */
@Composable
fun NoDataComposable(
  modifier: Modifier = Modifier,
  painter: Painter? = null,
  title: String? = null,
  description: String
) {
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    Column(
      modifier = Modifier.wrapContentSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      if (painter != null)
        Image(
          painter = painter,
          contentDescription = null,
          modifier = Modifier
            .size(55.dp),
          colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )

      // The 40 dp and 20 dp gaps exist only together with a title, so without one the description
      // sits right under the icon; with a title but no icon, the 40 dp gap still comes first.
      if (title != null) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
          text = title,
          fontSize = 18.sp,
          style = MaterialTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(20.dp))
      }
      Text(
        text = description,
        fontSize = 14.sp,
        style = MaterialTheme.typography.body1,
      )
    }
  }
}

@Preview
@Composable
fun NoDataComposablePreview() {
  EmeTheme {
  }
}
