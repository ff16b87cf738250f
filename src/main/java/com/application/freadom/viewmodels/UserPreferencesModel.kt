package com.application.freadom.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor

/**
 * Holds the reader's preferences of one kind. Changes go through editor and take effect on
 * commit(), which also hands out a fresh editor.
 */
class UserPreferencesModel<P : Configurable.Preferences<P>>(
    initialPreferences: P,
    private val createEditor: (P) -> PreferencesEditor<P>,
    private val onCommit: (P) -> Unit = {}
) {
    val preferences = MutableStateFlow(initialPreferences)

    private val _editor = MutableStateFlow(createEditor(initialPreferences))
    val editor: StateFlow<PreferencesEditor<P>> = _editor

    fun commit() {
        val committed = _editor.value.preferences
        preferences.value = committed
        _editor.value = createEditor(committed)
        onCommit(committed)
    }

    /**
     * Submits every committed preferences to the configurable while the owner is started.
     */
    fun <S : Configurable.Settings> bind(configurable: Configurable<S, P>, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                preferences.collect { configurable.submitPreferences(it) }
            }
        }
    }
}
