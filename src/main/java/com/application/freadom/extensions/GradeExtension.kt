/*
 * Maps grade names to short codes, ignoring case, so "grade 3" gives "3" and "Nursery" gives
 * "NUR"; any other text comes back unchanged.
 */
package com.application.freadom.extensions

import java.util.Locale

fun String.getGrade() : String {
    return when(this.uppercase(Locale.getDefault())){
        "Grade 1".uppercase(Locale.getDefault()) -> "1"
        "Grade 2".uppercase(Locale.getDefault()) -> "2"
        "Grade 3".uppercase(Locale.getDefault()) -> "3"
        "Grade 4".uppercase(Locale.getDefault()) -> "4"
        "Nursery".uppercase(Locale.getDefault()) -> "NUR"
        "Junior KG".uppercase(Locale.getDefault()) -> "JKG"
        "Senior KG".uppercase(Locale.getDefault()) -> "SKG"
        else -> this
    }
}
