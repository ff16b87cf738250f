/*
 * Callback through which a list hands its host the tapped collection.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.Story.CollectionDetail

interface HomeCollectionClickListener {
    fun onHomeCollectionClicked(collectionDetail: CollectionDetail)
}
