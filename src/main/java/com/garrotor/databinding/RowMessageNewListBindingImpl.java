/*
 * Binds one row of a message list to a Conversation and to a click handler held by the base
 * binding. The constructor maps 25 views, including an embedded row_eme_message_list binding at
 * index 21. It also wires five click listeners whose source ids route through
 * _internalCallbackOnClick to that handler. Setters record which variable changed in mDirtyFlags
 * and ask for a rebind; executeBindings later takes a snapshot of those bits, reads the
 * conversation's partner, profile and picture, and pushes visibility, text and images into the
 * views. conversation.isOfficialComm() decides whether the row shows the embedded
 * official-communication layout or the swipe row.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;

public class RowMessageNewListBindingImpl extends RowMessageNewListBinding implements com.garrotor.generated.callback.OnClickListener.Listener {

    /**
     * Index 0, the root, holds an included row_eme_message_list layout whose binding fills slot 21
     * of the 25-entry bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id, not a binding tag, are mapped to slots 22 to 24 so mapBindings
     * can still place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"row_eme_message_list"},
            new int[] {21},
            new int[] {com.garrotor.R.layout.row_eme_message_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.back_ground, 22);
        sViewsWithIds.put(com.garrotor.R.id.lin_name, 23);
        sViewsWithIds.put(com.garrotor.R.id.divider, 24);
    }
    @Nullable
    private final com.garrotor.databinding.RowEmeMessageListBinding mboundView21;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvTopGifter;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout llTyping;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivSmileImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // click listeners, dispatched to _internalCallbackOnClick by source id
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Field numbers differ from source ids: mCallback6 carries id 4 (profile picture), mCallback4
     * id 1 (soft delete), mCallback5 id 5 (embedded layout root), mCallback3 id 2 (hide), and
     * mCallback2 id 3 (foreground).
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated view tree once and returns an array of 25 views, indexed by
     * the tag and id tables above; the private constructor consumes that array.
     */
    public RowMessageNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RowMessageNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching onFieldChange, which never
        // reacts. Each slot's cast must match the view type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garrotor.helper.custom.CircularImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Each tagged view's binding tag is cleared once the view has been located; the root is
        // tagged with this binding through setRootTag instead.
        this.animationView.setTag(null);
        this.datetime.setTag(null);
        this.foreGround.setTag(null);
        this.hideChat.setTag(null);
        this.llTopGifterLabel.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mboundView21 = (com.garrotor.databinding.RowEmeMessageListBinding) bindings[21];
        // Registers the included binding as a child of this one. It must be assigned before
        // invalidateAll below, which calls into it.
        setContainedBinding(this.mboundView21);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvTopGifter = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.tvTopGifter.setTag(null);
        this.llTyping = (android.widget.LinearLayout) bindings[14];
        this.llTyping.setTag(null);
        this.ivSmileImage = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.ivSmileImage.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profilePicture.setTag(null);
        this.softDeleteChat.setTag(null);
        this.swipe.setTag(null);
        this.tvEthnicityCity.setTag(null);
        this.tvReplyNow.setTag(null);
        this.txtMessage.setTag(null);
        this.txtName.setTag(null);
        this.txtRead.setTag(null);
        this.viewUnread.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrotor.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.garrotor.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.garrotor.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.garrotor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.garrotor.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies all values; it comes last
        // because it touches mboundView21 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. It is assigned rather than ORed, so the all-ones
                // start value from the field initializer is replaced here; the first
                // executeBindings then sees 0x4, which passes both the 0x6 and the 0x4 tests.
                mDirtyFlags = 0x4L;
        }
        // The embedded binding is invalidated too, so it re-applies its own values on the next
        // pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded binding counts as pending for this row.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((com.garrotor.main.message.presenter.OnMessageListClick) variable);
        }
        else if (BR.conversation == variableId) {
            setConversation((com.garrotor.data.model.response.Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x1. No block in executeBindings tests 0x1 alone, because
     * the click callbacks read mOnClick at click time; the requested rebind still runs the
     * embedded binding.
     */
    public void setOnClick(@Nullable com.garrotor.main.message.presenter.OnMessageListClick OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which together with 0x4 forms the 0x6 mask that gates every
     * conversation-derived view update in executeBindings.
     */
    public void setConversation(@Nullable com.garrotor.data.model.response.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conversation);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the embedded binding uses the same lifecycle owner as this row.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter called while binding runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
        com.garrotor.data.model.response.Conversation conversation = mConversation;
        com.garrotor.data.model.response.PartnerInformation partner = null;
        com.garrotor.data.model.response.OfficialCommunitcation globalCommConversation = null;
        android.graphics.drawable.Drawable profilePlaceHolder = null;
        boolean isCommunication = false;
        boolean istyping = false;
        int btnReplyNowVisibility = 0;
        boolean isMyTopGifter = false;
        boolean hasVipLabel = false;
        com.garrotor.data.model.response.Picture partnerPicture = null;
        com.garrotor.main.profile.pojo.Profile profile = null;
        java.lang.String partnerPictureUrl_for_small = null;
        java.lang.String profileFirst_name = null;
        java.lang.String ethnicityAndCity = null;
        java.lang.String lblUserName = null;
        int animationVisibilityResult = 0;
        int topGifterVisibilityResult = 0;
        int layoutvisibility = 0;
        int oMBadge = 0;
        int typingResult = 0;
        int swipeVisibility = 0;

        // Runs when the conversation changed or everything was invalidated. With a null
        // conversation every local keeps its default: not official, not typing, and reply-now
        // visibility 0 (View.VISIBLE), so the swipe row shows and the embedded layout is GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (conversation != null) {
                    // read conversation.partner
                    partner = conversation.getPartner();
                    // read conversation.globalComm()
                    globalCommConversation = conversation.globalComm();
                    // read conversation.getProfilePlaceHolder(getRoot().getContext())
                    profilePlaceHolder = conversation.getProfilePlaceHolder(getRoot().getContext());
                    // read conversation.isOfficialComm()
                    isCommunication = conversation.isOfficialComm();
                    // read conversation.isTyping()
                    istyping = conversation.isTyping();
                    // read conversation.getReplyNowVisibility()
                    btnReplyNowVisibility = conversation.getReplyNowVisibility();
                }


                // Of the bits set here and below, only 0x800 is tested later. It is set for
                // non-official conversations and decides whether the partner's first name is read
                // for the name label.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isCommunication) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(istyping) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // partner is null when the conversation is null or has no partner; the
                    // top-gifter and VIP flags then stay false, and picture and profile stay null.
                    if (partner != null) {
                        // read partner.is_my_top_gifter()
                        isMyTopGifter = partner.is_my_top_gifter();
                        // read partner.getHas_vip_label()
                        hasVipLabel = partner.getHas_vip_label();
                        // read partner.getPicture()
                        partnerPicture = partner.getPicture();
                        // read partner.getProfile()
                        profile = partner.getProfile();
                    }


                    if ((dirtyFlags & 0x6L) != 0) {
                        if(isMyTopGifter) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(hasVipLabel) {
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // Example: an official conversation that is typing gives layoutvisibility
                    // VISIBLE, swipeVisibility GONE, llTyping GONE and the animation VISIBLE; a
                    // non-official, non-typing one gives the reverse of each.
                    layoutvisibility = isCommunication ? View.VISIBLE : View.GONE;
                    swipeVisibility = isCommunication ? View.GONE : View.VISIBLE;
                    typingResult = istyping ? View.GONE : View.VISIBLE;
                    animationVisibilityResult = istyping ? View.VISIBLE : View.GONE;
                    topGifterVisibilityResult = isMyTopGifter ? View.VISIBLE : View.GONE;
                    oMBadge = hasVipLabel ? View.VISIBLE : View.GONE;

                        // read partner.getPicture().getUrl_for_small()
                        if (partnerPicture != null) {
                            partnerPictureUrl_for_small = partnerPicture.getUrl_for_small();
                        }
                    // read profile.getEthnicityAndCity()
                    if (profile != null) {
                        // A null profile leaves the ethnicity-and-city text null.
                        ethnicityAndCity = profile.getEthnicityAndCity();
                    }
        }

        // read partner.getProfile().getFirst_name(), only needed for non-official conversations
        if ((dirtyFlags & 0x800L) != 0) {
            if (profile != null) {
                profileFirst_name = profile.getFirst_name();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Official conversations show the text looked up by key "eme_comm". Others show the
            // first name, which stays null when profile is null.
            lblUserName = isCommunication ? com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "eme_comm") : profileFirst_name;
        }

        // Dynamic view updates, applied only for conversation changes or full invalidation. The
        // conversation is passed as it is, possibly null, to the CustomBindingAdapter helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.animationView.setVisibility(animationVisibilityResult);
            com.garrotor.helper.binding.CustomBindingAdapter.getAgoTimeString(this.datetime, conversation);
            this.llTopGifterLabel.setVisibility(topGifterVisibilityResult);
            // The embedded layout receives the official-communication object and is shown only for
            // official conversations, the opposite of the swipe row set below.
            this.mboundView21.setCommunication(globalCommConversation);
            this.mboundView21.getRoot().setVisibility(layoutvisibility);
            this.mboundView10.setVisibility(oMBadge);
            this.llTyping.setVisibility(typingResult);
            com.garrotor.helper.binding.CustomBindingAdapter.setSmileImage(this.ivSmileImage, getRoot().getContext(), conversation);
            // The picture URL is null when the partner or its picture is missing; the
            // conversation's placeholder drawable is passed alongside it.
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.profilePicture, partnerPictureUrl_for_small, profilePlaceHolder, false);
            this.swipe.setVisibility(swipeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicityCity, ethnicityAndCity);
            this.tvReplyNow.setVisibility(btnReplyNowVisibility);
            com.garrotor.helper.binding.CustomBindingAdapter.getUnreadTextStyle(this.txtMessage, conversation);
            com.garrotor.helper.binding.CustomBindingAdapter.getMessageText(this.txtMessage, getRoot().getContext(), conversation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, lblUserName);
            com.garrotor.helper.binding.CustomBindingAdapter.getReadVisibility(this.txtRead, getRoot().getContext(), conversation);
            com.garrotor.helper.binding.CustomBindingAdapter.setUnreadMessageIndicator(this.viewUnread, conversation);
        }
        // Fonts, fixed text keys and click listeners depend on no variable, so they run only when
        // bit 0x4 is set: on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.datetime, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            this.foreGround.setOnClickListener(mCallback2);
            this.hideChat.setOnClickListener(mCallback3);
            // A click on the embedded layout's root goes to source id 5, onEmeMessageClick.
            this.mboundView21.getRoot().setOnClickListener(mCallback5);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvTopGifter, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTopGifter, "top_gifter", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView3, "delete", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView5, "hide", false, null, false);
            this.profilePicture.setOnClickListener(mCallback6);
            this.softDeleteChat.setOnClickListener(mCallback4);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicityCity, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvReplyNow, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvReplyNow, "reply_now", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessage, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtName, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtRead, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.txtRead, "read", false, null, false);
        }
        // Runs the embedded binding's pending work after setCommunication above has handed it this
        // pass's value.
        executeBindingsOn(mboundView21);
    }

    /**
     * Dispatches a click by source id. Variables are read at click time, so the latest handler and
     * conversation are used. A null handler makes the click do nothing, while a null conversation
     * is passed through unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from the foreground view and reports an item click.
            case 3: {
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onItemClick(conversation);
                }
                break;
            }
            // Id 4 comes from the profile picture.
            case 4: {
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onImageClick(conversation);
                }
                break;
            }
            // Id 1 comes from the soft-delete view.
            case 1: {
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onSoftDelete(conversation);
                }
                break;
            }
            // Id 5 comes from the embedded layout root and carries no conversation.
            case 5: {
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {


                    onClick.onEmeMessageClick();
                }
                break;
            }
            // Id 2 comes from the hide view.
            case 2: {
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onHideClick(conversation);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
