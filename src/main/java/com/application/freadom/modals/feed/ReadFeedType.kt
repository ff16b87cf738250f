/*
 * Lists the kinds of read-feed section that ReadFeedData.type can name.
 */
package com.application.freadom.modals.feed

enum class ReadFeedType {
    Recommended,
    Top,
    Liked,
    Ongoing,
}
