/*
 * Binds the message list layout to a User profile and a Boolean flag, feeding them to the toolbar
 * and the empty-list text. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears the bits and re-applies only the views whose
 * inputs are marked: 0x1 for profile, 0x2 for isNewEme and 0x4 for a full pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.main.profile.pojo.User;

public class FragMessageListBindingImpl extends FragMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv_messages, 5);
        sViewsWithIds.put(R.id.view_no_data, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into 7 slots, so the slot numbers here, in
        // sViewsWithIds and in the casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.garrotor.helper.widgets.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.garrotor.helper.custom.NoDataView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR-ed: 0x4 alone matches the 0x5, 0x6 and 0x4 masks, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.garrotor.main.profile.pojo.User) variable);
        }
        else if (BR.isNewEme == variableId) {
            setIsNewEme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable User Profile) {
        // Only the dirty bit is guarded; the field itself is written outside the lock.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Override
    public void setIsNewEme(@Nullable Boolean IsNewEme) {
        this.mIsNewEme = IsNewEme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNewEme);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User profile = mProfile;
        java.lang.Boolean isNewEme = mIsNewEme;
        boolean isNewEme_1 = false;
        java.lang.String isNewEmeValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read isNewEme
                isNewEme_1 = androidx.databinding.ViewDataBinding.safeUnbox(isNewEme);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a null flag unboxes to false, sets 0x8 and picks the key "messages";
                // Boolean.TRUE sets 0x10 and picks "chat".
                if(isNewEme_1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isNewEme ? "chat" : "messages"
                isNewEmeValue = isNewEme_1 ? "chat" : "messages";
        }
        // Mask 0x5 means profile changed or a full pass; a null profile is still handed to the
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.showUserProfileWithPercent(this.toolbar, profile);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.toolbar, isNewEmeValue, false, null, isNewEme_1);
        }
        // Only a full pass reaches this block, since nothing variable feeds the no-data text or
        // its font.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNoData, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "no_messages", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
