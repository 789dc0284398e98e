/*
 * Shows a paged, endlessly scrolling list of followed users, where tapping a row opens that user's
 * profile and a button changes the follow state. initViews binds the layout, creates the presenter
 * (which loads page 1 at once), then builds the adapter and attaches the scroll listener. Requests
 * go through FollowFrgModel, and results return through onResponseComplete keyed by request code:
 * 1000 appends a page, while 8 and 1005 update the row at the presenter's stored position. Coming
 * back from a profile resets paging and reloads.
 */
package com.garrotor.main.settingmodule.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragFollowingBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.EndlessRecyclerViewScrollListener
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.settingmodule.model.FollowFrgModel
import com.garrotor.main.settingmodule.pojo.Favorited
import com.garrotor.main.settingmodule.pojo.FollowingPogo
import com.garrotor.main.settingmodule.presenter.FollowFrgVTMPresenter
import java.io.Serializable

class FollowingFrag : BaseFrag(), BasePresenter {

    companion object {
        fun newInstance(): FollowingFrag = FollowingFrag()
    }

    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int = R.layout.frag_following

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragFollowingBinding

        // Order matters: initPresenter reaches initScrollListener, which creates scrollListener,
        // and initRv then attaches it; calling initRv first would read an uninitialized lateinit.
        initPresenter()
        initRv()
    }

    lateinit var mPresenter: FollowFrgVTMPresenter
    lateinit var mBinding: FragFollowingBinding
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    var mListUser: ArrayList<Favorited> = arrayListOf()
    var TAG = "FollowingFrag"
    /**
     * mStartPage is the page sent to the server, mCountForLoadMore is how many items must be
     * loaded before the next page is asked for, and mMaxShowCount is the page size.
     */
    private var mStartPage = 1
    private var mCountForLoadMore = 16
    private var mMaxShowCount = 16

    private fun initPresenter() {
        mPresenter = FollowFrgModel(this)
        refreshFollowingList()
    }

    /**
     * Restarts paging from page 1 with a threshold of one page and an empty list, and resets the
     * listener's own counters so it will fire again for the new list.
     */
    private fun refreshFollowingList() {
        mStartPage = 1
        mCountForLoadMore = mMaxShowCount
        mListUser.clear()
        initScrollListener()
        scrollListener.resetState()
        getFollowing()
    }

    private fun initScrollListener() {
        // Builds the listener only once, and only after the binding exists; the RecyclerView's
        // layout manager must be a LinearLayoutManager or the cast throws.
        if (!::scrollListener.isInitialized && ::mBinding.isInitialized) {
            val layoutManager = mBinding.rvFollowing.layoutManager
            scrollListener =
                object : EndlessRecyclerViewScrollListener(
                    layoutManager as LinearLayoutManager,
                    true, false
                ) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        Log.e(TAG, "page  " + page + "  total  " + totalItemsCount + " >= mCountForLoadMore " + mCountForLoadMore)

                        // Example with a page size of 16: page 1 gives 16 items, so 16 <= 16
                        // passes, the threshold becomes 32 and page 2 is requested. If page 2 adds
                        // only 5 items, the total of 21 is below 32 and loading stops.
                        if (mCountForLoadMore <= totalItemsCount) {
                            mCountForLoadMore = mCountForLoadMore + mMaxShowCount
                            mStartPage += 1
                            getFollowing()
                        }
                    }
                }
        }
    }

    internal fun getFollowing() {
        // Always asks for one page of mMaxShowCount items at the current mStartPage.
        mPresenter.getFollowing(mStartPage, mMaxShowCount)
    }

    private fun initRv() {
        mBinding.rvFollowing.adapter = BindingRecyclerAdapter<Favorited>(
            R.layout.item_following,
            BR.favorited,
            mListUser
        ) { view, _, pos ->
            if (pos < mListUser.size) {
                when (view.id) {
                    R.id.lin_user -> {
                        val bundle = Bundle()
                        // Sends the target user both as an id string and as a serialized object;
                        // request code 101 brings the result back to onActivityResult.
                        bundle.putString("user_id", "" + mListUser[pos].target_user.id)
                        bundle.putSerializable("user", mListUser[pos].target_user as Serializable)
                        openProfile(bundle, 101)
                    }
                    R.id.btn_follow -> {
                        // When isFav is true the presenter is called at once; otherwise a
                        // confirmation dialog guards unFollow. The row position goes with each
                        // call so the response can find the row again.
                        if (mListUser[pos].isFav) {
                            mPresenter.follow("" + mListUser[pos].target_user.id, pos)
                        } else {
                            DialogUtils.openDialog(
                                mContext, "" + getString("are_you_sure_you_want_to_unfollow"), "" + getString("yes"),
                                "" + getString("no"), object : DialogUtils.OnDialogClickListener {
                                    override fun onPositiveClick() {
                                        mPresenter.unFollow("" + mListUser[pos].target_user.id, pos)
                                    }
                                })
                        }
                    }
                }
            }
        }
        mBinding.rvFollowing.addOnScrollListener(scrollListener)

    }

    //    result received
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result reloads the whole list from page 1, whatever the request or result
        // code.
        refreshFollowingList()
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Marks the row at the presenter's stored position as not favorited and redraws the
            // whole list.
            8 -> {
                val adapter = mBinding.rvFollowing.adapter as BindingRecyclerAdapter<*>
                (adapter.list as ArrayList<Favorited>)[mPresenter.position].isFav = false
                adapter.notifyDataSetChanged()
            }
            // Drops the row from the adapter's list, so the rows below it move up one position.
            1005 -> {
                val adapter = mBinding.rvFollowing.adapter as BindingRecyclerAdapter<*>
                (adapter.list as ArrayList<Favorited>)[mPresenter.position].isFav = true
                (adapter.list as ArrayList<Favorited>).removeAt(mPresenter.position)
                adapter.notifyDataSetChanged()
            }
            1000 -> {
                clsGson as FollowingPogo
                // mListUser builds up across pages, and the full list is handed to the adapter
                // each time; the empty-state text shows only when no user has been loaded.
                mListUser.addAll(clsGson.favorites)
                (mBinding.rvFollowing.adapter as BindingRecyclerAdapter<Favorited>).addData(mListUser, true)
                if (mListUser.isNotEmpty()) {
                    mBinding.tvNoData.visibility = View.GONE
                    mBinding.rvFollowing.visibility = View.VISIBLE
                } else {

                    mBinding.rvFollowing.visibility = View.GONE
                    mBinding.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

}
