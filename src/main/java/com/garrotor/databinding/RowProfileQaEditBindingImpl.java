/*
 * Implements the editable question row's binding. Setting questions or click marks the binding
 * dirty and requests a rebind. executeBindings then wires the edit button to the click listener,
 * and when questions is a Question it shows the title and puts the answer body into the EditText.
 * A TextWatcher added in the constructor runs the other way, copying each edit into the Question's
 * Answer, so the bound Question changes in place as the user types.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the row_profile_qa_edit layout: slot 0 is the root. The variables are stored and
 * announced; no view expression reads them.
 */
public class RowProfileQaEditBindingImpl extends RowProfileQaEditBinding {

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

    public RowProfileQaEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowProfileQaEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The answer field writes back into the bound question's answer (two-way).
        ((android.widget.EditText) root.findViewById(R.id.et_answer)).addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                // Skips the write when the variable is not a Question or has no Answer, so typing
                // in such a row leaves the model as it was.
                if (mQuestions instanceof com.garrotor.data.model.response.Question
                        && ((com.garrotor.data.model.response.Question) mQuestions).getAnswer() != null)
                    ((com.garrotor.data.model.response.Question) mQuestions).getAnswer().setBody(s.toString());
            }
        });
        // The watcher is added before the first bind, so text set by executeBindings also passes
        // through afterTextChanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            case BR.questions: {
                setQuestions((Object) variable);
                break;
            }
            case BR.click: {
                // Stored in the private field declared at the end of this class, not in the base;
                // it sets bit 0x4 and, unlike setQuestions, sends no change notification.
                this.mClick = (android.view.View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setQuestions(@Nullable Object Questions) {
        this.mQuestions = Questions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questions);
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
        // The question's title, its answer and the edit button that picks another question.
        getRoot().findViewById(R.id.iv_edit).setOnClickListener(mClick);
        // A null or non-Question value leaves the title and answer views untouched.
        if (mQuestions instanceof com.garrotor.data.model.response.Question) {
            com.garrotor.data.model.response.Question question = (com.garrotor.data.model.response.Question) mQuestions;
            ((android.widget.TextView) getRoot().findViewById(R.id.tv_question)).setText(question.getTitle());
            android.widget.EditText answer = getRoot().findViewById(R.id.et_answer);
            // A missing Answer shows empty text in the field.
            String body = question.getAnswer() != null ? question.getAnswer().getBody() : "";
            // The comparison stops a rebind from resetting the EditText to the value the watcher
            // just copied out of it, e.g. after typing "abc" the body is "abc", so setText is
            // skipped and the cursor stays put.
            if (!body.equals(answer.getText().toString())) answer.setText(body);
        }
    }
    /**
     * Holds the listener passed through setVariable with BR.click; the base class declares no
     * setter for it.
     */
    private android.view.View.OnClickListener mClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questions
        flag 1 (0x2L): null
        flag 2 (0x4L): click
    flag mapping end*/
}
