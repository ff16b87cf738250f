/*
 * Binds one child profile row in a list for switching between children. It shows the name, grade
 * and photo, and highlights the row whose id matches the selected child id stored in Prefs. A
 * green or grey dot marks whether the child counts as verified. Tapping the row sends
 * SwitchChildType.SwitchChild with this user to the listener.
 */
package com.application.freadom.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs

class UserHolder(view: View, val listener: SwitchChildListener) :
    RecyclerView.ViewHolder(view) {

    private val llChild = itemView.findViewById<LinearLayout>(R.id.ll_child_profile)
    private val tvChildName = view.findViewById<TextView>(R.id.tvChildName)
    private val ivChildImage = view.findViewById<ImageView>(R.id.ivChildImage)
    private val tvChildLevel = view.findViewById<TextView>(R.id.tvChildLevel)
    private val ivVerifyUser = view.findViewById<ImageView>(R.id.ivVerifyUser)

    fun bindViews(position: Int, user: User) {

        // A fresh click listener is set on every bind, so it always carries the currently bound
        // user.
        llChild.setOnClickListener {
            listener.onItemClicked(SwitchChildType.SwitchChild(user))
        }

        // The background is set in both branches, so a recycled row loses a highlight from its
        // previous user.
        if (user.id == Prefs.getPrefsString("selectedChildId")) {
            llChild.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_purple_round_edges)
        } else {
            llChild.background = null
        }

        tvChildName.text = user.name
        tvChildLevel.text = user.grade.gradeName
        // The photo is loaded only when image is non-null and is drawn cropped to a circle.
        user.image?.let { ImageUtils.loadCircleImageWithAnimation(itemView.context, it, R.drawable.ic_child_switch_placeholder, R.anim.imagefadein_animation, ivChildImage) }
        //if user is subscribed OR has a school or invite code, then mark verified
        user.subscriptionStatus?.let {
            // When a subscription status is known, "active" alone gives green. Otherwise a
            // non-empty school or invite code still gives green; for example, status "expired"
            // with a school set shows green.
            if (it == "active" || !user.school.isNullOrEmpty() || !user.inviteCode.isNullOrEmpty()) {
                ivVerifyUser.setImageResource(R.drawable.ic_green_dot)
            } else {
                ivVerifyUser.setImageResource(R.drawable.ic_grey_dot)
            }
        } ?: run {
            //value is null case
            if (!user.school.isNullOrEmpty() || !user.inviteCode.isNullOrEmpty()) {
                // With a null status, only the school and invite code decide the dot.
                ivVerifyUser.setImageResource(R.drawable.ic_green_dot)
            } else {
                ivVerifyUser.setImageResource(R.drawable.ic_grey_dot)
            }
        }
    }
}
