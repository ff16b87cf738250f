/*
 * All books live in one companion BehaviorSubject map keyed by book id. Each add, update, delete,
 * session and search request answers through its own SingleEmitter field. Each request method
 * returns a lazy Single that, on subscription, stores its emitter and starts the NetworkController
 * call. onSuccess and onError pick the emitter by request path and response type. A book list
 * response is merged into the shared map, where getBooks and getBookDetail see it, and each new
 * session triggers a fresh fetch of the ongoing books.
 */
package com.application.freadom.viewmodels.reading

import android.app.Application

import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.controller.database.entity.offlineReading.GetAllBookResponse
import com.application.freadom.controller.database.entity.offlineReading.SessionDataDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.loginSignUpResponse.SearchOfflineBookResponse
import com.application.freadom.modals.response.offlineReading.AddBookResponse
import com.application.freadom.modals.response.offlineReading.AddSessionResponse
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The reading tracker: the child's books, their reading sessions and the book search. The book
 * lists fetched from the server are shared by every screen of the tracker.
 */
class ReadingViewModel(context: Application) : BaseViewModel(context) {

    /**
     * There is one slot per kind of request. A new request of the same kind replaces the stored
     * emitter, and slots are not cleared after an answer.
     */
    private var addBookEmitter: SingleEmitter<AddBookResponse>? = null
    private var updateBookEmitter: SingleEmitter<AddBookResponse>? = null
    private var deleteBookEmitter: SingleEmitter<AbstractResponse>? = null
    /**
     * Shared by adding a session and updating one, both answered on the session path.
     */
    private var sessionEmitter: SingleEmitter<AddSessionResponse>? = null
    private var searchEmitter: SingleEmitter<SearchOfflineBookResponse>? = null

    /**
     * The list arrives in onSuccess and is merged into the shared map. Nothing is added when
     * networkDisposable is null.
     */
    fun requestBooksList(statusType: String) {
        networkDisposable?.add(NetworkController.getInstance(context).requestBooksList(statusType, this))
    }

    /**
     * Filters on each map change. A null childId matches only books whose childId is null.
     * Example: with status on_going and child c1, a book of c2 or a c1 book with another status is
     * left out.
     */
    fun getBooks(status: String, childId: String?): Flowable<List<BookDetail>> {
        return books.toFlowable(BackpressureStrategy.LATEST).map { map ->
            map.values.filter { it.bookStatus == status && it.childId == childId }
        }
    }

    /**
     * The containsKey filter just before is what makes the !! hold.
     */
    fun getBookDetail(bookId: String?): Flowable<BookDetail> {
        return books.toFlowable(BackpressureStrategy.LATEST)
            .filter { it.containsKey(bookId) }
            .map { it[bookId]!! }
    }

    /**
     * Changes only the shared map, and the entry is removed only when its childId also matches.
     */
    fun deleteBookDetail(bookId: String?, childId: String?) {
        books.onNext(books.value!!.filterNot { it.key == bookId && it.value.childId == childId })
    }

    /**
     * The answer returns in onSuccess on the search service's path, which has its own emitter.
     */
    fun searchOfflineBooks(query: String): Single<SearchOfflineBookResponse> {
        return Single.create { emitter ->
            try {
                searchEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).searchOfflineBooks(query, this, null))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestAddBook(bookDetail: BookDetail): Single<AddBookResponse> {
        return Single.create { emitter ->
            try {
                addBookEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestAddBook(bookDetail, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestUpdateBook(bookDetail: BookDetail, bookId: String?): Single<AddBookResponse> {
        return Single.create { emitter ->
            try {
                updateBookEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestFinishAndUpdateBook(bookDetail, bookId, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Identical to requestUpdateBook: both go through requestFinishAndUpdateBook and share its
     * emitter.
     */
    fun requestFinishBook(bookDetail: BookDetail, bookId: String?): Single<AddBookResponse> {
        return requestUpdateBook(bookDetail, bookId)
    }

    fun requestDeleteBook(bookId: String?): Single<AbstractResponse> {
        return Single.create { emitter ->
            try {
                deleteBookEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestDeleteBook(bookId, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestAddSession(request: AddSessionRequest): Single<AddSessionResponse> {
        return Single.create { emitter ->
            try {
                sessionEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestAddSession(request, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestUpdateSession(sessionDataDetail: SessionDataDetail, bookId: String): Single<AddSessionResponse> {
        return Single.create { emitter ->
            try {
                sessionEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestUpdateSession(sessionDataDetail, bookId, this))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "book-tracking/v1/book/" -> {
                // The list path also carries add-book answers, so the response type decides. A
                // list is merged; an add answer goes to the add emitter.
                if (responseObject is GetAllBookResponse) {
                    val childId = Prefs.getPrefsString("selectedChildId")
                    val map = books.value!!.toMutableMap()
                    responseObject.result?.forEach { book ->
                        if (book.childId == null) book.childId = childId
                        // Keyed by bookId, so a book fetched again replaces its older copy, while
                        // books missing from this response stay.
                        map[book.bookId] = book
                    }
                    books.onNext(map)
                } else if (responseObject is AddBookResponse) {
                    addBookEmitter?.onSuccess(responseObject)
                }
            }
            "book-tracking/v1/book/{id}/" -> {
                // Update and delete share this path. An AddBookResponse counts as the update
                // answer, and anything else as the delete answer.
                if (responseObject is AddBookResponse) updateBookEmitter?.onSuccess(responseObject)
                else deleteBookEmitter?.onSuccess(responseObject as AbstractResponse)
            }
            "book-tracking/v1/session/" -> {
                // The server recounts the book's pages and time, so the shared list is fetched again,
                // apart from this view model's requests: the screen that asked closes on the answer.
                NetworkController.getInstance(context).requestBooksList("on_going", this)
                sessionEmitter?.onSuccess(responseObject as AddSessionResponse)
            }
            "https://www.googleapis.com/books/v1/volumes" -> searchEmitter?.onSuccess(responseObject as SearchOfflineBookResponse)
        }
    }

    /**
     * Errors on the list path go to the add emitter. On the book id path both the update and
     * delete emitters receive the error, and one that has already finished ignores it, since
     * tryOnError does nothing on a terminated emitter.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "book-tracking/v1/book/" -> addBookEmitter?.tryOnError(error)
            "book-tracking/v1/book/{id}/" -> {
                updateBookEmitter?.tryOnError(error)
                deleteBookEmitter?.tryOnError(error)
            }
            "book-tracking/v1/session/" -> sessionEmitter?.tryOnError(error)
            "https://www.googleapis.com/books/v1/volumes" -> searchEmitter?.tryOnError(error)
        }
    }

    companion object {
        /**
         * Books by id, shared by the tracker's screens for the app's lifetime.
         */
        private val books = BehaviorSubject.createDefault<Map<String, BookDetail>>(emptyMap())
    }
}
