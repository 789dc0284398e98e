/*
 * Binds a list of Smile entries into cards for a RecyclerView, showing each user's name and age,
 * ethnicity and city, VIP badge and medium-size photo. The adapter reads the list it was given, so
 * the caller keeps ownership and must notify the adapter after changing it. Tapping a card builds
 * a Bundle describing that user and hands it to the activity's openProfile with request code 11.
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

class CardStackAdapter(
    private var context: Context,
    private var reference: BaseAct,
    private var spots: ArrayList<Smile>
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_name)
        var city: TextView = view.findViewById(R.id.item_city)
        var image: ImageView = view.findViewById(R.id.item_image)

        /**
         * Shown or hidden on every bind, so a recycled holder never keeps the previous user's
         * badge.
         */
        var vipBadge: ImageView = view.findViewById(R.id.iv_vip)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_card_stack, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = spots[position]
        holder.name.text = model.user.profile.nameAndAge
        holder.city.text = model.user.profile.ethnicityAndCity
        holder.vipBadge.visibility = if (model.user.has_vip_label) View.VISIBLE else View.GONE
        // Loads with the row's own context, but the placeholder comes from the constructor
        // context.
        ImageLoader.loadImageFromUrl(
            holder.name.context,
            "" + model.user.picture.url_for_medium,
            model.user.getProfilePlaceHolder(context),
            holder.image
        )
        // Set again on each bind, since holders are recycled, so the lambda captures the Smile for
        // this position and never a stale one.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", model.user.id.toString())
            bundle.putSerializable("user", model.user)
            // Passes the SMILE hide source under key "16" so the profile screen knows where it was
            // opened from.
            bundle.putSerializable("16", AppConstants.App.HideSource.SMILE)
            bundle.putBoolean("show_dating_profile", true)
            reference.openProfile(bundle, 11)
        }
    }

    override fun getItemCount(): Int {
        return spots.size
    }
}
