/*
 * Holds direct references to the tab strip, info text and pager of the lay_gift_dex_leaderboard
 * layout, built once by bind from an already inflated view. It keeps no variables and schedules no
 * rebinds, unlike the data-binding classes here.
 */
package com.garrotor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the lay_gift_dex_leaderboard layout, included by dial_dex_gift_list.
 */
public final class LayGiftDexLeaderboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tlLeaderboardCategories;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final ViewPager2 vpLeaderboard;

    /**
     * The constructor is private, so bind is the only way to get an instance.
     */
    private LayGiftDexLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlLeaderboardCategories,
                                         @NonNull TextView tvInfo, @NonNull ViewPager2 vpLeaderboard) {
        this.rootView = rootView;
        this.tlLeaderboardCategories = tlLeaderboardCategories;
        this.tvInfo = tvInfo;
        this.vpLeaderboard = vpLeaderboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayGiftDexLeaderboardBinding bind(@NonNull View rootView) {
        // Looks up each child by id under the given root. The root must be a LinearLayout, or the
        // cast throws.
        return new LayGiftDexLeaderboardBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tl_leaderboard_categories),
                rootView.findViewById(R.id.tv_info),
                rootView.findViewById(R.id.vp_leaderboard));
    }
}
