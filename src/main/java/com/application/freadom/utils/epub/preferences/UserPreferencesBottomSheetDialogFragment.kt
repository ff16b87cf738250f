/*
 * The view is a horizontal LinearLayout built in code, with one equal-width CustomRadioButton per
 * theme. A tap writes the theme to the shared EpubPreferencesEditor and commits it. Checked state
 * is not set on the tap itself; it follows the editor flow, which re-checks the matching button
 * each time a new editor is emitted. The view model is scoped to the activity, so the sheet edits
 * the same settings the reader uses.
 */
package com.application.freadom.utils.epub.preferences

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.application.freadom.FreadomApplication
import com.application.freadom.customviews.CustomRadioButton
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.ExperimentalReadiumApi

/**
 * The reader's theme choice (light, dark, sepia), committed to the EPUB preferences on each tap.
 * onSheetDismissed runs when the sheet closes.
 */
@OptIn(ExperimentalReadiumApi::class)
class UserPreferencesBottomSheetDialogFragment(private val onSheetDismissed: () -> Unit) : BottomSheetDialogFragment() {

    /**
     * Fragments must have a no-argument constructor so they can be re-created; a sheet re-created
     * this way gets a dismiss callback that does nothing.
     */
    constructor() : this({})

    /**
     * The factory is used only when the activity has no EpubViewModel yet; otherwise the reader's
     * existing instance is returned.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(requireActivity().application,
                             (requireActivity().application as FreadomApplication).readium.streamer,
                             requireContext().getNavigatorPreferences())
    }

    private val themes = listOf(Theme.LIGHT to "Light", Theme.DARK to "Dark", Theme.SEPIA to "Sepia")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view as LinearLayout
        // With no settings, no buttons are added, and the sheet stays empty.
        val model = epubViewModel.settings ?: return
        val buttons = themes.map { (theme, label) ->
            CustomRadioButton(requireContext()).apply {
                radioButton.text = label
                radioButton.setOnClickListener {
                    (model.editor.value as EpubPreferencesEditor).theme.set(theme)
                    model.commit()
                }
                container.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        // launchWhenResumed pauses collection while the fragment is not resumed and cancels it
        // when its lifecycle is destroyed.
        lifecycleScope.launchWhenResumed {
            model.editor.collect { editor ->
                val current = (editor as? EpubPreferencesEditor)?.theme?.effectiveValue
                // One button is checked when the current theme is in the list; an unknown or
                // missing theme leaves all three unchecked.
                buttons.forEachIndexed { index, button -> button.setChecked(themes[index].first == current) }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether by an outside tap, a drag or a call to dismiss().
        onSheetDismissed()
    }
}
