/*
 * Pushes the title and body strings into their text views and writes the share label. Three dirty
 * bits drive this: 0x1 for body, 0x2 for title and 0x4 for a full refresh from invalidateAll. Each
 * setter stores its value, sets its bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits under the object's lock and updates only the views whose mask
 * matches.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the share-the-community popup: its title and body, and the word of its share button. The
 * screens set the buttons' listeners.
 */
public class DialShareCommunityBindingImpl extends DialShareCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close image is looked up by id, at slot 4. Slots 1 to 3 hold the title, body
        // and share views, which mapBindings fills without an entry here.
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialShareCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialShareCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the close image, 2 the body, 3 the
        // share view and 1 the title.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBody.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which every mask in executeBindings includes, so a refresh rewrites
            // all three text views.
            mDirtyFlags = 0x4L;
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
        // Only body and title are accepted; any other id returns false. A value that is not a
        // String fails the cast.
        if (BR.body == variableId) {
            setBody((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
        java.lang.String body = mBody;
        java.lang.String title = mTitle;

        // Example: after setTitle alone the flags are 0x2. Then 0x2 & 0x5 = 0 skips the body, 0x2
        // & 0x6 = 0x2 writes the title, and 0x2 & 0x4 = 0 leaves the share label untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, body);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The share label depends on no variable, so it is written only on a full refresh.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvShare, "share", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
