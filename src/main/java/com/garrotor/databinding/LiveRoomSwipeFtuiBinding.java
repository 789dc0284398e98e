/*
 * Binds layout_live_room_swipe_ftui without exposing any child view. The only reference is the
 * root held by ViewDataBinding and reachable through getRoot(). The inflate overloads build the
 * tree from that layout and the bind overloads wrap an existing one, all passing
 * R.layout.layout_live_room_swipe_ftui to ViewDataBinding with the default component unless one is
 * supplied.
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

/**
 * Abstract binding for the layout_live_room_swipe_ftui layout. It holds non-null references to 0
 * views.
 */
public abstract class LiveRoomSwipeFtuiBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, since the class declares no view fields.
     */
    protected LiveRoomSwipeFtuiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static LiveRoomSwipeFtuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomSwipeFtuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource name differs from the class name, so this id is the one that must match the
        // layout file.
        return ViewDataBinding.<LiveRoomSwipeFtuiBinding>inflateInternal(inflater, R.layout.layout_live_room_swipe_ftui, root, attachToRoot, component);
    }

    @NonNull
    public static LiveRoomSwipeFtuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveRoomSwipeFtuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<LiveRoomSwipeFtuiBinding>inflateInternal(inflater, R.layout.layout_live_room_swipe_ftui, null, false, component);
    }

    public static LiveRoomSwipeFtuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomSwipeFtuiBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveRoomSwipeFtuiBinding) bind(component, view, R.layout.layout_live_room_swipe_ftui);
    }
}
