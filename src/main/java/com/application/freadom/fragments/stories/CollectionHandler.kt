/*
 * Callback that a collection screen implements for its back button; ReadAlongCollectionFragment
 * answers it by navigating back.
 */
package com.application.freadom.fragments.stories

interface CollectionHandler {
    fun onBackButtonCallBack()
}
