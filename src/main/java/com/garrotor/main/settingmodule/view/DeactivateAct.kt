/*
 * Screen where the user picks deactivation reasons and sends them. The activity fills a fixed list
 * of eight reasons and shows them as toggleable checkboxes in a RecyclerView. On send, it passes
 * the checked keys and the typed text to the presenter. The presenter reports back through the
 * BasePresenter callbacks, and a completed response logs the user out and restarts the task at a
 * pre-login screen.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActDeactivateBinding
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.ReasonsPojo
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.entrymodule.view.PreLoginNewAct
import com.garrotor.main.settingmodule.model.DeactivateActModel
import com.garrotor.main.settingmodule.pojo.ReasonsModel
import com.garrotor.main.settingmodule.presenter.DeactivateActVTMPresenter

class DeactivateAct : BaseAct(), BasePresenter {
    lateinit var mBinding: ActDeactivateBinding
    lateinit var mPresenter: DeactivateActVTMPresenter
    /**
     * The isChecked flags in this list are the only record of which reasons are selected. The tap
     * handler flips them and getValues reads them.
     */
    private val mDataList = ArrayList<ReasonsModel>()

    override fun getLayout(): Int {
        return R.layout.act_deactivate
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActDeactivateBinding
        // The list must be filled before setAdapter runs, because the adapter is handed this same
        // list instance.
        addReasons()
        initPresenter()
        initWidgets()
        setAdapter()
    }

    private fun addReasons() {
        // Each entry pairs the label shown on the checkbox with the key value that getValues
        // collects. Every entry starts unchecked.
        mDataList.add(ReasonsModel(getString("reason_1"), getString("reason_1_val"),false))
        mDataList.add(ReasonsModel(getString("reason_2"), getString("reason_2_val"),false))
        mDataList.add(ReasonsModel(getString("reason_3"), getString("reason_3_val"),false))
        mDataList.add(ReasonsModel(getString("reason_4"), getString("reason_4_val"),false))
        mDataList.add(ReasonsModel(getString("reason_5"), getString("reason_5_val"),false))
        mDataList.add(ReasonsModel(getString("reason_6"), getString("reason_6_val"),false))
        mDataList.add(ReasonsModel(getString("reason_7"), getString("reason_7_val"),false))
        mDataList.add(ReasonsModel(getString("reason_8"), getString("reason_8_val"),false))

    }

    private fun setAdapter() {
        findViewById<RecyclerView>(R.id.rv_reasons).adapter = BaseAdapter(
            R.layout.row_reasons,
            mDataList,
            { holder, item -> holder.findViewById<CheckBox>(R.id.cb_reason).apply { text = item.text; isChecked = item.isChecked } },
            R.id.root,

            ) { _, _, position ->
            // Toggle the tapped reason
            mDataList[position].isChecked = !mDataList[position].isChecked
            // Rebinding only the tapped row is enough to make its checkbox show the flipped flag,
            // without redrawing the other rows.
            findViewById<RecyclerView>(R.id.rv_reasons).adapter!!.notifyItemChanged(position)

        }
    }

    private fun initWidgets() {
        findViewById<RecyclerView>(R.id.rv_reasons).addItemDecoration(DividerItemDecoration(findViewById<RecyclerView>(R.id.rv_reasons).context, DividerItemDecoration.VERTICAL))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    private fun initPresenter() {
        // This must run before any tap on send, since onClickSend uses mPresenter, which is
        // lateinit.
        mPresenter = DeactivateActModel(this)
    }

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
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

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    /**
     * Neither the response object nor the request code is checked, so any completed call ends the
     * session.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {

        Util.logout(this, true)
        if (isNewSignupFlowEnabled().not()) {
            startActivity(PreLoginAct::class.java)
        } else {
            startActivity(PreLoginNewAct::class.java)
        }
        // Clears this activity and the ones below it in the task, so Back cannot return to
        // logged-in screens after the pre-login screen opens.
        finishAffinity()
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    fun onClickSend(view: View) {
        // The visible progress bar serves as a guard, so a second tap while a request is in flight
        // sends nothing.
        if(mBinding.progress.isShown) return
        mPresenter.deactivate(this, getValues())
    }

    /**
     * Keys are collected in list order and the text is trimmed. For example, with reasons 2 and 5
     * checked and the text "  too slow ", the result holds "too slow" and the two keys in that
     * order.
     */
    private fun getValues(): ReasonsPojo {
        val list = ArrayList<String>()
        for (i in 0 until mDataList.size) {
            if (mDataList[i].isChecked) {
                list.add(mDataList[i].keys)
            }
        }
        return ReasonsPojo(mBinding.edtReason.text.toString().trim(), list)

    }
}
