package com.zenbezo.cal4u.ui.custom_views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.PieChartDrawWithLabelViewLayoutBinding

import org.eazegraph.lib.charts.PieChart
import org.eazegraph.lib.models.PieModel

class PieChartDrawWithLabelView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var mainBinding: PieChartDrawWithLabelViewLayoutBinding


    /**
     * Each view owns one chart instance, which setPieChartData adds to the container.
     */
    private val pieChart: PieChart = PieChart(context)

    init {
        initBinding(context, defStyleAttr, attrs)
    }

    private fun initBinding(context: Context, defStyleAttr: Int, attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mainBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.pie_chart_draw_with_label_view_layout,
            this, true
        ) as PieChartDrawWithLabelViewLayoutBinding
    }


    /**
     * Adds PieModel slices to represent different parts of the pie chart.
     *
     * - If sliceA == sliceB → a single slice in the first color
     * - If sliceA == 0      → a single slice in the third color
     * - Otherwise           → sliceA, a gap, the rest up to sliceB, and a half gap
     */
    private fun addPieSlices(
        chart: PieChart,
        colorPalette: IntArray,
        sliceA: Float,
        sliceB: Float
    ) {
        // Slice values are relative sizes. With sliceA 30 and sliceB 100: sliceBSize is 70, the
        // gap is 0.6 and the half gap 0.3.
        val sliceBSize = sliceB - sliceA
        val gapSize = sliceB * 0.006f

        // Equality is tested before zero, so sliceA and sliceB both 0 falls into the first case.
        when {

            // ---------- CASE 1: sliceA == sliceB ----------
            sliceA == sliceB -> {
                chart.addPieSlice(
                    PieModel("", sliceA, colorPalette[0])
                )
            }

            // ---------- CASE 2: sliceA == 0 ----------
            sliceA == 0f -> {
                chart.addPieSlice(
                    PieModel("", sliceB, colorPalette[2])

                )


            }

            // ---------- CASE 3: normal states ----------
            else -> {
                // All four palette indexes are used, so the colour array needs at least 4 entries.
                chart.addPieSlice(PieModel("", sliceA, colorPalette[0]))         // A (colored)
                chart.addPieSlice(PieModel("", gapSize, colorPalette[1]))         // gap before B
                chart.addPieSlice(PieModel("", sliceBSize, colorPalette[2]))   // B
                chart.addPieSlice(PieModel("", gapSize/2, colorPalette[3]))   // half gap after B


            }
        }
    }


    /**
     * Index 1 of the palette colours the inner ring as well as the gap slice.
     */
    private fun configureChart(colorPalette: IntArray) {
        pieChart.apply {
            setAnimationTime(500)
            innerPadding = 85f
            setUseInnerPadding(true)
            setInnerPaddingColor(colorPalette[1])
            setUseInnerValue(false)
            setInnerPaddingOutline(0.0f)
            setUseInnerPadding(true)
            setHighlightStrength(0f)

        }
    }

    private fun setCenterText(middleValue: Float, colorPalette: IntArray) {
        mainBinding.pieLabel.apply {
            // toInt truncates toward zero, so 2.9 shows as "2". The second line is fixed text.
            text = middleValue.toInt().toString() + "\n" + "הלוואות"
            setTextColor(colorPalette[0])
            maxLines = 2
            gravity = Gravity.CENTER
            setPadding(45, 45, 45, 45)


            // Auto-size exists only from API 26 (O). Older devices keep the view's fixed text
            // size. Here the size ranges 1 to 16 dp in steps of 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setAutoSizeTextTypeUniformWithConfiguration(
                    1,  // min size
                    16, // max size
                    1,  // step size
                    TypedValue.COMPLEX_UNIT_DIP
                )
            }
        }
    }


    /**
     * Sets up and adds a styled pie chart to the view.
     *
     * Displays the pie slices and the center text.
     */
    fun setPieChartData(
        sliceA: Float,
        sliceB: Float,
        middleValue: Float?,
        colorArray: PieChartDrawView.ColorArray
    ) {
        // colorArray.key is an integer-array resource id.
        var intColorOfPie = resources.getIntArray(colorArray.key)


        // 1. Setup visual appearance
        configureChart(intColorOfPie)

        // 2. Add slices to the pie based on the provided values
        pieChart.clearChart()
        addPieSlices(pieChart, intColorOfPie, sliceA, sliceB)

        // 3. Add chart to layout
        if (pieChart.parent == null) mainBinding.pieContainer.addView(pieChart)

        // 4. Set center text with the middle value
        if (middleValue != null) {
            setCenterText(middleValue, intColorOfPie)

        } else {
            // Without a middle value, the centre shows sliceA.
            setCenterText(sliceA, intColorOfPie)
        }
    }
}
