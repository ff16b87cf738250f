/*
 * Response envelope that exposes one QuizGameListData read-only; with no setter, result is filled
 * by field-level deserialization.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

public class QuizGameDetailsResponse extends AbstractResponse {

    private QuizGameListData result;

    public QuizGameListData getResult() {
        return result;
    }
}
