/*
 * Builds, at construction, a vertical layout with a centred title over a two-column grid of the
 * club's main benefits, filled by CALMainBenefitsGridViewAdapter.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.ClubMainBenefits
import com.zenbezo.cal4u.utils.HTMLUtils

/**
 * The club's main benefits: their title over a two-column grid of icon, title and description.
 * The grid takes the height of all its rows, since the club page scrolls as a whole.
 */
@SuppressLint("ViewConstructor")
class CalClubPageClubMainBenefitsGridView(clubMainBenefits: ClubMainBenefits, context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        val title = TextView(context)
        // Falls back to the raw title when the HTML helper returns null.
        title.text = HTMLUtils.getHtmlSpanned(clubMainBenefits.title) ?: clubMainBenefits.title
        title.gravity = Gravity.CENTER
        title.textSize = 22f
        title.setTextColor(context.getColor(R.color.main_black))
        title.typeface = ResourcesCompat.getFont(context, R.font.ploni_bold_aaa)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val grid = object : GridView(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                // Ignores the parent's height limit and measures with a very large AT_MOST bound,
                // so the grid takes the height of all its rows instead of scrolling. The value is
                // shifted right by two because a measure spec keeps its mode in the top two bits.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
            }
        }
        grid.numColumns = 2
        grid.isVerticalScrollBarEnabled = false
        grid.adapter = CALMainBenefitsGridViewAdapter(context, clubMainBenefits.getBenefits())
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
