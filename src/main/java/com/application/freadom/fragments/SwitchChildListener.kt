/*
 * Declares one callback, which hands a SwitchChildType value to whatever class implements it.
 */
package com.application.freadom.fragments

interface SwitchChildListener {
    fun onItemClicked(type: SwitchChildType)
}
