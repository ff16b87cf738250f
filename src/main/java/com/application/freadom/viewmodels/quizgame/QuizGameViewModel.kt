/*
 * Exposes quiz game operations to the UI by handing each call straight to QuizGameRepository, with
 * no transformation, caching or threading of its own. Feed state comes from the repository's
 * stream converted to LiveData, so it is collected while that LiveData has active observers.
 * Network calls return Rx Singles that the caller must subscribe to and dispose of, because this
 * class keeps no subscriptions.
 */
package com.application.freadom.viewmodels.quizgame

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.feed.QuizFeedDataState
import com.application.freadom.modals.request.QuizDataPointRequest
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.DataResultListData
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.repository.QuizGameRepository

import io.reactivex.rxjava3.core.Single

class QuizGameViewModel(val repository:QuizGameRepository) : ViewModel() {

    /**
     * Created once at construction, so every observer shares the same converted stream.
     */
    val quizGameFeedUiState : LiveData<QuizFeedDataState> = repository.quizGameFeedUiState.asLiveData()

    fun deleteQuizGameData(){
        repository.deleteQuizGameData()
    }

    fun initChild(childUser: User) {
        repository.initChild(childUser)
    }
    fun requestQuizList(gradeId: String, header: String, quiz_type: String): Single<List<QuizGameListData>> {
        return repository.requestQuizList(gradeId, header, quiz_type)
    }

    fun requestQuizGameData(quizUrl: String, appVersion: String, deviceType: String): Single<List<QuizGameData>> {
        return repository.requestQuizGame(quizUrl, appVersion, deviceType)
    }


    fun requestQuizResultData(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> {
        return repository.requestQuizResult(quizGameResultRequest)
    }

    fun requestQuizCompletedData(quizID: String, childID: String): Single<QuizCompletedData> {
        return repository.requestQuizCompleted(quizID, childID)
    }

    /**
     * Returns a single entry of the same type as each element in requestQuizList's result.
     */
    fun requestQuizDetailsData(quizID: String): Single<QuizGameListData> {
        return repository.requestQuizGameDetails(quizID)
    }

    /**
     * Sends the request object unchanged and returns the repository's list of data-result entries.
     */
    fun requestQuizDatePointData(quizDataPointRequest: QuizDataPointRequest): Single<List<DataResultListData>> {
        return repository.requestQuizDataPoint(quizDataPointRequest)
    }
}
