/*
 * Gives typed access to the two tree images and four text views of the pop_up_xmas_tree_event
 * layout, plus a click listener. Callers get a binding from the static inflate or bind methods,
 * which delegate to ViewDataBinding, and that builds the concrete subclass and passes the resolved
 * views to this constructor. The listener is kept in mClick, written by the subclass's setClick
 * and read back by getClick. Only the subclass decides which views use the listener; this class
 * just stores the references.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the pop_up_xmas_tree_event layout. It holds non-null references to 6 views
 * and 1 bindable variable.
 */
public abstract class PopUpXmasTreeEventBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTreeFirst;
    @NonNull
    public final AppCompatImageView ivTreeLast;
    @NonNull
    public final AppCompatTextView tvCurrentProgress;
    @NonNull
    public final AppCompatTextView tvNextMilestone;
    /**
     * The subclass fills this view's text and gives it the click listener. The other views are
     * exposed for callers to fill.
     */
    @NonNull
    public final AppCompatTextView tvSendGifts;
    @NonNull
    public final AppCompatTextView tvToNextMilestone;
    /**
     * Bindable so a change is announced under BR.click; it is null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The parameter order must match the slot casts in the subclass. _localFieldCount is zero
     * there, so no observable fields are tracked.
     */
    protected PopUpXmasTreeEventBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivTreeFirst
            , AppCompatImageView ivTreeLast
            , AppCompatTextView tvCurrentProgress
            , AppCompatTextView tvNextMilestone
            , AppCompatTextView tvSendGifts
            , AppCompatTextView tvToNextMilestone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTreeFirst = ivTreeFirst;
        this.ivTreeLast = ivTreeLast;
        this.tvCurrentProgress = tvCurrentProgress;
        this.tvNextMilestone = tvNextMilestone;
        this.tvSendGifts = tvSendGifts;
        this.tvToNextMilestone = tvToNextMilestone;
    }

    @NonNull
    public static PopUpXmasTreeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpXmasTreeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and is the parent of the tree only when attachToRoot is
        // true.
        return ViewDataBinding.<PopUpXmasTreeEventBinding>inflateInternal(inflater, R.layout.pop_up_xmas_tree_event, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpXmasTreeEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpXmasTreeEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not applied until the view is added to
        // a container.
        return ViewDataBinding.<PopUpXmasTreeEventBinding>inflateInternal(inflater, R.layout.pop_up_xmas_tree_event, null, false, component);
    }

    public static PopUpXmasTreeEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpXmasTreeEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pop_up_xmas_tree_event; the base result is cast to this type.
        return (PopUpXmasTreeEventBinding) bind(component, view, R.layout.pop_up_xmas_tree_event);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
