/*
 * Tracks the selected child: setting currentChildId makes currentChildFlow follow that child's
 * database record, and childSwitched also fires a selection event first. The init block sets the
 * inherited context, database and disposable fields before the flows below are built.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.util.UpdatedChildDetailsData
import com.application.freadom.modals.util.UpdatedParentDetailsData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserRepository(val mContext: Context) : BaseRepository() {
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * There is no replay, so a collector sees only selections made after it subscribes, and with
     * no collector an emit is dropped. One buffer slot with DROP_OLDEST keeps emit from
     * suspending.
     */
    val childSelectedEventFlow =
        MutableSharedFlow<User>(0, 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val childDetailUpdatedEventFlow =
        MutableSharedFlow<UpdatedChildDetailsData>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val parentDetailUpdatedEventFlow =
        MutableSharedFlow<UpdatedParentDetailsData>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val currentChildId = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest drops the previous child's query on each id change, and a null id gives null.
     * The query stays live for 5000 ms after the last collector leaves.
     */
    val currentChildFlow: StateFlow<User?> = currentChildId.flatMapLatest { childId ->
        childId?.let { appDatabase.getUserDao().observeUserData(it) } ?: flowOf(null)
    }.stateIn(MainScope(), SharingStarted.WhileSubscribed(5000), null)

    fun childSwitched(user: User) {
        MainScope().launch(Dispatchers.Default) {
            childSelectedEventFlow.emit(user)
            // A StateFlow ignores an equal id, so reselecting the same child fires only the
            // selection event.
            currentChildId.emit(user.id)
        }
    }

    fun initChild(user: User) {
        MainScope().launch(Dispatchers.Default) {
            currentChildId.emit(user.id)
        }
    }

}
