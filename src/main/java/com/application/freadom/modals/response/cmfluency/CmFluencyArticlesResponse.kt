/*
 * Wraps an optional CmFluencyArticle under data, with no AbstractResponse base.
 */
package com.application.freadom.modals.response.cmfluency

data class CmFluencyArticlesResponse(
    val data: CmFluencyArticle?
)
