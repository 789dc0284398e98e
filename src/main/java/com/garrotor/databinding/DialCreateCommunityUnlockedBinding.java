/*
 * Declares the typed view fields and the two bindable variables, click and popupMessage, of the
 * dial_create_community_unlocked layout, along with the inflate and bind factories. The toolbar
 * field is a nested binding for an included layout rather than a plain view. Each overload without
 * a component fills in DataBindingUtil's default and calls its deprecated counterpart, which gives
 * ViewDataBinding the fixed layout id. The abstract setters leave change tracking and rebinding to
 * the generated subclass.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract binding for the dial_create_community_unlocked layout. It holds non-null references to
 * 3 views and 2 bindable variables.
 */
public abstract class DialCreateCommunityUnlockedBinding extends ViewDataBinding {
    /**
     * A nested ToolbarPopupBinding, so the toolbar's own variables and pending bindings live in
     * that binding.
     */
    @NonNull
    public final ToolbarPopupBinding toolbar;
    @NonNull
    public final AppCompatTextView tvCreateCommunity;
    @NonNull
    public final KonfettiView viewConfetti;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Declared as Object, but the implementation below casts it to its PopupMessage type when
     * binding, so only that type or null can be bound.
     */
    @Bindable
    protected Object mPopupMessage;

    /**
     * The subclass passes views it has already located; all three are stored unchanged and the
     * local field count goes to ViewDataBinding.
     */
    protected DialCreateCommunityUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarPopupBinding toolbar
            , AppCompatTextView tvCreateCommunity
            , KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCreateCommunity = tvCreateCommunity;
        this.viewConfetti = viewConfetti;
    }

    @NonNull
    public static DialCreateCommunityUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialCreateCommunityUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialCreateCommunityUnlockedBinding>inflateInternal(inflater, R.layout.dial_create_community_unlocked, root, attachToRoot, component);
    }

    @NonNull
    public static DialCreateCommunityUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller must add the returned root view to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static DialCreateCommunityUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialCreateCommunityUnlockedBinding>inflateInternal(inflater, R.layout.dial_create_community_unlocked, null, false, component);
    }

    public static DialCreateCommunityUnlockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view should be the root of a
     * dial_create_community_unlocked layout.
     */
    @Deprecated
    public static DialCreateCommunityUnlockedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialCreateCommunityUnlockedBinding) bind(component, view, R.layout.dial_create_community_unlocked);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract so the implementation can flag the message as changed and request a rebind.
     */
    public abstract void setPopupMessage(@Nullable Object popupMessage);

    /**
     * Returns the stored message, or null until setPopupMessage is called.
     */
    @Nullable
    public Object getPopupMessage() {
        return mPopupMessage;
    }
}
