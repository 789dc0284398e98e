/*
 * Binds a User's current and in-progress stream levels to the streamer-level screen and to six
 * nested bindings: two level cards and four points rows. Changes are recorded as bits in
 * mDirtyFlags. setUser sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears
 * those bits, recomputes every user-derived value when either bit is set, and reapplies the fixed
 * colors, icons, fonts and text keys only when 0x80 is set. It then runs the nested bindings so
 * they pick up what it just set. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach the six nested bindings as well as this one.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Keeps its own references only to the root and to views written directly here. The other views
 * and the six nested bindings are handed to the superclass constructor and read back through its
 * fields.
 */
public class ActStreamerLevelBindingImpl extends ActStreamerLevelBinding  {

    /**
     * Says which views contain included layouts, and at which slots of the bindings array each
     * included binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    static {
        // The 29 slots must match the count passed to mapBindings in the public constructor. Every
        // index used in the constructor falls in 0–28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view at slot 2 contains five includes: one level card stored at slot 18 and four
        // points rows stored at slots 20–23.
        sIncludes.setIncludes(2, 
            new String[] {"lay_streamer_level_new", "lay_streamer_points", "lay_streamer_points", "lay_streamer_points", "lay_streamer_points"},
            new int[] {18, 20, 21, 22, 23},
            new int[] {com.garrotor.R.layout.lay_streamer_level_new, com.garrotor.R.layout.lay_streamer_points, com.garrotor.R.layout.lay_streamer_points, com.garrotor.R.layout.lay_streamer_points, com.garrotor.R.layout.lay_streamer_points});
        // The view at slot 4 contains the second level card, stored at slot 19.
        sIncludes.setIncludes(4, 
            new String[] {"lay_streamer_level_new"},
            new int[] {19},
            new int[] {com.garrotor.R.layout.lay_streamer_level_new});
        // Maps view ids to the slots 17 and 24–28, so that mapBindings also fills in views that
        // take no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.progress, 17);
        sViewsWithIds.put(com.garrotor.R.id.iv_pro_pic, 24);
        sViewsWithIds.put(com.garrotor.R.id.rv_streamer_stages, 25);
        sViewsWithIds.put(com.garrotor.R.id.rv_streamer_perks, 26);
        sViewsWithIds.put(com.garrotor.R.id.ll_streamer_stages_section, 27);
        sViewsWithIds.put(com.garrotor.R.id.rv_streamer_levels, 28);
    }

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array using the two static
     * tables. The private constructor then picks views out of that array by index.
     */
    public ActStreamerLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the slot layout in the static tables. A view placed at a different
     * slot would fail here with a ClassCastException.
     */
    private ActStreamerLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed objects. It matches the localFieldId cases 0–5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garrotor.helper.custom.CircularImageView) bindings[24]
            , (com.garrotor.databinding.LayStreamerPointsBinding) bindings[23]
            , (com.garrotor.databinding.LayStreamerLevelNewBinding) bindings[18]
            , (com.garrotor.databinding.LayStreamerPointsBinding) bindings[21]
            , (com.garrotor.databinding.LayStreamerPointsBinding) bindings[22]
            , (com.garrotor.databinding.LayStreamerLevelNewBinding) bindings[19]
            , (com.garrotor.databinding.LayStreamerPointsBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Clears the tags the bound views carried for mapping, now that the views are held in
        // fields.
        this.clStreamerLevelSection.setTag(null);
        this.flCurrentLevelProgress.setTag(null);
        // Registers each included binding as a child of this one, so that it takes part in this
        // binding's rebinding.
        setContainedBinding(this.layCommentsPoints);
        setContainedBinding(this.layCurrentLevel);
        setContainedBinding(this.layDiamondsPoints);
        setContainedBinding(this.layFollowersPoints);
        setContainedBinding(this.layNextLevel);
        setContainedBinding(this.layStreamPoints);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbMilestoneLevel.setTag(null);
        this.rvStreamerPerksTitle.setTag(null);
        this.tvCurrentProgress.setTag(null);
        this.tvHowToTitle.setTag(null);
        this.tvStageTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.viewPicBg.setTag(null);
        // Ties the root view back to this binding.
        setRootTag(root);
        // Forces the first full pass, which applies both the user-derived values and the fixed
        // styling.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. executeBindings tests 0xc0 for user values, so 0x80 alone also
     * recomputes them: 0x80 & 0xc0 = 0x80, which is non-zero. Each nested binding is invalidated
     * as well, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layCurrentLevel.invalidateAll();
        layNextLevel.invalidateAll();
        layStreamPoints.invalidateAll();
        layDiamondsPoints.invalidateAll();
        layFollowersPoints.invalidateAll();
        layCommentsPoints.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the six nested bindings
     * does. It stops at the first that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layCurrentLevel.hasPendingBindings()) {
            return true;
        }
        if (layNextLevel.hasPendingBindings()) {
            return true;
        }
        if (layStreamPoints.hasPendingBindings()) {
            return true;
        }
        if (layDiamondsPoints.hasPendingBindings()) {
            return true;
        }
        if (layFollowersPoints.hasPendingBindings()) {
            return true;
        }
        if (layCommentsPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.user is accepted, and any other id returns false with nothing changed. A non-null
     * value that is not a User fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null User is allowed. executeBindings then leaves every derived value at its default: the
     * texts become "0", the progress frame is GONE and the text color falls back to "#000000".
     */
    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Forwards the owner to every nested binding so they all observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layCurrentLevel.setLifecycleOwner(lifecycleOwner);
        layNextLevel.setLifecycleOwner(lifecycleOwner);
        layStreamPoints.setLifecycleOwner(lifecycleOwner);
        layDiamondsPoints.setLifecycleOwner(lifecycleOwner);
        layFollowersPoints.setLifecycleOwner(lifecycleOwner);
        layCommentsPoints.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the flag mapping below: 0 is layDiamondsPoints, 1 is layStreamPoints, 2
     * is layNextLevel, 3 is layFollowersPoints, 4 is layCommentsPoints and 5 is layCurrentLevel.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayDiamondsPoints((com.garrotor.databinding.LayStreamerPointsBinding) object, fieldId);
            case 1 :
                return onChangeLayStreamPoints((com.garrotor.databinding.LayStreamerPointsBinding) object, fieldId);
            case 2 :
                return onChangeLayNextLevel((com.garrotor.databinding.LayStreamerLevelNewBinding) object, fieldId);
            case 3 :
                return onChangeLayFollowersPoints((com.garrotor.databinding.LayStreamerPointsBinding) object, fieldId);
            case 4 :
                return onChangeLayCommentsPoints((com.garrotor.databinding.LayStreamerPointsBinding) object, fieldId);
            case 5 :
                return onChangeLayCurrentLevel((com.garrotor.databinding.LayStreamerLevelNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers marks its own bit and returns true only for BR._all. Any specific
     * field id is ignored and returns false.
     */
    private boolean onChangeLayDiamondsPoints(com.garrotor.databinding.LayStreamerPointsBinding LayDiamondsPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStreamPoints(com.garrotor.databinding.LayStreamerPointsBinding LayStreamPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayNextLevel(com.garrotor.databinding.LayStreamerLevelNewBinding LayNextLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayFollowersPoints(com.garrotor.databinding.LayStreamerPointsBinding LayFollowersPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayCommentsPoints(com.garrotor.databinding.LayStreamerPointsBinding LayCommentsPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayCurrentLevel(com.garrotor.databinding.LayStreamerLevelNewBinding LayCurrentLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside one lock. A setUser that arrives during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the user or either of its levels is null.
        com.garrotor.main.profile.pojo.StreamLevel currentLiveStreamLevel = null;
        int rankInteger = 0;
        java.lang.String colorString = null;
        int streamLevelProgressInt = 0;
        int streamLevelProgressInt105 = 0;
        int pointsPercentageInt = 0;
        com.garrotor.main.profile.pojo.User user = mUser;
        java.lang.Integer pointsInteger = null;
        java.lang.String stageHashColor = null;
        int rankInteger2 = 0;
        boolean isProgressLevelNull = false;
        java.lang.String colorStringAndroidColorBlack = null;
        com.garrotor.main.profile.pojo.StreamLevel progressLiveStreamLevel = null;
        java.lang.String stageName2 = null;
        int streamLevelProgressIntegerInt19 = 0;
        boolean isProgressLevelNull02 = false;
        java.lang.String stageHashColor4 = null;
        java.lang.String streamLevelProgressString = null;
        java.lang.String pointsPercentageString = null;
        java.lang.String stageName5 = null;
        java.lang.String stageHashColorOrBlack = null;

        // Derived values are computed only when the user bit (0x40) or the invalidate bit (0x80)
        // is set.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null user, every level and points value keeps its default.
                if (user != null) {
                    // read user.points
                    pointsInteger = user.getPoints();
                    // read user.getCurrent_live_stream_level()
                    currentLiveStreamLevel = user.getCurrent_live_stream_level();
                    // read user.getPointsPercentage()
                    pointsPercentageInt = user.getPointsPercentage();
                    // read user.getProgress_live_stream_level()
                    progressLiveStreamLevel = user.getProgress_live_stream_level();
                }


                // read ViewDataBinding.safeUnbox(user.points)
                streamLevelProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(pointsInteger);
                // read user.getProgress_live_stream_level() == null
                isProgressLevelNull = (progressLiveStreamLevel) == (null);
            // Records which branch of the visibility choice was taken, as 0x800 for null and 0x400
            // otherwise. These bits live only in the local copy.
            if((dirtyFlags & 0xc0L) != 0) {
                if(isProgressLevelNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // With no current level, the current card's name and color stay null and its rank
                // becomes "0".
                if (currentLiveStreamLevel != null) {
                    // read user.getCurrent_live_stream_level().getStageHashColor()
                    stageHashColor4 = currentLiveStreamLevel.getStageHashColor();
                    // read user.getCurrent_live_stream_level().getRank()
                    rankInteger2 = currentLiveStreamLevel.getRank();
                    // read user.getCurrent_live_stream_level().getStage_name()
                    stageName5 = currentLiveStreamLevel.getStage_name();
                }


                // With no progress level, the next card gets null name and color, and "0" for both
                // its rank and tvTotal.
                if (progressLiveStreamLevel != null) {
                    // read user.getProgress_live_stream_level().getPoints()
                    streamLevelProgressInt105 = progressLiveStreamLevel.getPoints();
                    // read user.getProgress_live_stream_level().getStage_name()
                    stageName2 = progressLiveStreamLevel.getStage_name();
                    // read user.getProgress_live_stream_level().getRank()
                    rankInteger = progressLiveStreamLevel.getRank();
                    // read user.getProgress_live_stream_level().getStageHashColor()
                    stageHashColor = progressLiveStreamLevel.getStageHashColor();
                }


                // read String.valueOf(user.points)
                pointsPercentageString = java.lang.String.valueOf(streamLevelProgressInt);
                // read user.getProgress_live_stream_level() == null ? View.GONE : View.VISIBLE
                streamLevelProgressIntegerInt19 = ((isProgressLevelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.valueOf(user.getCurrent_live_stream_level().getRank())
                colorStringAndroidColorBlack = java.lang.String.valueOf(rankInteger2);
                // read String.valueOf(user.getProgress_live_stream_level().getPoints())
                streamLevelProgressString = java.lang.String.valueOf(streamLevelProgressInt105);
                // read String.valueOf(user.getProgress_live_stream_level().getRank())
                colorString = java.lang.String.valueOf(rankInteger);
                // read user.getProgress_live_stream_level().getStageHashColor() == null
                isProgressLevelNull02 = (stageHashColor) == (null);
            // Records, as 0x200 or 0x100 in the local copy, whether the progress level's color was
            // null.
            if((dirtyFlags & 0xc0L) != 0) {
                if(isProgressLevelNull02) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The fallback covers both a null color and a missing progress level, since in either case
        // stageHashColor stays null. For example, a progress level with color "#FF0000" gives
        // "#FF0000", and no progress level gives "#000000".
        if ((dirtyFlags & 0xc0L) != 0) {
                // read user.getProgress_live_stream_level().getStageHashColor() == null ? "#000000" : user.getProgress_live_stream_level().getStageHashColor()
                stageHashColorOrBlack = ((isProgressLevelNull02) ? ("#000000") : (stageHashColor));
        }


        // Every user-derived view is rewritten together, whichever of the two bits caused the
        // pass.
        if ((dirtyFlags & 0xc0L) != 0) {


                // For example, a user with no progress level hides this frame with GONE, and one
                // with a progress level shows it with VISIBLE.
                this.flCurrentLevelProgress.setVisibility(streamLevelProgressIntegerInt19);
                // The stroke takes the progress color directly, without the "#000000" fallback
                // that the text colors use.
                CustomBindingAdapter.setStrokeColor(this.flCurrentLevelProgress, stageHashColor, this.flCurrentLevelProgress.getResources().getDimension(R.dimen._2sdp));
            // colorStringAndroidColorBlack holds the current level's rank as text, so rank 3 gives
            // the level "3".
            this.layCurrentLevel.setName(stageName5);
            this.layCurrentLevel.setColor(stageHashColor4);
            this.layCurrentLevel.setLevel(colorStringAndroidColorBlack);
            // The next card is fed from the progress level, and colorString holds that level's
            // rank as text.
            this.layNextLevel.setName(stageName2);
            this.layNextLevel.setColor(stageHashColor);
            this.layNextLevel.setLevel(colorString);
            // The separator and the current points text share the color with the black fallback.
            CustomBindingAdapter.setTextColor(this.mboundView8, stageHashColorOrBlack);
                CustomBindingAdapter.setProgressColor(this.pbMilestoneLevel, stageHashColor);
                // The bar uses getPointsPercentage, while the text beside it shows the raw points.
                // For example, 40 and 200 give a bar at 40 and the text "200".
                this.pbMilestoneLevel.setProgress(pointsPercentageInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentProgress, pointsPercentageString);
                CustomBindingAdapter.setTextColor(this.tvCurrentProgress, stageHashColorOrBlack);
            // Shows the progress level's points. For example, 500 gives "500", and a missing level
            // gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, streamLevelProgressString);
                // The profile background is tinted with the current level's color, not the
                // progress level's.
                CustomBindingAdapter.applyBgTintString(this.viewPicBg, stageHashColor4);
        }
        // Fixed styling runs only on invalidateAll (bit 0x80), which includes the constructor's
        // call. setUser alone does not reapply it.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each points row gets a fixed tint, description and points text keys, and an icon
            // loaded with the root's context.
            this.layCommentsPoints.setColor("#B2FFF4");
            this.layCommentsPoints.setDescriptionKey("streamer_levels_how_to_comments");
            this.layCommentsPoints.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chat_menu));
            this.layCommentsPoints.setPointsKey("streamer_levels_how_to_users_comments_points");
            // Both level cards get fixed status keys here. Their name, color and level are set in
            // the user block above.
            this.layCurrentLevel.setStatusKey("streamer_levels_current_level");
            this.layDiamondsPoints.setColor("#F8D9FF");
            this.layDiamondsPoints.setDescriptionKey("streamer_levels_how_to_diamonds_received");
            this.layDiamondsPoints.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_diamond_primary));
            this.layDiamondsPoints.setPointsKey("streamer_levels_how_to_diamonds_received_points");
            this.layFollowersPoints.setColor("#FFE5DB");
            this.layFollowersPoints.setDescriptionKey("streamer_levels_how_to_follower");
            this.layFollowersPoints.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_new_color));
            this.layFollowersPoints.setPointsKey("streamer_levels_how_to_users_follower_points");
                this.layNextLevel.setStatusKey("streamer_levels_in_progress");
            this.layStreamPoints.setColor("#E4F6FF");
            this.layStreamPoints.setDescriptionKey("streamer_levels_how_to_streamed");
            this.layStreamPoints.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timer));
            this.layStreamPoints.setPointsKey("streamer_levels_how_to_streamed_points");
            // Text views here take a semi-bold font and display text looked up by key, not literal
            // text.
            TextStyleBindingAdapterKt.setFont(this.mboundView10, FontFamily.SEMI_BOLD);
                CustomBindingAdapter.setStringByKey(mboundView10, "points", false,  null , false);
                // Both boxes get a background built from two color resources and two dimension
                // resources.
                CustomBindingAdapter.setBackground(this.mboundView13, getColorFromResource(mboundView13, R.color.transparent),getColorFromResource(mboundView13, R.color.grey_light),
                    mboundView13.getResources().getDimension(R.dimen._1sdp),mboundView13.getResources().getDimension(R.dimen._5sdp));
                TextStyleBindingAdapterKt.setFont(this.mboundView15, FontFamily.SEMI_BOLD);
                CustomBindingAdapter.setStringByKey(mboundView15, "streamer_levels_how_to_improve_title", false,  null , false);
                TextStyleBindingAdapterKt.setFont(this.mboundView16, FontFamily.SEMI_BOLD);
                CustomBindingAdapter.setStringByKey(mboundView16, "streamer_levels_how_to_improve_content", false,  null , false);
                CustomBindingAdapter.setBackground(this.mboundView5, getColorFromResource(mboundView5, R.color.colorGreyLite_50),getColorFromResource(mboundView5, R.color.mercury),
                    mboundView5.getResources().getDimension(R.dimen._1sdp),mboundView5.getResources().getDimension(R.dimen._5sdp));
                TextStyleBindingAdapterKt.setFont(this.mboundView8, FontFamily.SEMI_BOLD);
                CustomBindingAdapter.setStringByKey(mboundView8, "streamer_level_progress_separator", false,  null , false);
            TextStyleBindingAdapterKt.setFont(this.rvStreamerPerksTitle, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(rvStreamerPerksTitle, "streamer_level_perks", false,  null , false);
            TextStyleBindingAdapterKt.setFont(this.tvCurrentProgress, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvHowToTitle, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(tvHowToTitle, "streamer_levels_how_to_get_points", false,  null , false);
            TextStyleBindingAdapterKt.setFont(this.tvStageTitle, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvTotal, FontFamily.SEMI_BOLD);
        }
        // Nested bindings are run after their variables have been set above, so they show this
        // pass's values. Their order follows the dirty-flag order.
        executeBindingsOn(layCurrentLevel);
        executeBindingsOn(layNextLevel);
        executeBindingsOn(layStreamPoints);
        executeBindingsOn(layDiamondsPoints);
        executeBindingsOn(layFollowersPoints);
        executeBindingsOn(layCommentsPoints);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layDiamondsPoints
        flag 1 (0x2L): layStreamPoints
        flag 2 (0x4L): layNextLevel
        flag 3 (0x8L): layFollowersPoints
        flag 4 (0x10L): layCommentsPoints
        flag 5 (0x20L): layCurrentLevel
        flag 6 (0x40L): user
        flag 7 (0x80L): null
        flag 8 (0x100L): user.progress_live_stream_level.stageHashColor == null ? "#000000" : user.progress_live_stream_level.stageHashColor
        flag 9 (0x200L): user.progress_live_stream_level.stageHashColor == null ? "#000000" : user.progress_live_stream_level.stageHashColor
        flag 10 (0x400L): user.progress_live_stream_level == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): user.progress_live_stream_level == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
