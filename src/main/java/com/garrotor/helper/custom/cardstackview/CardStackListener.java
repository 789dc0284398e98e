package com.garrotor.helper.custom.cardstackview;

import android.view.View;

/** Told what the cards of a CardStackLayoutManager do; every method is optional. */
public interface CardStackListener {
    default void onCardDragging(Direction direction, float ratio) {}
    default void onCardSwiped(Direction direction) {}
    default void onCardRewound() {}
    default void onCardCanceled() {}
    default void onCardAppeared(View view, int position) {}
    default void onCardDisappeared(View view, int position) {}
}
