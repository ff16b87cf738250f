/*
 * Shows ActivityPack entries as fixed-size cards in a RecyclerView and reports taps to a listener.
 * Each card is sized once, when its view is created, from the screen width, and
 * ViewHolder.bindView then fills it from packsList. updatePackList swaps the whole list and
 * rebinds every item. Taps reach HomeActivityPackClickListener only after listener has been
 * assigned.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.isTablet

class ActivityPacksAdapter(private val context: Context) :
        RecyclerView.Adapter<ActivityPacksAdapter.ViewHolder>() {

    interface HomeActivityPackClickListener {
        fun onActivityPackClicked(activityPack: ActivityPack)
    }


    /**
     * Must be assigned by the owner; until then, taps on items are ignored rather than failing.
     */
    lateinit var listener: HomeActivityPackClickListener
    var packsList = emptyList<ActivityPack>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_activity_packs_item, parent, false)
        val viewHolder = ViewHolder(view);
        // The adapter's context must be an Activity, since this cast throws otherwise.
        val screenwidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0];
        var layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Items take 30% of the screen width on tablets and 60% on phones; for a phone 1080 px
        // wide that is 648 px.
        layoutParams.width = if (context.isTablet()) (screenwidth * 0.3).toInt() else (screenwidth * 0.6).toInt()
        view.layoutParams = layoutParams

        var cardParams = viewHolder.cvCard.layoutParams as LinearLayout.LayoutParams
        // The card height uses the same fraction as the item width, giving 648 px on that same
        // 1080 px phone.
        cardParams.height = if (context.isTablet()) {
            (screenwidth * 0.3).toInt()
        } else {
            (screenwidth * 0.6).toInt()
        }
        viewHolder.cvCard.layoutParams = cardParams
        return viewHolder;
    }

    override fun getItemCount(): Int {
        return packsList.size
    }

    fun updatePackList(updatedPackList: List<ActivityPack>) {
        packsList = updatedPackList
        // Rebinds every item, since no finer change notification is sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(packsList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cvCard: CardView = itemView.findViewById(R.id.cvCard)
        private val llActivityPack: LinearLayout = itemView.findViewById(R.id.llActivityPack)
        private val tvActivityPackName: CustomTextView = itemView.findViewById(R.id.tvActivityPackName)
        private val tvActivityPackDescription: CustomTextView = itemView.findViewById(R.id.activityPackDescription)
        private val tvTag1: CustomTextView = itemView.findViewById(R.id.tvTag1)
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)


        fun bindView(activityPack: ActivityPack) {
            tvActivityPackName.text = activityPack.name

            tvActivityPackName.compoundDrawablePadding = 20
            // A tick is shown at the end of the name only for status "completed". Passing 0 clears
            // it, which matters when a recycled view last held a completed pack.
            tvActivityPackName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,
                    if (activityPack.status == "completed") R.drawable.ic_green_read_tick else 0
                    ,0)
            tvActivityPackDescription.text = activityPack.description
            val activitiesInPack = activityPack.totalActivities
            tvTag1.visibility = View.VISIBLE
            // Counts below two use the singular, so 0 and 1 give "0 Activity" and "1 Activity",
            // while 3 gives "3 Activities".
            if (activitiesInPack < 2) {
                tvTag1.text = "$activitiesInPack Activity"
            } else {
                tvTag1.text = "$activitiesInPack Activities"
            }

            ImageUtils.loadImageWithAnimation(itemView.context, activityPack.backgroundImage, R.drawable.img_activity_default_placeholder, R.anim.imagefadein_animation, ivImage)
            llActivityPack.setOnClickListener {
                if (this@ActivityPacksAdapter::listener.isInitialized) {
                    listener.onActivityPackClicked(activityPack)
                }
            }
        }
    }

}
