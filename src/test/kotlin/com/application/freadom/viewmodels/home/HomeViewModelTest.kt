/*
 * Checks HomeViewModel's activity quiz, reading challenge and commitment calls against the server
 * Screens starts. Each test signs in with its own phone number, then reads what it submitted back
 * through a new screen<HomeViewModel>() call.
 */
package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.modals.request.SubmitCommitmentAnswers
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.start.Screens
import com.application.freadom.start.Screens.await
import com.application.freadom.start.Screens.screen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** HomeViewModel as the activity quiz and commitment screens use it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = Screens.start()
        @AfterClass @JvmStatic fun stop() = Screens.stop()
    }

    @After
    fun close() = Screens.close()

    /**
     * Builds one MCQ answer; activity answers set activityId and reading answers set readingId,
     * leaving the other null.
     */
    private fun answer(childId: String, questionId: String, optionId: String, activityId: String? = null, readingId: String? = null) =
        SubmitMcqAnswer().apply {
            this.childId = childId; this.questionId = questionId; this.optionId = optionId
            this.activityId = activityId; this.readingId = readingId
        }

    @Test
    fun activityAnswersAreGradedAndTheLastOneCompletesTheActivity() {
        val child = Screens.signIn("9200000001", "g2")
        val quiz = screen<HomeViewModel>()
        val questions = quiz.getActivityQuestionList("a2").await()
        val first = questions[0]
        // Any option whose id differs from validOptionId, so this first answer is sure to be
        // wrong.
        val wrong = first.optionList.first { it.id != first.validOptionId }.id

        // The wrong answer goes in first and the right one second, so the second submission is the
        // activity's last answer.
        val missed = quiz.requestSubmitActivityQuestion(answer(child.id, first.questionId, wrong, activityId = "a2")).await().result!!
        val right = quiz.requestSubmitActivityQuestion(answer(child.id, questions[1].questionId, questions[1].validOptionId, activityId = "a2")).await().result!!

        assertEquals(2, questions.size)
        assertFalse(missed.isValidAnswer)
        assertEquals(0, missed.freadomPointEarned)
        assertTrue(right.isValidAnswer)
        // The missed answer earned 0, so the running total equals the right answer's 15 points
        // alone.
        assertEquals(15, right.freadomPointEarned)
        assertEquals(15, right.totalFreadomPoints)
        // A fresh question list still carries the wrong option as submittedAnsId, so the server
        // keeps a submitted answer even when it was graded wrong.
        assertEquals(wrong, screen<HomeViewModel>().getActivityQuestionList("a2").await()[0].submittedAnsId)
    }

    @Test
    fun aReadingChallengeAnsweredShowsOnTheCompletionScreen() {
        val child = Screens.signIn("9200000002", "g2")
        // Awaited first because getReadingChallengeDetail below returns without a request and
        // depends on this load.
        screen<HomeViewModel>().requestReadingChallengeDetail("r1").await()
        // single() fails unless challenge r1 has exactly one question.
        val question = screen<HomeViewModel>().getReadingQuestionList("r1").await().single()

        val result = screen<HomeViewModel>().requestSubmitReadingQuestion(
            answer(child.id, question.questionId, question.validOptionId, readingId = "r1"), "5.9.3.1", "android").await().result!!

        assertTrue(result.isValidAnswer)
        assertEquals(20, result.freadomPointEarned)
        assertEquals("Read a Poem Aloud", screen<HomeViewModel>().getReadingChallengeDetail("r1")?.name)
    }

    @Test
    fun aCommitmentAnswerIsKeptForTheChild() {
        Screens.signIn("9200000003")
        val question = screen<HomeViewModel>().getCommitmentQuestionList().await()[0]
        // Takes the second option, so the question needs at least two.
        val chosen = question.optionList[1].id

        val response = screen<HomeViewModel>().requestSubmitCommitmentQuestion(
            SubmitCommitmentAnswers(question.questionId, mutableListOf(chosen)), "5.9.3.1", "android").await()

        assertTrue(response.isSuccess)
        // The re-fetched question lists exactly the chosen id as the child's answer.
        assertEquals(listOf(chosen), screen<HomeViewModel>().getCommitmentQuestionList().await()[0].submittedCommitmentAnsId)
    }
}
