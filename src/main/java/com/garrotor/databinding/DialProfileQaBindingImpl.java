/*
 * Moves data both ways between a Question and the dial_profile_qa views. Setters record bits in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits under the lock and updates
 * only the views those bits touch. In the other direction, a watcher on the edit field copies
 * every change into whichever question is current. So the Question object ends up holding the
 * typed answer, and no binding variable does.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_profile_qa layout: slot 0 is the root, and the views found by id follow; then the
 * question's title (3) and its answer field (4), which writes the typed answer into the question.
 */
public class DialProfileQaBindingImpl extends DialProfileQaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views with ids fill slots 1 and 2, which the constructor hands up as ivClose and
        // tvUpdate.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_update, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;

    public DialProfileQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two views with ids, and the bound text and edit views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialProfileQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        // The typed answer goes into question.answer.body, which Update sends.
        androidx.core.widget.TextViewKt.doAfterTextChanged(this.mboundView4, text -> {
            if (mQuestion != null && mQuestion.getAnswer() != null) mQuestion.getAnswer().setBody(String.valueOf(text));
            // The Kotlin extension takes a function that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in masks 0x5 and 0x6 as well, so a full rebind sets the listeners, both
            // texts and the keyed label.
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
        // Ids other than click and question fall to default and return false. A wrong type fails
        // the cast.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.question: {
                setQuestion((com.garrotor.data.model.response.Question) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable com.garrotor.data.model.response.Question Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Trace: 0x2 & 0x6 is nonzero so the title and answer are rewritten. 0x2 & 0x5 and 0x2
            // & 0x4 are 0, so the listeners and the label stay.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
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
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves both views; it can tell them apart by the View it receives.
            this.ivClose.setOnClickListener(click);
            this.tvUpdate.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null question clears both views. A question with a null answer still shows its
            // title and clears only the field.
            com.garrotor.data.model.response.Question question = mQuestion;
            this.mboundView3.setText(question != null ? question.getTitle() : null);
            // This setText triggers the watcher, which writes the shown text back into the same
            // answer.
            this.mboundView4.setText(question != null && question.getAnswer() != null ? question.getAnswer().getBody() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The key has no variable behind it, so the label is written only on a full rebind.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvUpdate, "update", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
