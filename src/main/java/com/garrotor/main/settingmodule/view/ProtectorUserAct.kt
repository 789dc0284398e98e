/*
 * Shows a paged list of protector users. initPresenter creates ProtectorUserActModel and requests
 * page 1 right away, and setAdapter then builds the RecyclerViewHelper that onResponseComplete
 * fills. Scrolling raises currentPage and fetches the next page. Tapping a row opens that user's
 * profile with request code 1054, and a RESULT_OK return resets to page 1 and reloads.
 */
package com.garrotor.main.settingmodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActProtectorUsersBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.model.ProtectorUserActModel
import com.garrotor.main.settingmodule.pojo.ProtectorUser
import com.garrotor.main.settingmodule.presenter.ProtectorUserActVTMPresenter

class ProtectorUserAct : BaseAct(), BasePresenter {
    lateinit var mBinding: ActProtectorUsersBinding
    lateinit var mPresenter: ProtectorUserActVTMPresenter
    /**
     * The click handler reads users from this list by position, so it must stay the adapter's
     * modelList.
     */
    private val mListProtectorUser = ArrayList<User>()
    /**
     * Pages start at 1, and 1 means the next response replaces the existing rows instead of
     * appending.
     */
    private var currentPage = 1
    override fun getLayout() = R.layout.act_protector_users
    override val className: String
        get() = ProtectorUserAct::class.java.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActProtectorUsersBinding
        initPresenter()
        setAdapter()
    }

    private fun initPresenter() {
        mPresenter = ProtectorUserActModel(this as BasePresenter) as ProtectorUserActVTMPresenter
        fetchProtectorUsers()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Page 1 covers the first load and every reload after a profile returns; it clears old
        // rows, while later pages append.
        rvHelper.addData(
            pageData = (clsGson as ProtectorUser).protectors as ArrayList<Any>,
            clearOldData = currentPage == 1
        )
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    private lateinit var rvHelper: RecyclerViewHelper
    private fun setAdapter() {
        rvHelper = RecyclerViewHelper().apply {
            // tvNoData is given to the helper as the view for an empty list.
            init(mBinding.rvUser, noDataView = mBinding.tvNoData)
            setAdapter(BaseAdapter<User>(
                layoutRes = R.layout.item_protector_users,
                modelList = mListProtectorUser,
                bindDataUpdate = { holder, s ->
                    holder.itemView.apply {
                        findViewById<TextView>(R.id.tv_name).text = s.profile.first_name
                        findViewById<TextView>(R.id.tv_nationality).text = s.profile.ethnicityAndCity

                        CustomBindingAdapter.loadUrlRoundImage(
                            findViewById<ImageView>(R.id.img_user),
                            s.picture.url_for_small,
                            s.getProfilePlaceHolder(this@ProtectorUserAct)
                        )
                    }
                },
                idRoot = R.id.root,
                onItemClick = { _, _, i ->
                    val bundle = Bundle().apply {
                        putString("user_id", mListProtectorUser[i].id.toString() + "")
                        putSerializable("user_details", mListProtectorUser[i])
                        putBoolean("134", true)
                    }
                    openProfile(bundle, 1054)
                }
            ).apply { isAnimate(false) }, true)

            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(current_page: Int, totalitem: Int) {
                    // Advances only when the reported page isn't ahead of currentPage; e.g. with
                    // currentPage 2 and current_page 2 it becomes 3 and page 3 is fetched, while
                    // current_page 4 sends no request.
                    if (current_page <= currentPage) {
                        currentPage++
                        fetchProtectorUsers()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1054) {
            // Resets paging so the refreshed page 1 replaces the whole list.
            currentPage = 1
            fetchProtectorUsers()
        }
    }

    private fun fetchProtectorUsers() {
        // The page number is sent as a string.
        mPresenter.getProtectorUserList(currentPage.toString())
    }
}
