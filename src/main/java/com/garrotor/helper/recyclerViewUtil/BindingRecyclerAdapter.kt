/*
 * A generic RecyclerView adapter that inflates each row through data binding and fills that row's
 * binding with the item and extra variables. Its constructors set which layout to use: either a
 * fixed layout id, or a function from view type to layout together with a view-type callback. They
 * also set the binding variable for the item, fixed or per-item variables, and callbacks. When
 * rows are created, getItemViewType feeds onCreateViewHolder's layout choice. onBindViewHolder
 * sets variables in a fixed order, runs the viewHolder and rowBinder callbacks, and then flushes
 * the binding. The adapter owns a mutable copy of the list, which addData and itemRemoved change
 * before notifying RecyclerView.
 */
package com.garrotor.helper.recyclerViewUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR

/**
 * Many constructors fill different subsets of the fields below, and any field left unset keeps its
 * default, which onBindViewHolder skips.
 */
open class BindingRecyclerAdapter<T> : RecyclerView.Adapter<BindingRecyclerAdapter<T>.ViewHolder>
{
    /**
     * Fixed layout, used only when getLayout is null.
     */
    var layoutId: Int = -1
    var brListenr:Int=-1
    /**
     * Binding variable id that receives the row's item; -1 means the item itself is not bound.
     */
    var br: Int = -1
    var list: MutableList<T>? = null
    /**
     * Fixed variable ids and values, set to the same values on every row.
     */
    private var brs: Map<Int, Any?>? = null
    var clickListener: ((View, T, Int) -> Unit)? = null
    /**
     * Maps a view type to a layout resource; when present it takes the place of layoutId.
     */
    private var getLayout: ((Int) -> Int)? = null
    var viewHolder: ((View, T, Int) -> Unit)? = null
    /**
     * Any non-null value makes each bound holder non-recyclable; only setAvoidRecycling sets it.
     */
    private var avoidRecycling: Boolean? = null
    /**
     * Read by row position, so once set it must be at least as long as the list.
     */
    lateinit var mBooleanArray: BooleanArray
    lateinit var interestType: String
    var listner: T?=null
    /**
     * Gets position and item; when null, every row has view type 0.
     */
    private var viewType:((Int, T?) -> Int)?=null
    /**
     * Gives extra variable pairs computed from each row's item and position.
     */
    private var otherBr: ((T,Int) -> List<Pair<Int,Any?>>)? = null
    /**
     * Bound to every row as BR.isSelectPos.
     */
    var mSelectedPos:Int = -1

    constructor(
        layoutId: Int,
        br: Int = -1,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null,
        otherBr: ((T, Int) -> List<Pair<Int, Any?>>)? = null)
    {
        this.layoutId = layoutId
        this.br = br
        // toMutableList makes a new list, so later changes to the caller's list don't reach the
        // adapter, and addData and itemRemoved can change this one.
        this.list = list?.toMutableList()
        this.clickListener = clickListener
        this.otherBr= otherBr
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        list: List<T>? = null,
        brListenr: Int,
        listner:T?,
        clickListener: ((View, T, Int) -> Unit)? = null)
    {
        this.layoutId = layoutId
        this.br = br
        this.list = list?.toMutableList()
        this.brListenr= brListenr
        this.listner= listner
        this.clickListener = clickListener
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null)
    {
        this.layoutId = layoutId
        this.br = br
        this.list = list?.toMutableList()
        this.clickListener = clickListener
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        mBooleanArray: BooleanArray,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null,
        )
    {
        this.layoutId = layoutId
        this.br = br
        this.mBooleanArray = mBooleanArray
        this.list = list?.toMutableList()
        this.clickListener = clickListener
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        interestType: String,
        mBooleanArray: BooleanArray,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null,
    )
    {
        this.layoutId = layoutId
        this.interestType = interestType
        this.br = br
        this.list = list?.toMutableList()
        this.clickListener = clickListener
        this.mBooleanArray= mBooleanArray
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        interestType: String,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null)
    {
        this.layoutId = layoutId
        this.br = br
        this.interestType = interestType
        this.list = list?.toMutableList()
        this.clickListener = clickListener
    }

    constructor(
        layoutId: Int,
        br: Int = -1,
        list: List<T>? = null,
        brs: Map<Int, Any?>,
        clickListener: ((View, T, Int) -> Unit)? = null)
    {
        this.layoutId = layoutId
        this.br = br
        this.brs = brs
        this.list = list?.toMutableList()
        this.clickListener = clickListener
    }

