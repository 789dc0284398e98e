/*
 * Implements the photo cell's setters: each stores its value in the base field, sets the single
 * dirty bit, announces the change and requests a rebind. On the rebind, executeBindings finds the
 * cell's controls by id and gives all of them the same click listener. It then loads the photo and
 * turns each control on or off from the Picture's state flags. Bit 0x1 is the only flag, so any
 * setter or invalidateAll redoes the whole cell. The Picture itself is not observed, so changes
 * inside it appear only after a setter or invalidateAll runs again.
 */
package com.garrotor.databinding;

import com.garrotor.main.profile.pojo.Picture;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
/**
 * Binds the row_profile_photo layout: slot 0 is the root.
 */
public class RowProfilePhotoBindingImpl extends RowProfilePhotoBinding {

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
    private final LinearLayout mboundView0;

    public RowProfilePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1; with no includes and no id map, only the root
        // lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowProfilePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to map the root into slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full bind, so the views reflect the still-null variables before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the initial all-ones value to the single bit this
            // binding uses.
            mDirtyFlags = 0x1L;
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
        // Ids are matched one by one; an unknown id falls through to false, so a caller setting
        // variables generically can tell this layout lacks it.
        if (com.garrotor.BR.picture == variableId) {
            setPicture((Picture) variable);
            return true;
        }
        if (com.garrotor.BR.placeholder == variableId) {
            setPlaceholder((Drawable) variable);
            return true;
        }
        if (com.garrotor.BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        if (com.garrotor.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setPicture(@Nullable Picture picture) {
        this.mPicture = picture;
        // The lock guards mDirtyFlags, which executeBindings copies and clears under the same
        // monitor.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.garrotor.BR.picture);
        super.requestRebind();
    }

    public void setPlaceholder(@Nullable Drawable placeholder) {
        this.mPlaceholder = placeholder;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.garrotor.BR.placeholder);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.garrotor.BR.position);
        super.requestRebind();
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.garrotor.BR.click);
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
            // Copy and clear happen together under the lock, so a setter that runs mid-rebind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cell's controls: add on a placeholder cell, retry on a failed upload, delete on a placed photo.
        Picture picture = mPicture;
        View addPhoto = getRoot().findViewById(R.id.iv_add_photo);
        View retry = getRoot().findViewById(R.id.iv_retry);
        View delete = getRoot().findViewById(R.id.img_delete);
        // All three controls share one listener, so the listener has to tell them apart by the
        // clicked view's id.
        addPhoto.setOnClickListener(mClick);
        retry.setOnClickListener(mClick);
        delete.setOnClickListener(mClick);
        // The photo itself: the local file while it uploads, then the server's picture.
        if (picture != null && !picture.isAddPhoto()) com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage(getRoot().findViewById(R.id.iv_photo),
                picture.getLocalImageUrl() != null ? picture.getLocalImageUrl() : picture.getUrl_for_medium().isEmpty() ? picture.getUrl() : picture.getUrl_for_medium(), mPlaceholder, false);
        // The load above prefers the local file whenever getLocalImageUrl is non-null; otherwise
        // an empty medium URL falls back to getUrl, e.g. local null and medium "" loads getUrl(),
        // while a non-empty medium URL is loaded as is.
        addPhoto.setVisibility(picture != null && picture.isAddPhoto() ? View.VISIBLE : View.GONE);
        // Retry shows whenever the picture reports an error, independent of the add-photo check.
        retry.setVisibility(picture != null && picture.isError() ? View.VISIBLE : View.GONE);
        // Delete needs a real photo that is neither uploading nor failed, e.g. isUploading true
        // hides it, and isError true hides it while the retry control shows instead.
        delete.setVisibility(picture != null && !picture.isAddPhoto() && !picture.isUploading() && !picture.isError() ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
