/*
 * Fills a 63-view layout with fixed fonts and keyed texts, and attaches one shared click listener
 * to five of its views. The constructor maps the views, passes 56 typed views to the parent, keeps
 * seven more as its own fields, clears tags and schedules a full pass. setClick stores the
 * listener and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the lock. It wraps the listener in a reused OnClickListenerImpl and restyles
 * and relabels views only on bit 0x2. It reattaches the listener to the five views whenever either
 * bit is set.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class ActFilterBindingImpl extends ActFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is static, so every instance shares it. Ids without binding expressions get
        // slots 28 through 62, after the tagged views in slots 0 to 27, and mapBindings fills
        // those slots by looking up the ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_cancel, 28);
        sViewsWithIds.put(R.id.progress, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.sv, 31);
        sViewsWithIds.put(R.id.range_bar, 32);
        sViewsWithIds.put(R.id.seekbar_distance, 33);
        sViewsWithIds.put(R.id.bt_ethnicity, 34);
        sViewsWithIds.put(R.id.bt_body_type, 35);
        sViewsWithIds.put(R.id.bt_education, 36);
        sViewsWithIds.put(R.id.bt_has_photo, 37);
        sViewsWithIds.put(R.id.bt_sort_by, 38);
        sViewsWithIds.put(R.id.keyword_field, 39);
        sViewsWithIds.put(R.id.bt_marital_status, 40);
        sViewsWithIds.put(R.id.bt_drink, 41);
        sViewsWithIds.put(R.id.bt_language, 42);
        sViewsWithIds.put(R.id.bt_smoke, 43);
        sViewsWithIds.put(R.id.bt_income, 44);
        sViewsWithIds.put(R.id.bt_age_arrived, 45);
        sViewsWithIds.put(R.id.bt_has_children, 46);
        sViewsWithIds.put(R.id.bt_future_children, 47);
        sViewsWithIds.put(R.id.bt_faith, 48);
        sViewsWithIds.put(R.id.bt_interests, 49);
        sViewsWithIds.put(R.id.bt_sports, 50);
        sViewsWithIds.put(R.id.img_view_more_height_from, 51);
        sViewsWithIds.put(R.id.lin_height_from_details, 52);
        sViewsWithIds.put(R.id.rel_height_from_feet, 53);
        sViewsWithIds.put(R.id.seekbar_heght_from_feet, 54);
        sViewsWithIds.put(R.id.rel_height_from_cm, 55);
        sViewsWithIds.put(R.id.seekbar_heght_from_cm, 56);
        sViewsWithIds.put(R.id.img_view_more_height_to, 57);
        sViewsWithIds.put(R.id.lin_height_to_details, 58);
        sViewsWithIds.put(R.id.rel_height_to_feet, 59);
        sViewsWithIds.put(R.id.seekbar_heght_to_feet, 60);
        sViewsWithIds.put(R.id.rel_height_to_cm, 61);
        sViewsWithIds.put(R.id.seekbar_heght_to_cm, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 63 sizes the bindings array so that the highest id slot, 62, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, so the indexes
        // below jump around. The leading 0 says no observable fields are watched, and each cast
        // must match the view actually in that slot.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[45]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[41]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[36]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[34]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[48]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[47]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[46]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[37]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[44]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[49]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[42]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[43]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[38]
            , (com.garrotor.helper.widgets.InterestButtonView) bindings[50]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[58]
            , (android.view.View) bindings[29]
            , (com.garrotor.helper.widgets.doubleSeekbar.BubbleThumbRangeSeekbar) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[33]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[56]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[54]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[62]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (com.garrotor.helper.widgets.Toolbar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only views that carry binding expressions have their tags cleared; views found through
        // sViewsWithIds are not touched here.
        this.btCancel.setTag(null);
        this.btSend.setTag(null);
        this.edtKeyword.setTag(null);
        // These seven views have no field in the parent, so this class keeps them in order to
        // style and label them during a pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relHeightFrom.setTag(null);
        this.relHeightTo.setTag(null);
        this.tvClear.setTag(null);
        this.tvHeightFrom.setTag(null);
        this.tvHeightFromCmFrom.setTag(null);
        this.tvHeightFromCmTo.setTag(null);
        this.tvHeightFromFeetFrom.setTag(null);
        this.tvHeightFromFeetTo.setTag(null);
        this.tvHeightTo.setTag(null);
        this.tvHeightToCmFrom.setTag(null);
        this.tvHeightToCmTo.setTag(null);
        this.tvHeightToFeetFrom.setTag(null);
        this.tvHeightToFeetTo.setTag(null);
        this.tvSubHeightFrom.setTag(null);
        this.tvSubHeightTo.setTag(null);
        this.txtAge.setTag(null);
        this.txtCity.setTag(null);
        this.txtDistance.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so fonts, texts and click wiring are applied even if setClick
        // is never called. With no listener, the five clickable views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone gives a full pass: the style block tests 0x2 directly, and the
                // listener block masks 0x3, which 0x2 also passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is accepted; other ids change nothing and return false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Null is accepted. The next pass then installs a null listener on all five clickable
        // views.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 reapplies only the listeners; the fonts and keyed texts behind bit 0x2 stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setClick that lands during
        // this pass keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one listener value even if setClick
        // replaces it meanwhile.
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickListener = null;

        // The wrapper is used only for a non-null listener; with null, clickListener stays null
        // and the views below lose their listener. For example, setClick(l) leaves 0x1, and 0x1 &
        // 0x3 = 1, so l is wrapped here.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            // reuse one wrapper around click::onClick
            OnClickListenerImpl listenerImpl = mClickOnClickAndroidViewViewOnClickListener;
            // One wrapper is created on first need and then kept, so later setClick calls only
            // swap its target instead of allocating a new listener.
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickOnClickAndroidViewViewOnClickListener = listenerImpl;
            }
            // click is non-null here, so setValue returns the wrapper itself rather than null.
            clickListener = listenerImpl.setValue(click);
        }

        // The fonts and keyed texts are constants, so they run only on a full invalidation. After
        // setClick alone the flags are 0x1, and 0x1 & 0x2 = 0, so this whole block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.btCancel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btCancel, "cancel", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.btSend, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btSend, "apply", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.edtKeyword, com.garrotor.helper.binding.FontFamily.NORMAL);
            // This is the only call here that passes true as the third argument to setStringByKey,
            // and it targets the edit field.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.edtKeyword, "xyz", true, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView2, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView2, "basic", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView3, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView3, "age", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView5, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView5, "maximum_distance", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView8, "advanced", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView9, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView9, "keywords", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvClear, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvClear, "clear", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightFrom, "height_from", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightFromCmFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightFromCmFrom, "_30_cm", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightFromCmTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightFromCmTo, "_230_cm", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightFromFeetFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightFromFeetFrom, "_1_ft", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightFromFeetTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightFromFeetTo, "_7_ft", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightTo, "height_to", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightToCmFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightToCmFrom, "_30_cm", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightToCmTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightToCmTo, "_230_cm", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightToFeetFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightToFeetFrom, "_1_ft", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightToFeetTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightToFeetTo, "_7_ft", false, null, false);
            // The last five views get only the normal font; this binding never sets their text.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSubHeightFrom, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvSubHeightTo, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtAge, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtCity, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtDistance, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
        // All five views share one wrapper, so the listener given to setClick sees every click and
        // receives the clicked View as its argument, which is how it can tell the views apart.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btCancel.setOnClickListener(clickListener);
            this.btSend.setOnClickListener(clickListener);
            // The two height containers are wired exactly like the buttons, so a null listener
            // also removes their click handling.
            this.relHeightFrom.setOnClickListener(clickListener);
            this.relHeightTo.setOnClickListener(clickListener);
            this.tvClear.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target that onClick forwards to. A pass that rewires clicks replaces it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Stores the target and returns this wrapper, or null when the target is null. The caller
         * can install the result directly, and a null target then unwires the view.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the wrapper is installed only after a non-null target is stored,
            // so each click reaches the most recent listener given to setClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
