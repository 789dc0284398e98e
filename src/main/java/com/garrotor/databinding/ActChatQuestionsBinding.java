/*
 * Typed handle on the act_chat_questions layout: it exposes the container view and a click
 * listener variable. The library creates the concrete binding through inflate or bind. That
 * subclass implements setClick, which stores the listener in mClick for getClick to return.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_chat_questions layout. It holds non-null references to 1 view and 1
 * bindable variable.
 */
public abstract class ActChatQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Holds the current click listener; it is null until setClick runs, and getClick returns it
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * container is stored as given; _localFieldCount is passed to the library, which sizes its
     * table of observed fields with it.
     */
    protected ActChatQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Uses the default binding component, null unless DataBindingUtil.setDefaultComponent set one;
     * attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static ActChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActChatQuestionsBinding>inflateInternal(inflater, R.layout.act_chat_questions, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment; the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ActChatQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActChatQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActChatQuestionsBinding>inflateInternal(inflater, R.layout.act_chat_questions, null, false, component);
    }

    public static ActChatQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActChatQuestionsBinding) bind(component, view, R.layout.act_chat_questions);
    }

    /**
     * Implemented by the concrete binding; in ActChatQuestionsBindingImpl it stores the listener
     * and schedules a rebind that applies it to the root view.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
