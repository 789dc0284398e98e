package com.garrotor.helper.recyclerViewUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrotor.BR

/**
 * Adapter position 0 is the header, and list index i is shown at adapter position i + 1.
 */
class HeaderBindingRecyclerAdapter<T>(@LayoutRes private val headerLayoutId: Int,
                                      private val headerBr: Int = -1,
                                      private var headerData: Any? = null,
                                      private var headerTranslationY:Float? = null,
                                      @LayoutRes layoutId: Int,
                                      br: Int = -1, list: List<T>? = null,
                                      clickListener: ((view:View, T,Int) -> Unit)? = null): BindingRecyclerAdapter<T>(layoutId,br,list,clickListener) {

    private var avoidItemRecycling:Boolean? = null
    private var headerItemView: View? = null

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }


    override fun getItemCount(): Int {
        val listSize = this.list?.size ?: 0
        // An empty or null list shows nothing, not even the header.
        return if (listSize > 0) listSize + 1 else 0 // +1 for the header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                headerLayoutId,
                parent,
                false
            )
            ViewHolder(binding)
        } else {
           // Item holders are created by the base adapter.
           super.onCreateViewHolder(parent,viewType);
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = this.list ?: return
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER) {
            // Bind the header data
            headerData?.let {
                holder.binding.setVariable(headerBr, it)
                holder.binding.executePendingBindings()
            }

            // Store the header view for later updates
            headerItemView = holder.itemView
            // Apply the header's translationY if one was given
            headerTranslationY?.let { holder.itemView.translationY = it }


        } else {

            // The base adapter binds by list index, so the header slot is subtracted.
            super.onBindViewHolder(holder, position-1)
            // Once set, every item bound afterwards is marked non-recyclable; nothing in this
            // class resets it.
            avoidItemRecycling?.let {
                holder.setIsRecyclable(false)
            }

            // BR.position receives the adapter position, which counts the header.
            holder.binding.setVariable(BR.position, position)
            holder.binding.setVariable(BR.isSelectPos,mSelectedPos);
            holder.binding.setVariable(BR.click, View.OnClickListener { view ->
                val index = holder.bindingAdapterPosition-1
                // The index is read when the click happens, so it reflects later moves; a holder
                // with no position yields a negative index and is ignored. The listener gets the
                // adapter position, not the list index.
                if(index >= 0 && index < list.size){
                    clickListener?.invoke(view,list[index],holder.bindingAdapterPosition)
                }
            })
            if(brListenr != -1) {
                holder.binding.setVariable(brListenr, listner)
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any?>) {
        val list = this.list ?: return
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER) {
            // Bind the header data
            headerData?.let {
                holder.binding.setVariable(headerBr, it)
                holder.binding.executePendingBindings()
            }

            // Store the header view for later updates
            headerItemView = holder.itemView
            // Apply the header's translationY if one was given
            headerTranslationY?.let { holder.itemView.translationY = it }
        } else {
            val actualPosition = position-1
            avoidItemRecycling?.let {
                holder.setIsRecyclable(false)
            }


            // The "partialUpdate" payload from updateItemAtPosition rebinds only the item
            // variable; position, selection and click stay from the last full bind.
            if (payloads.isNotEmpty() && payloads.contains("partialUpdate") && br != -1 && actualPosition in 0 until list.size) {
                holder.binding.setVariable(br, list[actualPosition])
                holder.binding.executePendingBindings()
            }
            else{
                super.onBindViewHolder(holder, actualPosition)
                holder.binding.setVariable(BR.position, position)
                holder.binding.setVariable(BR.isSelectPos,mSelectedPos);
                holder.binding.setVariable(BR.click, View.OnClickListener { view ->
                    val index = holder.bindingAdapterPosition-1
                    if(index >= 0 && index < list.size){
                        clickListener?.invoke(view,list[index],holder.bindingAdapterPosition)
                    }

                })
                if(brListenr != -1) {
                    holder.binding.setVariable(brListenr, listner)
                }
                holder.binding.executePendingBindings()
            }

        }

    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, whatever the list holds.
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    /*** Function to get a specific view from the header */
    fun getHeaderItemView(id:Int):View?{
        return headerItemView?.findViewById(id)
    }

    /**
     * The position given here is an adapter position; the header offset is removed before indexing
     * the list.
     */
    fun updateItemAtPosition(position: Int, newData: T) {
        val list = this.list ?: return
        val actualPosition = position - 1
        // Ensure the position is valid for the list
        if (actualPosition >= 0 && actualPosition < list.size) {
            // Update the data in your list
            list[actualPosition] = newData
            // Notify the adapter to update the item
            notifyItemChanged(position,"partialUpdate")
        }
    }

    /**
     * This method avoids item recycling, ensuring that the views are not reused.
     * Every item bound afterwards is marked as non-recyclable.
     */
    fun setAvoidItemRecycling(){
        avoidItemRecycling = true;
    }

    /**
     * Removes an item from the list at the specified position.
     *
     * This function removes the item at the given position from the underlying list, notifies the adapter
     * about the removal, and triggers a range change to update the remaining items.
     *
     * @param position The adapter position of the item to be removed (the header counts as position 0).
     * Positions outside the list are ignored.
     */
    fun itemRemovedAt(position:Int){
        val list = this.list ?: return
        val actualPosition = position - 1
        if (actualPosition >= 0 && actualPosition < list.size) {
            list.removeAt(actualPosition)
            // The header goes with the last item, as getItemCount counts it only beside items.
            if (list.isEmpty()) notifyItemRangeRemoved(0, 2) else notifyItemRemoved(position)
            // Items from the removed position onward are rebound so their stored BR.position
            // shifts down by one.
            notifyItemRangeChanged(position,list.size + 1 - position);
        }
    }
}
