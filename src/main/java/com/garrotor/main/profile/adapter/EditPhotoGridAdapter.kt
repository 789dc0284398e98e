/*
 * Shows profile photos as square grid cells and lets the user reorder them by dragging. Drag steps
 * arrive through onItemMove or onRowMoved, which shift items in photoList with neighbour swaps and
 * remember the first source and latest target position. onDragFinish then reports the net move to
 * callback and the activity, and clears that state. Dragging is refused while any picture is
 * uploading or failed, and the add-photo tile never moves. getIdsPos reads the resulting order of
 * picture ids.
 */
package com.garrotor.main.profile.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.databinding.RowProfilePhotoBinding
import com.garrotor.helper.util.logE
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.presenter.ItemTouchHelperAdapter
import com.garrotor.main.profile.view.EditPhotoAct
import java.util.ArrayList
import java.util.Collections

class EditPhotoGridAdapter(
    private var photoList: List<Picture>,
    var placeholder: Drawable,
    var mAct: EditPhotoAct,
    var clickListener: ((View, Int) -> Unit)?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {
    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null
    var callback: AdapterCallback? = null
    /**
     * First source position of the current drag; with finalDragPosition, which holds the latest
     * target, it stays null between drags.
     */
    private var initialDragPosition: Int? = null
    private var finalDragPosition: Int? = null
    /**
     * onBindViewHolder applies this to both width and height so cells stay square; the default 0
     * gives zero-size cells.
     */
    var itemWidth: Int = 0

    interface AdapterCallback {
        fun onUpdateNeeded(fromPosition: Int, toPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: RowProfilePhotoBinding =
            DataBindingUtil.inflate(
                layoutInflater!!,
                R.layout.row_profile_photo, parent, false
            )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (holder is MyViewHolder) {
          val layoutParams = holder.binding.root.layoutParams
          layoutParams.width = itemWidth
          layoutParams.height = itemWidth
          holder.binding.root.layoutParams = layoutParams


          // Guards against a position outside the list; such a holder only gets the new size and
          // keeps whatever it showed before.
          if (position in 0 until photoList.size) {
              holder.binding.picture = photoList[position]
              holder.binding.placeholder = placeholder
              holder.binding.position = position
              // The listener reads absoluteAdapterPosition at click time, so it reports the cell's
              // current index even after drag moves that did not rebind it.
              holder.binding.click = View.OnClickListener { view: View ->
                  clickListener?.invoke(view, holder.absoluteAdapterPosition)
              }
              holder.binding.executePendingBindings()
          }
      }
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    /**
     * Called for each step of a drag; returns true only when the list was actually changed.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Check if both positions are draggable
        if (isItemDraggable(fromPosition) && isItemDraggable(toPosition) && isDragEligible()) {
            // Only the first step of a drag sets the start, so steps 0→1 then 1→2 record
            // initialDragPosition 0 and finalDragPosition 2.
            if (initialDragPosition == null) {
                initialDragPosition = fromPosition
            }
            finalDragPosition = toPosition

            // Perform bounds checking before swapping
            if (fromPosition in 0 until photoList.size &&
                toPosition in 0 until photoList.size
            ) {

                // Move the item one neighbour swap at a time
                if (fromPosition < toPosition) {
                    // Shifting by adjacent swaps keeps the other items in order: moving 1 to 3
                    // swaps (1,2) then (2,3), so the old items at 2 and 3 end up at 1 and 2.
                    for (i in fromPosition until toPosition) {
                        Collections.swap(photoList, i, i + 1)
                    }
                } else {
                    // Reverse direction: moving 3 to 1 swaps (3,2) then (2,1), pushing the items
                    // in between one place down the list.
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(photoList, i, i - 1)
                    }
                }

                notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }
        return false
    }

    /**
     * Same move and position tracking as onItemMove, but with no result returned.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Only move if both items are draggable and we're in a state where dragging is allowed
        if (isItemDraggable(fromPosition) && isItemDraggable(toPosition) && isDragEligible()) {
            if (initialDragPosition == null) {
                initialDragPosition = fromPosition
            }
            finalDragPosition = toPosition

            // Perform bounds checking before swapping
            if (fromPosition in 0 until photoList.size &&
                toPosition in 0 until photoList.size
            ) {

                // Move the item one neighbour swap at a time
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(photoList, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(photoList, i, i - 1)
                    }
                }

                notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    /**
     * Runs when a drag ends. A drag that returns the item to where it began, such as 0→1→0,
     * records equal positions and triggers no update.
     */
    override fun onDragFinish() {
        if (!isDragEligible()) {
            // If any picture is uploading or failed when the drag ends, the activity is told and
            // no move is reported.
            mAct.dragIneligible()
        } else if (initialDragPosition != null &&
            finalDragPosition != null &&
            initialDragPosition != finalDragPosition
        ) {
            // Only update if positions actually changed
            callback?.onUpdateNeeded(initialDragPosition!!, finalDragPosition!!)
            mAct.updatePositions()
        }

        // Cleared in every branch so the next drag starts with fresh positions.
        initialDragPosition = null
        finalDragPosition = null
    }

    /**
     * True for an empty list, since all() holds when there are no items.
     */
    private fun isDragEligible(): Boolean {
        // Check if any items are uploading or error
        return photoList.all { !it.isUploading && !it.isError }
    }

    /**
     * Indexes photoList directly, so position must lie within the list.
     */
    private fun isItemDraggable(position: Int): Boolean {
        // Check if the specific item at position is draggable
        val picture = photoList[position]
        return !picture.isUploading && !picture.isError && !picture.isAddPhoto
    }

    /**
     * Replaces the list reference and redraws every cell; any recorded drag positions are left
     * unchanged.
     */
    fun notifyList(list: List<Picture>) {
        logE(list.size.toString())
        this.photoList = list
        notifyDataSetChanged()
    }

    /**
     * Collects ids in current display order, skipping uploading, failed and add-photo entries, so
     * after a drag it gives the new order of the remaining pictures.
     */
    fun getIdsPos(): List<Int> {
        val ids = ArrayList<Int>()
        for (picture in photoList) {
            if (!picture.isUploading && !picture.isError && !picture.isAddPhoto) {
                ids.add(picture.id)
            }
        }
        return ids
    }

    inner class MyViewHolder(val binding: RowProfilePhotoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
