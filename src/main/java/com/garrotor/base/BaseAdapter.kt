package com.garrotor.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that inflates a row layout (one, or one per item) and hands each row to a bind
 * function; taps on the views with the click ids go to the click function with the item and its
 * position. The named parameters of the first constructor past click are the names its callers
 * use for the same roles; a trailing bind function goes to the last of them.
 */
class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /** A row; findViewById reaches into the row's view. */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: Exception) {
            null
        }

        fun <V : View> findViewById(id: Int): V = itemView.findViewById(id)
    }

    var list: MutableList<T>? = null
    private var layoutOf: (Int) -> Int
    private var viewTypeOf: (Int, T) -> Int = { _, _ -> 0 }
    private var bind: ((ViewHolder, T) -> Unit)? = null
    private var bindBinding: ((ViewDataBinding, T) -> Unit)? = null
    private var clickIds: List<Int> = emptyList()
    private var click: ((View, T, Int) -> Unit)? = null
    private var rowClick: ((ViewHolder, T, Int) -> Unit)? = null

    constructor(
        layoutId: Int = 0,
        list: List<T>? = null,
        bind: ((ViewHolder, T) -> Unit)? = null,
        clickId: Int? = null,
        onClick: ((View, T, Int) -> Unit)? = null,
        layoutRes: Int? = null,
        listData: List<T>? = null,
        modelList: List<T>? = null,
        data: List<T>? = null,
        setData: ((ViewHolder, T) -> Unit)? = null,
        block: ((ViewHolder, T) -> Unit)? = null,
        bindDataUpdate: ((ViewHolder, T) -> Unit)? = null,
        onBind: ((ViewHolder, T) -> Unit)? = null,
        initFunction: ((ViewHolder, T) -> Unit)? = null,
        click: List<Int>? = null,
        rowClick: ((ViewHolder, T, Int) -> Unit)? = null,
        rowKeyPicker: List<Int>? = null,
        root: Int? = null,
        idRoot: Int? = null,
        itemClick: ((View, T, Int) -> Unit)? = null,
        onItemClick: ((View, T, Int) -> Unit)? = null,
        rowClickHandler: ((View, T, Int) -> Unit)? = null,
        rowBinder: ((ViewHolder, T) -> Unit)? = null
    ) {
        val layout = layoutRes ?: layoutId
        this.layoutOf = { layout }
        // The owner's own list is kept, as its click handlers index into it.
        this.list = (list ?: listData ?: modelList ?: data).let { it as? MutableList<T> ?: it?.toMutableList() }
        this.bind = bind ?: setData ?: block ?: bindDataUpdate ?: onBind ?: initFunction ?: rowBinder
        this.clickIds = click ?: rowKeyPicker ?: listOfNotNull(clickId ?: root ?: idRoot)
        this.click = onClick ?: itemClick ?: onItemClick ?: rowClickHandler
        this.rowClick = rowClick
    }

    /** Rows bound by [onBind]; taps on the [clickId] view go to [onViewClick]. */
    constructor(layoutId: Int, list: List<T>?, onBind: (ViewHolder, T) -> Unit, clickId: Int, onViewClick: (View, T, Int) -> Unit) :
        this(layoutId = layoutId, list = list, bind = onBind, clickId = clickId, onClick = onViewClick)

    /** Rows bound by [initFunction]; taps on the [clickIds] views go to [itemClickListener]. */
    constructor(layoutId: Int, list: List<T>?, initFunction: (ViewHolder, T) -> Unit, clickIds: List<Int>, itemClickListener: (View, T, Int) -> Unit) :
        this(layoutId = layoutId, list = list, bind = initFunction, click = clickIds, onClick = itemClickListener)

    /**
     * Rows whose layout depends on the item. The owner's list is shared, so
     * [areSameItem], the callers' test of two versions of an item, is not needed here.
     */
    constructor(
        areSameItem: (T, T) -> Boolean,
        layoutOfItem: (T) -> Int,
        list: List<T>?,
        bind: (ViewHolder, T) -> Unit,
        clickIds: List<Int> = emptyList(),
        click: ((View, T, Int) -> Unit)? = null
    ) {
        // A mutable list is shared, so the owner's later adds show once it notifies (the gift sheet's pages).
        this.list = list as? MutableList<T> ?: list?.toMutableList()
        // The item's layout id doubles as its view type.
        this.viewTypeOf = { _, item -> layoutOfItem(item) }
        this.layoutOf = { it }
        this.bind = bind
        this.clickIds = clickIds
        this.click = click
    }

    /** Rows bound through their data binding, with a view type per item and a layout per type. */
    constructor(
        viewTypeOf: (T, Int) -> Int,
        layoutOfType: (Int) -> Int,
        list: Collection<T>?,
        bind: (ViewDataBinding, T) -> Unit,
        clickIds: List<Int> = emptyList(),
        click: ((View, T, Int) -> Unit)? = null
    ) {
        this.list = list as? MutableList<T> ?: list?.toMutableList()
        this.viewTypeOf = { position, item -> viewTypeOf(item, position) }
        this.layoutOf = layoutOfType
        this.bindBinding = bind
        this.clickIds = clickIds
        this.click = click
    }

    /**
     * Rows whose layout is picked from (position, item) by [layoutOf]; the layout id serves as the
     * view type, so [keyOf]'s answer (a constant or the item's key) is not needed to tell rows apart.
     */
    constructor(
        layoutOf: (Int, T) -> Int,
        keyOf: (T) -> Any?,
        list: ArrayList<T>,
        bind: (ViewHolder, T) -> Unit,
        clickIds: List<Int>,
        click: (View, T, Int) -> Unit
    ) {
        this.list = list as? MutableList<T> ?: list.toMutableList()
        this.viewTypeOf = { position, item -> layoutOf(position, item) }
        this.layoutOf = { it }
        this.bind = bind
        this.clickIds = clickIds
        this.click = click
    }

    override fun getItemViewType(position: Int): Int = list?.let { viewTypeOf(position, it[position]) } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutOf(viewType), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = list ?: return
        if (position !in current.indices) return
        val item = current[position]
        bind?.invoke(holder, item)
        bindBinding?.let { b -> holder.binding?.let { b(it, item) } }
        holder.binding?.executePendingBindings()
        // A click view whose bind function set a listener of its own keeps it.
        clickIds.forEachIndexed { index, id ->
            holder.itemView.findViewById<View>(id)?.takeIf { !it.hasOnClickListeners() }?.setOnClickListener { v ->
                val pos = holder.bindingAdapterPosition
                val current = list ?: return@setOnClickListener
                if (pos in current.indices) {
                    click?.invoke(v, current[pos], pos)
                    // rowClick is told which of the click views was tapped, by its index.
                    rowClick?.invoke(holder, current[pos], index)
                }
            }
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    /** Whether the rows' click views play the click animation; kept for the owner to set. */
    var animate: Boolean = false

    fun isAnimate(animate: Boolean) {
        this.animate = animate
    }
}
