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
 * Abstract binding for the view_no_video_feed_battle_mode layout. It holds non-null references to 1 view.
 */
public abstract class ViewNoVideoFeedBattleModeBinding extends ViewDataBinding {
    @NonNull
    public final View ivStreamerPic;

    protected ViewNoVideoFeedBattleModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ivStreamerPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStreamerPic = ivStreamerPic;
    }

    @NonNull
    public static ViewNoVideoFeedBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNoVideoFeedBattleModeBinding>inflateInternal(inflater, R.layout.view_no_video_feed_battle_mode, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoVideoFeedBattleModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoVideoFeedBattleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNoVideoFeedBattleModeBinding>inflateInternal(inflater, R.layout.view_no_video_feed_battle_mode, null, false, component);
    }

    public static ViewNoVideoFeedBattleModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoVideoFeedBattleModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNoVideoFeedBattleModeBinding) bind(component, view, R.layout.view_no_video_feed_battle_mode);
    }
}
