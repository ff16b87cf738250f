package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.freadom.R
import com.application.freadom.activities.SelectGradeFragment
import com.application.freadom.fragments.BaseFragment

/**
 * Registers the first child of a new account: its grade step (1016) runs inside this screen with
 * the same arguments ("arg1" grades, "arg2" user, "arg3"/"arg4" school code flow), and that step
 * goes on to the name step (1017).
 */
class ChildRegistrationFragment : BaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle?): ChildRegistrationFragment =
            ChildRegistrationFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply { id = R.id.fragment_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SelectGradeFragment.newInstance(arguments))
                .commit()
        }
    }
}
