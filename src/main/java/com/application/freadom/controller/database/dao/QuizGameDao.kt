/*
 * Keeps quiz game data in quiz_game_table and per-quiz details in quiz_game_detail_table. saveList
 * clears the game table before inserting, so only the new entity remains afterwards.
 */
package com.application.freadom.controller.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.freadom.controller.database.entity.quizGame.QuizGameDetail
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface QuizGameDao {

    /**
     * Emits one row for the child, or null while none exists.
     */
    @Query("SELECT * FROM quiz_game_table where CHILD_ID = :childId LIMIT 1")
    fun getQuizGameData(childId: String): Flow<QuizGameEntity?>

    @Query("SELECT * FROM quiz_game_table LIMIT 1")
    fun getQuizGameDataList(): Flowable<QuizGameEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveQuizGameData(quizGameEntity : QuizGameEntity)

    /**
     * Overload for QuizGameDetail; Room inserts it into that entity's own table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveQuizGameData(quizGameDetail : QuizGameDetail)

    @Delete
    fun deleteQuizGameData(vararg quizGameEntity: QuizGameEntity)

    @Query("DELETE FROM quiz_game_table")
    fun deleteQuizGameData()

    /**
     * With no arguments Kotlin picks the non-vararg deleteQuizGameData, so the whole table is
     * cleared before the insert.
     */
    fun saveList(quizGameEntity: QuizGameEntity) {
        deleteQuizGameData()
        saveQuizGameData(quizGameEntity)
    }

    @Query("SELECT * FROM quiz_game_detail_table where CHILD_ID = :childId AND quizId = :quizId")
    fun getQuizGameDataDetail(childId: String, quizId : String): QuizGameDetail?
}
