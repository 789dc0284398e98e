/*
 * Binds a gifter-level screen: it finds the views and the nine included sub-bindings of one
 * inflated layout, then copies data from a GifterUser and a click listener into them. Setters and
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and runs only the blocks whose bits are set. Bit
 * 0x80 marks the click listener, 0x100 the user, and 0x200 a full refresh that also sets fixed
 * fonts and localized strings. Bits 0x1 to 0x40 mark a change reported by one of the seven
 * observed included bindings. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to the same nine included bindings.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Holds the views found by slot in the mapped bindings array, plus a bitmask of pending updates.
 * The layout's two variables are click and gifterUser; their fields mClick and mGifterUser are
 * inherited, because this class assigns them without declaring them.
 */
public class FragGifterLevelBindingImpl extends FragGifterLevelBinding {

    /**
     * For each container slot, lists the included layouts inside it and the bindings-array slot
     * that each one's binding takes. mapBindings reads this, so those slots hold binding objects
     * rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the length of the bindings array, slots 0 to 67, and matches the count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Container slot 20 holds three copies of the stats progress layout, bound into slots 46,
        // 47 and 48. The constructor keeps 46 and 47 as mboundView20 and mboundView201 and passes
        // 48 to the superclass.
        sIncludes.setIncludes(20, 
            new String[] {"lay_gifter_level_stats_progress", "lay_gifter_level_stats_progress", "lay_gifter_level_stats_progress"},
            new int[] {46, 47, 48},
            new int[] {R.layout.lay_gifter_level_stats_progress, R.layout.lay_gifter_level_stats_progress, R.layout.lay_gifter_level_stats_progress});
        // Container slot 26 holds the three points description rows in slots 49 to 51; all three
        // go to the superclass.
        sIncludes.setIncludes(26, 
            new String[] {"lay_gifter_level_points_desc", "lay_gifter_level_points_desc", "lay_gifter_level_points_desc"},
            new int[] {49, 50, 51},
            new int[] {R.layout.lay_gifter_level_points_desc, R.layout.lay_gifter_level_points_desc, R.layout.lay_gifter_level_points_desc});
        // Slots 36, 37 and 38 each wrap one downgraded progress layout, mapped out of order: 36
        // gets slot 54, 37 gets 52 and 38 gets 53. executeBindings sets the visibility of
        // containers 37 and 38 directly, from the original diamonds and hours goals.
        sIncludes.setIncludes(36, 
            new String[] {"lay_gifter_level_downgraded_stats_progress"},
            new int[] {54},
            new int[] {R.layout.lay_gifter_level_downgraded_stats_progress});
        sIncludes.setIncludes(37, 
            new String[] {"lay_gifter_level_downgraded_stats_progress"},
            new int[] {52},
            new int[] {R.layout.lay_gifter_level_downgraded_stats_progress});
        sIncludes.setIncludes(38, 
            new String[] {"lay_gifter_level_downgraded_stats_progress"},
            new int[] {53},
            new int[] {R.layout.lay_gifter_level_downgraded_stats_progress});
        // Maps view ids that carry no binding expression to slots 45 and 55 to 67, so that
        // mapBindings can place them. Each of these slots is then passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 45);
        sViewsWithIds.put(R.id.cl_streamer_level_section, 55);
        sViewsWithIds.put(R.id.view_pic_bg, 56);
        sViewsWithIds.put(R.id.ll_next_level, 57);
        sViewsWithIds.put(R.id.ll_current_level, 58);
        sViewsWithIds.put(R.id.dummyView, 59);
        sViewsWithIds.put(R.id.fl_current_level_progress, 60);
        sViewsWithIds.put(R.id.ll_timer, 61);
        sViewsWithIds.put(R.id.iv_current_level_clock, 62);
        sViewsWithIds.put(R.id.ll_downgraded_level, 63);
        sViewsWithIds.put(R.id.ll_downgraded_timer, 64);
        sViewsWithIds.put(R.id.ll_downgraded_timer_back, 65);
        sViewsWithIds.put(R.id.iv_downgraded_level_clock, 66);
        sViewsWithIds.put(R.id.ll_color_code_current_level, 67);
    }
    /**
     * Reused listener wrapper. It is created on the first non-null click and only retargeted after
     * that, so later passes hand the help button the same object.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Pending-update bits, read and cleared by executeBindings; every access is inside
     * synchronized(this). The field starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x200 straight away.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views bound by expression that the superclass does not expose. Each name carries its slot
     * number, e.g. mboundView10 is slot 10; the two binding fields below are the exception.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    /**
     * These two stats progress bindings sit inside container 20 but come from slots 46 and 47, not
     * slot 20. The third copy, slot 48, goes to the superclass.
     */
    private final com.garrotor.databinding.LayGifterLevelStatsProgressBinding mboundView20;
    private final com.garrotor.databinding.LayGifterLevelStatsProgressBinding mboundView201;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    private final android.widget.FrameLayout mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView32;
    private final android.widget.LinearLayout mboundView36;
    private final android.widget.LinearLayout mboundView37;
    private final android.widget.LinearLayout mboundView38;
    private final android.widget.TextView mboundView39;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final android.widget.TextView mboundView40;
    private final android.widget.TextView mboundView41;
    private final android.widget.LinearLayout mboundView42;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView44;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Walks the inflated root once through mapBindings, filling a 68-slot array from the view
     * tags, the id table and the include table. It then hands the array to the private
     * constructor.
     */
    public FragGifterLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 tells the base class how many observed local fields to track; it matches the ids 0 to
     * 6 that onFieldChange handles. Every other argument is a slot from bindings, cast to the view
     * or binding type expected at that position.
     */
    private FragGifterLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.FrameLayout) bindings[60]
            , (com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) bindings[52]
            , (com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) bindings[53]
            , (com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) bindings[54]
            , (com.garrotor.databinding.LayGifterLevelStatsProgressBinding) bindings[48]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[66]
            , (com.garrotor.helper.custom.CircularImageView) bindings[1]
            , (com.garrotor.databinding.LayGifterLevelPointsDescBinding) bindings[49]
            , (com.garrotor.databinding.LayGifterLevelPointsDescBinding) bindings[50]
            , (com.garrotor.databinding.LayGifterLevelPointsDescBinding) bindings[51]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ImageView) bindings[56]
            );
        // Clears the tag of each bound view once that view has been taken from the array.
        this.btnCurrentLevelHelp.setTag(null);
        // Registers each included binding as contained by this one. The same nine children appear
        // again in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.glDownDiamondsSent);
        setContainedBinding(this.glDownHoursWatched);
        setContainedBinding(this.glDownUsersGifted);
        setContainedBinding(this.glUpUsersGifted);
        this.ivProPic.setTag(null);
        setContainedBinding(this.layPointsDiamondsSent);
        setContainedBinding(this.layPointsHoursStreamed);
        setContainedBinding(this.layPointsUsersGifted);
        this.llCurrentLevelProgress.setTag(null);
        // Root frame at slot 0; its tag is cleared here, and setRootTag below attaches this
        // binding to the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        // Slot 46 holds this binding; slot 20 itself is the LinearLayout container that the
        // superclass receives.
        this.mboundView20 = (com.garrotor.databinding.LayGifterLevelStatsProgressBinding) bindings[46];
        setContainedBinding(this.mboundView20);
        this.mboundView201 = (com.garrotor.databinding.LayGifterLevelStatsProgressBinding) bindings[47];
        setContainedBinding(this.mboundView201);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbNextLevel.setTag(null);
        this.textMaintainProgress.setTag(null);
        this.tvCurrentLevelGoalStatusAlert.setTag(null);
        this.tvCurrentLevelMessage.setTag(null);
        this.tvDowngradeMessage.setTag(null);
        this.tvDowngradedAnswer1.setTag(null);
        this.tvDowngradedAnswer2.setTag(null);
        this.tvDowngradedLevelGoalStatusAlert.setTag(null);
        this.tvDowngradedLevelMessage.setTag(null);
        this.tvDowngradedTimer.setTag(null);
        this.tvNextLevelName.setTag(null);
        this.tvTimer.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, no text, font, visibility or
        // listener is set on any view.
        invalidateAll();
    }

    /**
     * Marks this binding and every included binding for a full refresh, then asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x200 alone passes all three checks in
                // executeBindings (0x280, 0x300 and 0x200), so every block reruns.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated before requestRebind, so the executeBindingsOn calls at the
        // end of the coming pass find them dirty too.
        mboundView20.invalidateAll();
        mboundView201.invalidateAll();
        glUpUsersGifted.invalidateAll();
        layPointsDiamondsSent.invalidateAll();
        layPointsHoursStreamed.invalidateAll();
        layPointsUsersGifted.invalidateAll();
        glDownDiamondsSent.invalidateAll();
        glDownHoursWatched.invalidateAll();
        glDownUsersGifted.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if any own bit is set or if any of the nine included bindings still has work,
     * stopping at the first one found. The lock covers only the read of the own bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView201.hasPendingBindings()) {
            return true;
        }
        if (glUpUsersGifted.hasPendingBindings()) {
            return true;
        }
        if (layPointsDiamondsSent.hasPendingBindings()) {
            return true;
        }
        if (layPointsHoursStreamed.hasPendingBindings()) {
            return true;
        }
        if (layPointsUsersGifted.hasPendingBindings()) {
            return true;
        }
        if (glDownDiamondsSent.hasPendingBindings()) {
            return true;
        }
        if (glDownHoursWatched.hasPendingBindings()) {
            return true;
        }
        if (glDownUsersGifted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false with nothing changed. A null value
        // is passed on to the setter as is.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.gifterUser == variableId) {
            setGifterUser((com.garrotor.main.profile.pojo.GifterUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x80, notifies observers of BR.click and schedules a rebind.
     * Only the two 0x280 blocks in executeBindings read it.
     */
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x100. A new user reruns every block guarded by 0x300, which covers
     * all the data-driven views.
     */
    @Override
    public void setGifterUser(com.garrotor.main.profile.pojo.GifterUser GifterUser) {
        this.mGifterUser = GifterUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.gifterUser);
        super.requestRebind();
    }

    /**
     * Gives every included binding the same lifecycle owner as this one, after the base class has
     * stored it.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView201.setLifecycleOwner(lifecycleOwner);
        glUpUsersGifted.setLifecycleOwner(lifecycleOwner);
        layPointsDiamondsSent.setLifecycleOwner(lifecycleOwner);
        layPointsHoursStreamed.setLifecycleOwner(lifecycleOwner);
        layPointsUsersGifted.setLifecycleOwner(lifecycleOwner);
        glDownDiamondsSent.setLifecycleOwner(lifecycleOwner);
        glDownHoursWatched.setLifecycleOwner(lifecycleOwner);
        glDownUsersGifted.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed field localFieldId 0 to 6 to its handler. Each handler sets
     * one bit, 0x1 up to 0x40 in this order, so id 3 sets 0x8. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGlUpUsersGifted((com.garrotor.databinding.LayGifterLevelStatsProgressBinding) object, fieldId);
            case 1 :
                return onChangeLayPointsDiamondsSent((com.garrotor.databinding.LayGifterLevelPointsDescBinding) object, fieldId);
            case 2 :
                return onChangeGlDownDiamondsSent((com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) object, fieldId);
            case 3 :
                return onChangeGlDownHoursWatched((com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) object, fieldId);
            case 4 :
                return onChangeGlDownUsersGifted((com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding) object, fieldId);
            case 5 :
                return onChangeLayPointsUsersGifted((com.garrotor.databinding.LayGifterLevelPointsDescBinding) object, fieldId);
            case 6 :
                return onChangeLayPointsHoursStreamed((com.garrotor.databinding.LayGifterLevelPointsDescBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; a single-property change returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeGlUpUsersGifted(com.garrotor.databinding.LayGifterLevelStatsProgressBinding GlUpUsersGifted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the diamonds points row, bit 0x2.
     */
    private boolean onChangeLayPointsDiamondsSent(com.garrotor.databinding.LayGifterLevelPointsDescBinding LayPointsDiamondsSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the downgraded diamonds row, bit 0x4.
     */
    private boolean onChangeGlDownDiamondsSent(com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding GlDownDiamondsSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the downgraded hours row, bit 0x8.
     */
    private boolean onChangeGlDownHoursWatched(com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding GlDownHoursWatched, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the downgraded users-gifted row, bit 0x10.
     */
    private boolean onChangeGlDownUsersGifted(com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBinding GlDownUsersGifted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the users-gifted points row, bit 0x20.
     */
    private boolean onChangeLayPointsUsersGifted(com.garrotor.databinding.LayGifterLevelPointsDescBinding LayPointsUsersGifted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the hours points row, bit 0x40; any set bit makes hasPendingBindings return
     * true.
     */
    private boolean onChangeLayPointsHoursStreamed(com.garrotor.databinding.LayGifterLevelPointsDescBinding LayPointsHoursStreamed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, computes each value from the two
     * variables, writes the views block by block, and finally runs each included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass uses one consistent value even if a setter
        // replaces it meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.garrotor.main.profile.pojo.GifterUser gifterUser = mGifterUser;
        // The zeros and nulls below are what the views get when gifterUser is null. For example, a
        // null user gives the text "0" for both point counts and hides every progress row, because
        // all goals are 0. It also shows the current-level view rather than the downgraded one.
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String gifterUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable gifterUserProfilePlaceHolder = null;
        int downgradedWatchedHoursCurrentPercent = 0;
        int downgradedWatchedHoursOriginalPercent = 0;
        int downgradedDiamondSentCurrentPercent = 0;
        int downgradedDiamondSentOriginalPercent = 0;
        int downgradedGiftedUsersCurrentPercent = 0;
        int downgradedGiftedUsersOriginalPercent = 0;
        int gifterUserQuotaGiftedUsers = 0;
        int gifterUserQuotaSentDiamonds = 0;
        int gifterUserQuotaWatchedHours = 0;
        int diamondSentPercent = 0;
        int watchedHoursPercent = 0;
        int giftedUsersPercent = 0;
        int pointsPercent = 0;
        int originalLevelQuotaWatchedHours = 0;
        int originalLevelQuotaGiftedUsers = 0;
        int originalLevelQuotaSentDiamonds = 0;
        int currentLevelQuotaSentDiamonds = 0;
        int currentLevelQuotaWatchedHours = 0;
        int currentLevelQuotaGiftedUsers = 0;
        int currentLevelHashUIColor = 0;
        java.lang.String currentLevelName = null;
        java.lang.String currentLevelHashColor = null;
        int nextLevelHashUIColor = 0;
        java.lang.String nextLevelName = null;
        java.lang.String nextLevelHashColor = null;
        java.lang.String gifterUserPointsString = null;
        java.lang.String nextLevelPointsString = null;
        int currentLevelViewVisibility = 0;
        int downgradedViewVisibility = 0;
        int originalWatchedHoursViewVisibility = 0;
        int originalGiftedUsersViewVisibility = 0;
        int originalSentDiamondsViewVisibility = 0;
        int currentSentDiamondsViewVisibility = 0;
        int currentWatchedHoursViewVisibility = 0;
        int currentGiftedUsersViewVisibility = 0;

        // Runs on a click change or a full refresh. With a null click the local listener stays
        // null, so the help button has its listener removed in the write block further down.
        if ((dirtyFlags & 0x280L) != 0) {
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        // Runs on a user change or a full refresh and derives every data value. A null user skips
        // all the reads and leaves the defaults.
        if ((dirtyFlags & 0x300L) != 0) {
            // Intermediate objects read from the user; each one is null-checked before its fields
            // are read.
            com.garrotor.main.profile.pojo.Picture gifterUserPicture = null;
            com.garrotor.main.profile.pojo.GifterLevel gifterUserOriginalLevel = null;
            com.garrotor.main.profile.pojo.GifterLevel gifterUserCurrentLevel = null;
            com.garrotor.main.profile.pojo.GifterLevel gifterUserNextLevel = null;
            int gifterUserPoints = 0;
            boolean gifterUserCurrentLevelDowngraded = false;
            int nextLevelPoints = 0;

                if (gifterUser != null) {
                    // read gifterUser::picture
                    gifterUserPicture = gifterUser.getPicture();
                    // read gifterUser::original_level
                    gifterUserOriginalLevel = gifterUser.getOriginal_level();
                    // read gifterUser.getDowngradedWatchedHoursPercentage(true)
                    downgradedWatchedHoursCurrentPercent = gifterUser.getDowngradedWatchedHoursPercentage(true);
                    // read gifterUser.getDowngradedWatchedHoursPercentage(false)
                    downgradedWatchedHoursOriginalPercent = gifterUser.getDowngradedWatchedHoursPercentage(false);
                    // read gifterUser.getDowngradedDiamondSentPercentage(true)
                    downgradedDiamondSentCurrentPercent = gifterUser.getDowngradedDiamondSentPercentage(true);
                    // read gifterUser::profilePlaceHolder
                    gifterUserProfilePlaceHolder = gifterUser.getProfilePlaceHolder(getRoot().getContext());
                    // read gifterUser::current_level
                    gifterUserCurrentLevel = gifterUser.getCurrent_level();
                    // read gifterUser::quota_gifted_users
                    gifterUserQuotaGiftedUsers = gifterUser.getQuota_gifted_users();
                    // read gifterUser::quota_sent_diamonds
                    gifterUserQuotaSentDiamonds = gifterUser.getQuota_sent_diamonds();
                    // read gifterUser.getDiamondSentPercentage(0)
                    diamondSentPercent = gifterUser.getDiamondSentPercentage(0);
                    // pointsPercent later drives the progress of pbNextLevel; the other
                    // percentages feed the setProgressPercent and set...Progress calls in the
                    // write block.
                    pointsPercent = gifterUser.getPointsPercentage(1);
                    // Points are kept as an int and turned into text later with String.valueOf, so
                    // 1250 becomes "1250".
                    gifterUserPoints = gifterUser.getPoints();
                    downgradedDiamondSentOriginalPercent = gifterUser.getDowngradedDiamondSentPercentage(false);
                    downgradedGiftedUsersOriginalPercent = gifterUser.getDowngradedGiftedUsersPercentage(false);
                    watchedHoursPercent = gifterUser.getWatchedHoursPercentage(0);
                    // This flag chooses which of the two sections shows: the current-level view,
                    // or the downgraded views.
                    gifterUserCurrentLevelDowngraded = gifterUser.getCurrent_level_downgraded();
                    downgradedGiftedUsersCurrentPercent = gifterUser.getDowngradedGiftedUsersPercentage(true);
                    giftedUsersPercent = gifterUser.getGiftedUsersPercentage(0);
                    gifterUserQuotaWatchedHours = gifterUser.getQuota_watched_hours();
                    // The next level supplies the name, the points target and the two colors for
                    // the upper progress bar.
                    gifterUserNextLevel = gifterUser.getNext_level();
                }
                // mark the dependent expression flags for the downgraded state
                if((dirtyFlags & 0x300L) != 0) {
                    if(gifterUserCurrentLevelDowngraded) {
                            dirtyFlags |= 0x2008000L;
                    }
                    else {
                            dirtyFlags |= 0x1004000L;
                    }
                }
                // Without a picture the URL stays null, and loadUrlImage is then called with a
                // null URL next to the placeholder.
                if (gifterUserPicture != null) {
                    // read gifterUser.picture.getUrl_for_small()
                    gifterUserPictureUrlForSmall = gifterUserPicture.getUrl_for_small();
                }
                // A null original level leaves its three goals at 0. That hides the downgraded
                // diamonds and hours containers and the downgraded users-gifted row.
                if (gifterUserOriginalLevel != null) {
                    // read gifterUser.original_level.quota_watched_hours
                    originalLevelQuotaWatchedHours = gifterUserOriginalLevel.getQuota_watched_hours();
                    // read gifterUser.original_level.quota_gifted_users
                    originalLevelQuotaGiftedUsers = gifterUserOriginalLevel.getQuota_gifted_users();
                    // read gifterUser.original_level.quota_sent_diamonds
                    originalLevelQuotaSentDiamonds = gifterUserOriginalLevel.getQuota_sent_diamonds();
                }
                // A null current level leaves the name and the hashColor null and all goals at 0,
                // which hides all three current-level progress rows.
                if (gifterUserCurrentLevel != null) {
                    // read gifterUser.current_level.name
                    currentLevelName = gifterUserCurrentLevel.getName();
                    // read gifterUser.current_level.quota_sent_diamonds
                    currentLevelQuotaSentDiamonds = gifterUserCurrentLevel.getQuota_sent_diamonds();
                    // read gifterUser.current_level.hashColor
                    currentLevelHashColor = gifterUserCurrentLevel.getHashColor();
                    // read gifterUser.current_level.quota_watched_hours
                    currentLevelQuotaWatchedHours = gifterUserCurrentLevel.getQuota_watched_hours();
                    // read gifterUser.current_level.hashUIColor
                    currentLevelHashUIColor = gifterUserCurrentLevel.getHashUIColor();
                    // read gifterUser.current_level.quota_gifted_users
                    currentLevelQuotaGiftedUsers = gifterUserCurrentLevel.getQuota_gifted_users();
                }
                // read String.valueOf(gifterUser.points)
                gifterUserPointsString = java.lang.String.valueOf(gifterUserPoints);
                // read gifterUser.current_level_downgraded ? View.GONE : View.VISIBLE
                currentLevelViewVisibility = ((gifterUserCurrentLevelDowngraded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read gifterUser.current_level_downgraded ? View.VISIBLE : View.GONE
                downgradedViewVisibility = ((gifterUserCurrentLevelDowngraded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null next level leaves nextLevelPoints at 0, so the next-points text reads "0"
                // and the name stays null.
                if (gifterUserNextLevel != null) {
                    // read gifterUser.next_level.name
                    nextLevelName = gifterUserNextLevel.getName();
                    // read gifterUser.next_level.hashUIColor
                    nextLevelHashUIColor = gifterUserNextLevel.getHashUIColor();
                    // read gifterUser.next_level.points
                    nextLevelPoints = gifterUserNextLevel.getPoints();
                    // read gifterUser.next_level.hashColor
                    nextLevelHashColor = gifterUserNextLevel.getHashColor();
                }
                // Each zero test is computed once here and then decides the visibility of one view
                // below.
                boolean originalLevelQuotaWatchedHoursIsZero = originalLevelQuotaWatchedHours == 0;
                boolean originalLevelQuotaGiftedUsersIsZero = originalLevelQuotaGiftedUsers == 0;
                boolean originalLevelQuotaSentDiamondsIsZero = originalLevelQuotaSentDiamonds == 0;
                boolean currentLevelQuotaSentDiamondsIsZero = currentLevelQuotaSentDiamonds == 0;
                boolean currentLevelQuotaWatchedHoursIsZero = currentLevelQuotaWatchedHours == 0;
                boolean currentLevelQuotaGiftedUsersIsZero = currentLevelQuotaGiftedUsers == 0;
                // read String.valueOf(gifterUser.next_level.points)
                nextLevelPointsString = java.lang.String.valueOf(nextLevelPoints);
                if((dirtyFlags & 0x300L) != 0) {
                    if(originalLevelQuotaWatchedHoursIsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(originalLevelQuotaGiftedUsersIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(originalLevelQuotaSentDiamondsIsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(currentLevelQuotaSentDiamondsIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(currentLevelQuotaWatchedHoursIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(currentLevelQuotaGiftedUsersIsZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // a goal of zero hides the matching progress view
                originalWatchedHoursViewVisibility = ((originalLevelQuotaWatchedHoursIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Original-level tests drive the downgraded rows and current-level tests drive the
                // upper rows. For example, a current quota_sent_diamonds of 500 keeps mboundView20
                // visible, while 0 sets it to GONE.
                originalGiftedUsersViewVisibility = ((originalLevelQuotaGiftedUsersIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                originalSentDiamondsViewVisibility = ((originalLevelQuotaSentDiamondsIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                currentSentDiamondsViewVisibility = ((currentLevelQuotaSentDiamondsIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                currentWatchedHoursViewVisibility = ((currentLevelQuotaWatchedHoursIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                currentGiftedUsersViewVisibility = ((currentLevelQuotaGiftedUsersIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The button gets the wrapper, while the two users-gifted rows get the raw listener for
        // their own binding. The other included bindings receive no click.
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnCurrentLevelHelp.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.glDownUsersGifted.setClick(click);
            this.glUpUsersGifted.setClick(click);
        }
        // Writes every data value at once, so any user change redraws the whole data section, not
        // just the part that changed.
        if ((dirtyFlags & 0x300L) != 0) {
            // Each downgraded row gets a current goal, an original goal and both progress
            // percentages, plus the user's own count as points. The diamonds row pairs the
            // current_level and original_level quota_sent_diamonds with the user's
            // quota_sent_diamonds.
            this.glDownDiamondsSent.setCurrentGoal(currentLevelQuotaSentDiamonds);
            this.glDownDiamondsSent.setCurrentProgress(downgradedDiamondSentCurrentPercent);
            this.glDownDiamondsSent.setOriginalGoal(originalLevelQuotaSentDiamonds);
            this.glDownDiamondsSent.setOriginalProgress(downgradedDiamondSentOriginalPercent);
            this.glDownDiamondsSent.setPoints(gifterUserQuotaSentDiamonds);
            this.glDownHoursWatched.setCurrentGoal(currentLevelQuotaWatchedHours);
            this.glDownHoursWatched.setCurrentProgress(downgradedWatchedHoursCurrentPercent);
            this.glDownHoursWatched.setOriginalGoal(originalLevelQuotaWatchedHours);
            this.glDownHoursWatched.setOriginalProgress(downgradedWatchedHoursOriginalPercent);
            this.glDownHoursWatched.setPoints(gifterUserQuotaWatchedHours);
            this.glDownUsersGifted.setCurrentGoal(currentLevelQuotaGiftedUsers);
            this.glDownUsersGifted.setCurrentProgress(downgradedGiftedUsersCurrentPercent);
            this.glDownUsersGifted.setOriginalGoal(originalLevelQuotaGiftedUsers);
            this.glDownUsersGifted.setOriginalProgress(downgradedGiftedUsersOriginalPercent);
            this.glDownUsersGifted.setPoints(gifterUserQuotaGiftedUsers);
            // The downgraded users-gifted row is hidden through its own root, while the diamonds
            // and hours rows are hidden through containers 37 and 38 further down.
            this.glDownUsersGifted.getRoot().setVisibility(originalGiftedUsersViewVisibility);
            // The upper users-gifted row shows the user's count against the current level's goal,
            // drawn in that level's hashColor.
            this.glUpUsersGifted.setColor(currentLevelHashColor);
            this.glUpUsersGifted.setCurrentPoints(gifterUserQuotaGiftedUsers);
            this.glUpUsersGifted.setGoal(currentLevelQuotaGiftedUsers);
            this.glUpUsersGifted.setProgressPercent(giftedUsersPercent);
            this.glUpUsersGifted.getRoot().setVisibility(currentGiftedUsersViewVisibility);
            // The profile picture uses the small-size URL, with the user's placeholder drawable
            // built from the root's context.
            CustomBindingAdapter.loadUrlImage(this.ivProPic, gifterUserPictureUrlForSmall, gifterUserProfilePlaceHolder, false);
            // mboundView10 shows the user's points and mboundView12 the next level's target, e.g.
            // "1250" and "2000".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, gifterUserPointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, nextLevelPointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, nextLevelName);
            // Inside container 20, mboundView20 is the diamonds row and mboundView201 the hours
            // row; both take the current level's color.
            this.mboundView20.setColor(currentLevelHashColor);
            this.mboundView20.setCurrentPoints(gifterUserQuotaSentDiamonds);
            this.mboundView20.setGoal(currentLevelQuotaSentDiamonds);
            this.mboundView20.setProgressPercent(diamondSentPercent);
            this.mboundView20.getRoot().setVisibility(currentSentDiamondsViewVisibility);
            this.mboundView201.setColor(currentLevelHashColor);
            this.mboundView201.setCurrentPoints(gifterUserQuotaWatchedHours);
            this.mboundView201.setGoal(currentLevelQuotaWatchedHours);
            this.mboundView201.setProgressPercent(watchedHoursPercent);
            this.mboundView201.getRoot().setVisibility(currentWatchedHoursViewVisibility);
            // The current level's name appears in three places: slots 23, 43 and 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, currentLevelName);
            // The downgraded state swaps sections. mboundView27 and tvDowngradeMessage show while
            // mboundView3 hides, and it is the reverse when the level is not downgraded.
            this.mboundView27.setVisibility(downgradedViewVisibility);
            this.mboundView3.setVisibility(currentLevelViewVisibility);
            this.mboundView37.setVisibility(originalSentDiamondsViewVisibility);
            this.mboundView38.setVisibility(originalWatchedHoursViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, currentLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentLevelName);
            // The next-level bar takes its color from next_level.hashColor and its fill from
            // pointsPercent.
            CustomBindingAdapter.setProgressColor(this.pbNextLevel, nextLevelHashColor);
            this.pbNextLevel.setProgress(pointsPercent);
            this.tvDowngradeMessage.setVisibility(downgradedViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextLevelName, nextLevelName);
            // setBackgroundTintList exists only from API 21, so on older devices these three
            // layouts keep their untinted background.
            if(getBuildSdkInt() >= 21) {
                this.mboundView13.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nextLevelHashUIColor));
                this.mboundView22.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(currentLevelHashUIColor));
                this.mboundView42.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(currentLevelHashUIColor));
            }
        }
        // Fixed titles, point texts, row positions and fonts run only when bit 0x200 is present,
        // that is after invalidateAll, so a later setter does not redo them. The strings are
        // looked up by key through CustomBindingAdapter with the root's context.
        if ((dirtyFlags & 0x200L) != 0) {
            this.glDownDiamondsSent.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_downgraded_level_diamonds_sent"));
            this.glDownHoursWatched.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_downgraded_level_hours_watched"));
            this.glDownUsersGifted.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_downgraded_level_users_gifted"));
            this.glUpUsersGifted.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_current_level_users_gifted"));
            this.layPointsDiamondsSent.setDescription(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_diamonds_sent"));
            this.layPointsDiamondsSent.setPoints(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_diamonds_sent_points"));
            // The rows get distinct positions 0 to 2, in the order diamonds, hours, users gifted.
            this.layPointsDiamondsSent.setPosition(0);
            this.layPointsHoursStreamed.setDescription(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_hours_streamed"));
            this.layPointsHoursStreamed.setPoints(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_hours_streamed_points"));
            this.layPointsHoursStreamed.setPosition(1);
            this.layPointsUsersGifted.setDescription(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_users_gifted"));
            this.layPointsUsersGifted.setPoints(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_how_to_users_gifted_points"));
            this.layPointsUsersGifted.setPosition(2);
            // Slots 10, 12 and 14 get only a font in this block, because their text comes from
            // user data above; slots 11 and 15 get fixed text or just a font.
            TextStyleBindingAdapterKt.setFont(this.mboundView10, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.mboundView11, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.mboundView12, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.mboundView14, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.mboundView15, FontFamily.NORMAL);
            // setStringByKey sets the label text from its key; the views in this block get a font
            // first and then, where needed, a keyed string.
            CustomBindingAdapter.setStringByKey(this.mboundView15,"gifter_level_next_level", false, null, false);
            this.mboundView20.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_current_level_diamonds_sent"));
            this.mboundView201.setTitle(CustomBindingAdapter.getString(getRoot().getContext(), "gifter_level_current_level_hours_watched"));
            TextStyleBindingAdapterKt.setFont(this.mboundView23, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.mboundView24, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView24,"gifter_level_current_level", false, null, false);
            CustomBindingAdapter.setStringByKey(this.mboundView25,"gifter_level_how_to_get_points", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView28, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView28,"gifter_level_downgraded_level_question_1", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView30, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView30,"gifter_level_downgraded_level_question_2", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView32, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView32,"gifter_level_downgraded_level_time_left", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView39, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView39,"gifter_level_downgraded_level_color_code", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView4, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView4,"gifter_level_next_level_description_label", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView40, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView40,"gifter_level_downgraded_level_maintain_level_progress", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView41, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView41,"gifter_level_downgraded_level_restore_original_level", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView43, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.mboundView44, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.mboundView44,"gifter_level_downgraded_level", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView6, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.mboundView7, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView7,"gifter_level_next_level_progress_bar_next_level", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.mboundView9, FontFamily.SEMI_BOLD);
            CustomBindingAdapter.setStringByKey(this.mboundView9,"gifter_level_next_level_points", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.textMaintainProgress, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.textMaintainProgress,"gifter_level_current_level_title_label", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvCurrentLevelGoalStatusAlert, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvCurrentLevelGoalStatusAlert,"gifter_level_current_level_goal_almost_there", false, null, false);
            TextStyleBindingAdapterKt.setFont(this.tvCurrentLevelMessage, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvCurrentLevelMessage,"gifter_level_current_level_description_label", false, null, false);
            // These views receive a font but no text in this binding.
            TextStyleBindingAdapterKt.setFont(this.tvDowngradeMessage, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvDowngradedAnswer1, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvDowngradedAnswer2, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvDowngradedLevelGoalStatusAlert, FontFamily.NORMAL);
            TextStyleBindingAdapterKt.setFont(this.tvDowngradedLevelMessage, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvDowngradedTimer, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvNextLevelName, FontFamily.SEMI_BOLD);
            TextStyleBindingAdapterKt.setFont(this.tvTimer, FontFamily.SEMI_BOLD);
        }
        // The included bindings run last, after they have received this pass's values, so they
        // bind those values now instead of waiting for their own pass.
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView201);
        executeBindingsOn(glUpUsersGifted);
        executeBindingsOn(layPointsDiamondsSent);
        executeBindingsOn(layPointsHoursStreamed);
        executeBindingsOn(layPointsUsersGifted);
        executeBindingsOn(glDownDiamondsSent);
        executeBindingsOn(glDownHoursWatched);
        executeBindingsOn(glDownUsersGifted);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this for a non-null listener and null otherwise, so a caller given null ends up
         * passing no listener at all.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the held listener.
            this.value.onClick(arg0);
        }
    }
}
