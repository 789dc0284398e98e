/*
 * Shows a list of suggested streamers, lets the user mark some of them, and follows the marked
 * ones in bulk. initViews binds the layout, builds the presenter model with this fragment as its
 * callback target, sets up the list and starts the fetch. Replies arrive in onResponseComplete,
 * keyed by request code: one fills the list, the other advances via onDone. Done sends the marked
 * ids, Skip calls onDone directly, and Close calls onBackPressed. The host must call setListeners
 * before any of these paths run.
 */
package com.garrotor.main.entrymodule.view

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SuggestedStreamer
import com.garrotor.data.model.response.SuggestedStreamersResModel
import com.garrotor.databinding.FragSuggestedStreamersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.SuggestedStreamersActModel
import com.garrotor.main.entrymodule.presenter.SuggestedStreamersActVTMPresenter

class SuggestedStreamersFrag : BaseFrag(), View.OnClickListener, BasePresenter {

    private lateinit var binding: FragSuggestedStreamersBinding
    private lateinit var model: SuggestedStreamersActVTMPresenter
    /**
     * Both callbacks are lateinit, so Skip, Close or a bulk-follow reply arriving before
     * setListeners throws UninitializedPropertyAccessException.
     */
    private lateinit var onDone: () -> Unit
    private lateinit var onBackPressed: () -> Unit
    private lateinit var rvHelper: RecyclerViewHelper
    override val className: String = javaClass.simpleName

    //for view pager instance
    private var isPartOfViewPager = false

    //for view pager instance
    override fun isPartOfViewPager() = isPartOfViewPager

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    override fun getLayout() = R.layout.frag_suggested_streamers

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragSuggestedStreamersBinding
        binding.click = this
        // The model receives this fragment, so request results come back through
        // onResponseComplete, onResponseError and the progress methods below.
        model =
            SuggestedStreamersActModel(this) as SuggestedStreamersActVTMPresenter
        // The list must exist before the fetch starts, because the reply handler writes straight
        // into rvHelper.
        initRv()

        //get suggested streamers
        model.getSuggestedStreamers()
    }

    private fun initRv() {
        rvHelper = RecyclerViewHelper().apply {
            init(binding.rvStreamers, noDataView = binding.tvNoData)
            val layout = R.layout.row_suggested_streamer
            val bindingMap: MutableList<SuggestedStreamer> = ArrayList()
            val brId = BR.user
            // Rows start empty and are filled later through addBindingData when the reply with
            // code 142 arrives.
            setAdapter(BindingRecyclerAdapter(layout, brId, bindingMap) { _: View, item: SuggestedStreamer?, position: Int ->
                //click on favorite
                item?.apply {
                    // The item is changed in place, so the list backing rvHelper keeps the choice
                    // that Done reads later.
                    favorited = !favorited
                }
                // rvHelper is only assigned after apply finishes, but this lambda runs on a later
                // click, so the field is set by then. A null item still triggers a change
                // notification for that position.
                rvHelper.itemChanged(position, item)
            }, true)
            setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._15sdp))
        }
    }

    fun setListeners(onDone: () -> Unit, onBackPressed: () -> Unit) {
        this.onDone = onDone
        this.onBackPressed = onBackPressed
    }

    override fun onClick(v: View) {
        v.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                when (v.id) {
                    binding.tvDone.id -> {
                        if (::rvHelper.isInitialized) {
                            // Only marked rows are sent. For example, marked ids 4 and 9 become
                            // "4,9".
                            model.bulkFollow(
                                (rvHelper.getDataList() as List<SuggestedStreamer>)
                                    .filter { it.favorited }
                                    .joinToString(separator = ",") {
                                        it.id.toString()
                                    }
                            )
                        }
                    }
                    binding.ivClose.id -> {
                        onBackPressed()
                    }
                    binding.tvSkip.id -> {
                        nextStep()
                    }
                }
            }
        })
    }

    private fun nextStep(){
        onDone()
    }

    /**
     * Unmatched request codes are ignored. A reply with code 142 that is not a
     * SuggestedStreamersResModel is also ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            //get suggested streamers
            142 -> {
                if (clsGson is SuggestedStreamersResModel) {
                    rvHelper.addBindingData(clsGson.streamers)
                }
            }

            //bulk follow
            143 -> {
                // A successful bulk follow moves on the same way Skip does.
                nextStep()
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Errors from either request only show a toast. The list stays as it is and the flow does
        // not advance.
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

}
