/*
 * Shows one country in a list row and routes taps on the row to a listener. Three inputs each set
 * a dirty bit and request a rebind: the country, the dial-code flag, and a click listener held
 * only in this class. executeBindings then clears the bits and updates only the views tied to the
 * bits that were set. Bit 0x4 is the full-rebind bit: invalidateAll sets it and all three masks
 * include it.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.local.CountryListLocalModel;

/**
 * Binds the row_country_code layout: slot 0 is the root, slot 1 the country's name and slot 2 its
 * dial code, shown only when the picker picks a dial code. A tap on the row goes to the click
 * variable that BindingRecyclerAdapter sets.
 */
public class RowCountryCodeBindingImpl extends RowCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map, because all three slots come from views the layout itself marks for
        // binding.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RowCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 is the row, 1 the name text and 2 the dial code text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The tags are cleared once the views are held. The root then records this binding, so a
        // later bind on the same view can reuse this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone requests a full pass. Because the click mask 0xc includes it, the listener
            // is also applied in that pass, even though click's own bit is 0x8.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A switch works here because BR ids are compile-time constants. An unknown id falls to
        // default and reports false.
        switch (variableId) {
            case BR.country: {
                setCountry((CountryListLocalModel) variable);
                break;
            }
            case BR.isDialCodeSelection: {
                setIsDialCodeSelection((Boolean) variable);
                break;
            }
            // The base declares no click variable or setter, so the listener is stored directly,
            // flagged with 0x8 and rebound. Unlike the other two inputs, it sends no
            // property-change notice.
            case BR.click: {
                mClick = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                super.requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryListLocalModel Country) {
        this.mCountry = Country;
        synchronized (this) {
            // Bit 0x1 triggers only the two text updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    public void setIsDialCodeSelection(@Nullable Boolean IsDialCodeSelection) {
        this.mIsDialCodeSelection = IsDialCodeSelection;
        synchronized (this) {
            // Bit 0x2 triggers only the dial code's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDialCodeSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryListLocalModel country = mCountry;
        java.lang.String countryName = null;
        java.lang.String countryDialCode = null;
        java.lang.Boolean isDialCodeSelection = mIsDialCodeSelection;
        int isDialCodeSelectionViewVISIBLEViewGONE = 0;

        // Mask 0x5 is country (0x1) or full (0x4). A null country leaves both strings null, so
        // both texts show nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.dial_code
                    countryDialCode = country.getDial_code();
                }
        }
        // Mask 0x6 is the flag (0x2) or full. For example, flags of 0x2 give 0x2 & 0x6 = 0x2 but
        // 0x2 & 0x5 = 0, so a flag change alone touches visibility and leaves the texts as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isDialCodeSelection) ? View.VISIBLE : View.GONE
                isDialCodeSelectionViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isDialCodeSelection) ? View.VISIBLE : View.GONE;
        }
        // Both texts are written in the same block, so the name and dial code always come from the
        // same country.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, countryName);
            TextViewBindingAdapter.setText(this.mboundView2, countryDialCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isDialCodeSelectionViewVISIBLEViewGONE);
        }
        // Mask 0xc is click (0x8) or full (0x4). A null listener leaves taps on the row with no
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(mClick);
        }
    }

    /**
     * Held only in this class because the base binding declares no click field. setVariable writes
     * it and executeBindings reads it.
     */
    @Nullable
    private View.OnClickListener mClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): isDialCodeSelection
        flag 2 (0x4L): null
        flag 3 (0x8L): click
    flag mapping end*/
}
