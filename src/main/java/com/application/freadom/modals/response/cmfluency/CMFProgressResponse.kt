package com.application.freadom.modals.response.cmfluency

data class CMFProgressResponse(
    val step: Int
)
