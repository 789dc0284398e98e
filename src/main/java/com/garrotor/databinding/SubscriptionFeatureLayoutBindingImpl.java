/*
 * Binds one subscription package card to four variables: whether diamond subscriptions are
 * enabled, whether the card is selected, its position, and a pair of SkuRowData. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then derives colors, drawables, text
 * sizes, visibilities and texts, each group only when its input bits are set. Selection drives
 * colors and backgrounds, position picks spacer visibility and text sizes, and the pair supplies
 * prices, month count, savings and diamonds. The diamond row needs both the enable flag and a
 * diamond count other than "0".
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;

public class SubscriptionFeatureLayoutBindingImpl extends SubscriptionFeatureLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have no tag, so mapBindings finds them by id and puts them in slots 16
        // to 18; they reach the superclass and are not styled here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_scratch_total, 16);
        sViewsWithIds.put(R.id.view_scratch_per_month, 17);
        sViewsWithIds.put(R.id.view_bottom_bg, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SubscriptionFeatureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18: the tagged views use slots 0 to 15, and the three
        // id-mapped views above use the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SubscriptionFeatureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        this.endSpace.setTag(null);
        this.llDiamondContainer.setTag(null);
        // The root and four other views have no superclass field but are styled in
        // executeBindings, so they are held here and their tags cleared like the rest.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.startSpace.setTag(null);
        this.tvBillingPeriod.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthCount.setTag(null);
        this.tvNewPrice.setTag(null);
        this.tvNewPricePerMonth.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this one bit forces a
                // full pass, including the fonts and fixed labels that no setter's bit reaches.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each branch casts to the setter's type, so a value of the wrong type for a known id
        // throws ClassCastException instead of returning false.
        if (BR.isDiamondSubsEnable == variableId) {
            setIsDiamondSubsEnable((Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.skuData == variableId) {
            setSkuData((kotlin.Pair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDiamondSubsEnable(@Nullable Boolean IsDiamondSubsEnable) {
        this.mIsDiamondSubsEnable = IsDiamondSubsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDiamondSubsEnable);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSkuData(@Nullable kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> SkuData) {
        this.mSkuData = SkuData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.skuData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that races the pass
        // marks a bit for the next pass. From here on only the local copy gains extra bits, and
        // those bits gate later reads within this pass only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDiamondSubsEnable = mIsDiamondSubsEnable;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Integer position = mPosition;
        kotlin.Pair<com.welrovo.inapputils.SkuRowData, com.welrovo.inapputils.SkuRowData> skuData = mSkuData;

        // Each local below is filled only by the block whose mask matches, and the view writes
        // further down reuse the same masks, so an unchanged group is not pushed again.
        boolean safeUnboxIsDiamondSubsEnable = false;
        boolean safeUnboxIsSelected = false;
        android.graphics.drawable.Drawable mboundView1Background = null;
        android.graphics.drawable.Drawable mboundView10Background = null;
        int mboundView9TextColor = 0;
        int tvBillingPeriodTextColor = 0;
        int tvDiamondTextColor = 0;
        int tvDiscountTintColor = 0;
        int tvMonthTextColor = 0;
        int tvMonthCountTextColor = 0;
        int tvPriceTextColor = 0;
        java.lang.String newPriceColor = null;
        int safeUnboxPosition = 0;
        boolean isPositionTwo = false;
        boolean isPositionZero = false;
        boolean isPositionOne = false;
        int startSpaceVisibility = 0;
        int endSpaceVisibility = 0;
        float tvBillingPeriodTextSize = 0;
        float tvPriceTextSize = 0;
        float tvMonthTextSize = 0;
        float tvDiscountTextSize = 0;
        float tvMonthCountTextSize = 0;
        com.welrovo.inapputils.SkuRowData skuDataFirst = null;
        com.welrovo.inapputils.SkuRowData skuDataSecond = null;
        java.lang.String skuDataFirstPricePerMonth = null;
        java.lang.String skuDataFirstDiamond = null;
        java.lang.String skuDataFirstSavingData = null;
        java.lang.String skuDataFirstPrice = null;
        int skuDataFirstNoOfMonth = 0;
        boolean skuDataSecondNotNull = false;
        int mboundView14Visibility = 0;
        java.lang.String discountText = null;
        java.lang.String monthCountText = null;
        java.lang.String skuDataSecondPrice = null;
        java.lang.String skuDataSecondPricePerMonth = null;
        java.lang.String priceText = null;
        java.lang.String billingPeriodText = null;
        boolean hasDiamond = false;
        boolean showDiamond = false;
        int llDiamondContainerVisibility = 0;

        // 0x19 combines the enable bit 0x1, the skuData bit 0x8 and the invalidate bit, because
        // diamond visibility depends on both the flag and the pair.
        if ((dirtyFlags & 0x19L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset enable flag hides the
                    // diamond row.
                    safeUnboxIsDiamondSubsEnable = androidx.databinding.ViewDataBinding.safeUnbox(isDiamondSubsEnable);
            if((dirtyFlags & 0x19L) != 0) {
                // When the flag is enabled, this sets the 0x4000 bit in the local flags, which
                // lets the diamond-count block below run. When it is disabled, that block is
                // skipped and hasDiamond stays false.
                if(safeUnboxIsDiamondSubsEnable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // A null isSelected unboxes to false, so the card is styled as unselected
                    // until a value is set.
                    safeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsSelected) {
                        // These constants mark which selection-dependent branches this pass took.
                        // They are ORed only into the local copy and never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 282579878085952L;
                }
                else {
                        dirtyFlags |= 141289939042976L;
                }
            }

                if (safeUnboxIsSelected) {
                    tvBillingPeriodTextColor = getColorFromResource(tvBillingPeriod, R.color.black);
                } else {
                    tvBillingPeriodTextColor = getColorFromResource(tvBillingPeriod, R.color.grey_border);
                }

                if (safeUnboxIsSelected) {
                    tvMonthCountTextColor = getColorFromResource(tvMonthCount, R.color.black);
                } else {
                    tvMonthCountTextColor = getColorFromResource(tvMonthCount, R.color.grey_border);
                }

                if (safeUnboxIsSelected) {
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_package_selected);
                } else {
                    mboundView1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_package_unselected);
                }

                if (safeUnboxIsSelected) {
                    // The label styled with the "free" key turns pink when the card is selected
                    // and uses the grey border color otherwise.
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.pink);
                } else {
                    mboundView9TextColor = getColorFromResource(mboundView9, R.color.grey_border);
                }

                if (safeUnboxIsSelected) {
                    tvDiscountTintColor = getColorFromResource(tvDiscount, R.color.colorAccent);
                } else {
                    tvDiscountTintColor = getColorFromResource(tvDiscount, R.color.grey_light);
                }
            if(safeUnboxIsSelected) {
                    mboundView10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_top_line);
            }
            else {
                    mboundView10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_white);
            }
            if(safeUnboxIsSelected) {
                    // The color string chosen here is passed, with a fixed fill string, to
                    // CustomBindingAdapter.setBackground for both new-price texts.
                    newPriceColor = "#FFE1EC";
            }
            else {
                    newPriceColor = "#EFEFEF";
            }

                if (safeUnboxIsSelected) {
                    tvMonthTextColor = getColorFromResource(tvMonth, R.color.black);
                } else {
                    tvMonthTextColor = getColorFromResource(tvMonth, R.color.grey_border);
                }

                if (safeUnboxIsSelected) {
                    tvPriceTextColor = getColorFromResource(tvPrice, R.color.black);
                } else {
                    tvPriceTextColor = getColorFromResource(tvPrice, R.color.grey_border);
                }

                if (safeUnboxIsSelected) {
                    tvDiamondTextColor = getColorFromResource(tvDiamond, R.color.pink);
                } else {
                    tvDiamondTextColor = getColorFromResource(tvDiamond, R.color.grey_border);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // A null position unboxes to 0, so an unset position is laid out like the
                    // first card.
                    safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);

                    isPositionTwo = (safeUnboxPosition) == (2);

                    isPositionZero = (safeUnboxPosition) == (0);

                    isPositionOne = (safeUnboxPosition) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPositionTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isPositionZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isPositionOne) {
                        dirtyFlags |= 75041735966720L;
                }
                else {
                        dirtyFlags |= 37520867983360L;
                }
            }

                // Position 2 shows only the start spacer, position 0 shows only the end spacer,
                // and position 1 or any other value, for example 5, hides both.
                startSpaceVisibility = isPositionTwo ? android.view.View.VISIBLE : android.view.View.GONE;
                endSpaceVisibility = isPositionZero ? android.view.View.VISIBLE : android.view.View.GONE;

                // the middle package (position 1) gets larger text
                if (isPositionOne) {
                    tvBillingPeriodTextSize = tvBillingPeriod.getResources().getDimension(R.dimen._10sdp);
                } else {
                    tvBillingPeriodTextSize = tvBillingPeriod.getResources().getDimension(R.dimen._9sdp);
                }

                if (isPositionOne) {
                    tvPriceTextSize = tvPrice.getResources().getDimension(R.dimen._12sdp);
                } else {
                    tvPriceTextSize = tvPrice.getResources().getDimension(R.dimen._11sdp);
                }

                if (isPositionOne) {
                    tvMonthTextSize = tvMonth.getResources().getDimension(R.dimen._14sdp);
                } else {
                    tvMonthTextSize = tvMonth.getResources().getDimension(R.dimen._12sdp);
                }

                if (isPositionOne) {
                    tvDiscountTextSize = tvDiscount.getResources().getDimension(R.dimen._9sdp);
                } else {
                    tvDiscountTextSize = tvDiscount.getResources().getDimension(R.dimen._8sdp);
                }

                if (isPositionOne) {
                    tvMonthCountTextSize = tvMonthCount.getResources().getDimension(R.dimen._25sdp);
                } else {
                    tvMonthCountTextSize = tvMonthCount.getResources().getDimension(R.dimen._22sdp);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null pair, both elements stay null and the first's fields keep their
                // defaults, so the month count shows "0" and the savings argument passed to
                // getStringWithArg is null.
                if (skuData != null) {
                    // read skuData.getFirst()
                    skuDataFirst = skuData.getFirst();
                    // read skuData.getSecond()
                    skuDataSecond = skuData.getSecond();
                }


                if (skuDataFirst != null) {
                    // read skuData.getFirst().getPricePerMonth(getRoot().getContext())
                    skuDataFirstPricePerMonth = skuDataFirst.getPricePerMonth(getRoot().getContext());
                    // read skuData.getFirst().getDiamond()
                    skuDataFirstDiamond = skuDataFirst.getDiamond();
                    // read skuData.getFirst().getSavingData()
                    skuDataFirstSavingData = skuDataFirst.getSavingData();
                    // read skuData.getFirst().getPrice()
                    skuDataFirstPrice = skuDataFirst.getPrice();
                    // read skuData.getFirst().getNoOfMonth()
                    skuDataFirstNoOfMonth = skuDataFirst.getNoOfMonth();
                }

                    // Whether a second element exists decides both the visibility of the group
                    // held in mboundView14 and which element supplies the price and billing-period
                    // texts.
                    skuDataSecondNotNull = (skuDataSecond) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(skuDataSecondNotNull) {
                        dirtyFlags |= 17660905525248L;
                }
                else {
                        dirtyFlags |= 8830452762624L;
                }
            }

                    // Builds the savings label from the "save_x_percent" key, with the first
                    // element's saving data as its argument.
                    discountText = CustomBindingAdapter.getStringWithArg(this.getRoot().getContext(), "save_x_percent", false, skuDataFirstSavingData);

                    // The month count is shown as plain digits; for example, a noOfMonth of 12
                    // gives the text "12".
                    monthCountText = "" + skuDataFirstNoOfMonth;

                    mboundView14Visibility = skuDataSecondNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This read runs only when an earlier branch in this pass set the gate bit. skuDataSecond
        // is assigned only in the pair block, so the null check covers passes where that block did
        // not run.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (skuDataSecond != null) {
                    // read skuData.getSecond().getPrice()
                    skuDataSecondPrice = skuDataSecond.getPrice();
                }
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {

                if (skuDataSecond != null) {
                    // read skuData.getSecond().getPricePerMonth(getRoot().getContext())
                    skuDataSecondPricePerMonth = skuDataSecond.getPricePerMonth(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // The pair is re-read here because this block can run when only the enable flag
                // changed (mask 0x1), a case in which the pair block above was skipped and
                // skuDataFirst is still null.
                if (skuData != null) {
                    skuDataFirst = skuData.getFirst();
                }
                if (skuDataFirst != null) {
                    skuDataFirstDiamond = skuDataFirst.getDiamond();
                }

                    // The string "0" gives false; any other value, such as "50", gives true, and
                    // so does a null diamond, since "0".equals(null) is false.
                    hasDiamond = !"0".equals(skuDataFirstDiamond);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // showDiamond is true only when both the flag and hasDiamond hold. For example,
                // enabled with "50" gives VISIBLE, while disabled gives GONE whatever the count.
                if (safeUnboxIsDiamondSubsEnable) {
                    showDiamond = hasDiamond;
                } else {
                    showDiamond = false;
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(showDiamond) {
                        dirtyFlags |= 17179869184L;
                }
                else {
                        dirtyFlags |= 8589934592L;
                }
            }
                llDiamondContainerVisibility = showDiamond ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // the second package's price wins when there is one
                if (skuDataSecondNotNull) {
                    priceText = skuDataSecondPrice;
                } else {
                    priceText = skuDataFirstPrice;
                }

                // With a pair of (first, null), the price and billing texts both come from the
                // first element. When a second element is present, tvPrice and tvBillingPeriod
                // show its values while the new-price texts below still show the first's.
                if (skuDataSecondNotNull) {
                    billingPeriodText = skuDataSecondPricePerMonth;
                } else {
                    billingPeriodText = skuDataFirstPricePerMonth;
                }
        }
        // The position-derived values are written together, so the spacers and the five text sizes
        // change only when the position or a full rebind marks them.
        if ((dirtyFlags & 0x14L) != 0) {

            this.endSpace.setVisibility(endSpaceVisibility);
            this.startSpace.setVisibility(startSpaceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvBillingPeriod, tvBillingPeriodTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDiscount, tvDiscountTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMonth, tvMonthTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMonthCount, tvMonthCountTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPrice, tvPriceTextSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llDiamondContainer.setVisibility(llDiamondContainerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.tvBillingPeriod.setTextColor(tvBillingPeriodTextColor);
            this.tvDiamond.setTextColor(tvDiamondTextColor);
            this.tvMonth.setTextColor(tvMonthTextColor);
            this.tvMonthCount.setTextColor(tvMonthCountTextColor);
            // Both new-price texts receive the same background from a fixed fill string, the
            // selection-dependent color string and the _1sdp and _20sdp dimensions, so they always
            // look alike.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvNewPrice, "#F7F7F7", newPriceColor, this.tvNewPrice.getResources().getDimension(R.dimen._1sdp), this.tvNewPrice.getResources().getDimension(R.dimen._20sdp));
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.tvNewPricePerMonth, "#F7F7F7", newPriceColor, this.tvNewPricePerMonth.getResources().getDimension(R.dimen._1sdp), this.tvNewPricePerMonth.getResources().getDimension(R.dimen._20sdp));
            this.tvPrice.setTextColor(tvPriceTextColor);
            // setBackgroundTintList exists only from API 21, so on older builds the discount badge
            // keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.tvDiscount.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvDiscountTintColor));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView14.setVisibility(mboundView14Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingPeriod, billingPeriodText);
            // The diamond text is written on every pair change, even while the diamond container
            // is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, skuDataFirstDiamond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthCount, monthCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPrice, skuDataFirstPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPricePerMonth, skuDataFirstPricePerMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Fonts and the two fixed labels, the "free" text and the months text looked up by key,
        // depend on no variable, so they are set only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView9, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView9, "free", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvBillingPeriod, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiamond, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDiscount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMonth, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, CustomBindingAdapter.getString(this.getRoot().getContext(), "subscription_v2_months"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvMonthCount, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNewPrice, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvNewPricePerMonth, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPrice, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDiamondSubsEnable
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): position
        flag 3 (0x8L): skuData
        flag 4 (0x10L): null
    flag mapping end*/
}
