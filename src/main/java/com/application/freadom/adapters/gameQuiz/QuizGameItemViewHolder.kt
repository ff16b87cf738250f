/*
 * Shows one QuizGameListData in a tile inflated from quiz_game_item; the adapter creates the
 * holder through newInstance and calls bindView each time the tile is bound.
 */
package com.application.freadom.adapters.gameQuiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils

/**
 * One quiz tile: image, name and the freados it gives.
 */
class QuizGameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivQuizImage: ImageView = itemView.findViewById(R.id.ivQuizImage)
    private val tvQuizName: TextView = itemView.findViewById(R.id.tvQuizName)
    private val tvQuizPoints: TextView = itemView.findViewById(R.id.tvQuizPoints)

    fun bindView(quiz: QuizGameListData) {
        tvQuizName.text = quiz.name
        // Points are hidden when null; the text below is still set on every bind, so a recycled
        // tile never keeps another quiz's points.
        tvQuizPoints.visibility = if (quiz.points != null) View.VISIBLE else View.GONE
        tvQuizPoints.text = "Earn ${quiz.points} Freados"
        // A null image is passed on as an empty string, with the read placeholder.
        ImageUtils.loadImageWithoutAnimation(
            itemView.context,
            quiz.image ?: "",
            R.drawable.img_read_default_placeholder,
            ivQuizImage
        )
    }

    companion object {
        fun newInstance(parent: ViewGroup): QuizGameItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.quiz_game_item, parent, false)
            return QuizGameItemViewHolder(view)
        }
    }
}
