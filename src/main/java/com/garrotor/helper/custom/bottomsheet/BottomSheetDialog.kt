/*
 * Shows a bottom sheet that lists the options from a StaticContentModel, one row per entry, and
 * reports which row was tapped. onCreateView inflates the layout and builds a BaseAdapter over
 * stateModel.options. The adapter's bind lambda sets each row's text and click listener, and the
 * adapter is then attached to the RecyclerView. A tap dismisses the sheet, then passes the row
 * position and the entry's first two strings to onItemClick.
 */
package com.garrotor.helper.custom.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseBsd
import com.garrotor.data.model.local.StaticContentModel

class BottomSheetDialog(internal var context: Context? = null, private val stateModel: StaticContentModel = StaticContentModel(mutableListOf(), ""), internal var onItemClick: OnBottomSheetItemClick? = null) : BaseBsd() {

    private var inflater: LayoutInflater? = context?.let { LayoutInflater.from(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds a shown sheet (configuration change, process restore) through the
        // no-argument constructor, without its options and listener, so the rebuilt one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.dial_options_bsd, container, false)
        // Handle item clicks
        val adapter = BaseAdapter(R.layout.row_bottom_sheet, stateModel.options,
            { holder: RecyclerView.ViewHolder, item: List<String> -> //  click function
                with(holder.itemView) {
                    findViewById<TextView>(R.id.tv_bsd).text = item[0]
                    findViewById<TextView>(R.id.tv_bsd).setOnClickListener {
                        dismiss()
                        // Each option list needs at least two strings: the first is the label
                        // shown and the second is passed along. onItemClick must be set by now or
                        // the !! throws; the sheet is already dismissed when the callback runs.
                        onItemClick!!.onItemClicked(holder.adapterPosition, item[0], item[1])
                    }
                }
            },
            R.id.tv_bsd,
            { _, _, _ -> }
        )
        // Bind the adapter to the RecyclerView
        view.findViewById<RecyclerView>(R.id.rv_bsd_actions).adapter = adapter
        return view
    }
}
