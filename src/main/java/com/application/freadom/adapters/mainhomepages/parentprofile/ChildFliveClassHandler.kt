/*
 * Callbacks from the class rows, each given the tapped row's adapter position.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

interface ChildFliveClassHandler {
    fun onCopyLinkCallBack(position: Int)

    fun onJoinClassCallBack(position: Int)
}
