/*
 * Shows User rows from child_switch_item, each with a name, a grade name and a round picture. The
 * list comes in through the constructor and can be replaced as a whole with updateList, which
 * redraws every row. Taps reach the AdapterResponseListener as row positions.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

/**
 * The children on the parent profile; a tap reports the position.
 */
class ChildListAdapter(
    private var childList: List<User>,
    context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ChildListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        private val tvChildLevel: TextView = itemView.findViewById(R.id.tvChildLevel)
        private val ivChildImage: ImageView = itemView.findViewById(R.id.ivChildImage)

        fun bindView(user: User) {
            tvChildName.text = user.name
            // grade is read without a null check, so each User must carry a grade.
            tvChildLevel.text = user.grade.gradeName
            // A null image skips loading and leaves the ImageView as it is.
            user.image?.let {
                ImageUtils.loadCircleImageWithAnimation(itemView.context, it, R.drawable.ic_child_switch_placeholder, R.anim.imagefadein_animation, ivChildImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.child_switch_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = childList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(childList[position])
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it matches the current list after updateList;
            // the host maps it back to a User.
            listener.onAdapterResponded(holder.bindingAdapterPosition)
        }
    }

    fun updateList(list: List<User>) {
        childList = list
        notifyDataSetChanged()
    }
}
