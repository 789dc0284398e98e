/*
 * Binds a notification-settings screen: a toolbar, section headings and twelve switches whose
 * labels and fonts are fixed and whose checked states come from an optional User. The constructor
 * takes twenty views from mapBindings and calls invalidateAll, which sets dirty bit 0x2. setUser
 * sets bit 0x1 and requests a rebind. executeBindings clears the bits under the lock. On bit 0x1
 * or 0x2 it reads three nested setting objects from the user: the email-style
 * notification_setting, mobile_notification_setting and in_app_notification_setting. It then sets
 * each switch's checked state from one boolean. Labels and fonts are reapplied only on a full
 * refresh through bit 0x2.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

public class ActNotificationBindingImpl extends ActNotificationBinding {

    /**
     * No included layouts. Only the progress view is located by id, and it goes to slot 19 of the
     * bindings array. Every other view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 19);
    }
    // views
    @NonNull
    private final com.garrotor.helper.widgets.Toolbar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public ActNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the bindings array length: slots 0 to 19, with slot 0 the root LinearLayout
        // and slot 19 the id-only progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. The slot numbers reflect the views'
        // positions in the layout, so for example switchMarketingEmail is slot 16 and
        // switchSmileMobile is slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView1 = (com.garrotor.helper.widgets.Toolbar) bindings[1];
        // Tags are cleared once each reference is stored, because they served only to locate the
        // views during mapping.
        this.mboundView1.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.switchMarketingEmail.setTag(null);
        this.switchMatchEmail.setTag(null);
        this.switchMatchMobile.setTag(null);
        this.switchMessageEmail.setTag(null);
        this.switchMessageMobile.setTag(null);
        this.switchNewUserEmail.setTag(null);
        this.switchNewVisitorEmail.setTag(null);
        this.switchOneToOneEmail.setTag(null);
        this.switchOtherMobile.setTag(null);
        this.switchRvc.setTag(null);
        this.switchSmileEmail.setTag(null);
        this.switchSmileMobile.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit and requests the first rebind, so labels, fonts
        // and switch states are all set before the screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 already matches the 0x3 mask, so a pending user
                // bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.user is accepted. Other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.main.profile.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrotor.main.profile.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            // Setting bit 0x1 alone means the next pass recomputes every checked state, but the
            // labels and fonts, which hang only on 0x2, are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset while holding the lock, so a setUser call during
            // binding marks new work and requests a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to false or null. Whatever is not read below, because an object in
        // the chain is null, binds as an unchecked switch.
        boolean mobileNotificationSettingMutual_match = false;
        com.garrotor.main.profile.pojo.InAppNotificationSetting inAppNotificationSetting = null;
        com.garrotor.main.profile.pojo.User user = mUser;
        com.garrotor.main.profile.pojo.MobileNotificationSetting mobileNotificationSetting = null;
        boolean notificationSettingMarketing = false;
        boolean notificationSettingMutual_match = false;
        boolean mobileNotificationSettingSmile = false;
        boolean notificationSettingReengage = false;
        boolean notificationSettingSmile = false;
        boolean notificationSettingMessage = false;
        boolean notificationSettingNew_visitors = false;
        boolean notificationSettingNew_users = false;
        com.garrotor.main.profile.pojo.NotificationSetting notificationSetting = null;
        boolean mobileNotificationSettingMessage = false;
        boolean mobileNotificationSettingOther = false;
        boolean inAppNotificationSettingRandom_video_chat = false;

        // Example: setUser(u) after the first bind gives flags 0x1. 0x1 & 0x3 is nonzero, so the
        // settings are read and the switches updated. 0x1 & 0x2 is zero, so the label block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves all three setting objects null, so all twelve switches end
                // unchecked.
                if (user != null) {
                    // read user.mobile_notification_setting
                    mobileNotificationSetting = user.getMobile_notification_setting();
                    // read user.in_app_notification_setting
                    inAppNotificationSetting = user.getIn_app_notification_setting();
                    // read user.notification_setting
                    notificationSetting = user.getNotification_setting();
                }
                // Each nested object is checked separately. A user with email settings but no
                // mobile settings still shows the email switches correctly, and the four mobile
                // switches stay off.
                if (mobileNotificationSetting != null) {
                    // read user.mobile_notification_setting.mutual_match
                    mobileNotificationSettingMutual_match = mobileNotificationSetting.getMutual_match();
                    // read user.mobile_notification_setting.smile
                    mobileNotificationSettingSmile = mobileNotificationSetting.getSmile();
                    // read user.mobile_notification_setting.message
                    mobileNotificationSettingMessage = mobileNotificationSetting.getMessage();
                    // read user.mobile_notification_setting.other
                    mobileNotificationSettingOther = mobileNotificationSetting.getOther();
                }
                // Only random_video_chat is read from the in-app settings. It drives switchRvc
                // alone.
                if (inAppNotificationSetting != null) {
                    // read user.in_app_notification_setting.random_video_chat
                    inAppNotificationSettingRandom_video_chat = inAppNotificationSetting.getRandom_video_chat();
                }
                // Seven booleans are read here: marketing, mutual_match, reengage, smile, message,
                // new_visitors and new_users. They feed the seven email-section switches.
                if (notificationSetting != null) {
                    // read user.notification_setting.marketing
                    notificationSettingMarketing = notificationSetting.getMarketing();
                    // read user.notification_setting.mutual_match
                    notificationSettingMutual_match = notificationSetting.getMutual_match();
                    // read user.notification_setting.reengage
                    notificationSettingReengage = notificationSetting.getReengage();
                    // read user.notification_setting.smile
                    notificationSettingSmile = notificationSetting.getSmile();
                    // read user.notification_setting.message
                    notificationSettingMessage = notificationSetting.getMessage();
                    // read user.notification_setting.new_visitors
                    notificationSettingNew_visitors = notificationSetting.getNew_visitors();
                    // read user.notification_setting.new_users
                    notificationSettingNew_users = notificationSetting.getNew_users();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label gets a fixed string key through setStringByKey, together with its font.
            // The mobile and email switches for one topic share a key, such as "messages" or
            // "smiles".
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView1, "notifications", false, null, false);
            // The heading at slot 17 uses the normal font, while the push heading at slot 4 uses
            // semi-bold.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView17, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView17, "in_app_notification", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView4, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView4, "push_notifications", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView9, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView9, "email_notification", false, null, false);
            // All twelve switches use the normal font, and each font call comes right before the
            // label call for the same view.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchMarketingEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchMarketingEmail, "marketing", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchMatchEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchMatchEmail, "mutual_matches", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchMatchMobile, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchMatchMobile, "mutual_matches", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchMessageEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchMessageEmail, "messages", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchMessageMobile, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchMessageMobile, "messages", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchNewUserEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchNewUserEmail, "new_users", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchNewVisitorEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchNewVisitorEmail, "new_visitors", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchOneToOneEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchOneToOneEmail, "one_to_one_matches", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchOtherMobile, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchOtherMobile, "others", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchRvc, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchRvc, "random_video_chat", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchSmileEmail, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchSmileEmail, "smiles", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.switchSmileMobile, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.switchSmileMobile, "smiles", false, null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each switch takes exactly one boolean. Those named Email read notification_setting,
            // those named Mobile read mobile_notification_setting, and switchRvc reads
            // in_app_notification_setting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMarketingEmail, notificationSettingMarketing);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMatchEmail, notificationSettingMutual_match);
            // switchMatchMobile and switchMatchEmail both show mutual_match, but each reads it
            // from a different settings object.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMatchMobile, mobileNotificationSettingMutual_match);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMessageEmail, notificationSettingMessage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMessageMobile, mobileNotificationSettingMessage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewUserEmail, notificationSettingNew_users);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewVisitorEmail, notificationSettingNew_visitors);
            // switchOneToOneEmail is driven by notification_setting.reengage, the only email
            // switch whose state field does not share its label key.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOneToOneEmail, notificationSettingReengage);
            // switchOtherMobile takes the mobile settings' other flag, which has no email
            // counterpart.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOtherMobile, mobileNotificationSettingOther);
            // switchRvc reflects random_video_chat from the in-app settings. It is false when the
            // user or in_app_notification_setting is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRvc, inAppNotificationSettingRandom_video_chat);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSmileEmail, notificationSettingSmile);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSmileMobile, mobileNotificationSettingSmile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
