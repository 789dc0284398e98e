/*
 * Gives typed access to six RecyclerView lists in frag_gifter, three named for days and three for
 * months, and provides the static inflate and bind factories. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.frag_gifter, and both bind overloads reach
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass finds the lists and passes them to the
 * protected constructor in a fixed order.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_gifter layout. It holds non-null references to 6 views.
 */
public abstract class FragGifterBinding extends ViewDataBinding {
    /**
     * Nothing here assigns adapters or layout managers, so callers must set both before a list can
     * show items.
     */
    @NonNull
    public final RecyclerView rvDayFirst;
    @NonNull
    public final RecyclerView rvDaySecond;
    @NonNull
    public final RecyclerView rvDayThird;
    @NonNull
    public final RecyclerView rvMonthFirst;
    @NonNull
    public final RecyclerView rvMonthSecond;
    @NonNull
    public final RecyclerView rvMonthThird;

    /**
     * The lists arrive in slot order 1 to 6, with the three day lists first and then the three
     * month lists.
     */
    protected FragGifterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvDayFirst
            , RecyclerView rvDaySecond
            , RecyclerView rvDayThird
            , RecyclerView rvMonthFirst
            , RecyclerView rvMonthSecond
            , RecyclerView rvMonthThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDayFirst = rvDayFirst;
        this.rvDaySecond = rvDaySecond;
        this.rvDayThird = rvDayThird;
        this.rvMonthFirst = rvMonthFirst;
        this.rvMonthSecond = rvMonthSecond;
        this.rvMonthThird = rvMonthThird;
    }

    @NonNull
    public static FragGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout params, and attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragGifterBinding>inflateInternal(inflater, R.layout.frag_gifter, root, attachToRoot, component);
    }

    @NonNull
    public static FragGifterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragGifterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragGifterBinding>inflateInternal(inflater, R.layout.frag_gifter, null, false, component);
    }

    /**
     * Binds an existing view, which is matched against R.layout.frag_gifter.
     */
    public static FragGifterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragGifterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragGifterBinding) bind(component, view, R.layout.frag_gifter);
    }
}
