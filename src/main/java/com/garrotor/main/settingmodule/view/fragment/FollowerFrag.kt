/*
 * Shows the user's followers as an endless, paged list. initViews binds the layout, creates the
 * FollowFrgModel presenter with this fragment as its callback and loads the first page, then
 * attaches the adapter and scroll listener. Each page comes back through onResponseComplete, which
 * appends it to mListUser and switches between the list and the no-data view. mListUser,
 * mStartPage and mCountForLoadMore hold the paging state shared by the refresh, scroll and
 * response paths.
 */
package com.garrotor.main.settingmodule.view.fragment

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
import com.garrotor.databinding.FragFollowersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.EndlessRecyclerViewScrollListener
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.settingmodule.model.FollowFrgModel
import com.garrotor.main.settingmodule.pojo.Favorited
import com.garrotor.main.settingmodule.pojo.FollowersPogo
import com.garrotor.main.settingmodule.presenter.FollowFrgVTMPresenter
import java.io.Serializable

class FollowerFrag : BaseFrag(),BasePresenter {
    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getLayout(): Int {
       return R.layout.frag_followers
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragFollowersBinding
        // Must run before initRv: the refresh inside it creates scrollListener, and initRv then
        // attaches that lateinit listener.
        initPresenter()
        initRv()
    }

    lateinit var mBinding : FragFollowersBinding
    lateinit var mPresenter : FollowFrgVTMPresenter

    companion object{

        fun newInstance() : FollowerFrag {
           return FollowerFrag()
        }
    }

    private fun initPresenter() {
        mPresenter = FollowFrgModel(this)
        refreshFollowersList()
    }

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * The same list instance is handed to the adapter, so responses append to what the adapter
     * displays.
     */
    var mListUser: ArrayList<Favorited> = ArrayList()
    var TAG = "FollowerFrag";
    var mStartPage  = 1
    /**
     * The item count that must be reached before the next page is requested; it grows by
     * mMaxShowCount per page.
     */
    var mCountForLoadMore  = 16
    /**
     * Page size, sent with every request.
     */
    var mMaxShowCount  = 16
    private var isPartOfViewPager: Boolean = false

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }


    override fun setPartOfViewPager(isPartOfViewPager:Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    /**
     * Resets paging to page 1 with a threshold of one page, and empties the list before fetching.
     */
    private fun refreshFollowersList() {
        mStartPage = 1
        mCountForLoadMore = mMaxShowCount
        mListUser.clear()
        initScrollListener()
        scrollListener.resetState()
        getFollowers()
    }

    private fun initScrollListener() {
        // Builds the listener only once, and only after mBinding is set; later refreshes reuse it
        // and only call resetState. The RecyclerView must already have a LinearLayoutManager, or
        // the cast fails.
        if (!::scrollListener.isInitialized && ::mBinding.isInitialized) {
            scrollListener = object : EndlessRecyclerViewScrollListener(
                mBinding.rvFollowers.getLayoutManager() as LinearLayoutManager,
                true,
                false
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    Log.e(
                        TAG,
                        "page  " + page + "  total  " + totalItemsCount + " >= mCountForLoadMore " + mCountForLoadMore
                    )

                    // Request the next page only once the current one has been filled
                    if (mCountForLoadMore <= totalItemsCount) {
                        // With a page size of 16, a first page of 16 items gives 16 <= 16, so the
                        // threshold becomes 32 and page 2 is requested. A short page leaves the
                        // total below the threshold, so paging stops, and a repeat call with the
                        // same total is ignored.
                        mCountForLoadMore = mCountForLoadMore + mMaxShowCount
                        mStartPage = mStartPage + 1
                        getFollowers()
                    }
                }
            }
        }
    }

    internal fun getFollowers() {
        mPresenter.getFollowers(mStartPage,mMaxShowCount)
    }

    private fun initRv() {

        mBinding.rvFollowers.adapter = BindingRecyclerAdapter(
            R.layout.item_follower,
            BR.favorited,
            mListUser,
            { view, follower, position ->
                if (position < mListUser.size) {
                    when (view.id) {
                        R.id.lin_user -> {
                            var bundle = Bundle()
                            // Builds the id string by concatenation, and sends the user object
                            // along as a Serializable.
                            bundle.putString("user_id", "" + mListUser.get(position).user.id)
                            bundle.putSerializable("user", mListUser.get(position).user as Serializable)
                            openProfile(bundle)
                        }
                    }
                      }
            }
        );
        // Relies on scrollListener already being set up by initPresenter.
        mBinding.rvFollowers.addOnScrollListener(scrollListener)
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
        var baseResponse  : FollowersPogo
        when (requestCode) {
            // Responses with any other request code are ignored.
            1000 -> {
                baseResponse = clsGson as FollowersPogo
                mListUser.addAll(baseResponse.favorited)
                (mBinding.rvFollowers.adapter as BindingRecyclerAdapter<Favorited>).addData(
                    mListUser,
                    true
                )
                // The no-data view appears only when no page so far has held any followers.
                if (mListUser.isNotEmpty()){
                    mBinding.tvNoData.visibility = View.GONE
                    mBinding.rvFollowers.visibility = View.VISIBLE
                } else{
                    mBinding.rvFollowers.visibility = View.GONE
                    mBinding.tvNoData.visibility = View.VISIBLE
                }
            }
        }

    }


    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Shows a toast only; the paging counters are left unchanged.
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall = getApiCall()

}
