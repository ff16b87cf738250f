/*
 * Supplies the pages of a walkthrough to a RecyclerView. Every item is bound to the same shared
 * walkthrough layout. The item's viewType number picks which image, scale type and description
 * text that page shows.
 */
package com.application.freadom.adapters.walkthrough

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.databinding.WalkthroughBinding
import com.application.freadom.modals.WalkThroughData

class WalkThroughAdapter(val list : ArrayList<WalkThroughData>):
    RecyclerView.Adapter<WalkThroughAdapter.ViewHolder>() {

    /**
     * These page selectors are compared against WalkThroughData.viewType in ViewHolder.bind. They
     * are never returned from getItemViewType, which is not overridden, so the adapter reports a
     * single view type for every position.
     */
    companion object{
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
        const val VIEW_TYPE_THREE = 3
        const val VIEW_TYPE_FOUR = 4
    }

    /**
     * Every page inflates the same layout. The viewType argument is ignored here, and the page's
     * content is chosen later in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WalkthroughBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = list.size

    /**
     * Position maps straight to the list index, so list order is page order.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    class ViewHolder(val binding : WalkthroughBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data : WalkThroughData){
            // Each branch sets the image, scale type and text together because holders are
            // recycled between pages. A value outside 1 to 4 matches no branch and leaves the
            // views as they were.
            when(data.viewType){
                VIEW_TYPE_ONE->{
                    binding.ivStory.setImageResource(R.drawable.story_books)
                    // Only the first page crops to fill, and the other pages fit the whole image.
                    // The scale type is therefore set in every branch rather than carried over
                    // from a reused holder.
                    binding.ivStory.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.tvDes.text = itemView.context.getText(R.string.thousands_of_story_books_learning_games_videos_and_interactive_activities)
                }
                VIEW_TYPE_TWO->{
                    binding.ivStory.setImageResource(R.drawable.improve)
                    binding.ivStory.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.tvDes.text = itemView.context.getText(R.string.improve_vocabulary_grammar_writing_amp_speaking_skills)
                }
                VIEW_TYPE_THREE->{
                    binding.ivStory.setImageResource(R.drawable.collaboration)
                    binding.ivStory.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.tvDes.text = itemView.context.getText(R.string.in_collaboration_with_stanford_university_usa_trusted_by_over_3_lakh_parents)
                }
                VIEW_TYPE_FOUR->{
                    binding.ivStory.setImageResource(R.drawable.bonus)
                    binding.ivStory.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.tvDes.text = itemView.context.getText(R.string.bonus_free_live_session_with_our_reading_experts)
                }
            }
        }
    }

}
