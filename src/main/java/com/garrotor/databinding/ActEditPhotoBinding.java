/*
 * Declares the typed view fields and two bindable variables, a click listener and a photo-force
 * flag, for the act_edit_photo layout. The inflate and bind factories all pass
 * R.layout.act_edit_photo to the data-binding library and cast the object it returns to this type.
 * The setters are abstract, so the concrete binding decides how a new value is recorded and
 * rebound. The getters only return the last stored value. Callers usually create an instance
 * through a factory, assign both variables, and let the library apply them to the views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActEditPhotoBinding extends ViewDataBinding {
    /**
     * Every view field is final and filled once by the constructor from the slots the subclass
     * picks; the NonNull marks promise each slot holds a view of the declared type.
     */
    @NonNull
    public final FloatingActionButton btnAddPhoto;
    @NonNull
    public final LoginButton btnFb;
    @NonNull
    public final ConstraintLayout clAddPhoto;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final AppCompatImageView imgPrimaryInfo;
    @NonNull
    public final View includeDivider;
    @NonNull
    public final NestedScrollView nested;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RecyclerView recyclerPrimaryPhoto;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final MaterialTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final MaterialTextView tvPhotoNotNow;
    @NonNull
    public final MaterialTextView tvPhotoUpload;
    @NonNull
    public final MaterialTextView tvSubTitle;
    @NonNull
    public final MaterialTextView tvTitle;
    @NonNull
    public final AppCompatTextView txtBoost;
    @NonNull
    public final AppCompatTextView txtDrag;
    @NonNull
    public final AppCompatTextView txtPrimary;
    @NonNull
    public final AppCompatTextView txtRequiredCount;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDividerToolbar;
    /**
     * The listener and flag are stored here, but only the subclass setters assign them; they stay
     * null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Boolean mIsPhotoForce;

    /**
     * The local field count tells the base class how many observable fields to watch; the subclass
     * passes 0.
     */
    protected ActEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton btnAddPhoto
            , LoginButton btnFb
            , ConstraintLayout clAddPhoto
            , Guideline glEnd
            , Guideline glStart
            , AppCompatImageView imgPrimaryInfo
            , View includeDivider
            , NestedScrollView nested
            , LinearLayout progress
            , RecyclerView recyclerPrimaryPhoto
            , CustomToolbarNew toolbar
            , MaterialTextView tvDescription
            , AppCompatTextView tvNoData
            , MaterialTextView tvPhotoNotNow
            , MaterialTextView tvPhotoUpload
            , MaterialTextView tvSubTitle
            , MaterialTextView tvTitle
            , AppCompatTextView txtBoost
            , AppCompatTextView txtDrag
            , AppCompatTextView txtPrimary
            , AppCompatTextView txtRequiredCount
            , View viewBg
            , View viewDivider
            , View viewDividerToolbar
    ) {
        // The base constructor must run first; the view fields are then assigned in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPhoto = btnAddPhoto;
        this.btnFb = btnFb;
        this.clAddPhoto = clAddPhoto;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.imgPrimaryInfo = imgPrimaryInfo;
        this.includeDivider = includeDivider;
        this.nested = nested;
        this.progress = progress;
        this.recyclerPrimaryPhoto = recyclerPrimaryPhoto;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvNoData = tvNoData;
        this.tvPhotoNotNow = tvPhotoNotNow;
        this.tvPhotoUpload = tvPhotoUpload;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.txtBoost = txtBoost;
        this.txtDrag = txtDrag;
        this.txtPrimary = txtPrimary;
        this.txtRequiredCount = txtRequiredCount;
        this.viewBg = viewBg;
        this.viewDivider = viewDivider;
        this.viewDividerToolbar = viewDividerToolbar;
    }

    /**
     * Uses the app's default binding component; attachToRoot follows the usual inflater meaning of
     * adding the new root to the given parent.
     */
    public static ActEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and creates the binding; the result is cast to this
        // type, so a mismatched layout id would fail with a ClassCastException.
        return (ActEditPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_photo, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
     * a view tree itself.
     */
    public static ActEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false here, matching the single-argument overload above.
        return (ActEditPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_photo, null, false, component);
    }

    /**
     * Binds to an already-inflated view instead of inflating; the view must come from
     * act_edit_photo, because the cast below assumes that layout.
     */
    public static ActEditPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the library's bind with this layout id, so the binding is created for
        // the given view.
        return (ActEditPhotoBinding) bind(component, view, R.layout.act_edit_photo);
    }

    /**
     * Implementations must store the listener and trigger a rebind so the new handler reaches the
     * views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the stored listener as is; this is null before setClick is called.
        return mClick;
    }

    /**
     * A null value is allowed and passed to the implementation unchanged.
     */
    public abstract void setIsPhotoForce(@Nullable Boolean isPhotoForce);

    @Nullable
    public Boolean getIsPhotoForce() {
        // May be null; the implementation treats null as false when binding.
        return mIsPhotoForce;
    }
}
