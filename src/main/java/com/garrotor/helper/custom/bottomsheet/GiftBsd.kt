/*
 * Shows the gifts a user can send, grouped into tabs, in a bottom sheet, along with the user's
 * diamond balance. Callers feed it data through addTabs, which appends to giftList and notifies
 * the pager. Each pager page reads its own entry of giftList and builds an inner list of rows,
 * each row holding a top gift and an optional bottom gift. Gift taps go to onGiftClickedListener,
 * and any click routed through the layout binding goes to its recharge callback. The view must be
 * created before addTabs or updateDiamondBalance is called, because both read dBinding.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseBsd
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.DialGiftBsdBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.google.android.material.tabs.TabLayoutMediator

class GiftBsd : BaseBsd(), View.OnClickListener{
    private lateinit var dBinding: DialGiftBsdBinding
    /**
     * Receives gift taps and recharge clicks. When it is null, taps do nothing.
     */
    internal var onGiftClickedListener: GiftBsdClickListener? = null
    /**
     * Runs once at the end of onCreateView, so it must be set before the sheet is shown. It is the
     * point where callers can safely call addTabs.
     */
    var onShowListener: (()->Unit)? = null
    /**
     * Each Pair holds a tab title and that tab's rows. The position of an entry in this list is
     * both the page index and the tab index.
     */
    internal val giftList = mutableListOf<Pair<String, List<GiftLocalModel>>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dBinding = DataBindingUtil.inflate(inflater, R.layout.dial_gift_bsd, container, false)

        //Initialization
        dBinding.click = this

        // The pager and tab mediator are wired before the balance is drawn and before
        // onShowListener runs, so that a listener calling addTabs finds the adapter already in
        // place.
        setVp()
        updateDiamondBalance()
        onShowListener?.invoke()

        return dBinding.root
    }

    fun setGiftClickListener(onGiftClickedListener: GiftBsdClickListener){
        this.onGiftClickedListener = onGiftClickedListener
    }

    @JvmName("setOnShowListenerFn") fun setOnShowListener(onShowListener: ()->Unit){
        this.onShowListener = onShowListener
    }

    private fun setVp(){
        dBinding.vpGifts.apply {
            // Swiping between pages is off, so pages change only when a tab is selected through
            // the mediator.
            isUserInputEnabled = false
            // Keeps every page alive once built. ViewPager2 rejects a limit of 0, so an empty list
            // falls back to 1. With 3 tabs the limit is 3. The value is read only here, so tabs
            // added later by addTabs do not raise it.
            offscreenPageLimit = if(giftList.isEmpty()) 1 else giftList.size
            // Binds one page per giftList entry. The rows are taken from giftList at
            // vh.adapterPosition rather than from the bound data.
            adapter = BaseAdapter(R.layout.row_gift_tab, listData = giftList, setData = { vh, data->
                vh.itemView.findViewById<TextView>(R.id.tv_no_data).text = (requireActivity() as BaseAct).getString("no_gifts")

                RecyclerViewHelper().apply {
                    // Hands the page's RecyclerView and its no-data text to the helper. The other
                    // slots are left null.
                    init(
                        vh.itemView.findViewById<RecyclerView>(R.id.rv_gifts),
                        null,
                        vh.itemView.findViewById<TextView>(R.id.tv_no_data),
                        null, null, null, null
                    )

                    // Each row's data.list holds the top gift at index 0 and the bottom gift at
                    // index 1, which may be null. On a tap, the last argument to onGiftClicked is
                    // true only when the adapter reports id 1 among the two registered roots.
                    setAdapter(
                        BaseAdapter(R.layout.row_gift, giftList[vh.adapterPosition].second.toMutableList(), setData = { vh, data->
                            val top = data.list[0] as GiftParent?
                            val bottom = data.list[1] as GiftParent?

                            vh.itemView.apply {
                                // Rows are recycled, so every branch below either clears the image
                                // animation or restarts it. Without this, a reused row could keep
                                // animating a previous gift.
                                val ivTop = findViewById<AppCompatImageView>(R.id.iv_gift_top)
                                val ivBottom = findViewById<AppCompatImageView>(R.id.iv_gift_bottom)

                                CustomBindingAdapter.loadUrlImage(ivTop, top?.image_url, null, false)
                                findViewById<AppCompatTextView>(R.id.tv_name_top).text = top?.name
                                findViewById<AppCompatTextView>(R.id.tv_amount_top).text = "${top?.price_in_gift_credit}"
                                findViewById<AppCompatTextView>(R.id.tv_label_top).apply {
                                    // The label is hidden only when the gift has none of
                                    // giftables, animation_url, chance, heart or love-note.
                                    // Otherwise the first match in this order wins: giftables
                                    // gives mystery, chance gives chance, love note gives comment,
                                    // and anything else gives animated. For example, a gift with
                                    // both chance_gift and love_note_gift true shows chance. A
                                    // gift with only heart_gift true shows animated.
                                    if(top!!.giftables.isEmpty() && top.animation_url==null && top.chance_gift==false && top.heart_gift==false && top.love_note_gift==false) {
                                        visibility = View.INVISIBLE
                                        ivTop.apply {
                                            setHasTransientState(false)
                                            animation = null
                                        }
                                    } else{
                                        visibility = View.VISIBLE
                                        text = if(top!!.giftables.isNotEmpty()){
                                            ivTop.apply {
                                                animation = null
                                                setHasTransientState(false)
                                            }
                                            getString("mystery")
                                        }else{
                                            if(top.chance_gift){
                                                ivTop.apply {
                                                    animation = null
                                                    setHasTransientState(false)
                                                }
                                                getString("chance")
                                            }else{
                                                if(top.love_note_gift){
                                                    ivTop.apply {
                                                        animation = null
                                                        setHasTransientState(false)
                                                    }
                                                    getString("comment")
                                                }else{
                                                    ivTop.apply {
                                                        // Transient state stops the RecyclerView from
                                                        // recycling this view while the animation runs. The
                                                        // other branches reset it to false.
                                                        setHasTransientState(true)
                                                        startAnimation(AppConstants.App.giftAnim)
                                                    }
                                                    getString("animated")
                                                }
                                            }
                                        }
                                    }
                                }

                                // The bottom gift is null when the row holds a single gift. In
                                // that case its whole block is hidden with GONE.
                                if(bottom != null) {
                                    findViewById<View>(R.id.ll_root_bottom).visibility = View.VISIBLE

                                    CustomBindingAdapter.loadUrlImage(ivBottom, bottom.image_url, null, false)
                                    findViewById<AppCompatTextView>(R.id.tv_name_bottom).text = bottom.name
                                    findViewById<AppCompatTextView>(R.id.tv_amount_bottom).text = "${bottom.price_in_gift_credit}"
                                    findViewById<AppCompatTextView>(R.id.tv_label_bottom).apply {
                                        // Uses the same label priority as the top gift: giftables,
                                        // then chance, then love note, then animated.
                                        if(bottom!!.giftables.isEmpty() && bottom.animation_url==null && bottom.chance_gift==false && bottom.heart_gift==false && bottom.love_note_gift==false) {
                                            visibility = View.INVISIBLE
                                            setHasTransientState(false)
                                            ivBottom.apply {
                                                animation = null
                                            }
                                        } else {
                                            visibility = View.VISIBLE
                                            text = if (bottom!!.giftables.isNotEmpty()) {
                                                ivBottom.apply {
                                                    animation = null
                                                }
                                                setHasTransientState(false)
                                                getString("mystery")
                                            } else {
                                                if (bottom.chance_gift) {
                                                    ivBottom.apply {
                                                        animation = null
                                                        setHasTransientState(false)
                                                    }
                                                    getString("chance")
                                                } else {
                                                    if (bottom.love_note_gift) {
                                                        ivBottom.apply {
                                                            animation = null
                                                            setHasTransientState(false)
                                                        }
                                                        getString("comment")
                                                    } else {
                                                        setHasTransientState(true)
                                                        ivBottom.apply {
                                                            startAnimation(AppConstants.App.giftAnim)
                                                        }
                                                        getString("animated")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    // GONE rather than INVISIBLE, so the empty bottom half takes
                                    // up no space.
                                    findViewById<View>(R.id.ll_root_bottom).visibility = View.GONE
                                }
                            }
                        }, click = listOf(R.id.ll_root_bottom, R.id.ll_root_top), rowClick = { vh, data, id->
                            onGiftClickedListener?.onGiftClicked(vh, data.list[0] as GiftParent?, data.list[1] as GiftParent?, id==1)
                        })
                    )

                    // Adds 10sdp of spacing between rows, using orientation 0.
                    decoration = DividerItemDecoration(context, 0).apply { space = resources.getDimension(R.dimen._10sdp).toInt() }
                }
            })
        }

        // Takes tab titles from giftList by position. attach links tab selection to the pager's
        // current page.
        TabLayoutMediator(dBinding.tlGifts, dBinding.vpGifts){ tab, position->
            tab.text = giftList[position].first
        }.attach()
    }

    /**
     * Looks up a text key through the host BaseAct. It uses the fragment's host activity, and it
     * throws ClassCastException if that activity is not a BaseAct.
     */
    private fun getString(textKey: String): String {
        return (requireActivity() as BaseAct).getString(textKey)
    }

    /**
     * Appends tabs and notifies the pager only about the new range. For example, with 2 existing
     * entries and 3 added, the list grows to 5 and positions 2 to 4 are reported as inserted. If
     * this is called before onCreateView, the first dBinding access throws, the catch swallows it,
     * and the data is never added to giftList.
     */
    fun addTabs(vararg giftsData: Pair<String, List<GiftLocalModel>>){
        try {
            giftsData.forEach {
                dBinding.tlGifts.addTab(dBinding.tlGifts.newTab().setText(it.first))
            }

            giftList.addAll(giftsData)

            dBinding.vpGifts.adapter?.apply {
                notifyItemRangeInserted(giftList.size - giftsData.size, giftsData.size)
            }

            // Shows the progress bar instead of the pager while no gifts exist. An empty call
            // therefore leaves the sheet in its loading state.
            if(giftList.isEmpty()){
                dBinding.pb.visibility = View.VISIBLE
                dBinding.vpGifts.visibility = View.GONE
            }else{
                dBinding.pb.visibility = View.GONE
                dBinding.vpGifts.visibility = View.VISIBLE
            }
        }catch (e: Exception){}
    }

    /**
     * Reads the diamond count from the host BaseAct's prefs. Call it again after the balance
     * changes, because nothing refreshes it automatically. The context must itself be a BaseAct.
     */
    fun updateDiamondBalance(){
        dBinding.tvBalance.text = "${(context as BaseAct).prefs.diamonds}"
    }

    /**
     * Every view whose click is bound to this listener opens the recharge flow, whichever view was
     * tapped.
     */
    override fun onClick(v: View) {
        onGiftClickedListener?.onRechargeClicked()
    }

    /** Sets the click listener and adds one tab per gift page. */
    fun setGifts(gifts: List<Pair<String, List<GiftLocalModel>>>, listener: GiftBsdClickListener) {
        setGiftClickListener(listener)
        addTabs(*gifts.toTypedArray())
    }
}
