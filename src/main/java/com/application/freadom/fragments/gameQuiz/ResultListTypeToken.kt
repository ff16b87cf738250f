/*
 * Gson type token that keeps the List<String> element type when deserializing.
 */
package com.application.freadom.fragments.gameQuiz

import com.google.gson.reflect.TypeToken

class ResultListTypeToken : TypeToken<List<String>>() {
}
