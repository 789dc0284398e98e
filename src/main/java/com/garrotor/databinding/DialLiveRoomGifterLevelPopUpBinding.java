/*
 * Declares the gifter-level popup's one typed view and its four variables, with the static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dial_live_room_gifter_level_pop_up. bind wraps a view already inflated from that
 * layout. The click, description, title and type values live in @Bindable fields read by plain
 * getters, and their setters are abstract for a subclass to implement.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_live_room_gifter_level_pop_up layout. It holds non-null references
 * to 1 view and 4 bindable variables.
 */
public abstract class DialLiveRoomGifterLevelPopUpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llUpgradeView;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Object mDescription;
    @Bindable
    protected Object mTitle;
    @Bindable
    protected Integer mType;

    /**
     * Only llUpgradeView is passed up; other views of the layout get no public handle here.
     */
    protected DialLiveRoomGifterLevelPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llUpgradeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUpgradeView = llUpgradeView;
    }

    @NonNull
    public static DialLiveRoomGifterLevelPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveRoomGifterLevelPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<DialLiveRoomGifterLevelPopUpBinding>inflateInternal(inflater, R.layout.dial_live_room_gifter_level_pop_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialLiveRoomGifterLevelPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialLiveRoomGifterLevelPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view.
        return ViewDataBinding.<DialLiveRoomGifterLevelPopUpBinding>inflateInternal(inflater, R.layout.dial_live_room_gifter_level_pop_up, null, false, component);
    }

    public static DialLiveRoomGifterLevelPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialLiveRoomGifterLevelPopUpBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the generic result is cast to this type.
        return (DialLiveRoomGifterLevelPopUpBinding) bind(component, view, R.layout.dial_live_room_gifter_level_pop_up);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Typed as Object, so any value is stored; how it is shown is left to the subclass.
     */
    public abstract void setDescription(@Nullable Object description);

    @Nullable
    public Object getDescription() {
        return mDescription;
    }

    /**
     * Also typed as Object, with the same contract as the description setter.
     */
    public abstract void setTitle(@Nullable Object title);

    @Nullable
    public Object getTitle() {
        return mTitle;
    }

    /**
     * A boxed Integer, so null is a valid stored value.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }
}
