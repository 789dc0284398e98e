/*
 * Declares the seven typed view references and the click variable for the df_hug layout, with
 * static inflate and bind entry points that go through ViewDataBinding. DfHugBindingImpl fills the
 * final fields from its mapped slots 1 to 7. It also implements setClick, which stores the
 * listener in mClick for getClick to return.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the df_hug layout. It holds non-null references to 7 views and 1 bindable
 * variable.
 */
public abstract class DfHugBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final AppCompatTextView tvBalance;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView tvRecharge;
    @NonNull
    public final AppCompatTextView tvReject;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes 0 as _localFieldCount, since it watches no observable fields.
     */
    protected DfHugBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llFollow
            , RecyclerView rvGifts
            , AppCompatTextView tvBalance
            , AppCompatTextView tvFollow
            , AppCompatTextView tvNoData
            , AppCompatTextView tvRecharge
            , AppCompatTextView tvReject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFollow = llFollow;
        this.rvGifts = rvGifts;
        this.tvBalance = tvBalance;
        this.tvFollow = tvFollow;
        this.tvNoData = tvNoData;
        this.tvRecharge = tvRecharge;
        this.tvReject = tvReject;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DfHugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfHugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DfHugBinding>inflateInternal(inflater, R.layout.df_hug, root, attachToRoot, component);
    }

    @NonNull
    public static DfHugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, passing the component through as given.
     */
    @NonNull
    @Deprecated
    public static DfHugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DfHugBinding>inflateInternal(inflater, R.layout.df_hug, null, false, component);
    }

    /**
     * Wraps a view already inflated from df_hug using DataBindingUtil's default component.
     */
    public static DfHugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfHugBinding bind(@NonNull View view, @Nullable Object component) {
        return (DfHugBinding) bind(component, view, R.layout.df_hug);
    }

    /**
     * The subclass stores the listener, raises bit 0x1 and schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the listener last stored by setClick, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
