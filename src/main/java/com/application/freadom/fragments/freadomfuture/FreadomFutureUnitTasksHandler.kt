/*
 * Callback contract of three hooks, each without arguments or result.
 */
package com.application.freadom.fragments.freadomfuture

interface FreadomFutureUnitTasksHandler {
    fun onDownloadCallback()
    fun onBackButtonCallBack()
    fun onAddAssignmentCallback()

}