    /** Layout and view type per row, with the view type worked out from the item and its position. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        layoutId: ((Int) -> Int)?,
        viewType: (T, Int) -> Int,
        br: Int,
        brs: Map<Int, Any?>,
        list: List<T>?,
        clickListener: ((View, T, Int) -> Unit)?
    ) : this(layoutId, { position: Int, item: T? -> viewType(item as T, position) }, br, brs, list, clickListener)

    constructor(
        layoutId: ((Int) -> Int)?,
        viewType: ((Int, T?) -> Int)?,
        br: Int = -1,
        brs: Map<Int, Any?>,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null,
        viewHolder: ((View, T, Int) -> Unit)? = null)
    {
        // layoutId stays -1 here, so getLayout must cover every view type the viewType callback
        // returns.
        this.getLayout = layoutId
        this.viewType = viewType
        this.br = br
        this.brs = brs
        this.list = list?.toMutableList()
        this.clickListener = clickListener
        this.viewHolder = viewHolder
    }

    constructor(
        layoutId: ((Int) -> Int)?,
        br: Int = -1,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null,
        viewHolder: ((View, T, Int) -> Unit)? = null,
        otherBr: ((T, Int) -> List<Pair<Int, Any?>>)? = null,
        viewType: ((Int, T?) -> Int)?)
    {
        this.getLayout = layoutId
        this.br = br
        this.list = list?.toMutableList()
        this.clickListener = clickListener
        this.viewHolder = viewHolder
        this.otherBr = otherBr
        this.viewType= viewType
    }

    constructor(
        layoutId: ((Int) -> Int)?,
        viewType: ((Int, T?) -> Int)?,
        br: Int = -1,
        list: List<T>? = null,
        clickListener: ((View, T, Int) -> Unit)? = null)
    {
        this.getLayout = layoutId
        this.viewType = viewType
        this.br = br
        this.list = list?.toMutableList()
        this.clickListener = clickListener
    }

    override fun getItemViewType(position: Int): Int
    {
        // RecyclerView asks only for positions below getItemCount, which is 0 when list is null.
        return viewType?.invoke(position, list!![position]) ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        // With getLayout set, view type 2 inflates getLayout(2); without it, every type inflates
        // the same layoutId.
        val layoutId = getLayout?.invoke(viewType) ?: this.layoutId
        val itemViewBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return ViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // A null list binds nothing.
        list?.let { list ->

            avoidRecycling?.let{
                holder.setIsRecyclable(false)
            }
            // The isInitialized checks skip these variables for constructors that never set them,
            // which avoids an access error.
            if(this::mBooleanArray.isInitialized)
            {
                holder.binding.setVariable(BR.isSelect, mBooleanArray[position])
            }
            if(this::interestType.isInitialized)
            {
                holder.binding.setVariable(BR.interestType, interestType)
            }
            // setVariable returns false for ids the layout doesn't declare, so these two are
            // harmless on layouts without them.
            holder.binding.setVariable(BR.position, position)
            holder.binding.setVariable(BR.isSelectPos, mSelectedPos)

            // Order matters: item, then brs, then otherBr, so a later pair with the same id
            // overwrites an earlier one.
            if (br != -1)
            {
                holder.binding.setVariable(br, list[position])
            }
            if (brs != null)
            {
                val it = brs!!.iterator()
                while (it.hasNext())
                {
                    val pair = it.next()
                    holder.binding.setVariable(pair.key, pair.value)
                }
            }



            if (otherBr != null && position >= 0 && position < list.size) {
                val otherSizeBrs = otherBr!!.invoke(list[position], position)
                otherSizeBrs.forEach {
                    holder.binding.setVariable(it.first, it.second)
                }
            }

            // A new listener is made on every bind. It first checks that the holder still maps to
            // a row in range, then reports the item and position from this bind.
            holder.binding.setVariable(BR.click, View.OnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                // Ignore clicks on holders that are no longer bound to a valid item
                if (currentPosition >= 0 && currentPosition < list!!.size) {

                    if (position >= 0 && position < list!!.size)
                    {
                        clickListener?.invoke(it!!, list!![position], position)
                    }
                }
            })


            // Hands the single listner object to every row under brListenr.
            if(brListenr!=-1) {
                holder.binding.setVariable(brListenr, listner)
            }
            // Receives the row's root view.
            viewHolder?.invoke(holder.itemView, list?.get(position) as T, position)
            // Runs after all variables are set, so it sees the binding fully filled.
            rowBinder?.invoke(holder.binding, list[position], position)
            // Applies the bindings now instead of on the next frame, so the row shows correct
            // values before it is measured.
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int
    {
        return list?.size ?: 0
    }

    /**
     * Affects only rows bound after this call.
     */
    fun setAvoidRecycling()
    {
        avoidRecycling = true
    }

    /**
     * Nothing is notified here, so visible rows show the new position only when they are bound
     * again.
     */
    fun setSelectedPos(newPos:Int){
        mSelectedPos =newPos
    }
    /**
     * With shouldClear true, [a,b] plus [c] gives [c]; otherwise it gives [a,b,c]. A null list
     * stays null but notifyDataSetChanged still runs.
     */
    fun addData(newList: List<T>, shouldClear: Boolean = false)
    {
        if (shouldClear)
            list?.clear()
        list?.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Positions out of range are ignored. For a list of 5, removing 1 leaves 4 rows and calls
     * notifyItemRangeChanged(1, 3), which rebinds rows 1 to 3 so their BR.position values move
     * down by one.
     */
    fun itemRemoved(pos:Int)
    {
        list?.let{ list ->
            if(pos in 0..list.lastIndex)
            {
                list.removeAt(pos)

                notifyItemRemoved(pos)
                notifyItemRangeChanged(pos, list.size - pos)

            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking up views.
     */
    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Work on a row's binding after its variables are set: the item and its position. */
    private var rowBinder: ((ViewDataBinding, T, Int) -> Unit)? = null

    /** Rows whose binding is also handed to [itemBinder] with the row's position. */
    constructor(layoutId: Int, br: Int, list: List<T>?, itemBinder: (ViewDataBinding, Int) -> Unit) :
        this(layoutId, br, list, null) {
        // Adapts the two-argument callback to rowBinder and drops the item.
        this.rowBinder = { binding, _, position -> itemBinder(binding, position) }
    }

    /** Rows whose binding is also handed to [bind] with the row's item. */
    constructor(
        layoutId: Int,
        br: Int,
        list: List<T>?,
        clickListener: ((View, T, Int) -> Unit)?,
        bind: RowBinder<T>
    ) : this(layoutId, br, list, clickListener) {
        // Adapts the callback to rowBinder and drops the position.
        this.rowBinder = { binding, item, _ -> bind.bind(binding, item) }
    }

    /** A row's binding and item, for work the layout's variables don't do. */
    fun interface RowBinder<T> {
        /**
         * As a fun interface it can be passed as a lambda.
         */
        fun bind(binding: ViewDataBinding, item: T)
    }
}
