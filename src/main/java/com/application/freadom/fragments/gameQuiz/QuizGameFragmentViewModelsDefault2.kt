package com.application.freadom.fragments.gameQuiz

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class QuizGameFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invoke, and nothing is cached here.
        return ownerProducer()
    }
}
