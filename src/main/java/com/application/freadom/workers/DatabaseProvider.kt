/*
 * Supplies the AppDatabase as a plain function value, fetching it through AppDatabase.getInstance
 * with the held context on every call.
 */
package com.application.freadom.workers

import android.content.Context
import com.application.freadom.controller.database.AppDatabase

class DatabaseProvider(private val context: Context) : () -> AppDatabase {
    override fun invoke(): AppDatabase {
        return AppDatabase.getInstance(context)
    }
}
