/*
 * Implements the question row's binding with two dirty bits: setQuestions sets 0x1 and
 * invalidateAll sets 0x2. executeBindings reads the title and the answer body, treating a null
 * Question or a null Answer as null text. It writes both into the text views whenever either bit
 * was set. The Question is not observed, so changes inside it appear only after setQuestions or
 * invalidateAll.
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
 * Binds the row_profile_qa layout: slot 0 is the root, slots 1 and 2 the question's title and its
 * answer.
 */
public class RowProfileQaBindingImpl extends RowProfileQaBinding {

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

    public RowProfileQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: the root in slot 0 and the question and answer text views in slots 1 and 2,
        // found by their binding tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowProfileQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on both text views after mapping, as is done for the root.
        this.tvQuestion.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; the 0x3 mask in executeBindings treats it the same
            // as a new question.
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
        // Only BR.questions is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.questions: {
                setQuestions((com.garrotor.data.model.response.Question) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setQuestions(@Nullable com.garrotor.data.model.response.Question Questions) {
        this.mQuestions = Questions;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next rebind.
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
        com.garrotor.data.model.response.Question questions = mQuestions;
        java.lang.String questionsTitle = null;
        java.lang.String questionsAnswerBody = null;
        com.garrotor.data.model.response.Answer questionsAnswer = null;
        // The 0x3 mask covers both bits: for example, dirtyFlags 0x1 after setQuestions gives 0x1
        // & 0x3 = 1 and re-reads the question, while dirtyFlags 0 skips everything and leaves the
        // texts as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                if (questions != null) {
                    // read questions.title
                    questionsTitle = questions.getTitle();
                    // read questions.answer
                    questionsAnswer = questions.getAnswer();
                }
                // A null question leaves questionsAnswer null above, so the body stays null as
                // well.
                if (questionsAnswer != null) {
                    // read questions.answer.body
                    questionsAnswerBody = questionsAnswer.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null body clears any text the answer view held, so a question without an answer
            // shows a blank answer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, questionsAnswerBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionsTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questions
        flag 1 (0x2L): null
    flag mapping end*/
}
