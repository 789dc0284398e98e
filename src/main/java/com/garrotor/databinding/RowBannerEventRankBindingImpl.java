/*
 * Fills one ranking row from a Rankers object, its zero-based position and a click listener. Each
 * setter stores its value, sets its dirty bit under the lock and schedules a rebind.
 * executeBindings takes a snapshot of the bits and handles each group on its own. It walks the
 * ranker's user, profile and picture with null checks and formats the place as position plus one.
 * It also wraps the listener so the picture and the follow view share one instance. Fonts are
 * applied only on a full rebind.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;

/**
 * Binds one ranker of a banner event: slot 0 is the root, 1 the place, 2 the picture, 3 the name, 4 the
 * amount and 5 the follow button. The picture and the button take the click.
 * Flag bits: 0x1 rank, 0x2 position, 0x4 click, 0x8 a full rebind.
 */
public class RowBannerEventRankBindingImpl extends RowBannerEventRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RowBannerEventRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views handed to the superclass. All are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowBannerEventRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot numbers, so slot 5 goes first
        // as ivFollow and slot 1 goes last as tvPosition.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.garrotor.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFollow.setTag(null);
        this.ivProPic.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        // Each tag is cleared after mapBindings has used it to locate its view.
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x8, so the first pass also
        // sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.rank == variableId) {
            setRank((com.garrotor.data.model.response.Rankers) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes the Integer, so passing null for position throws NullPointerException here.
            setPosition((java.lang.Integer) variable);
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
    public void setRank(@Nullable com.garrotor.data.model.response.Rankers Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        // All three setters keep the same order: store, mark the bit under the lock, notify
        // property listeners, then request a rebind. The scheduled pass therefore reads the new
        // value.
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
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
            // The bits are copied and cleared in one locked step, so later setters mark a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.Rankers mRank = this.mRank;
        int mPosition = this.mPosition;
        android.view.View.OnClickListener mClick = this.mClick;
        com.garrotor.main.profile.pojo.User rankUser = null;
        com.garrotor.main.profile.pojo.Profile rankUserProfile = null;
        java.lang.String rankUserProfileFirstName = null;
        com.garrotor.main.profile.pojo.Picture rankUserPicture = null;
        java.lang.String rankUserPictureUrlForSmall = null;
        android.graphics.drawable.Drawable rankUserGetProfilePlaceHolder = null;
        java.lang.String rankAmount = null;
        java.lang.String rankFollowKey = null;
        java.lang.String positionJavaLangStringValueOfPositionPlus1 = null;
        OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener1 = null;

        // Mask 0x9 matches a rank change or a full rebind. A change to position or click alone
        // skips the whole ranker walk and leaves these views as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null ranker leaves the texts and picture url null and the button without text.
            if (mRank != null) {
                // read rank.user
                rankUser = mRank.getUser();
                // read String.valueOf(rank.amount)
                rankAmount = java.lang.String.valueOf(mRank.getAmount());
                // read rank.followKey
                rankFollowKey = mRank.getFollowKey();
            }
            if (rankUser != null) {
                // read rank.user.profile
                rankUserProfile = rankUser.getProfile();
                // read rank.user.picture
                rankUserPicture = rankUser.getPicture();
                // read rank.user.getProfilePlaceHolder(context)
                rankUserGetProfilePlaceHolder = rankUser.getProfilePlaceHolder(getRoot().getContext());
            }
            if (rankUserProfile != null) {
                // read rank.user.profile.first_name
                rankUserProfileFirstName = rankUserProfile.getFirst_name();
            }
            if (rankUserPicture != null) {
                // read rank.user.picture.url_for_small
                rankUserPictureUrlForSmall = rankUserPicture.getUrl_for_small();
            }
        }

        // Mask 0xa matches a position change or a full rebind. For example, position 4 becomes the
        // text "5".
        if ((dirtyFlags & 0xaL) != 0) {
            // Zero-based position: the first row shows "1".
            positionJavaLangStringValueOfPositionPlus1 = java.lang.String.valueOf(mPosition + 1);
        }

        // The wrapper is created once and reused; a null click leaves the views without a listener.
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc matches a click change or a full rebind. setValue returns the wrapper
            // itself for a non-null listener, so both views receive the same wrapper instance.
            if (mClick != null) {
                // read #mClick::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mClickOnClickAndroidViewViewOnClickListener1 = mClickOnClickAndroidViewViewOnClickListener.setValue(mClick);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The picture and the follow view get one listener. A click on either calls mClick
            // with the tapped view as the argument.
            this.ivProPic.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.ivFollow.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The url and the placeholder come from the same user. With a null ranker or user,
            // both are null and only the adapter's handling of nulls decides what the picture
            // shows.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.ivProPic, rankUserPictureUrlForSmall, rankUserGetProfilePlaceHolder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rankUserProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, rankAmount);
            // Without a key the text is set to null rather than kept, so a ranker with no key does
            // not keep the previous ranker's follow text.
            if (rankFollowKey != null) {
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.ivFollow, rankFollowKey, false, null, false);
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFollow, null);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionJavaLangStringValueOfPositionPlus1);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPosition, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvAmount, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The listener to forward to. It is replaced on every pass where click is non-null.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards with no null check. In this class the wrapper reaches a view only after
            // setValue received a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): position
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
