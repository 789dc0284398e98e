/*
 * Shows a swipeable list of conversations in a RecyclerView. It picks one of two row layouts from
 * a preference that is read once, when the adapter is built. Each row is bound through data
 * binding to its conversation and to the click listener. The swipe library's item manager tracks
 * which rows are open. The backing list is the caller's own list: addData changes it in place and
 * then redraws every row.
 */
package com.garrotor.main.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.data.Prefs
import com.garrotor.data.model.response.Conversation
import com.garrotor.databinding.RowMessageListBinding
import com.garrotor.databinding.RowMessageNewListBinding
import com.garrotor.main.message.presenter.OnMessageListClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessageListAdapter(
    val context: Context,
    val conversationList: ArrayList<Conversation>,
    private var onMessageClickListener: OnMessageListClick
) :
    RecyclerSwipeAdapter<MessageListAdapter.RecyclerViewHolder>(), KoinComponent {

    private val prefs: Prefs by inject()
    /**
     * This is fixed for the adapter's life, so onBindViewHolder casts each holder's binding to the
     * same type that onCreateViewHolder inflated. If the flag changed between the two calls, the
     * cast would fail.
     */
    private val isNewEme: Boolean

    init {
        isNewEme = prefs.isNewEme
    }

    open class RecyclerViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding: ViewDataBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            if (isNewEme) R.layout.row_message_new_list else R.layout.row_message_list,
            parent, false
        )
        return RecyclerViewHolder(binding)
    }

    /**
     * Both row layouts must contain a view with this id, since both bindings expose a swipe field.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val binding: ViewDataBinding
        if (isNewEme) {
            binding = (holder.binding as RowMessageNewListBinding)
            // Opening this row closes every other open row, so only one row stays swiped open at a
            // time.
            binding.swipe.addSwipeListener(object : SimpleSwipeListener() {
                override fun onOpen(layout: SwipeLayout?) {
                    mItemManger.closeAllExcept(layout)
                }
            })
        } else {
            binding = (holder.binding as RowMessageListBinding)
            binding.swipe.addSwipeListener(object : SimpleSwipeListener() {
                override fun onOpen(layout: SwipeLayout?) {
                    mItemManger.closeAllExcept(layout)
                }
            })
        }
        binding.setVariable(BR.onClick, onMessageClickListener)
        binding.setVariable(BR.conversation, conversationList[position])
        binding.executePendingBindings()
        // The item manager is told which position this view now shows, so its open or closed state
        // follows the row when views are reused.
        mItemManger.bindView(holder.itemView, position)
    }

    fun closeSwipe() {
        mItemManger.closeAllItems()
    }

    fun closeSwipe(pos: Int) {
        mItemManger.closeItem(pos)
    }

    /**
     * When isClear is true, the old rows are dropped and the new ones replace them. Otherwise the
     * new conversations are appended after the existing ones. The caller holds the same list
     * object, so it sees the change too.
     */
    fun addData(mappedConversations: List<Conversation>, isClear: Boolean) {
        if (isClear) {
            conversationList.clear()
        }
        conversationList.addAll(mappedConversations)
        notifyDataSetChanged()

    }


}
