/*
 * Request body that sets whether one episode is liked; Gson writes isLiked as is_liked.
 */
package com.application.freadom.modals.request.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeLikeUpdateRequest(

    val episode   : String,
    @SerializedName("is_liked") val isLiked : Boolean

)
