/*
 * Maps the inflated dial_create_community_unlocked views into a six-slot array and keeps a bit
 * mask of which inputs changed, so each rebind writes only to the affected views. setClick and
 * setPopupMessage store their value, set their bit and request a rebind. executeBindings then
 * takes and clears the mask under the lock and writes the listener, the message texts or the fixed
 * button text as the bits require. The included toolbar binding is kept in step: invalidation, the
 * lifecycle owner and pending-binding checks are passed on to it, and its own bindings run at the
 * end of every pass.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binds the dial_create_community_unlocked layout: slot 0 is the root, slots 1 to 1 the included
 * layouts, and the views found by id follow; then the message's title (4) and text (5). The click
 * reaches the button and the toolbar's close icon.
 */
public class DialCreateCommunityUnlockedBindingImpl extends DialCreateCommunityUnlockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root view index 0 holds one include, toolbar_popup, whose binding is placed in slot 1 of
        // the six-slot array that mapBindings fills.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_popup"},
            new int[] {1},
            new int[] {R.layout.toolbar_popup});
        // Only views with ids get an entry here, at slots 2 and 3; slots 4 and 5 hold the title
        // and text views that executeBindings fills from the message.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_community, 2);
        sViewsWithIds.put(R.id.view_confetti, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;

    public DialCreateCommunityUnlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six entries: 0 root, 1 toolbar binding, 2 button, 3
        // confetti view, 4 and 5 message texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialCreateCommunityUnlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which is why onFieldChange handles exactly local
        // field 0.
        super(bindingComponent, root, 1
                , (ToolbarPopupBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (KonfettiView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already placed this view in the array, so its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass, which writes every view, including the fixed button text.
        invalidateAll();
    }

    /**
     * Assigns only the constant bit 0x8, yet every mask tested in executeBindings includes it, so
     * the next pass rewrites all views; the toolbar is invalidated as well so it rebinds too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the toolbar binding has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by BR id to its setter; ids this layout does not declare return false and
     * nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.popupMessage: {
                // Any Object is accepted here, but executeBindings casts it to PopupMessage, so a
                // value of another type throws ClassCastException during the bind pass.
                setPopupMessage((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Order: store the listener, set bit 0x2 under the lock, notify observers, then request a
     * rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setPopupMessage(@Nullable Object PopupMessage) {
        this.mPopupMessage = PopupMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.popupMessage);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner, so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarPopupBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; a change to a
     * single toolbar property returns false.
     */
    private boolean onChangeToolbar(ToolbarPopupBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setClick alone the mask is 0x2, so 0x2 & 0xa is nonzero and the listener is
     * set, while 0x2 & 0xc and 0x2 & 0x8 are zero and both texts are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step means that a setter running during
            // this pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0xa joins the click bit 0x2 with the constant bit 0x8; the same listener goes to the
        // button and to the toolbar binding.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvCreateCommunity.setOnClickListener(click);
            this.toolbar.setClick(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null message sets both the title and the text to null.
            com.garrotor.main.profile.pojo.PopupMessage message = (com.garrotor.main.profile.pojo.PopupMessage) mPopupMessage;
            this.mboundView4.setText(message != null ? message.getTitle() : null);
            this.mboundView5.setText(message != null ? message.getMessage() : null);
        }
        // The fixed text key is applied only after invalidateAll, never after a variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvCreateCommunity, "create_community", false, null, false);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): popupMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
