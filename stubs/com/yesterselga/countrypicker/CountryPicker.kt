// A stand-in for the unserved yesterselga country picker library, written for this project: a dialog
// listing the device's known countries with their dialling codes (from libphonenumber), filtered as
// the user types. It ships no flag images, so the flag resource id it reports is 0.
package com.yesterselga.countrypicker

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryPicker : DialogFragment() {

    private class Country(val name: String, val code: String, val dialCode: String) {
        override fun toString() = "$name ($dialCode)"
    }

    private var listener: CountryPickerListener? = null

    fun setListener(listener: CountryPickerListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setTitle(requireArguments().getString("dialogTitle"))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val theme = Theme.valueOf(requireArguments().getString("theme", Theme.LIGHT.name))
        val phoneUtil = PhoneNumberUtil.getInstance()
        val countries = Locale.getISOCountries()
            .map { Country(Locale("", it).displayCountry, it, "+" + phoneUtil.getCountryCodeForRegion(it)) }
            .filter { it.dialCode != "+0" }
            .sortedBy { it.name }
        val adapter = object : ArrayAdapter<Country>(requireContext(), android.R.layout.simple_list_item_1, countries.toMutableList()) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply { setTextColor(theme.text) }
        }
        val search = EditText(requireContext()).apply {
            hint = requireArguments().getString("dialogTitle")
            setTextColor(theme.text)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val query = s.toString().trim()
                    adapter.clear()
                    adapter.addAll(countries.filter { it.name.contains(query, true) || it.dialCode.contains(query) })
                }
            })
        }
        val list = ListView(requireContext()).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                val country = adapter.getItem(position)!!
                listener?.onSelectCountry(country.name, country.code, country.dialCode, 0)
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(theme.background)
            addView(search)
            addView(list)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dialogTitle: String, theme: Theme?): CountryPicker = CountryPicker().apply {
            arguments = Bundle().apply {
                putString("dialogTitle", dialogTitle)
                putString("theme", (theme ?: Theme.LIGHT).name)
            }
        }
    }
}
