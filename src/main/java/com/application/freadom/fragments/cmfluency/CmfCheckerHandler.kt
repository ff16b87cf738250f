/*
 * Declares four callbacks with no arguments; the implementer defines what each does.
 */
package com.application.freadom.fragments.cmfluency

interface CmfCheckerHandler {
    fun onClickStep1()
    fun onClickStep2()
    fun onClickStep3()
    fun onSeeAllButtonCallBack()
}
