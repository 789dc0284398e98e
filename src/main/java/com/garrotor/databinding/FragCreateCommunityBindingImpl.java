/*
 * Binds the create community form and also drives the included image layout's binding. Setters and
 * invalidateAll raise bits in a dirty mask under a lock and request a rebind. executeBindings
 * takes and clears the mask, puts the click listener on tvCreate when the click or full-refresh
 * bit is set, and fills text from string keys only on a full refresh. It then runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into
 * flImage as well.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the frag_create_community layout: slot 0 is the root, slots 1 to 1 the included layouts,
 * and the views found by id follow. The variables are stored and announced; no view expression
 * reads them.
 */
public class FragCreateCommunityBindingImpl extends FragCreateCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the include at 1 and five views at 2 to 6. setIncludes(0,
        // ...) places the include under the root in slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"lay_community_image"},
            new int[] {1},
            new int[] {R.layout.lay_community_image});
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor, which reads slots 2 to 6
        // in this order.
        sViewsWithIds.put(R.id.et_description, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_create, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragCreateCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragCreateCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, is the included binding, which is why onFieldChange handles
        // case 0.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[3]
                , (LayCommunityImageBinding) bindings[1]
                , (ProgressBar) bindings[4]
                , (CustomToolbarNew) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers flImage as a child so its changes reach onFieldChange with local id 0. Without
        // this call the parent would not hear of them.
        setContainedBinding(this.flImage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. The included binding is invalidated too, so both redraw
            // on the next pass.
            mDirtyFlags = 0x4L;
        }
        flImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included layout has some, since executeBindings
        // runs it from here.
        if (flImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave state untouched. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Example: after construction the mask is 0x4, and this call makes it 0x6. A later
            // call on its own gives 0x2, which passes the 0x6 test so the listener updates, but
            // fails the 0x4 test so the hints are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding, so both bindings use one owner.
        flImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlImage((LayCommunityImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlImage(LayCommunityImageBinding FlImage, int fieldId) {
        // Only BR._all, which marks the whole included binding as changed, sets a bit. Changes to
        // a single property return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCreate.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fields' hints and the button's word are string keys.
            this.etName.setHint(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "community_name"));
            this.etDescription.setHint(com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "description"));
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCreate, "create", false, null, false);
        }
        // The included layout's bindings run after this layout's own, within the same pass.
        executeBindingsOn(flImage);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flImage
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
