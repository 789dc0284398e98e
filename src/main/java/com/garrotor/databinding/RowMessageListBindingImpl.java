/*
 * Binds a Conversation and an OnMessageListClick handler to one message-list row, which holds a
 * swipeable foreground with name, message, date and read views, plus an included
 * official-communication layout. The setters store a variable, set a dirty bit and request a
 * rebind; invalidateAll sets bit 0x4 and also invalidates the included binding. executeBindings
 * takes and clears the flags, derives visibilities and texts from the conversation, pushes them to
 * the views, and on a full refresh sets fonts, localized labels and click listeners. Clicks reach
 * _internalCallbackOnClick by source id, which reads the current handler and conversation at click
 * time and calls the matching handler method.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotor.BR;
import com.garrotor.R;

public class RowMessageListBindingImpl extends RowMessageListBinding implements com.garrotor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 19 binding slots; slot 0 is the root, whose included row_eme_message_list
        // layout is bound into slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"row_eme_message_list"},
            new int[] {15},
            new int[] {R.layout.row_eme_message_list});
        // These three ids locate views that have no binding expressions and fill slots 16 to 18,
        // the views passed through to the superclass only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hide_chat, 16);
        sViewsWithIds.put(R.id.lin_name, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.garrotor.databinding.RowEmeMessageListBinding emeMessageList;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView smileImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView hideLabel;
    @NonNull
    private final android.widget.LinearLayout messageLayout;
    // listeners
    private final android.view.View.OnClickListener mHideCallback;
    /**
     * Each listener carries a source id from 1 to 4 that routes clicks on backGround, foreGround,
     * profilePicture and the included root to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mItemCallback;
    private final android.view.View.OnClickListener mImageCallback;
    private final android.view.View.OnClickListener mEmeCallback;

    private long mDirtyFlags = -1L;

    public RowMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must match the slot count in sIncludes, because the constructor casts indices up
        // to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.garrotor.helper.custom.CircularImageView) bindings[5]
            , (com.daimajia.swipe.SwipeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.animationView.setTag(null);
        // Unlike the other views, backGround gets the tag "Bottom1" rather than null, so code that
        // reads this view's tag later finds that value.
        this.backGround.setTag("Bottom1");
        this.datetime.setTag(null);
        this.foreGround.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emeMessageList = (com.garrotor.databinding.RowEmeMessageListBinding) bindings[15];
        // Registering the included binding ties it to this one, so its own pending work can run
        // from executeBindingsOn at the end of each pass.
        setContainedBinding(this.emeMessageList);
        this.smileImage = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.smileImage.setTag(null);
        this.hideLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.hideLabel.setTag(null);
        this.messageLayout = (android.widget.LinearLayout) bindings[8];
        this.messageLayout.setTag(null);
        this.profilePicture.setTag(null);
        this.swipe.setTag(null);
        this.tvEthnicityCity.setTag(null);
        this.tvReplyNow.setTag(null);
        this.txtMessage.setTag(null);
        this.txtName.setTag(null);
        this.txtRead.setTag(null);
        setRootTag(root);
        // listeners
        mHideCallback = new com.garrotor.generated.callback.OnClickListener(this, 1);
        mItemCallback = new com.garrotor.generated.callback.OnClickListener(this, 2);
        mImageCallback = new com.garrotor.generated.callback.OnClickListener(this, 3);
        mEmeCallback = new com.garrotor.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh: with mask 0x6 it refreshes every
                // conversation-driven view, and with mask 0x4 it sets listeners, fonts and labels.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh of the row also redraws the
        // official-communication layout.
        emeMessageList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (emeMessageList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick and BR.conversation are accepted; any other id returns false, and a
        // value of the wrong type fails at the cast.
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

    @Override
    public void setOnClick(@Nullable com.garrotor.main.message.presenter.OnMessageListClick OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new handler does not change any view;
            // the click callbacks read mOnClick when a click happens and so use it right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setConversation(@Nullable com.garrotor.data.model.response.Conversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so a new conversation refreshes every view that
            // depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conversation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the included binding follows the same owner as
        // the row.
        super.setLifecycleOwner(lifecycleOwner);
        emeMessageList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
        com.garrotor.data.model.response.Conversation conversation = mConversation;
        com.garrotor.data.model.response.OfficialCommunitcation conversationGlobalComm = null;
        android.graphics.drawable.Drawable conversationProfilePlaceHolder = null;
        boolean isComm = false;
        com.garrotor.main.profile.pojo.Profile conversationPartnerProfile = null;
        java.lang.String conversationPartnerPictureUrl = null;
        java.lang.String conversationProfileEthnicityAndCity = null;
        int conversationReplyNowVisibility = 0;
        int typingAnimationVisibility = 0;
        int emeMessageVisibility = 0;
        int swipeVisibility = 0;
        int messageLayoutVisibility = 0;

        // Runs when the conversation changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                com.garrotor.data.model.response.PartnerInformation conversationPartner = null;
                boolean conversationTyping = false;

                // A null conversation leaves every default in place: isComm and typing are false,
                // so the swipe and message layouts are visible and the typing animation and
                // included layout are gone; the reply-now visibility stays 0, which equals
                // View.VISIBLE.
                if (conversation != null) {
                    // read conversation.partner
                    conversationPartner = conversation.getPartner();
                    // read conversation.globalComm()
                    conversationGlobalComm = conversation.globalComm();
                    // read conversation.getProfilePlaceHolder(getRoot().getContext())
                    conversationProfilePlaceHolder = conversation.getProfilePlaceHolder(getRoot().getContext());
                    // read conversation.isOfficialComm()
                    isComm = conversation.isOfficialComm();
                    // read conversation.isTyping()
                    conversationTyping = conversation.isTyping();
                    // read conversation.getReplyNowVisibility()
                    conversationReplyNowVisibility = conversation.getReplyNowVisibility();
                }

                // The inner test always holds inside this block; an official conversation adds
                // 0x1500 and any other adds 0xa80, and of these bits only 0x80 is tested later, at
                // the first-name read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isComm) {
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }
                // Typing adds 0x50 and not typing adds 0x28; no later mask in this method tests
                // these bits.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(conversationTyping) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                com.garrotor.data.model.response.Picture conversationPartnerPicture = null;
                if (conversationPartner != null) {
                    // read conversation.partner.picture
                    conversationPartnerPicture = conversationPartner.getPicture();
                    // read conversation.partner.profile
                    conversationPartnerProfile = conversationPartner.getProfile();
                }

                    // read conversationTyping ? 0 : 8
                    typingAnimationVisibility = ((conversationTyping) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isComm ? 0 : 8
                    emeMessageVisibility = ((isComm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isComm ? 8 : 0
                    swipeVisibility = ((isComm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read conversationTyping ? 8 : 0
                    messageLayoutVisibility = ((conversationTyping) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A partner with no picture leaves the URL null, and loadUrlImage then gets only
                // the placeholder drawable from the conversation.
                if (conversationPartnerPicture != null) {
                    // read conversation.partner.picture.url_for_small
                    conversationPartnerPictureUrl = conversationPartnerPicture.getUrl_for_small();
                }
                if (conversationPartnerProfile != null) {
                    // read conversation.partner.profile.ethnicityAndCity
                    conversationProfileEthnicityAndCity = conversationPartnerProfile.getEthnicityAndCity();
                }
        }
        // When the partner or the profile is missing, conversationPartnerProfile stays null and
        // the name stays null, which leaves txtName without text for a non-official row.
        java.lang.String conversationPartnerProfileFirstName = null;
        // the partner's first name is only needed for a conversation that is not official
        if ((dirtyFlags & 0x80L) != 0 && conversationPartnerProfile != null) {
            conversationPartnerProfileFirstName = conversationPartnerProfile.getFirst_name();
        }
        java.lang.String conversationName = null;
        // Official rows show the localized text that CustomBindingAdapter.getString looks up by
        // key "eme_comm"; the others show the partner's first name.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isComm ? "eme_comm" text : conversation.partner.profile.first_name
            conversationName = ((isComm) ? (com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "eme_comm")) : (conversationPartnerProfileFirstName));
        }
        // The values computed above are applied together here, and several custom adapters receive
        // the whole conversation to derive the date, smile image, message text and read state
        // themselves.
        if ((dirtyFlags & 0x6L) != 0) {

            this.animationView.setVisibility(typingAnimationVisibility);
            com.garrotor.helper.binding.CustomBindingAdapter.getAgoTimeString(this.datetime, conversation);
            // The communication is handed to the included binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.emeMessageList.setCommunication(conversationGlobalComm);
            this.emeMessageList.getRoot().setVisibility(emeMessageVisibility);
            com.garrotor.helper.binding.CustomBindingAdapter.setSmileImage(this.smileImage, getRoot().getContext(), conversation);
            this.messageLayout.setVisibility(messageLayoutVisibility);
            com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(this.profilePicture, conversationPartnerPictureUrl, conversationProfilePlaceHolder, false);
            this.swipe.setVisibility(swipeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEthnicityCity, conversationProfileEthnicityAndCity);
            this.tvReplyNow.setVisibility(conversationReplyNowVisibility);
            // Both adapters write to txtMessage: the unread style is set first, and then the
            // message text.
            com.garrotor.helper.binding.CustomBindingAdapter.getUnreadTextStyle(this.txtMessage, conversation);
            com.garrotor.helper.binding.CustomBindingAdapter.getMessageText(this.txtMessage, getRoot().getContext(), conversation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, conversationName);
            com.garrotor.helper.binding.CustomBindingAdapter.getReadVisibility(this.txtRead, getRoot().getContext(), conversation);
        }
        // These calls depend on no variable, so only the 0x4 full refresh applies them: click
        // listeners, NORMAL fonts and the labels looked up by the keys "hide", "reply_now" and
        // "read".
        if ((dirtyFlags & 0x4L) != 0) {

            this.backGround.setOnClickListener(mHideCallback);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.datetime, com.garrotor.helper.binding.FontFamily.NORMAL);
            this.foreGround.setOnClickListener(mItemCallback);
            this.emeMessageList.getRoot().setOnClickListener(mEmeCallback);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.hideLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.hideLabel, "hide", false, null, false);
            this.profilePicture.setOnClickListener(mImageCallback);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvEthnicityCity, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvReplyNow, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvReplyNow, "reply_now", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtMessage, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtName, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.txtRead, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.txtRead, "read", false, null, false);
        }
        // Runs the included binding's pending work after the communication and visibility were
        // set, so both layouts settle in the same pass.
        executeBindingsOn(emeMessageList);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids match the listeners made in the constructor: 1 hide, 2 item, 3 image and 4
        // the official-communication row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // conversation
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                // onClick
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                // When no handler is set the click is dropped; the conversation is passed as read
                // from the field, and may be null.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.onHideClick(conversation);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // conversation
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                // onClick
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    // A tap on the foreground view opens the conversation through onItemClick.
                    onClick.onItemClick(conversation);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // conversation
                com.garrotor.data.model.response.Conversation conversation = mConversation;
                // onClick
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    // A tap on the profile picture goes to onImageClick with the same
                    // conversation.
                    onClick.onImageClick(conversation);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClick
                com.garrotor.main.message.presenter.OnMessageListClick onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    // The official-communication click takes no argument, so the conversation is
                    // not read in this case.
                    onClick.onEmeMessageClick();
                }
                break;
            }
        }
    }
}
