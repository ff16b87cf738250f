package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class QuizGameFragmentViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invoke, and nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
