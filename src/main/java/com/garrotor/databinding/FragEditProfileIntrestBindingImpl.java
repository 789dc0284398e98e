/*
 * Concrete binding for frag_edit_profile_intrest. mapBindings fills a 24-slot array, with the root
 * at 0 and the twenty-three id-mapped views at 1 to 23, which the constructor casts and passes up.
 * Three dirty bits track work: setClick sets 0x1, setProfile sets 0x2 and invalidateAll sets 0x4.
 * executeBindings acts only when 0x1 or 0x4 is set, and its single action is to attach the current
 * click listener to rlHeight.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.InterestButtonView;

/**
 * Binds the frag_edit_profile_intrest layout: slot 0 is the root, and the views found by id
 * follow. The variables are stored and announced; no view expression reads them.
 */
public class FragEditProfileIntrestBindingImpl extends FragEditProfileIntrestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot of the field with the matching name; for example,
        // R.id.rl_height maps to 21, which comes back as (RelativeLayout) bindings[21] and is
        // stored in rlHeight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_body_type, 1);
        sViewsWithIds.put(R.id.btn_children, 2);
        sViewsWithIds.put(R.id.btn_drinking, 3);
        sViewsWithIds.put(R.id.btn_edit_photo, 4);
        sViewsWithIds.put(R.id.btn_education, 5);
        sViewsWithIds.put(R.id.btn_faith, 6);
        sViewsWithIds.put(R.id.btn_income, 7);
        sViewsWithIds.put(R.id.btn_interest, 8);
        sViewsWithIds.put(R.id.btn_language, 9);
        sViewsWithIds.put(R.id.btn_like_kids_in_future, 10);
        sViewsWithIds.put(R.id.btn_preferred_ethnicity, 11);
        sViewsWithIds.put(R.id.btn_relationship, 12);
        sViewsWithIds.put(R.id.btn_smoke, 13);
        sViewsWithIds.put(R.id.btn_sport, 14);
        sViewsWithIds.put(R.id.edt_age, 15);
        sViewsWithIds.put(R.id.edt_height, 16);
        sViewsWithIds.put(R.id.edt_school, 17);
        sViewsWithIds.put(R.id.img_view_more_height_from, 18);
        sViewsWithIds.put(R.id.lin_height, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.rl_height, 21);
        sViewsWithIds.put(R.id.seekbar_heght_from_feet, 22);
        sViewsWithIds.put(R.id.tv_sub_height_from, 23);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragEditProfileIntrestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover index 0 for the root up to the highest id index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragEditProfileIntrestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast makes the constructor throw ClassCastException.
        super(bindingComponent, root, 0
                , (InterestButtonView) bindings[1]
                , (InterestButtonView) bindings[2]
                , (InterestButtonView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (InterestButtonView) bindings[5]
                , (InterestButtonView) bindings[6]
                , (InterestButtonView) bindings[7]
                , (InterestButtonView) bindings[8]
                , (InterestButtonView) bindings[9]
                , (InterestButtonView) bindings[10]
                , (InterestButtonView) bindings[11]
                , (InterestButtonView) bindings[12]
                , (InterestButtonView) bindings[13]
                , (InterestButtonView) bindings[14]
                , (CustomEditText) bindings[15]
                , (CustomEditText) bindings[16]
                , (CustomEditText) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (View) bindings[19]
                , (ProgressBar) bindings[20]
                , (RelativeLayout) bindings[21]
                , (AppCompatSeekBar) bindings[22]
                , (AppCompatTextView) bindings[23]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with whatever mClick holds at that time, so rlHeight gets null
        // unless setClick is called before the pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 discards pending 0x1 or 0x2, but the pass still reads
            // mClick, so a listener set earlier is applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, and again after either
     * setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids are constants, so they can serve as case labels; BR.click requires a
        // View.OnClickListener or the cast throws, while BR.profile takes any object.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.profile: {
                setProfile((Object) variable);
                break;
            }
            // An unknown id stores nothing and returns false.
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The listener is stored before the bit is raised, so the scheduled pass reads the new
        // value.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for click, then schedules executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable Object Profile) {
        // The profile is stored and announced in the same way as click, but executeBindings never
        // reads mProfile.
        this.mProfile = Profile;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask in executeBindings, so this setter alone causes no
            // view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock; bits raised afterwards stay set
            // for the next scheduled pass.
            mDirtyFlags = 0;
        }
        // Read at pass time from the field, so the listener applied is the latest one stored, even
        // if setClick was called several times.
        View.OnClickListener click = mClick;
        // 0x5 is the click bit 0x1 combined with the full-rebind bit 0x4; for example, after
        // setClick dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the listener is set, while after
        // setProfile alone it is 0x2 and 0x2 & 0x5 = 0, so nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click removes any listener from rlHeight.
            this.rlHeight.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
