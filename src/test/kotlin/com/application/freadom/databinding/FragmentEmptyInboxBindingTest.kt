package com.application.freadom.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.application.freadom.BR
import com.application.freadom.R
import com.application.freadom.fragments.utility.BackButtonHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentEmptyInboxBindingTest {

    @Test
    fun inflatedThroughTheMapperItsClicksReachTheHandlerSetAsVariable() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val binding = DataBindingUtil.inflate<FragmentEmptyInboxBinding>(LayoutInflater.from(context), R.layout.fragment_empty_inbox, null, false)
        var backPresses = 0

        assertTrue(binding.setVariable(BR.handler, object : BackButtonHandler {
            override fun onBackPressedListener() { backPresses++ }
        }))
        binding.executePendingBindings()
        binding.ivBack.performClick()
        binding.btnGoBack.performClick()

        assertEquals(2, backPresses)
        assertSame(binding.root.findViewById(R.id.tvEmptyInboxMessage), binding.tvEmptyInboxMessage)
    }
}
