/*
 * Creates QuizGameViewModel around the given QuizGameRepository when ViewModelProvider asks for it
 * or one of its supertypes; any other requested class throws IllegalArgumentException.
 */
package com.application.freadom.viewmodels.quizgame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.QuizGameRepository

class QuizGameViewModelFactory(val repository: QuizGameRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(QuizGameViewModel::class.java)) {
            QuizGameViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown viewmodel class")
        }
    }
}
