package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
/**
 * Binds the frag_edit_profile_user layout: slot 0 is the root, and the views found by id follow. The variables are stored and announced; no view expression reads them.
 */
public class FragEditProfileUserBindingImpl extends FragEditProfileUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit_photo, 1);
        sViewsWithIds.put(R.id.city, 2);
        sViewsWithIds.put(R.id.country, 3);
        sViewsWithIds.put(R.id.edt_name, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.txt_birth, 6);
        sViewsWithIds.put(R.id.txt_ethnicity, 7);
        sViewsWithIds.put(R.id.txt_gender, 8);
        sViewsWithIds.put(R.id.txt_location, 9);
        sViewsWithIds.put(R.id.txt_seeker, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragEditProfileUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragEditProfileUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (CustomEditText) bindings[4]
                , (ProgressBar) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        switch (variableId) {
            case BR.latitude: {
                setLatitude((String) variable);
                break;
            }
            case BR.longitude: {
                setLongitude((String) variable);
                break;
            }
            case BR.profile: {
                setProfile((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setLatitude(@Nullable String Latitude) {
        this.mLatitude = Latitude;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.latitude);
        super.requestRebind();
    }

    @Override
    public void setLongitude(@Nullable String Longitude) {
        this.mLongitude = Longitude;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longitude);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable Object Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): latitude
        flag 1 (0x2L): longitude
        flag 2 (0x4L): profile
        flag 3 (0x8L): null
    flag mapping end*/
}
