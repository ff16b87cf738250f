/*
 * Shows a borderless dialog that lists child users in a horizontal list, passes the tapped child
 * to `listener` and then closes itself. `onViewCreated` asks `UserViewModel` to load the children
 * and observes its stream for as long as the view lives. On each emission it drops users without a
 * school code, wraps the rest as items and builds a new adapter. When more than three children
 * remain, `setScrollListener` adds previous and next arrows. These arrows show or hide as the list
 * scrolls, and each tap moves the list by one item.
 */
package com.application.freadom.fragments.mainhomeflow

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.Home.SelectChildAdapter
import com.application.freadom.adapters.Home.SelectChildCallback
import com.application.freadom.adapters.Home.SelectChildViewHolderItem
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSelectChildBinding
import com.application.freadom.viewmodels.onboarding.UserViewModel

class SelectChildFragment : DialogFragment() {

    private lateinit var userViewModel: UserViewModel
    lateinit var binding: FragmentSelectChildBinding
    /**
     * Set by the host; when it is null, tapping a child only closes the dialog.
     */
    var listener: SelectChildCallback? = null

    /**
     * Touches outside the dialog and the back key are both disabled, so within this class the
     * dialog closes only through the `dismiss` call made after a child is chosen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val wlp = window.attributes
            // A zero dim leaves the screen behind the dialog undimmed, and the transparent
            // background lets the layout's own shape show.
            wlp.dimAmount = 0.0f
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes?.windowAnimations = R.style.CustomDialog
            window.attributes = wlp
        }
        return dialog
    }

    companion object {
        /**
         * The bundle is stored as the fragment arguments; nothing in this class reads it.
         */
        fun newInstance(args: Bundle): SelectChildFragment {
            val fragment = SelectChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectChildBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // This starts the load; the results arrive through the stream observed below, not through
        // this call.
        userViewModel.requestChildList()
        val horizontalLayoutManagaer =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSwitchChild.layoutManager = horizontalLayoutManagaer // set LayoutManager to RecyclerView
        val userList = userViewModel.observeChildUsersOnHome().asLiveData()
        // The list is observed with the view's lifecycle, so updates stop when the view is
        // destroyed. Every emission creates a new callback and adapter.
        userList.observe(viewLifecycleOwner) {
            // only children that have a school code are listed
            val filterList = it.filter { !it.schoolCode.isNullOrEmpty() }
            val childItemList = filterList.map { user ->
                SelectChildViewHolderItem.UserItem(user)
            }
            val callback = object : SelectChildCallback {
                override fun onChildSelected(user: User) {
                    listener?.onChildSelected(user)
                    this@SelectChildFragment.dismiss()
                }
            }
            // The adapter also receives the filtered count; for example, 4 users with one missing
            // a school code gives 3.
            val adapter = SelectChildAdapter(requireContext(), callback, childItemList.size)
            binding.rvSwitchChild.adapter = adapter
            adapter.submitList(childItemList)
            // With three or fewer children, the arrows get no listeners and keep whatever
            // visibility the layout gives them.
            if (childItemList.size > 3) {
                setScrollListener(adapter, horizontalLayoutManagaer)
            }
        }
    }

    private fun setScrollListener(
        adapter: SelectChildAdapter, layoutManager: LinearLayoutManager
    ) {
        binding.rvSwitchChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // This holds the last index, not the count: 5 items give 4.
                val totalItemCount = (recyclerView.adapter?.itemCount ?: 0) - 1

                binding.prevChildBtn.visibility =
                    if (firstVisibleItemPosition > 0) View.VISIBLE else View.INVISIBLE
                // Example with 5 items and positions 2 to 4 visible: the first visible is 2, which
                // is above 0, so previous shows. The last visible is 4, which is at least 4, so
                // next hides.
                binding.nextChildBtn.visibility =
                    if (lastVisibleItemPosition >= totalItemCount) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.prevChildBtn.setOnClickListener {
            try {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // If the first visible position is 2, the list scrolls to 1; at position 0 nothing
                // happens.
                if (firstVisibleItemPosition > 0) {
                    binding.rvSwitchChild.smoothScrollToPosition(firstVisibleItemPosition - 1)
                }
            } catch (e: Exception) {

            }
        }

        binding.nextChildBtn.setOnClickListener {
            try {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With 5 items and the last visible at 3, 3 is below 4, so the list scrolls to 4.
                if (lastVisibleItemPosition < adapter.itemCount - 1) {
                    binding.rvSwitchChild.smoothScrollToPosition(lastVisibleItemPosition + 1)
                }
            } catch (e: Exception){


            }
        }
    }

    /**
     * Applies the full-width, wrap-height size again to the window once the dialog starts,
     * matching the values set in `onCreateDialog`.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
