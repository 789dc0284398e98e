/*
 * Declares typed access to the frag_chat_questions layout as four final, non-null fields: a
 * FrameLayout card container, two text views and a progress bar. The inflate and bind overloads
 * resolve the layout through R.layout.frag_chat_questions. Each casts the library's result to this
 * type. No variables are declared, so the class offers view access only.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract binding for the frag_chat_questions layout: non-null references to the views the screen reads.
 */
public abstract class FragChatQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCard;
    @NonNull
    public final TextView tvYes;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final ProgressBar progress;

    /**
     * Subclasses hand over the four views in field order after the mandatory super call.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected FragChatQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flCard
            , TextView tvYes
            , TextView tvNo
            , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCard = flCard;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
        this.progress = progress;
    }

    public static FragChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which stays null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout params. The
        // explicit cast fails if the layout maps to some other binding class.
        return (FragChatQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_chat_questions, root, attachToRoot, component);
    }

    public static FragChatQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (null root, no attach), so the caller must place the returned root
        // view in a container.
        return (FragChatQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_chat_questions, null, false, component);
    }

    public static FragChatQuestionsBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragChatQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from frag_chat_questions, because the library picks
        // the binding class by that layout id before the cast.
        return (FragChatQuestionsBinding) bind(component, view, R.layout.frag_chat_questions);
    }
}
