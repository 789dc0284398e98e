/*
 * Keeps the invite-friends popup's title and body text in step with two string variables, and
 * applies its fixed fonts and invite label once. The constructor maps a five-slot tree, passes the
 * views to the parent in the parent's order, clears their tags and requests a full rebind. setBody
 * and setTitle store the string, set their own bit and schedule a rebind. executeBindings takes
 * and clears all bits under the lock, then updates only the text views whose bit, or the
 * full-rebind bit, is set.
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
 * Binds the invite-friends popup: slot 0 is the root, 1 the title, 2 the body and 3 the invite button; the
 * close icon is found by id. The room sets the listeners itself.
 * Flag bits: 0x1 body, 0x2 title, 0x4 a full rebind.
 */
public class DialInviteFriendsBindingImpl extends DialInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is listed by id; slots 1 to 3 come from the binding tags on the text
        // views, which is why those tags are cleared below.
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three text views and the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters (icon, body, refer, title), not slot
        // order, so slot 1 goes last as the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags located the views during mapping; clearing them leaves getTag free for app
        // code.
        this.tvBody.setTag(null);
        this.tvRefer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone sets off both texts (masks 0x5 and 0x6) and the fixed styling on the next
            // pass, so no earlier setter bit is lost.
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
        // The body or title id returns true and any other id returns false; a value that is not a
        // String throws ClassCastException.
        if (BR.body == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized (this) {
            // Bit 0x1 belongs to body; OR keeps a pending title bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 belongs to title.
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
        // Copies are read after the lock is released; a setter racing this pass has already set a
        // new bit, so its value is applied on the next pass.
        java.lang.String mBody = this.mBody;
        java.lang.String mTitle = this.mTitle;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is body plus full rebind. After only setTitle the flags are 0x2, and 0x2 & 0x5 =
            // 0, so the body text is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, mBody);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is title plus full rebind. setTitle alone gives 0x2 & 0x6 = 2, so the title text
            // is set but the fonts below are not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTitle, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBody, com.garrotor.helper.binding.FontFamily.NORMAL);
            // Receives a fixed key argument and no variable, so a body or title change never
            // reaches this view.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvRefer, "invite", false, null, false);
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
