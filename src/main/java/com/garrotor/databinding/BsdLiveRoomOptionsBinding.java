/*
 * Gives typed access to three views of the bsd_live_room_options layout: a CustomFaceFilterSlider,
 * a ComposeView and an AppCompatTextView. It also provides static factories for the binding. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.bsd_live_room_options, and
 * the bind overloads reach ViewDataBinding.bind with the same id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate. The subclass
 * constructor provides the three views once, and each field stays fixed afterwards.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.util.CustomFaceFilterSlider;

/**
 * Abstract binding for the bsd_live_room_options layout. It holds non-null references to 3 views.
 */
public abstract class BsdLiveRoomOptionsBinding extends ViewDataBinding {
    /**
     * Typed as the app's own slider class, so the layout must declare that class at this id or the
     * subclass's cast fails at construction.
     */
    @NonNull
    public final CustomFaceFilterSlider cFaceFilterSlider;
    /**
     * This binding only keeps the ComposeView reference; nothing here sets Compose content on it.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatTextView tvFilter;

    /**
     * Each argument type differs, so the compiler catches a swapped slider, ComposeView or text
     * view.
     */
    protected BsdLiveRoomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomFaceFilterSlider cFaceFilterSlider
            , ComposeView composeView
            , AppCompatTextView tvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cFaceFilterSlider = cFaceFilterSlider;
        this.composeView = composeView;
        this.tvFilter = tvFilter;
    }

    @NonNull
    public static BsdLiveRoomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses root for layout params and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsdLiveRoomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because of the explicit component argument; the non-deprecated overloads
        // reach this method with the default component.
        return ViewDataBinding.<BsdLiveRoomOptionsBinding>inflateInternal(inflater, R.layout.bsd_live_room_options, root, attachToRoot, component);
    }

    @NonNull
    public static BsdLiveRoomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsdLiveRoomOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller owns placing the returned
        // root view.
        return ViewDataBinding.<BsdLiveRoomOptionsBinding>inflateInternal(inflater, R.layout.bsd_live_room_options, null, false, component);
    }

    public static BsdLiveRoomOptionsBinding bind(@NonNull View view) {
        // Attaches to an already inflated view, which should be the root of a
        // bsd_live_room_options layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsdLiveRoomOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on binding under R.layout.bsd_live_room_options producing this class.
        return (BsdLiveRoomOptionsBinding) bind(component, view, R.layout.bsd_live_room_options);
    }
}
