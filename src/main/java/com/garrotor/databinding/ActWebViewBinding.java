/*
 * Provides typed, non-null handles to the web-view screen's back icon, title, progress bar and
 * WebView, with no binding variables or listeners. Every inflate and bind path ends in the data
 * binding library for act_web_view, which creates the concrete subclass and supplies the four
 * views to the constructor.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract binding for the act_web_view layout: non-null references to the views the screen reads.
 */
public abstract class ActWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    /**
     * The four view parameters follow the subclass's slot indices 1 to 4, each cast from
     * bindings[n]; the subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected ActWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , TextView tvTitle
            , ProgressBar progress
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.progress = progress;
        this.webView = webView;
    }

    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), so callers need not pass one;
        // attachToRoot behaves as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library creates, and the result is cast to
        // this type.
        return (ActWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_web_view, root, attachToRoot, component);
    }

    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_web_view, null, false, component);
    }

    /**
     * For a view already inflated from act_web_view; the library matches it by layout id and
     * returns its binding.
     */
    public static ActWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActWebViewBinding) bind(component, view, R.layout.act_web_view);
    }
}
