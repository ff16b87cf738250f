/*
 * Renders a dropdown whose first entry is a blank, unselectable placeholder, followed by the text
 * or thumbnail items the caller supplies. setCustomAdapter puts the placeholder in front of those
 * items and builds an ArrayAdapter over the combined list. getView draws the closed field and
 * getDropDownView draws each popup row. Selection events pass through an internal listener to the
 * public listener, so the positions it receives count the placeholder as 0: position n means
 * items[n - 1] of the list given to setCustomAdapter.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.application.freadom.R
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.utils.ImageUtils

class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs) {

    init {
        // The same drawable serves as the closed field's background and the popup's background.
        setBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.custom_spinner_bg, null))
        setPopupBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.custom_spinner_bg, null))
        // Both onNothingSelected and onItemSelected are relayed to listener.
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.onNothingSelected(parent)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.onItemSelected(parent, view, position, id)
            }
        }
    }

    /**
     * Stays empty until setCustomAdapter runs, then always holds one more entry than the list
     * passed in.
     */
    private var optionsList: List<SpinnerOptionItem> = emptyList()
    var listener: OnItemSelectedListener? = null

    fun setCustomAdapter(items: List<SpinnerOptionItem>) {
        // The first entry is a placeholder shown before any selection
        optionsList = buildList {
            // With items [A, B], optionsList becomes [Default, A, B], and adapter positions 1 and
            // 2 map to A and B.
            add(SpinnerOptionItem.Default)
            addAll(items)
        }
        // The anonymous adapter reads optionsList directly, so calling setCustomAdapter again
        // replaces both the list and the adapter.
        adapter = object : ArrayAdapter<SpinnerOptionItem>(
            context,
            R.layout.spinner_with_thumbnail_item,
            android.R.id.text1,
            optionsList
        ) {
            // super.getView reuses convertView or inflates the row layout and binds toString() to
            // text1; every branch then overwrites that text and puts the down arrow at the end
            // edge, so the closed field always shows the arrow.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val nameTv = view.findViewById<CustomTextView>(android.R.id.text1)
                val thumbnailIv = view.findViewById<AppCompatImageView>(R.id.thumbnailIv)
                val item = optionsList[position]
                when (item) {
                    SpinnerOptionItem.Default -> {
                        // With the placeholder selected, the field shows only the arrow, with no
                        // text and no thumbnail.
                        nameTv.text = ""
                        nameTv.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_down_ic,
                            0
                        )
                        thumbnailIv.gone()
                    }
                    is SpinnerOptionItem.SpinnerOptionImageItem -> {
                        nameTv.text = item.name
                        nameTv.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_down_ic,
                            0
                        )
                        // Set explicitly because a recycled convertView may still have the
                        // thumbnail hidden from an earlier placeholder or text item.
                        thumbnailIv.visibility = View.VISIBLE
                        ImageUtils.loadImageWithoutAnimation(
                            thumbnailIv.context,
                            item.thumbnail,
                            R.drawable.ic_read_placeholder,
                            thumbnailIv
                        )
                    }
                    is SpinnerOptionItem.SpinnerOptionTextItem -> {
                        nameTv.text = item.name
                        nameTv.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_down_ic,
                            0
                        )
                        thumbnailIv.gone()
                    }
                }
                return view
            }

            // Counts the placeholder too, so three items give a count of 4.
            override fun getCount(): Int = optionsList.count()

            // Ignores convertView and inflates a fresh row for every call, so no visibility state
            // carries over between rows.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.spinner_with_thumbnail_item, parent, false)
                val nameTv = view.findViewById<CustomTextView>(android.R.id.text1)
                val thumbnailIv = view.findViewById<AppCompatImageView>(R.id.thumbnailIv)
                val rootCl = view.findViewById<ConstraintLayout>(R.id.rootCl)
                val item = optionsList[position]
                when (item) {
                    SpinnerOptionItem.Default -> {
                        // Hides both the row and its root layout so the placeholder takes no
                        // visible space in the popup.
                        view.gone()
                        rootCl.gone()
                    }
                    is SpinnerOptionItem.SpinnerOptionImageItem -> {
                        nameTv.text = item.name
                        ImageUtils.loadImageWithoutAnimation(
                            context,
                            item.thumbnail,
                            R.drawable.ic_read_placeholder,
                            thumbnailIv
                        )
                        // Both visibilities are set explicitly, even though each row is inflated
                        // fresh for this call.
                        thumbnailIv.visible()
                        rootCl.visible()
                    }
                    is SpinnerOptionItem.SpinnerOptionTextItem -> {
                        nameTv.text = item.name
                        thumbnailIv.gone()
                        rootCl.visible()
                    }
                }
                return view
            }

            // Disables only position 0, the placeholder, so it cannot be picked from the popup;
            // every real item stays enabled.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
    }
}
