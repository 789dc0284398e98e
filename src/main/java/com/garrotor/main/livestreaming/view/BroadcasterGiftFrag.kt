/*
 * Lists the users who sent gifts during a broadcast, taken as a serializable list from the
 * fragment arguments. Each row shows the gifter's picture, name, ethnicity and gift count, plus a
 * leaf badge whose image depends on achievement_badge. RecyclerViewHelper shows the "no_gifts"
 * text when the list is empty, and a divider is drawn between rows.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragBroadcasterViewerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.main.livestreaming.model.GifterModel

class BroadcasterGiftFrag : BaseFrag() {

    private lateinit var gifterList: ArrayList<GifterModel>
    private lateinit var mBinding: FragBroadcasterViewerBinding
    /**
     * This is stored by setPartOfViewPager and only reported back through isPartOfViewPager;
     * nothing else in this class reads it.
     */
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int
        = R.layout.frag_broadcaster_viewer

    @Suppress("UNCHECKED_CAST")
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragBroadcasterViewerBinding
        // The argument under key "5" must be present and hold a list of GifterModel: a missing
        // bundle throws at !!, and a value of another type fails at the cast.
        gifterList = arguments!!.getSerializable("5") as ArrayList<GifterModel>
        initRv()
    }

    private fun initRv() {
        // The empty-state text is set before the helper starts, so it is already in place if the
        // list turns out to be empty.
        mBinding.tvNoData.text = getString("no_gifts")
        val helper = RecyclerViewHelper()
        helper.init(mBinding.rv, noDataView = mBinding.tvNoData)
        // The binder looks up each row view with findViewById on every bind and sets all of them,
        // so a recycled row never keeps values from its previous gifter.
        helper.setAdapter(
                BaseAdapter(
                    R.layout.row_gift_broadcaster,
                    gifterList
                ) { holder, model: GifterModel ->
                    CustomBindingAdapter.loadUrlImage(
                        holder.itemView.findViewById<ImageView>(R.id.iv_pro_pic),
                        model.userPic,
                        model.getProfilePlaceHolder(context!!)
                    )
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
                        model.userName

                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_ethnicity).text =
                        model.ethnicity

                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_gift_count)
                        .setText(
                            model.giftCount.toString()
                        )

                    //Show cp leaves
                    val iv_cp_leaves_gifter_row =
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_cp_leaves_row_gifter)
                    // A null or empty badge hides the leaf with INVISIBLE rather than GONE, so the
                    // row keeps its layout space.
                    if (model.achievement_badge.isNullOrEmpty()) {
                        iv_cp_leaves_gifter_row.visibility = View.INVISIBLE
                    } else {
                        iv_cp_leaves_gifter_row.visibility = View.VISIBLE
                        // Only "gold" and "silver" are matched exactly; any other non-empty value,
                        // such as "platinum", falls through to the bronze image.
                        when (model.achievement_badge) {
                            "gold" -> iv_cp_leaves_gifter_row.setImageResource(R.drawable.ic_cp_leaves_gold)
                            "silver" -> iv_cp_leaves_gifter_row.setImageResource(R.drawable.ic_cp_leaves_silver)
                            else -> iv_cp_leaves_gifter_row.setImageResource(R.drawable.ic_cp_leaves_bronze)
                        }
                    }

                }

            )
        // The divider drawable is loaded with a non-null assertion, so the fragment must be
        // attached and R.drawable.divider must resolve.
        helper.setDecoration(
                DividerItemDecoration(
                    context!!, DividerItemDecoration.VERTICAL,
                    false
                ).apply { setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divider)!!) }
            )
    }
}
