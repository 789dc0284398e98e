/*
 * Lists hidden users page by page and opens a profile when a row is tapped. initViews creates the
 * HiddenUserActModel presenter with this activity as its callback, which requests page 1, then
 * builds the RecyclerViewHelper. Results arrive in onResponseComplete and go to the helper, while
 * the load-more listener advances currentPage and requests the next page. Returning from a profile
 * with RESULT_OK resets to page 1 and fetches again.
 */
package com.garrotor.main.settingmodule.view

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
import com.garrotor.databinding.ActHiddenUsersBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.model.HiddenUserActModel
import com.garrotor.main.settingmodule.pojo.HiddenUser
import com.garrotor.main.settingmodule.presenter.HiddenUserActVTMPresenter

class HiddenUserAct:BaseAct(),BasePresenter {
    lateinit var mBinding:ActHiddenUsersBinding
    lateinit var mPresenter: HiddenUserActVTMPresenter
    /**
     * Backing list given to the adapter; the row click handler reads users from it by position, so
     * it must hold the same items the adapter shows.
     */
    private var mListHiddenUser=ArrayList<User>()
    private lateinit var rvHelper:RecyclerViewHelper
    /**
     * 1-based page of the latest request; sent to the presenter as a string and compared against
     * the pages reported by load-more.
     */
    private var currentPage=1

    override fun getSimpleClassName(): String =javaClass.simpleName
    override fun getLayout(): Int =R.layout.act_hidden_users
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding=viewDataBinding as ActHiddenUsersBinding
        initPresenter()
        setAdapter()
    }

    private fun initPresenter() {
        mPresenter = HiddenUserActModel(this)
        fetchHiddenUsers()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun showProgress()=mBinding.progress.showView()

    override fun hideProgress()=mBinding.progress.hideView()

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Every response is cast to HiddenUser whatever its requestCode; a payload of another type
        // throws ClassCastException.
        clsGson as HiddenUser
        // The second argument is true only while currentPage is 1, that is for the first page or a
        // reload after returning from a profile.
        rvHelper.addData(clsGson.hides,currentPage==1)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall =getApiCall()

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
    /*End Of View And Model Interactions*/
    private  fun setAdapter(){
        rvHelper= RecyclerViewHelper().apply {
            init(mBinding.rvUser,null,mBinding.tvNoData)
            setAdapter(
                BaseAdapter(R.layout.item_hidden_users,mListHiddenUser,
                    { mHolder, obj->
                        with(mHolder.itemView){
                            findViewById<TextView>(R.id.tv_name).text=obj.profile.first_name
                            findViewById<TextView>(R.id.tv_nationality).text=obj.profile.ethnicityAndCity
                            CustomBindingAdapter.loadUrlRoundImage(findViewById<ImageView>(R.id.img_user), obj.picture.url_for_small,obj.getProfilePlaceHolder(this@HiddenUserAct))

                        }
                    }, R.id.root,{_,_,pos->
                        val b=Bundle()
                        // The id is stored as a String built by concatenation, alongside the full
                        // serializable User.
                        b.putString("user_id",""+mListHiddenUser[pos].id)
                        b.putSerializable("user_details",mListHiddenUser[pos])
                        // Request code 1021 is matched in onActivityResult to refresh the list.
                        openProfile(b,1021)
                    }
                ).apply { isAnimate(false) }
                ,true
            )
            setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(page: Int, totalItemCount: Int) {
                    // Only advances when the reported page is not beyond the current one: with
                    // currentPage 1, page 1 moves it to 2 and requests "2"; page 3 with
                    // currentPage 2 is ignored.
                    if(page<=currentPage){
                        currentPage++
                        fetchHiddenUsers()
                    }
                }
            })
        }

    }
    private fun fetchHiddenUsers() {
        mPresenter.getHideUserList(currentPage.toString())
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(RESULT_OK== resultCode) {
            when(requestCode){
                1021->{
                    // Back to page 1 so the refreshed response is added with the first-page flag.
                    currentPage=1
                    fetchHiddenUsers()
                }

            }
        }
    }
}
