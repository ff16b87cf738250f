/*
 * Lists eight content kinds as a plain enum with no fields.
 */
package com.application.freadom.modals.offline

enum class OfflineContentType {
    File,
    Story,
    NewsFread,
    Activity,
    ActivityPack,
    Quiz,
    GpUnit,
    Assignment;
}
