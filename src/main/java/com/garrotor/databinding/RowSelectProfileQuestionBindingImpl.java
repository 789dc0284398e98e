/*
 * Keeps the question row in step with its two variables through a bit mask. setProfileQuestion
 * sets 0x1, setClick sets 0x2 and invalidateAll sets only 0x4, and each of them then requests a
 * rebind. executeBindings snapshots and clears the mask. When bit 0x1 or 0x4 is set, it reads the
 * question's title and writes it into tvQuestion. When bit 0x2 or 0x4 is set, it puts the listener
 * on the root LinearLayout. setVariable sends BR ids to the two setters, so callers holding only a
 * ViewDataBinding can set either value.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.data.model.response.Question;

/**
 * Binds the row_select_profile_question layout: slot 0 is the root, which takes the row's click, and
 * slot 1 the question's title.
 */
public class RowSelectProfileQuestionBindingImpl extends RowSelectProfileQuestionBinding {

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
    private final LinearLayout mboundView0;

    public RowSelectProfileQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the question text, are located through the layout's binding
        // tags, which is why sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowSelectProfileQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these two views through their tags, and both tags are cleared here
        // once the references are held.
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because bit 0x4 is part of both masks in executeBindings (0x6 for the listener, 0x5
            // for the title), this one bit makes the next pass refresh the listener and the title.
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
        // A matched id casts the value, so a value of the wrong type throws ClassCastException; an
        // unmatched id returns false and stores nothing.
        if (BR.profileQuestion == variableId) {
            setProfileQuestion((Question) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileQuestion(@Nullable Question ProfileQuestion) {
        this.mProfileQuestion = ProfileQuestion;
        synchronized (this) {
            // OR keeps bits still pending from the other setter, so two setters called before one
            // pass are both applied by it.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding hear that the bindable profileQuestion
        // property changed.
        notifyPropertyChanged(BR.profileQuestion);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass either
        // lands before the copy and is applied now, or after it and leaves its bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileQuestionTitle = null;
        Question profileQuestion = mProfileQuestion;
        View.OnClickListener click = mClick;

        // Bit 0x1 or the refresh bit 0x4 triggers the read; with a null question the title stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (profileQuestion != null) {
                    // read profileQuestion.title
                    profileQuestionTitle = profileQuestion.getTitle();
                }
        }
        // The whole row is the tap target that picks the question.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any listener the root had before.
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // After setProfileQuestion alone the mask is 0x1, so this write runs while the
            // listener step, which tests 0x6, is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, profileQuestionTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileQuestion
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
