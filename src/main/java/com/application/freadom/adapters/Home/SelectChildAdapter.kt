/*
 * Shows the user's children as selectable cards through a ListAdapter whose changes are computed
 * by SelectChildViewHolderItemDiffUtil. Each card is sized to a third of a reduced screen width,
 * computed once when the adapter is built. Binding fills in the name, grade and image. It
 * highlights the child whose id matches the stored "selectedChildId" and shows a grey or green
 * dot. A tap hands the User to SelectChildCallback.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.SelectChildItemBinding
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

class SelectChildAdapter(
    private val context: Context,
    val callback: SelectChildCallback,
    childListSize: Int
) :
    ListAdapter<SelectChildViewHolderItem, RecyclerView.ViewHolder>(SelectChildViewHolderItemDiffUtil()) {

    /**
     * Fixed at construction from childListSize: 60dp is subtracted for lists of up to 3 children
     * and 110dp otherwise. Submitting a longer list later does not recompute it.
     */
    private val screenWidth: Float =
        ScreenUtils.getScreenWidth(context).toFloat() - Utils.dpToPx(if (childListSize <= 3) 60 else 110)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SelectChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        setViewWidth(binding.root)
        return UserProfileHolder(binding)
    }

    /**
     * For example, with a screenWidth of 900px each card is 900/3 − 10 = 290px wide. The root's
     * layout params must be MarginLayoutParams, which inflating against the parent supplies.
     */
    private fun setViewWidth(view: View): View {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = (screenWidth / 3).toInt() - 10
        view.layoutParams = layoutParams
        return view
    }

    /**
     * UserItem is the only subtype, so the cast to UserProfileHolder always matches what
     * onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (data) {
            is SelectChildViewHolderItem.UserItem -> {
                (holder as UserProfileHolder).bindViews(data.user)
                // The listener is replaced on every bind, so a recycled holder reports the user it
                // currently shows.
                holder.itemView.setOnClickListener {
                    callback.onChildSelected(data.user)
                }
            }
        }
    }


    class UserProfileHolder(val binding: SelectChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(user: User) {
            binding.tvChildName.text = user.name
            binding.tvChildLevel.text = user.grade.gradeName
            // With no image the placeholder is set directly; otherwise the loader shows the same
            // placeholder while it fetches.
            if (user.image == null) {
                binding.ivChildImage.setImageResource(R.drawable.profile_ic)
            }
            user.image?.let {
                ImageUtils.loadCircleImageWithAnimation(
                    itemView.context,
                    it,
                    R.drawable.profile_ic,
                    R.anim.imagefadein_animation,
                    binding.ivChildImage
                )
            }
            // The preference is read at bind time, so the highlight changes only when the item is
            // bound again.
            if (user.id == Prefs.getPrefsString("selectedChildId")) {
                binding.llChildProfile.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_purple_round_edges)
            } else {
                binding.llChildProfile.background = null
            }
            // The grey dot appears only when the subscription is not "active" and both school and
            // inviteCode are null or empty. For example, an inactive user with a school set still
            // gets the green dot.
            if (user.subscriptionStatus == null || user.subscriptionStatus != "active") {
                if (user.school.isNullOrEmpty() && user.inviteCode.isNullOrEmpty()) {
                    binding.ivVerifyUser.setImageResource(R.drawable.ic_grey_dot)
                    return
                }
            }
            binding.ivVerifyUser.setImageResource(R.drawable.ic_green_dot)
        }
    }

}
