/*
 * Collects a community name, a description and an optional square image, then asks
 * CommunitiesActModel to create the community. The fragment is its own click listener, text
 * watcher and presenter callback. Typing in either field toggles the create button, tapping it
 * calls createCommunity, and onResponseComplete or onResponseError handle the reply. The image
 * path runs through a bottom sheet, ImagePicker and onActivityResult, which stores the chosen URI
 * for the next create call. setListeners must be called before the back icon is tapped or a
 * creation succeeds, since both lambdas are lateinit and throw if unset.
 */
package com.garrotor.main.profile.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragCreateCommunityBinding
import com.garrotor.helper.custom.bottomsheet.ImageSelectBsd
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.main.profile.model.CommunitiesActModel
import com.garrotor.main.profile.presenter.CommunitiesPresenter
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CreateCommunityFrag : BaseFrag(), View.OnClickListener, BasePresenter, TextWatcher {
    private lateinit var binding: FragCreateCommunityBinding
    override val className: String = this::class.java.simpleName
    private lateinit var model: CommunitiesPresenter
    private lateinit var onCommunityCreated: () -> Unit
    private lateinit var onBackPressed: () -> Unit
    /**
     * Null until a picked image comes back; createCommunity receives it as-is, so creating without
     * an image passes null.
     */
    private var communityImageUri: Uri? = null

    private var isPartOfViewPager: Boolean = false

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int {
        return R.layout.frag_create_community
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragCreateCommunityBinding
        binding.setClick(this)
        model = CommunitiesActModel(this)
        listeners()
        binding.etName.setText("")
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick { onBackPressed() }
        binding.etName.setTextChangeListener(this)
        binding.etDescription.setTextChangeListener(this)
    }

    /**
     * Both fields are trimmed first, so whitespace alone counts as empty. A name of "  " with a
     * description of "Hi" leaves the button disabled and tinted grey; once both hold text the tint
     * is cleared.
     */
    private fun enableCreateButton() {
        if (binding.etName.getTextTrim().isNotEmpty() && binding.etDescription.getTextTrim()
                .isNotEmpty()
        ) {
            binding.tvCreate.isEnabled = true
            clearTint(binding.tvCreate)
        } else {
            binding.tvCreate.isEnabled = false
            applyTint(binding.tvCreate, R.color.grey)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvCreate.id -> {
                // The request is sent only after the click animation ends, using the trimmed
                // values and whatever image URI is stored at that moment.
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        val communityName = binding.etName.getTextTrim()
                        hideSoftKeyboard(binding.etName, requireContext())
                        model.createCommunity(
                            communityName, binding.etDescription.getTextTrim(), communityImageUri
                        )
                    }

                })
            }
            binding.flImage.ivProPic.id -> {
                ImageSelectBsd().apply {
                    setOnImageTypeSelectionListener {
                        // The chosen image is cropped square and compressed with a limit of 500
                        // (kilobytes in ImagePicker) before its result reaches onActivityResult.
                        ImagePicker.with(this@CreateCommunityFrag).cropSquare().compress(500).apply {
                            // Any other selection type applies neither restriction, leaving
                            // ImagePicker's default source choice.
                            when (it) {
                                ImageSelectBsd.ImageSelectionType.GALLERY -> {
                                    galleryOnly()
                                }
                                ImageSelectBsd.ImageSelectionType.CAMERA -> {
                                    cameraOnly()
                                }
                                else -> {}
                            }

                        }.start()
                    }
                }.show(childFragmentManager, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked, not requestCode. On RESULT_OK with a null URI the view is
        // given null and communityImageUri keeps its previous value, because also runs only on a
        // non-null URI.
        when (resultCode) {
            Activity.RESULT_OK -> {
                binding.flImage.ivProPic.setImageURI(data?.data?.also { communityImageUri = it })
            }
            ImagePicker.RESULT_ERROR -> {
                errorToast(ImagePicker.getError(data))
            }
        }
    }

    fun setListeners(onCommunityCreated: () -> Unit, onBackPressed: () -> Unit) {
        this.onCommunityCreated = onCommunityCreated
        this.onBackPressed = onBackPressed
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // The dialog cannot be cancelled, so onCommunityCreated runs only when the user presses
        // OK.
        MaterialAlertDialogBuilder(requireContext()).setCancelable(false)
            .setTitle(getString("community_created_title"))
            .setMessage(getString("community_created_description"))
            .setPositiveButton(getString("ok")) { dialog, _ ->
                dialog.dismiss()
                onCommunityCreated()
            }.show()
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // Only the text before the first ", " is shown, so "Name taken, try again" becomes "Name
        // taken".
        errorToast(errorMessage.split(", ").first())
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun provideApiCall(): ApiCall {
        return this.apiCall
    }

    /**
     * BasePresenter expects Class<Any>; the cast is unchecked but only widens the type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Every keystroke in either field re-checks the create button.
        enableCreateButton()
    }

    override fun afterTextChanged(text: Editable?) {
    }
}
