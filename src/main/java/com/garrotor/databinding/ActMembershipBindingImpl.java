/*
 * Binds the membership screen from three inputs: a diamond-subscription flag, a list of selection
 * flags and a list of SKU pairs. It pushes them into three included package rows and a one-month
 * offer row. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, reads list entries at fixed indexes, works out texts and
 * visibilities, and finally runs the three included bindings. Bits 0x8, 0x10 and 0x20 mark the
 * flag, the selection list and the SKU list; 0x80 marks full invalidation; 0x1 to 0x4 mark changes
 * reported by the rows.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActMembershipBindingImpl extends ActMembershipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, mlPackageList, holds three copies of the same feature layout, bound into slots
        // 15, 16 and 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"subscription_feature_layout", "subscription_feature_layout", "subscription_feature_layout"},
            new int[] {15, 16, 17},
            new int[] {com.garrotor.R.layout.subscription_feature_layout, com.garrotor.R.layout.subscription_feature_layout, com.garrotor.R.layout.subscription_feature_layout});
        // Views that have an id but no binding expression get the fixed slots 14 and 18 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.vp_features, 20);
        sViewsWithIds.put(R.id.circle_indicator, 21);
        sViewsWithIds.put(R.id.cl_one_month, 22);
        sViewsWithIds.put(R.id.view_scratch, 23);
    }
    /**
     * This view is private to the binding and only receives the fixed "free" key and font on full
     * invalidation.
     */
    private final TextView mFreeText;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed local fields, one per included row, matching
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (com.garrotor.helper.widgets.CircleIndicator) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garrotor.databinding.SubscriptionFeatureLayoutBinding) bindings[15]
            , (com.garrotor.databinding.SubscriptionFeatureLayoutBinding) bindings[16]
            , (com.garrotor.databinding.SubscriptionFeatureLayoutBinding) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garrotor.helper.widgets.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[23]
            , (com.garrotor.helper.custom.CustomViewPager) bindings[20]
            );
        this.btContinue.setTag(null);
        this.grOneMonthPromo.setTag(null);
        this.llDiamondContainer.setTag(null);
        this.mFreeText = (android.widget.TextView) bindings[6];
        this.mFreeText.setTag(null);
        this.mlPackageList.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.packageOne);
        setContainedBinding(this.packageThree);
        setContainedBinding(this.packageTwo);
            this.root.setTag(null);
        this.subRoot.setTag(null);
        this.tvContentDescription.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvDiamondOffer.setTag(null);
        this.tvOneMonth.setTag(null);
        this.tvOneMonthPackage.setTag(null);
        this.tvOneMonthPackageNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this single bit makes
                // every block run.
                mDirtyFlags = 0x80L;
        }
        // The included rows are invalidated too, so their own bindings run in full when
        // executeBindingsOn reaches them.
        packageOne.invalidateAll();
        packageThree.invalidateAll();
        packageTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included row also counts, because executeBindings runs each row at
        // its end.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (packageOne.hasPendingBindings()) {
            return true;
        }
        if (packageThree.hasPendingBindings()) {
            return true;
        }
        if (packageTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isDiamondSubsEnable == variableId) {
            setIsDiamondSubsEnable((java.lang.Boolean) variable);
        }
        else if (BR.isSelectedList == variableId) {
            setIsSelectedList((java.util.List<java.lang.Boolean>) variable);
        }
        else if (BR.skuList == variableId) {
            setSkuList((java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>>) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDiamondSubsEnable(java.lang.Boolean IsDiamondSubsEnable) {
        this.mIsDiamondSubsEnable = IsDiamondSubsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDiamondSubsEnable);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedList(java.util.List<java.lang.Boolean> IsSelectedList) {
        this.mIsSelectedList = IsSelectedList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelectedList);
        super.requestRebind();
    }
    @Override
    public void setSkuList(java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>> SkuList) {
        this.mSkuList = SkuList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.skuList);
        super.requestRebind();
    }
    // the click listener is not bound to any view in this layout, so no rebind is requested
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.packageOne.setLifecycleOwner(lifecycleOwner);
        this.packageThree.setLifecycleOwner(lifecycleOwner);
        this.packageTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to packageThree, packageOne and packageTwo; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePackageThree((com.garrotor.databinding.SubscriptionFeatureLayoutBinding) object, fieldId);
            case 1 :
                return onChangePackageOne((com.garrotor.databinding.SubscriptionFeatureLayoutBinding) object, fieldId);
            case 2 :
                return onChangePackageTwo((com.garrotor.databinding.SubscriptionFeatureLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) in the row marks this binding dirty. The bit makes a
     * rebind pending, and executeBindings runs every included row at its end whichever bit was
     * set.
     */
    private boolean onChangePackageThree(com.garrotor.databinding.SubscriptionFeatureLayoutBinding PackageThree, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as packageThree, using bit 0x2.
     */
    private boolean onChangePackageOne(com.garrotor.databinding.SubscriptionFeatureLayoutBinding PackageOne, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as packageThree, using bit 0x4.
     */
    private boolean onChangePackageTwo(com.garrotor.databinding.SubscriptionFeatureLayoutBinding PackageTwo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock. From here on the method works only on
            // the local copy, which also collects the branch bits set below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDiamondSubsEnable = mIsDiamondSubsEnable;
        java.util.List<java.lang.Boolean> isSelectedList = mIsSelectedList;
        java.util.List<kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData>> skuList = mSkuList;
        // Each derived value starts at null, false or 0 and is only filled by a block whose mask
        // hits, so a skipped block leaves its default.
        boolean isDiamondSubsEnableUnboxed = false;
        java.lang.Boolean isSelectedListIndex0 = null;
        java.lang.Boolean isSelectedListIndex1 = null;
        java.lang.Boolean isSelectedListIndex2 = null;
        kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuListIndex0 = null;
        kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuListIndex1 = null;
        kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuListIndex2 = null;
        kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuListIndex3 = null;
        com.welrovo.inapputils.SkuRowData skuListIndex0Second = null;
        com.welrovo.inapputils.SkuRowData skuListIndex3First = null;
        com.welrovo.inapputils.SkuRowData skuListIndex3Second = null;
        boolean hasSkuListIndex0Second = false;
        boolean hasSkuListIndex3Second = false;
        java.lang.String skuListIndex3FirstDiamond = null;
        java.lang.String skuListIndex3FirstPrice = null;
        java.lang.String skuListIndex3SecondPrice = null;
        java.lang.String diamondOfferKey = null;
        int oneMonthPromoVisibility = 0;
        boolean hasDiamonds = false;
        java.lang.String oneMonthPackagePrice = null;
        int diamondContainerVisibility = 0;
        int diamondOfferVisibility = 0;

        // Mask 0xa8 covers the flag, the SKU list and full invalidation, because the two
        // visibilities computed near the end depend on both the flag and SKU entries.
        if ((dirtyFlags & 0xa8L) != 0) {



                // read safeUnbox(isDiamondSubsEnable)
                isDiamondSubsEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDiamondSubsEnable);
            if((dirtyFlags & 0xa8L) != 0) {
                if(isDiamondSubsEnableUnboxed) {
                        // Bits 0x8000 and 0x80000 mark the enabled branch, and 0x4000 and 0x40000
                        // the disabled one. The block under 0x48000 uses 0x8000 and 0x40000 to
                        // choose which SKU entry to read again.
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // A non-null list needs at least three entries, or get throws
                // IndexOutOfBoundsException; a null list leaves all three selections null.
                if (isSelectedList != null) {
                    // read isSelectedList[2]
                    isSelectedListIndex2 = isSelectedList.get(2);
                    // read isSelectedList[0]
                    isSelectedListIndex0 = isSelectedList.get(0);
                    // read isSelectedList[1]
                    isSelectedListIndex1 = isSelectedList.get(1);
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // A non-null list needs at least four pairs. Entries 0 to 2 go to the package rows
                // and entry 3 to the one-month row.
                if (skuList != null) {
                    // read skuList[0]
                    skuListIndex0 = skuList.get(0);
                    // read skuList[1]
                    skuListIndex1 = skuList.get(1);
                    // read skuList[2]
                    skuListIndex2 = skuList.get(2);
                    // read skuList[3]
                    skuListIndex3 = skuList.get(3);
                }


                if (skuListIndex0 != null) {
                    // read skuList[0].second
                    skuListIndex0Second = skuListIndex0.getSecond();
                }
                if (skuListIndex3 != null) {
                    // read skuList[3].first
                    skuListIndex3First = skuListIndex3.getFirst();
                    // read skuList[3].second
                    skuListIndex3Second = skuListIndex3.getSecond();
                }


                // read skuList[0].second != null
                hasSkuListIndex0Second = skuListIndex0Second != null;
                // read skuList[3].second != null
                hasSkuListIndex3Second = skuListIndex3Second != null;
            // Bit 0x800 or 0x400 records whether skuList[0] has a second item.
            if((dirtyFlags & 0xa0L) != 0) {
                if(hasSkuListIndex0Second) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                // Bit 0x2000 is set only when skuList[3] has a second item, and it gates the read
                // of that item's price below.
                if(hasSkuListIndex3Second) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // The first item of entry 3 supplies the diamond count and the base price.
                if (skuListIndex3First != null) {
                    // read skuList[3].first.diamond
                    skuListIndex3FirstDiamond = skuListIndex3First.getDiamond();
                    // read skuList[3].first.price
                    skuListIndex3FirstPrice = skuListIndex3First.getPrice();
                }


                // read skuList[0].second != null ? "subscription_limited_time_offer_note_v2" : "subscription_limited_time_offer_note"
                diamondOfferKey = ((hasSkuListIndex0Second) ? ("subscription_limited_time_offer_note_v2") : ("subscription_limited_time_offer_note"));
                // read skuList[3].second != null ? View.VISIBLE : View.GONE
                oneMonthPromoVisibility = ((hasSkuListIndex3Second) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only after the SKU block found a second item in skuList[3], so that
        // price is read only when it will be shown.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (skuListIndex3Second != null) {
                    // read skuList[3].second.price
                    skuListIndex3SecondPrice = skuListIndex3Second.getPrice();
                }
        }
        // When only the flag changed, the SKU block above was skipped and its locals are still
        // null. So each branch reads again the entry it needs.
        if ((dirtyFlags & 0x48000L) != 0) {



                // isDiamondSubsEnable is false: the diamond offer visibility depends on skuList[0].second
                if ((dirtyFlags & 0x40000L) != 0) {

                        if (skuList != null) {
                            // read skuList[0]
                            skuListIndex0 = skuList.get(0);
                        }
                        if (skuListIndex0 != null) {
                            // read skuList[0].second
                            skuListIndex0Second = skuListIndex0.getSecond();
                        }
                        // read skuList[0].second != null
                        hasSkuListIndex0Second = skuListIndex0Second != null;
                    // Branch bits are recorded only when the SKU list or full invalidation is
                    // dirty as well.
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(hasSkuListIndex0Second) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // isDiamondSubsEnable is true: the diamond container visibility depends on skuList[3].first.diamond
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (skuList != null) {
                            // read skuList[3]
                            skuListIndex3 = skuList.get(3);
                        }
                        if (skuListIndex3 != null) {
                            // read skuList[3].first
                            skuListIndex3First = skuListIndex3.getFirst();
                        }
                        // If the list, entry 3 or its first item is null, the diamond value stays
                        // null; since "0".equals(null) is false, hasDiamonds then becomes true.
                        if (skuListIndex3First != null) {
                            // read skuList[3].first.diamond
                            skuListIndex3FirstDiamond = skuListIndex3First.getDiamond();
                        }
                        // read skuList[3].first.diamond != "0"
                        hasDiamonds = !"0".equals(skuListIndex3FirstDiamond);
                }
        }
        // Example: if skuList[3] has both items, tvOneMonthPackage shows the second item's price
        // and the promo group is visible. If the second item is null, the first item's price is
        // shown and the group is gone. tvOneMonthPackageNew always gets the first item's price.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read skuList[3].second != null ? skuList[3].second.price : skuList[3].first.price
                oneMonthPackagePrice = ((hasSkuListIndex3Second) ? (skuListIndex3SecondPrice) : (skuListIndex3FirstPrice));
        }
        // Example: with the flag true and skuList[3].first.diamond equal to "0", the container is
        // gone and the offer note is visible. With the flag false or null, the container is gone
        // and the note shows only if skuList[0] has a second item.
        if ((dirtyFlags & 0xa8L) != 0) {

                // read isDiamondSubsEnable && skuList[3].first.diamond != "0"
                boolean showDiamondContainer = ((isDiamondSubsEnableUnboxed) ? (hasDiamonds) : (false));
                // read isDiamondSubsEnable || skuList[0].second != null
                boolean showDiamondOffer = ((isDiamondSubsEnableUnboxed) ? (true) : (hasSkuListIndex0Second));
            // Bits 0x20000 or 0x10000 and 0x200000 or 0x100000 record the two results in the local
            // copy.
            if((dirtyFlags & 0xa8L) != 0) {
                if(showDiamondContainer) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa8L) != 0) {
                if(showDiamondOffer) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                diamondContainerVisibility = ((showDiamondContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                diamondOfferVisibility = ((showDiamondOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Fixed fonts, string keys and row positions are applied only on full invalidation. The
        // positions are 0, 1 and 2 for packageOne, packageTwo and packageThree.
        if ((dirtyFlags & 0x80L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.btContinue, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btContinue, "continue", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mFreeText, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mFreeText, "free", false, null, false);
            this.packageOne.setPosition(0);
            this.packageThree.setPosition(2);
            this.packageTwo.setPosition(1);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvContentDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContentDescription, "subscription_v2_billing_android_detail", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvContentTitle, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvContentTitle, "subscription_v2_billing_title", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamond, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamondOffer, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvOneMonth, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvOneMonthPackage, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvOneMonthPackageNew, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
        // With a null SKU list, each row gets null data and the diamond and price views get null
        // text.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.grOneMonthPromo.setVisibility(oneMonthPromoVisibility);
            this.packageOne.setSkuData(skuListIndex0);
            this.packageThree.setSkuData(skuListIndex2);
            this.packageTwo.setSkuData(skuListIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, skuListIndex3FirstDiamond);
            // The offer note uses the v2 key when skuList[0] has a second item.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDiamondOffer, diamondOfferKey, false, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneMonthPackage, oneMonthPackagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneMonthPackageNew, skuListIndex3FirstPrice);
        }
        // Both visibilities depend on the flag and on the SKU list, so this block uses the wider
        // 0xa8 mask.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.llDiamondContainer.setVisibility(diamondContainerVisibility);
            this.tvDiamondOffer.setVisibility(diamondOfferVisibility);
        }
        // Each row receives the boxed flag as it is, null included, not the unboxed value.
        if ((dirtyFlags & 0x88L) != 0) {

            this.packageOne.setIsDiamondSubsEnable(isDiamondSubsEnable);
            this.packageThree.setIsDiamondSubsEnable(isDiamondSubsEnable);
            this.packageTwo.setIsDiamondSubsEnable(isDiamondSubsEnable);
        }
        // Selection indexes 0, 1 and 2 go to packageOne, packageTwo and packageThree, in the same
        // order as the SKU data and the positions.
        if ((dirtyFlags & 0x90L) != 0) {

            this.packageOne.setIsSelected(isSelectedListIndex0);
            this.packageThree.setIsSelected(isSelectedListIndex2);
            this.packageTwo.setIsSelected(isSelectedListIndex1);
        }
        // The included rows run last, after all their variables above are set, and they run on
        // every pass whichever bits were dirty.
        executeBindingsOn(packageOne);
        executeBindingsOn(packageThree);
        executeBindingsOn(packageTwo);
    }
}
