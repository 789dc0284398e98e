/*
 * Keeps six dialog views in step with three variables: a click listener, a content string and a
 * title string. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock and pushes only the
 * changed values into the views. Bit 0x8 comes from invalidateAll and makes every block run,
 * including the three keyed-string calls that no variable can change after the first bind.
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
 * Binds the dialog that likes a profile answer or about text: the liked title and content, the
 * comment field's hint, and the words of the Cancel and Send buttons, which go to the click
 * listener.
 */
public class DialProfileLikeBindingImpl extends DialProfileLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialProfileLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a six-slot array. There are no includes and no id
        // map, so each slot holds a view the layout marked for binding, and the private
        // constructor takes them from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialProfileLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.etComment.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContent.setTag(null);
        this.tvSend.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the keyed strings, and any values set before it runs, reach
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value becomes just 0x8. Every mask
            // in executeBindings includes 0x8, so the next pass rewrites every view, setting null
            // text where no value was given.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one a setter added after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout has no variable for, so the caller can tell it was
        // not taken. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Trace: with flags 0x1, 0x1 & 0x9 is nonzero so the listener is reattached, while 0x1
            // & 0xa and 0x1 & 0xc are 0, so the texts are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views are only updated when the
        // requested rebind runs.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and zeroing in one locked step means a setter that runs during the pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so every block in this pass uses the same values.
        android.view.View.OnClickListener click = mClick;
        java.lang.String content = mContent;
        java.lang.String title = mTitle;

        // Mask 0x9 is click plus the full-rebind bit. The same listener goes on both buttons, so a
        // listener that must tell them apart can use the View it is passed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvCancel.setOnClickListener(click);
            this.tvSend.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These keys depend on no variable, so they are written only on a full rebind. The
            // comment field is the one call that passes true as the third argument.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.etComment, "comment", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCancel, "cancel", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvSend, "send", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): content
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
