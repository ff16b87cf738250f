package com.application.freadom.viewmodels.freads

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * A news fread's detail, its flash quiz and the state of the child's recording of it. Results come
 * back through onSuccess and onError, matched by the request path.
 */
class NewsFreadViewModel(context: Application) : BaseViewModel(context) {

    private var newsFreadDetailEmitter: SingleEmitter<NewsFreadDetail>? = null
    private var questionListEmitter: SingleEmitter<List<QuestionDetail>>? = null
    private var mcqAnswerEmitter: SingleEmitter<MCQResponseWrapper>? = null

    /**
     * One of recording_not_started, recording_started, recording_paused, recording_resumed or
     * recording_finished.
     */
    val recordingState = MutableLiveData<String>()

    fun setRecordingState(state: String) {
        recordingState.value = state
    }

    fun requestNewsFreadDetail(freadId: String): Single<NewsFreadDetail> {
        return Single.create { emitter ->
            try {
                newsFreadDetailEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestNewsFreadDetail(freadId, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun getFlashQuizQuestionList(freadId: String): Single<List<QuestionDetail>> {
        return Single.create { emitter ->
            try {
                questionListEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).getFlashQuizQuestionList(freadId, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun submitFlashQuizMcqAnswer(answer: SubmitMcqAnswer, appVersion: String, deviceType: String): Single<MCQResponseWrapper> {
        return Single.create { emitter ->
            try {
                mcqAnswerEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).submitFlashQuizMcqAnswer(answer, this, appVersion, deviceType)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "news-fread/v1/" -> {
                val result = (responseObject as NewsFreadDetailResponseWrapper?)?.result
                if (result != null) newsFreadDetailEmitter?.onSuccess(result)
                else newsFreadDetailEmitter?.tryOnError(NullPointerException("No news fread detail"))
            }
            "news-fread-assessment/v1/news_fread/{id}/question/" -> {
                questionListEmitter?.onSuccess((responseObject as QuestionListResponse).result)
            }
            "news-fread-assessment/v1/answer/" -> {
                mcqAnswerEmitter?.onSuccess(responseObject as MCQResponseWrapper)
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "news-fread/v1/" -> newsFreadDetailEmitter?.tryOnError(error)
            "news-fread-assessment/v1/news_fread/{id}/question/" -> questionListEmitter?.tryOnError(error)
            "news-fread-assessment/v1/answer/" -> mcqAnswerEmitter?.tryOnError(error)
        }
    }
}
