/*
 * Gives typed access to a LinearLayout root and its input field and close icon, which are found
 * once in bind and held in final fields.
 */
package com.garrotor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrotor.R;

/**
 * View binding for the lay_qotd layout, included by dial_qotd_pop_up.
 */
public final class LayQotdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivClose;

    private LayQotdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayQotdBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless rootView is a LinearLayout; each child is
        // found by searching the root's subtree for its id.
        return new LayQotdBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.et_input),
                rootView.findViewById(R.id.iv_close));
    }
}
