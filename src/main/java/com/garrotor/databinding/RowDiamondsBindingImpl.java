/*
 * Binds one diamond-pack row layout to four variables: the selected position, the row's own
 * position, a SkuRowData item and a click listener. Each setter stores its value, sets one dirty
 * bit (0x1 selected position, 0x2 position, 0x4 sku, 0x8 click) and requests a rebind, while
 * invalidateAll sets 0x10, which stands for everything. executeBindings takes and clears those
 * bits under the lock, computes the derived values for the groups that changed, then writes only
 * to the views whose bits are set. Position drives how many diamond icons show, selection drives
 * the price styling, and the SkuRowData fields fill the texts, colours and image.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class RowDiamondsBindingImpl extends RowDiamondsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each tied to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 24 follow the tagged views in slots 0 to 19, which is why the constructor
        // asks mapBindings for a 25-slot array.
        sViewsWithIds.put(R.id.iv_bg, 20);
        sViewsWithIds.put(R.id.iv_tag, 21);
        sViewsWithIds.put(R.id.view_stroke, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.view_strike_through, 24);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Group whose visibility follows whether the sku has an old diamond count.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    /**
     * Shows the sku's background drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shown only while this row is the selected one, with a border in the sku's secondary colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Group whose visibility follows whether the sku has a non-empty UI tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl clickListenerImpl;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the existing view tree into a 25-slot array, with tagged views at their tag indices
     * and the views from sViewsWithIds at slots 20 to 24.
     */
    public RowDiamondsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RowDiamondsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and each array index decides which view
        // becomes which superclass field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to place views, so later tag reads on these views
        // see null.
        this.ivDiamond1.setTag(null);
        this.ivDiamond2.setTag(null);
        this.ivDiamond3.setTag(null);
        this.ivDiamond4.setTag(null);
        this.ivDiamond5.setTag(null);
        this.ivDiamond6.setTag(null);
        this.ivDiamond7.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        this.tvCost.setTag(null);
        this.tvDiamonds.setTag(null);
        this.tvDiamondsText.setTag(null);
        this.tvOldCost.setTag(null);
        this.tvOldDiamonds.setTag(null);
        this.tvTag.setTag(null);
        this.viewBgStroke.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the all-ones initial value keeps
        // hasPendingBindings true.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, which is enough because every mask tested in
     * executeBindings except 0x20 includes 0x10, so a full rebind runs every block plus the font
     * block that only 0x10 enables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, either before the first bind or after a setter that has
     * not yet been followed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter, and a value of the wrong type fails the
     * cast with ClassCastException. It returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelectPos == variableId) {
            setIsSelectPos((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.sku == variableId) {
            setSku((com.welrovo.inapputils.SkuRowData) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns only the selection-dependent work, such as the price colours and the
     * visibility of mboundView4.
     */
    @Override
    public void setIsSelectPos(@Nullable java.lang.Integer IsSelectPos) {
        this.mIsSelectPos = IsSelectPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectPos);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns both the diamond-count visibilities and the selection check, since isSelect
     * compares against this value.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns every view that reads the sku's texts, colours, image or tag.
     */
    @Override
    public void setSku(@Nullable com.welrovo.inapputils.SkuRowData Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only rewires the root's click listener and leaves all styling alone.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during binding
        // sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuPrimaryColor = null;
        int ivDiamond2Visibility = 0;
        boolean isSelect = false;
        // Fields are read once into locals, so a setter running mid-bind cannot mix old and new
        // values within one pass.
        java.lang.Integer mIsSelectPos = this.mIsSelectPos;
        java.lang.Integer mPosition = this.mPosition;
        int ivDiamond5Visibility = 0;
        android.graphics.drawable.Drawable skuBgImage = null;
        int ivDiamond6Visibility = 0;
        java.lang.String skuSecondaryColor = null;
        boolean posIs5 = false;
        boolean posIs1 = false;
        boolean posIs4 = false;
        boolean posIs0 = false;
        boolean posIs3 = false;
        boolean posIs6 = false;
        boolean posIs2 = false;
        com.welrovo.inapputils.SkuRowData mSku = this.mSku;
        int ivDiamond1Visibility = 0;
        int ivDiamond3Group = 0;
        int ivDiamond4Visibility = 0;
        int ivDiamond7Visibility = 0;
        java.lang.String skuPrice = null;
        int skuDiamondsTagGroup = 0;
        int tvCostBgColorColor = 0;
        int tvCostTextColorColor = 0;
        int mboundView4Group4 = 0;
        boolean skuDiamondsTagIsNull = false;
        boolean skuOldDiamondCountIsNull = false;
        java.lang.String skuOldDiamondCount = null;
        android.view.View.OnClickListener mClick = this.mClick;
        java.lang.String skuDiamondCount = null;
        java.lang.String skuUiTag = null;

        // Entered for a change to the selected position, the position or the sku, or for a full
        // rebind, because all of these feed primaryColor or isSelect.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x12L) != 0) {
                    // safeUnbox turns a null position into 0, so a null position shows only the
                    // first diamond. Each posIsN means position is at least N, so position 3 makes
                    // posIs0 to posIs3 true and shows diamonds 1 to 4 while 5 to 7 are GONE.
                    posIs5 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(5));
                    posIs1 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(1));
                    posIs4 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(4));
                    posIs0 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(0));
                    posIs3 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(3));
                    posIs6 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(6));
                    posIs2 = ((androidx.databinding.ViewDataBinding.safeUnbox(mPosition))>=(2));
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs5) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs4) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs0) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs6) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(posIs2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // Icon k is visible when position is at least k-1, so the diamonds fill
                        // cumulatively rather than one at a time.
                        ivDiamond2Visibility = ((posIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond5Visibility = ((posIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond6Visibility = ((posIs5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond1Visibility = ((posIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond3Group = ((posIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond4Visibility = ((posIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        ivDiamond7Visibility = ((posIs6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // isSelect
        isSelect = ((mIsSelectPos) == (mPosition));
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x41000000L;
                }
                else {
                        dirtyFlags |= 0x20800000L;
                }
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // primaryColor is read in this wider block because tvCost's background depends on
                // selection as well as the sku. A null sku leaves it null.
                if (mSku != null) {
                    // read mSku.primaryColor
                    skuPrimaryColor = mSku.getPrimaryColor();
                }
            // Selected rows get white price text and a visible mboundView4, and unselected rows
            // get black text with mboundView4 GONE.
            if ((dirtyFlags & 0x13L) != 0) {
        // isSelect? View.VISIBLE : View.GONE
        mboundView4Group4 = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // isSelect? @color/white : @color/black
        tvCostTextColorColor = ((isSelect) ? (getColorFromResource(tvCost, R.color.white)) : (getColorFromResource(tvCost, R.color.black)));
            }

        // isSelect? @color/orange_2 : @color/white
        tvCostBgColorColor = ((isSelect) ? (getColorFromResource(tvCost, R.color.orange_2)) : (getColorFromResource(tvCost, R.color.white)));

        // The price background (orange_2 when selected, white otherwise) is set just above, and
        // the sku's own fields are read only when the sku changes or on a full rebind. A null sku
        // leaves every one of them null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (mSku != null) {
                    // read mSku.price
                    skuPrice = mSku.getPrice();
                    // read mSku.oldDiamondCount
                    skuOldDiamondCount = mSku.getOldDiamondCount();
                    // read mSku.uiTag
                    skuUiTag = mSku.getUiTag();
                    // read mSku.bgImage
                    skuBgImage = mSku.getBgImage();
                    // read mSku.diamondCount
                    skuDiamondCount = mSku.getDiamondCount();
                    // read mSku.secondaryColor
                    skuSecondaryColor = mSku.getSecondaryColor();
                }


                // read mSku.oldDiamondCount == null
                skuOldDiamondCountIsNull = ((skuOldDiamondCount) == (null));
                // read mSku.uiTag == null
                skuDiamondsTagIsNull = ((skuUiTag) == (null));
                if((dirtyFlags & 0x14L) != 0) {
                    if(skuOldDiamondCountIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // When the tag is not null, the bits added include 0x20, and that bit alone
                // enables the empty-string test below.
                if((dirtyFlags & 0x14L) != 0) {
                    if(skuDiamondsTagIsNull) {
                            dirtyFlags |= 0x10000040L;
                    }
                    else {
                            dirtyFlags |= 0x8000020L;
                    }
                }
        }
        }
        // read (mClick == null)? null : mClick::onClick
        android.view.View.OnClickListener mboundView0ClickCallbackKtXAndroidViewViewOnClickListener = null;
        // A single OnClickListenerImpl is reused across binds, with only its delegate swapped. A
        // null mClick leaves the listener null, so the root loses its click handler.
        if ((dirtyFlags & 0x18L) != 0) {

                if (mClick != null) {
                    // read mClick::onClick
                    mboundView0ClickCallbackKtXAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(mClick));
                }
        }
        // read mSku.uiTag == ""
        boolean skuDiamondsTagIsEmpty = false;
        // Runs only when the sku block found a non-null tag, so an empty tag "" gives true and
        // hides the tag group, while a tag like "x" keeps it visible.
        if ((dirtyFlags & 0x20L) != 0) {

                    skuDiamondsTagIsEmpty = "".equals(skuUiTag);
        }
        // GONE when the sku has no old diamond count, which includes a null sku.
        int skuOldDiamondCountGroup15 = 0;
        // A null tag is shown as empty text and counts as empty, so both null and "" hide
        // mboundView6.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read (mSku.uiTag == null) ? "" : mSku.uiTag
                    skuUiTag = ((skuDiamondsTagIsNull) ? ("") : (skuUiTag));
                    // read (mSku.oldDiamondCount == null)? View.GONE : View.VISIBLE
                    skuOldDiamondCountGroup15 = ((skuOldDiamondCountIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // a missing tag counts as an empty one
                    if (skuDiamondsTagIsNull) {
                            // Covers the null case that the 0x20 test skipped.
                            skuDiamondsTagIsEmpty = true;
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(skuDiamondsTagIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (mSku.uiTag == null || mSku.uiTag == "")? View.GONE : View.VISIBLE
                skuDiamondsTagGroup = ((skuDiamondsTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {

            // Writes the cumulative diamond visibilities computed from position.
            this.ivDiamond1.setVisibility(ivDiamond1Visibility);
            this.ivDiamond2.setVisibility(ivDiamond2Visibility);
            this.ivDiamond3.setVisibility(ivDiamond3Group);
            this.ivDiamond4.setVisibility(ivDiamond4Visibility);
            this.ivDiamond5.setVisibility(ivDiamond5Visibility);
            this.ivDiamond6.setVisibility(ivDiamond6Visibility);
            this.ivDiamond7.setVisibility(ivDiamond7Visibility);
        }
        // Runs for a click change or a full rebind, so a null listener is written through as well.
        if ((dirtyFlags & 0x18L) != 0) {

            this.root.setOnClickListener(mboundView0ClickCallbackKtXAndroidViewViewOnClickListener);
        }
        // Only a full rebind reaches this block, so these fonts, the "diamonds" text key and
        // tvOldCost's white background, none of which depend on any variable, are applied once
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvCost, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondsText, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDiamondsText, "diamonds", false, (java.lang.String[]) null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvOldCost, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvOldCost, java.lang.Integer.valueOf(getColorFromResource(tvOldCost, R.color.white)), (java.lang.String) null, this.tvOldCost.getResources().getDimension(R.dimen._2sdp), this.tvOldCost.getResources().getDimension(R.dimen._20sdp));
        }
        // Every write here uses values read from the sku. Because a null sku leaves them null, the
        // texts, drawable and colour strings passed here are null too.
        if ((dirtyFlags & 0x14L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView1, skuSecondaryColor, (java.lang.String) null, (float) 0, this.mboundView1.getResources().getDimension(R.dimen._20sdp));
            this.mboundView15.setVisibility(skuOldDiamondCountGroup15);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, skuBgImage);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView4, java.lang.Integer.valueOf(getColorFromResource(mboundView4, R.color.transparent)), skuSecondaryColor, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0);
            this.mboundView6.setVisibility(skuDiamondsTagGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, skuPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamonds, skuDiamondCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldDiamonds, skuOldDiamondCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, skuUiTag);
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.viewBgStroke, skuPrimaryColor, (java.lang.String) null, (float) 0, this.viewBgStroke.getResources().getDimension(R.dimen._20sdp));
        }
        // Applies the selection-based visibility and text colour worked out in the 0x13 branch.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView4.setVisibility(mboundView4Group4);
            this.tvCost.setTextColor(tvCostTextColorColor);
        }
        // tvCost's background mixes the selection fill colour with the sku's primary colour, so it
        // reruns for selection, position or sku changes but not for a click change.
        if ((dirtyFlags & 0x17L) != 0) {

            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvCost, java.lang.Integer.valueOf(tvCostBgColorColor), skuPrimaryColor, this.tvCost.getResources().getDimension(R.dimen._1sdp), this.tvCost.getResources().getDimension(R.dimen._20sdp));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current delegate; swapped by setValue on each bind that sees a click change.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate, so the caller sets no listener at all instead of a
         * wrapper around null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each click on the root to the listener last passed to setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
