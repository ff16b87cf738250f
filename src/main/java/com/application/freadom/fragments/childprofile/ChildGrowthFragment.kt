/*
 * Shows a child's reading statistics and a three-slice pie chart, driven by the profile stats
 * state from ProfileViewModel. Once the view exists, initComponents wires the retry and
 * start-reading buttons and observes that state. Loading shows the loader. Success, or an error
 * that carries fallback data, hides the loader and the error layout and passes the details to
 * updateChildProfileStats. An error without fallback shows the error layout.
 * updateChildProfileStats fills the counters and calls prepareChart, which builds the slices and
 * registers this fragment as the chart's selection listener.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.databinding.FragmentChildGrowthBinding
import com.application.freadom.extensions.gone
import com.application.freadom.extensions.visible
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.analytics.ChildProfileStatsState
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.analytics.ProfileViewModelFactory
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import androidx.fragment.app.viewModels

class ChildGrowthFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentChildGrowthBinding

    /**
     * Created lazily through ProfileViewModelFactory with the application object, and scoped to
     * this fragment; it is first touched in initComponents.
     */
    private val profileViewModel: ProfileViewModel by viewModels {
        ProfileViewModelFactory(requireActivity().application)
    }

    /**
     * Returns one gradient per pie slice, in slice order, so the shader at position i colours
     * entry i. Adding a slice means extending both colour arrays and the loop range together.
     */
    private fun getGradientShadersList(): List<Shader> {
        // Define the start and end colors for each gradient
        val startColors = arrayOf("#ffa97b", "#c27dff", "#c5e91a")
        val endColors = arrayOf("#f4712b", "#7927c2", "#1ccfb9")

        // Create a list to hold the list of shaders
        val gradientShadersList = mutableListOf<Shader>()

        // Loop through the start and end colors and create a new linear gradient for each combination
        for (i in 0..2) {
            val startColor = Color.parseColor(startColors[i])
            val endColor = Color.parseColor(endColors[i])
            // The gradient spans fixed points at 50dp and 100dp on both axes, converted to pixels,
            // rather than the chart's size; CLAMP extends the end colours outside that span.
            val shader = LinearGradient(
                Utils.dpToPxFloat(50f), Utils.dpToPxFloat(50f), Utils.dpToPxFloat(100f), Utils.dpToPxFloat(100f),
                startColor, endColor,
                Shader.TileMode.CLAMP
            )
            gradientShadersList.add(shader)
        }
        return gradientShadersList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildGrowthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    private fun initComponents() {

        // To Retry Sync call if Error Occurs
        binding.btnRetry.setOnClickListener {
            // Asks the view model to sync the child again; any new state it posts is handled by
            // the observer below.
            profileViewModel.syncChild()
        }

        // To navigate to Home ("READ" Tab)
        binding.incChartEmptyState.btnStartReading.setOnClickListener {
            (requireActivity() as NewMainActivity).changeCurrentTab(0)
        }

        // To observe the State of how getting child profile stats api call
        profileViewModel.childProfileStatState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ChildProfileStatsState.Error -> {

                    // [state.fallback] - is not Null then, fallback to local data if not null
                    if (state.fallback != null) {

                        // hiding Error Message layout
                        binding.llEmptyState.gone()

                        // hiding Loader
                        binding.pgLoader.gone()

                        // Fallback details are rendered exactly like fresh data, so stored stats
                        // appear in place of the error layout.
                        updateChildProfileStats(state.fallback)

                    }

                    // Show no data
                    else {

                        // hiding Loader
                        binding.pgLoader.gone()

                        // Showing Error Message layout
                        binding.llEmptyState.visible()
                    }
                }

                is ChildProfileStatsState.Loading -> {

                    // Showing Loader while getting data - API call
                    binding.pgLoader.visible()

                    // hiding Error Message layout
                    binding.llEmptyState.gone()
                }

                is ChildProfileStatsState.Success -> {
                    // hiding Error Message layout
                    binding.llEmptyState.gone()

                    // hiding Loader
                    binding.pgLoader.gone()

                    // If data is null, updateChildProfileStats changes nothing, so the loader and
                    // error layout are both hidden and any earlier stats stay on screen.
                    updateChildProfileStats(state.data)
                }
            }
        }
    }

    /**
     * Does nothing for null details, leaving whatever was shown before. Otherwise it resets all
     * three category rows to full opacity, because the rebuilt chart has no slice selected. It
     * then draws the chart and fills the counters before revealing the scroll view.
     */
    private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
        if (childProfileStatsDetails != null) {
            binding.llActivitesDone.alpha = 1f
            binding.llFreadsCompleted.alpha = 1f
            binding.llStoriesRead.alpha = 1f

            prepareChart(childProfileStatsDetails)

            binding.tvActivitiesDoneCount.text = childProfileStatsDetails.activityDone.toString()
            binding.tvFreadsCompleted.text = childProfileStatsDetails.freadDone.toString()
            binding.tvStoriesRead.text = childProfileStatsDetails.storyRead.toString()
            binding.tvTotalFreadPoints.text = childProfileStatsDetails.freadomPoint.toString()

            // The quotient of offlineTimeSpent divided by 60 is formatted into the readTime
            // string.
            val readMins = (childProfileStatsDetails.offlineTimeSpent / 60).toString()
            binding.tvReadMins.text = getString(R.string.readTime, readMins)

            // Both streak values go through the same text_days format string.
            binding.tvCurrentStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.streak.toString())
            binding.tvBestStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.maxStreak.toString())

            binding.svGrowthData.visibility = View.VISIBLE
        }
    }

    /**
     * Turns the three counts into percentage slices. Example: 3 stories, 1 activity and 0 freads
     * give a total of 4 and slices of 75, 25 and 0.
     */
    private fun prepareChart(childProfileStatsDetails: ChildProfileStatsDetails) {
        val readsForChart = childProfileStatsDetails.storyRead.toDouble()
        val activitiesForChart = childProfileStatsDetails.activityDone.toDouble()
        val freadsForChart = childProfileStatsDetails.freadDone.toDouble()
        // When this sum is below 1, the chart is hidden and the empty state with its start-reading
        // button is shown; the entries below are still built and set on the chart.
        val totalAvailableReads = readsForChart + activitiesForChart + freadsForChart

        // handle this case if there is no data available
        if (totalAvailableReads < 1.0) {
            // Hiding the chart
            binding.pieChart.visibility = View.GONE
            // Showing the empty state
            toggleEmptyChartState(true)

        } else {
            // Showing the chart
            binding.pieChart.visibility = View.VISIBLE
            // Hiding the empty state
            toggleEmptyChartState(false)
        }

        // Entry order fixes the index each slice carries as its data, which onValueSelected reads
        // back, and also which gradient each slice receives.
        val yvals = ArrayList<PieEntry>()

        // Assign saved values to entry; the entry data is the category index
        yvals.add(PieEntry((readsForChart / totalAvailableReads).toFloat() * 100, 0))
        yvals.add(PieEntry((activitiesForChart / totalAvailableReads).toFloat() * 100, 1))
        yvals.add(PieEntry((freadsForChart / totalAvailableReads).toFloat() * 100, 2))

        val dataSet = PieDataSet(yvals, "")
        dataSet.setSliceSpace(3f)
        // Applies the three gradients in slice order in place of flat colours.
        dataSet.setShaders(getGradientShadersList())

        val data = PieData(dataSet)
        // Slice values are not drawn, so the formatter and text colour only take effect if value
        // drawing is turned back on.
        data.setDrawValues(false)
        data.setValueFormatter(DefaultValueFormatter(0))
        data.setValueTextColor(Color.DKGRAY)


        binding.pieChart.data = data
        binding.pieChart.run {
            setDrawHoleEnabled(false)
            setUsePercentValues(true)
            description.isEnabled = false
            isRotationEnabled = false
            setDrawEntryLabels(false)
            // Clears any highlight left from a previous chart, matching the full-opacity rows set
            // in updateChildProfileStats.
            highlightValues(null)
            legend.isEnabled = false
            setTransparentCircleRadius(100f)
            // From here on, taps on slices call onValueSelected and onNothingSelected below.
            setOnChartValueSelectedListener(this@ChildGrowthFragment)
        }
    }

    /**
     * Emphasises the row for the tapped slice by keeping it opaque and dimming the other two to
     * half opacity. The entry's data is the index set in prepareChart: 0 for stories, 1 for
     * activities and 2 for freads.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

        when (e.data as Int) {

            0 -> {
                binding.llStoriesRead.alpha = 1f
                binding.llActivitesDone.alpha = 0.5f
                binding.llFreadsCompleted.alpha = 0.5f
            }

            1 -> {
                binding.llActivitesDone.alpha = 1f
                binding.llStoriesRead.alpha = 0.5f
                binding.llFreadsCompleted.alpha = 0.5f
            }

            2 -> {
                binding.llFreadsCompleted.alpha = 1f
                binding.llStoriesRead.alpha = 0.5f
                binding.llActivitesDone.alpha = 0.5f
            }

            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Called when the selection is cleared; restores all three rows to full opacity so none stands
     * out.
     */
    override fun onNothingSelected() {
        binding.llActivitesDone.alpha = 1f
        binding.llFreadsCompleted.alpha = 1f
        binding.llStoriesRead.alpha = 1f
    }

    /**
     * @param isChartDetailsEmpty: True if none of the categories are available i.e, Chart Details are Empty
     */
    private fun toggleEmptyChartState(isChartDetailsEmpty: Boolean) {
        // The empty-state include holds the start-reading button wired in initComponents, which
        // switches to the first tab.
        binding.incChartEmptyState.root.visibility =
            if (isChartDetailsEmpty) View.VISIBLE else View.GONE
    }
}
