/*
 * Binds Smile entries into cards using the row_card_stack_old_fresh layout, a variant of
 * CardStackAdapter. Unlike that adapter, it builds the text from raw profile fields: the name line
 * is first name and age joined by a comma, and the second line is ethnicity and occupation
 * separated by a bullet. Tapping a card passes the same Bundle shape to the activity's openProfile
 * with request code 11. The list stays owned by the caller, so changes to it need an adapter
 * notification.
 */
package com.garrotor.helper.custom.cardstackview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.data.model.response.Smile
import com.garrotor.helper.imageloader.ImageLoader

class CardStackAdapterOldFresh(
    private var context: Context,
    private var reference: BaseAct,
    private var spots: ArrayList<Smile>
) : RecyclerView.Adapter<CardStackAdapterOldFresh.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flOverlay: View = view.findViewById(R.id.fl_overlay)
        val viewOverlay: View = view.findViewById(R.id.view_overlay)
        val name: TextView = view.findViewById(R.id.item_name)
        var vipBadge: ImageView = view.findViewById(R.id.iv_vip)
        var city: TextView = view.findViewById(R.id.item_city)
        var image: ImageView = view.findViewById(R.id.item_image)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_card_stack_old_fresh, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = spots[position]

        // For first name Ana and age 27 this gives "Ana, 27".
        holder.name.text = "${model.user.profile.first_name}, ${model.user.profile.age}"

        // Reset on every bind so a recycled holder never carries over the badge state of another
        // user.
        holder.vipBadge.visibility = if (model.user.has_vip_label) View.VISIBLE else View.GONE

        holder.city.text = "${model.user.profile.ethnicity} \u2022 ${model.user.profile.occupation}"

        ImageLoader.loadImageFromUrl(
            holder.name.context,
            "" + model.user.picture.url_for_medium,
            model.user.getProfilePlaceHolder(context),
            holder.image
        )
        // Rebound for each position because holders are reused, so the captured model always
        // matches the visible card.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", model.user.id.toString())
            bundle.putSerializable("user", model.user)
            bundle.putSerializable("16", AppConstants.App.HideSource.SMILE)
            bundle.putBoolean("show_dating_profile", true)
            reference.openProfile(bundle, 11)
        }
    }

    override fun getItemCount(): Int {
        return spots.size
    }
}
