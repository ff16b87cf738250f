/*
 * Shows a bottom sheet with the dictionary meanings of one word, fetched through the EpubViewModel
 * that the hosting activity shares. onCreateDialog builds a non-draggable sheet half the screen
 * tall. onViewCreated reads the word, lists its meanings and toggles the loading and not-available
 * views. Dismissing the sheet runs the onDialogClosed callback.
 */
package com.application.freadom.utils.epub.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.epub.DictionaryWordMeaningAdapter
import com.application.freadom.databinding.DictionaryBottomSheetDialogFragmentLayoutBinding
import com.application.freadom.extensions.navigatorPreferences
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DictionaryBottomSheetDialogFragment(val word: String, val onDialogClosed: () -> Unit) :
    BaseBottomSheet() {

    /**
     * A sheet rebuilt through this constructor gets an empty word and a no-op callback.
     */
    constructor() : this("", {})

    // Kept in the arguments too, which the fragment manager restores for a sheet it rebuilds.
    init { arguments = bundleOf("arg1" to word) }

    private var _binding: DictionaryBottomSheetDialogFragmentLayoutBinding? = null
    /**
     * Throws if read before the layout is inflated.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so the factory is used only when the activity has no EpubViewModel
     * yet.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(
            requireActivity().application,
            (requireActivity().application as FreadomApplication).readium.streamer,
            requireContext().navigatorPreferences
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = DictionaryBottomSheetDialogFragmentLayoutBinding.inflate(
            LayoutInflater.from(
                dialog.context
            )
        )
        dialog.setContentView(binding.root)
        // The sheet height is half the screen height; for example, a 2000 px screen gives 1000 px.
        initBottomSheet(
            dialog, binding.root, ScreenUtils.getScreenHeight(requireActivity()) / 2,
            isDraggable = false
        )
        // Lightens the dim behind the sheet to 20%.
        dialog.window?.setDimAmount(0.2F)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismissal.
        onDialogClosed()
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DictionaryBottomSheetDialogFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the constructor's word when the arguments lack the key.
        val word = requireArguments().getString("arg1", word)
        binding.dictionaryWordTv.text = word
        val adapter = DictionaryWordMeaningAdapter()
        binding.meaningRv.adapter = adapter
        binding.meaningRv.layoutManager = LinearLayoutManager(requireContext())
        // If networkDisposable is null, the safe call skips its argument, so no request is made
        // and no view changes.
        epubViewModel.networkDisposable?.add(
            epubViewModel.getWordMeaning(word)
                .doOnSubscribe {
                    // Shows the spinner and hides any earlier not-available text before the lookup
                    // starts.
                    binding.loadingPg.visibility = View.VISIBLE
                    binding.notAvailableTv.visibility = View.GONE
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.loadingPg.visibility = View.GONE
                    // Each entry of the result's data becomes one row in the list.
                    adapter.submitList(it.data.toList())
                }, {
                    // Any error from the lookup leaves the list unchanged and shows the
                    // not-available text instead.
                    binding.notAvailableTv.visibility = View.VISIBLE
                    binding.loadingPg.visibility = View.GONE
                })
        )
    }


}
