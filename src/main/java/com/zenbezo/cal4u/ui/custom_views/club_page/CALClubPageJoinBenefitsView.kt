/*
 * Shows a vertical list of join-benefit cards inside a FrameLayout. Each constructor inflates the
 * same data-binding layout into this view, and initView then attaches a LinearLayoutManager and a
 * private adapter over the given list. For each card the adapter loads an image from a URL, sets
 * the title and builds one TextView per benefit line inside a container. initView must run after
 * construction before any rows appear.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.JoinBenefits
import com.zenbezo.cal4u.databinding.ItemClubPageJoinBenefitsBinding
import com.zenbezo.cal4u.databinding.ViewClubPageJoinBenefitsBinding
import com.zenbezo.cal4u.utils.CALImageUtil

class CALClubPageJoinBenefitsView : FrameLayout {

    /**
     * Assigned by whichever constructor runs, so initView can use it without a null check.
     */
    private lateinit var binding: ViewClubPageJoinBenefitsBinding

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout is added directly as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_club_page_join_benefits, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_club_page_join_benefits, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_club_page_join_benefits, this, true)
    }

    /**
     * Each call creates a new layout manager and adapter, replacing any earlier ones, and the
     * adapter reads the given list directly when binding.
     */
    fun initView(joinBenefitsList: List<JoinBenefits>) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.joinBenefitsRecycler.layoutManager = layoutManager
        binding.joinBenefitsRecycler.adapter = CALClubPageJoinBenefitsRecyclerAdapter(joinBenefitsList, context)
    }

    /**
     * Needs a Context both to inflate rows and to build the benefit TextViews in code.
     */
    private class CALClubPageJoinBenefitsRecyclerAdapter(private val joinBenefitsList: List<JoinBenefits>, private val context: Context) : RecyclerView.Adapter<CALClubPageJoinBenefitsRecyclerAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return joinBenefitsList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_club_page_join_benefits, parent, false))
        }

        /**
         * Benefit lines left in benefitsContainer by a previous bind are removed before the
         * current item's lines are appended.
         */
        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {

            CALImageUtil.setImageFromUrl(joinBenefitsList[pos].image, holder.binding.image)
            holder.binding.title.text = joinBenefitsList[pos].title
            holder.binding.benefitsContainer.removeAllViews()
            // A null benefit list leaves the container empty after the clear above; a null line
            // text becomes an empty TextView through orEmpty.
            if(joinBenefitsList[pos].benefit != null) {
                joinBenefitsList[pos].benefit?.let{ list ->
                    for (benefit in list) {
                        holder.binding.benefitsContainer.addView(getBenefitsTextView(benefit.benefit.orEmpty()))
                    }
                }
            }
        }

        /**
         * Builds one benefit line in code rather than from XML: wrap-content size, centred text,
         * the main_black colour and a font resource.
         */
        private fun getBenefitsTextView(comment: String) : TextView {
            val view = TextView(context)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so this top gap of 20 between lines is not scaled by screen
            // density.
            params.setMargins(0, 20, 0, 0)

            view.layoutParams = params
            view.gravity = Gravity.CENTER

            view.text = comment
            // A float textSize with no unit is read as scaled pixels (sp).
            view.textSize = 18f

            view.setTextColor(context.getColor(R.color.main_black))
            view.typeface = ResourcesCompat.getFont(context, R.font.ploni_light_aaa)
            return view
        }

        class ViewHolder(val binding: ItemClubPageJoinBenefitsBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
