/*
 * Shows a bottom-sheet dialog with the reader's text-to-speech settings: speed, pitch and voice.
 * It takes the TTS preferences model from the EpubViewModel that the host activity shares. Once
 * the sheet is resumed, it collects the model's editor flow. Each emitted editor refreshes the
 * speed and pitch labels, rebuilds the voice spinner and rebinds the buttons. Each button edits
 * the editor and then calls commit on the model, while the chosen voice is written to temp.voice
 * rather than to the editor.
 */
package com.application.freadom.utils.epub.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.application.freadom.FreadomApplication
import com.application.freadom.databinding.FragmentTtsPreferenceBottomSheetBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import org.readium.r2.navigator.epub.extensions.vLog
import org.readium.r2.navigator.media3.tts.android.temp
import org.readium.r2.navigator.preferences.clear
import org.readium.r2.shared.ExperimentalReadiumApi

@OptIn(ExperimentalReadiumApi::class)
class TtsPreferenceBottomSheet : BaseBottomSheet() {

    private var _binding: FragmentTtsPreferenceBottomSheetBinding? = null
    /**
     * The getter throws if _binding is still null, so it may only be read after one of the inflate
     * calls below has run.
     */
    val binding get() = _binding!!

    /**
     * activityViewModels scopes the model to the activity, so this sheet sees the same tts as the
     * reader screen; the factory is used only if that model does not yet exist.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(requireActivity().application,
                             (requireActivity().application as FreadomApplication).readium.streamer,
                             requireContext().getNavigatorPreferences())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTtsPreferenceBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The dialog is given its own binding here. onCreateView runs after this in the DialogFragment
     * lifecycle and assigns _binding again.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = FragmentTtsPreferenceBottomSheetBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.window?.setDimAmount(0.2F)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
    }
    @OptIn(ExperimentalReadiumApi::class)
    private fun initComponent() {
        // The block runs only while the fragment is resumed. It returns quietly when there is no
        // TTS or no preferences model, leaving the controls unbound.
        lifecycleScope.launchWhenResumed {
            val tts = epubViewModel.tts ?: return@launchWhenResumed
            val model = tts.preferencesModel ?: return@launchWhenResumed
            // Every editor emission reruns the whole block, so the labels, adapter and listeners
            // below are replaced, not added to.
            model.editor?.collect { ed ->
                val editor = ed as TtsPreferencesEditor

                // value is null until the user has set one, so the label falls back to
                // effectiveValue.
                binding.speedTv.text = editor.speed.formatValue(
                    editor.speed.value ?: editor.speed.effectiveValue
                )
                binding.pitchTv.text = editor.pitch.formatValue(
                    editor.pitch.value ?: editor.pitch.effectiveValue
                )

                // Voice id paired with the label shown in the spinner
                var list = listOf(Pair("en-US-language","American Accent"),
                                  Pair("en-us-x-tpc-local","American Accent Variant 1"),
                                  Pair("en-AU-language","Australian Accent"),
                                  Pair("en-au-x-aub-local","Australian Accent Variant 1"),
                                  Pair("en-au-x-aud-local","Australian Accent Variant 2"),
                                  Pair("en-GB-language","British Accent"),
                                  Pair("en-gb-x-rjs-local","British Accent Variant 1"),
                                  Pair("en-IN-language","Indian Accent"),
                                  Pair("en-in-x-enc-local","Indian Accent Variant 1"),
                                  Pair("en-in-x-end-local","Indian Accent Variant 2"),
                                  Pair("en-in-x-ene-local","Indian Accent Variant 3"),
                                  Pair("hi-IN-language","Hindi Accent"),
                                  )

                val adapter = ArrayAdapter(requireContext(),
                                           android.R.layout.simple_spinner_item,
                                           list.map{it.second})
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.typefaceSelectBtn.adapter = adapter

                // indexOf gives -1 when temp.voice is not one of the ids in list.
                val index = list.map{it.first}.indexOf(temp.voice)
                ("temp voice.."+ temp.voice+"..."+index).vLog()
                binding.typefaceSelectBtn.setSelection(index)

                binding.typefaceSelectBtn.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    // The spinner also fires this for the initial selection, which writes the same
                    // voice back. Picking position 2, for example, stores "en-AU-language".
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        binding.typefaceSelectBtn.setSelection(pos)
                        temp.voice = list.map{it.first}[pos]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // Speed uses the editor's own increment step, while the other three buttons pass
                // the current value and a fixed 0.1 to a helper.
                binding.speedPlusButton.setOnClickListener {
                    editor.speed.increment()
                    model.commit()
                }
                // With speed showing 1.0 and no user value, effectiveValue 1.0 and 0.1 are passed
                // to subtractAndRound, and the result becomes the new speed value.
                binding.speedMinusButton.setOnClickListener {
                    editor.speed.set(
                        subtractAndRound(
                            editor.speed.value ?: editor.speed.effectiveValue,
                            0.1
                        )
                    )
                    model.commit()
                }
                binding.pitchPlusButton.setOnClickListener {
                    editor.pitch.set(
                        addAndRound(
                            editor.pitch.value ?: editor.pitch.effectiveValue,
                            0.1
                        )
                    )
                    model.commit()
                }
                binding.pitchMinusButton.setOnClickListener {
                    editor.pitch.set(
                        subtractAndRound(
                            editor.pitch.value ?: editor.pitch.effectiveValue,
                            0.1
                        )
                    )
                    model.commit()
                }
                // clear drops the user's speed, so the label falls back to effectiveValue the next
                // time it is filled.
                binding.speedResetBtn.setOnClickListener {
                    editor.speed.clear()
                    model.commit()
                }
                // Resets only pitch; the voice in temp.voice is left unchanged.
                binding.pitchResetBtn.setOnClickListener {
                    editor.pitch.clear()
                    model.commit()
                }

            }
        }
    }
}
