/*
 * Binds the cash-out layout, which holds only constant text. Construction maps nineteen views,
 * passes ten to the generated superclass, keeps nine in private fields, and marks the binding
 * dirty. The next executeBindings pass sets fonts and localized strings by fixed key on ten of
 * those views, then clears the flag, so nothing changes again until invalidateAll. The binding
 * declares no variables and watches no observable fields.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

public class ActCashOutBindingImpl extends ActCashOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 18 are found by id. Slots 1 to 11 are the tagged views, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.btn_history, 13);
        sViewsWithIds.put(R.id.btn_faq, 14);
        sViewsWithIds.put(R.id.ll_gifts, 15);
        sViewsWithIds.put(R.id.rv_supporters, 16);
        sViewsWithIds.put(R.id.ll_no_gifts, 17);
        sViewsWithIds.put(R.id.tv_ammended_diamonds_value, 18);
    }
    /**
     * Most of these private fields let executeBindings reach views that have no public field.
     * mboundView0 and mboundView2 only have their tags cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garrotor.helper.widgets.Toolbar mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, eleven tagged views, and the seven id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Tags that mapBindings matched are cleared after the view is captured. Id-only views,
        // such as the RecyclerView in slot 16, are left as they are.
        this.btCashOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrotor.helper.widgets.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConnectWiseErrorMessage.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses, so this assignment replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set. The value is ignored, with no
        // dirty bit and no rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the superclass was given 0
        // local fields in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a concurrent invalidateAll lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass after construction dirtyFlags is 0x1, so every call below runs. A
        // second pass with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.btCashOut, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btCashOut, "cash_out", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView1, "cash_out_screen_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView11, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView11, "agree_to_cash_terms", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView3, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView3, "history", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView4, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView4, "faq", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView5, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView5, "top_3_supporters", false, null, false);
            // mboundView7 receives only a string and tvTotalAmount only a font. The toolbar and
            // tvConnectWiseErrorMessage also get only a string, and the rest get both.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView7, "no_gift_content", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView8, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView8, "total", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvConnectWiseErrorMessage, "connect_your_wise_content", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTotalAmount, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
