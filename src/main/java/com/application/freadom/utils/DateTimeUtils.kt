/*
 * Formats the current time, and converts offset-stamped timestamps into a short day/month/year
 * form.
 */
package com.application.freadom.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    fun getDateTimeInFormat(format:String="yyyyMMdd_HHmmss"):String{
        // Uses the default locale and time zone.
        return SimpleDateFormat(format).format(Date())
    }

    fun parseDateToDate(date: String): String? {
        return try {
            val dateInString = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
            ).parse(date)
            SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(dateInString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
