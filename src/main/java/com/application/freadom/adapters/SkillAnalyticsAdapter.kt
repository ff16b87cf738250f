/*
 * Shows a list of skills as progress rows. Each row has the skill name, the accuracy as a
 * percentage, how far the accuracy is below an ideal value, a progress bar animated up to the
 * accuracy, and a marker placed at the ideal value across the row. Data comes only through
 * updateList, which replaces the whole list and redraws every row; until then the adapter shows no
 * rows. Tapping a card sends that skill's description to the listener, which finds the skill from
 * the position stored on the card at bind time.
 */
package com.application.freadom.adapters

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.Utils

/**
 * When isFromDetailsPage is false, the list is cut to its first four skills.
 */
class SkillAnalyticsAdapter(
    private val context: Context,
    private val isFromDetailsPage: Boolean,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<SkillAnalyticsAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Stays null until updateList is called, and getItemCount then reports zero rows.
     */
    private var skillList: List<SkillTagDetail>? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSkillName: TextView
        var skillProgressBar: ProgressBar
        var tvSkillAmountToReachIdeal: TextView
        var tvSkillDevelopedPercent: TextView
        var clSkillProgress: ConstraintLayout
        var idealPercentageBar: View
        var llProgressCard: LinearLayout

        init {
            tvSkillName = itemView.findViewById(R.id.tvSkillName)
            skillProgressBar = itemView.findViewById(R.id.pbSkill)
            tvSkillAmountToReachIdeal = itemView.findViewById(R.id.tvAmountToReachIdeal)
            tvSkillDevelopedPercent = itemView.findViewById(R.id.tvPercentageDeveloped)
            clSkillProgress = itemView.findViewById(R.id.clSkillProgress)
            idealPercentageBar = itemView.findViewById(R.id.viewIdealBar)
            llProgressCard = itemView.findViewById(R.id.llProgressCard)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_row_skill_progress, parent, false)
        // The adapter is the one click handler for every card, attached once per holder; which
        // skill was tapped comes from the card's tag, set again on each bind.
        return ViewHolder(view).apply {
            llProgressCard.setOnClickListener(this@SkillAnalyticsAdapter)
        }
    }

    override fun getItemCount(): Int {
        // For example, six skills give 4 rows off the details page and 6 rows on it; a null or
        // empty list gives 0.
        return if (skillList?.isNotEmpty() == true) {
            if (!isFromDetailsPage && skillList!!.size > 4) {
                4
            } else {
                skillList!!.size
            }
        } else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (skillList?.isNotEmpty() == true) {
            val skill: SkillTagDetail = skillList!![position]
            // Recycled holders move to new positions, so the tag must be rewritten on every bind
            // or clicks would report an old skill.
            holder.llProgressCard.tag = position
            if (Utils.isNotEmpty(skill.skillTag?.tagName)) {
                holder.tvSkillName.text = skill.skillTag?.tagName
            }
            // A null accuracy leaves the percentage text unchanged here, while the rest of the row
            // treats it as 0.
            skill.accuracy?.let {
                holder.tvSkillDevelopedPercent.text =
                    String.format(
                        context.getString(R.string.placeholder_percent_developed),
                        it
                    )
            }
            // idealValue must be non-null here, or this throws; a missing accuracy counts as 0.
            // Reaching the ideal exactly counts as reached.
            val accuracy: Int = skill.accuracy ?: 0
            // For example, accuracy 70 with ideal 60 shows the reached text and the above-ideal
            // gradient.
            if (accuracy >= skill.skillTag?.idealValue!!) {
                holder.tvSkillAmountToReachIdeal.text =
                    context.getString(R.string.text_ideal_accuracy_reached)
                holder.tvSkillAmountToReachIdeal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_variant_two
                    )
                )
                holder.skillProgressBar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.gradient_skill_progress_above_ideal
                )
            } else {
                // For example, accuracy 45 with ideal 60 gives 15, which is formatted into the
                // remaining-percentage text.
                val amountToReachIdealText =
                    skill.skillTag!!.idealValue!! - accuracy
                holder.tvSkillAmountToReachIdeal.text =
                    String.format(
                        context.getString(R.string.placeholder_percent_left_for_ideal),
                        amountToReachIdealText
                    )
                holder.tvSkillAmountToReachIdeal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_variant_two
                    )
                )
                holder.skillProgressBar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.gradient_skill_progress_bar
                )
            }
            // The constraints are cloned from the row, changed and applied back, so only the ideal
            // marker's horizontal bias changes. Ideal 60 gives a bias of 0.6, which puts the
            // marker 60% of the way across its free space.
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.clSkillProgress)
            val bias: Float = skill.skillTag?.idealValue!!.toFloat() / 100
            constraintSet.setHorizontalBias(holder.idealPercentageBar.id, bias)
            constraintSet.applyTo(holder.clSkillProgress)
            // These values are set right away; the animation below then runs the primary progress
            // up again from 0.
            holder.skillProgressBar.progress = accuracy
            // The ideal shows as secondary progress behind the accuracy.
            holder.skillProgressBar.secondaryProgress = skill.skillTag?.idealValue!!
            setProgressBarAnimation(
                holder.skillProgressBar,
                position,
                accuracy,
                skill.skillTag?.idealValue!!
            )
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.llProgressCard && view.tag != null) {
            // The tag holds the bound position, so it indexes the current list; the description
            // passed on may be null.
            listener.onAdapterResponded(skillList!![(view.tag as Int)].skillTag?.description)
        }
    }

    /**
     * Runs the bar's primary progress from 0 to the given value in one second at a constant rate,
     * through the "progress" property setter.
     */
    private fun setProgressBarAnimation(
        skillProgressBar: ProgressBar,
        position: Int,
        progress: Int,
        secondaryProgress: Int
    ) {
        val animation =
            ObjectAnimator.ofInt(skillProgressBar, "progress", 0, progress)
        ObjectAnimator.ofInt(
            skillProgressBar,
            "secondaryProgress",
            0,
            secondaryProgress
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.start()
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws all rows, so any position
     * stored as a tag refers to the new list.
     */
    fun updateList(list: List<SkillTagDetail>) {
        this.skillList = list
        notifyDataSetChanged()
    }
}
