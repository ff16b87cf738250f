/*
 * Carries a non-null CmfModuleListData as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.cmfluency

import com.application.freadom.modals.response.AbstractResponse

data class CmfModuleResponse(
    val result: CmfModuleListData
) : AbstractResponse()
