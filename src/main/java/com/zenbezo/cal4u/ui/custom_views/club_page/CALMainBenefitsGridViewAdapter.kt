/*
 * Supplies benefit cards to an AdapterView through BaseAdapter. getView inflates
 * item_club_page_card_main_benefits only when no convertView is passed in, looks up its child
 * views by id on every call, and fills in the title, the description and an icon loaded from a
 * URL.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.ClubMainBenefits
import com.zenbezo.cal4u.utils.CALImageUtil

class CALMainBenefitsGridViewAdapter(private val context: Context, private val benefits : List<ClubMainBenefits.Benefits>) : BaseAdapter() {

    /**
     * Fetched on the first getView call and reused for every call after it.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun getCount(): Int {
        return benefits.size
    }

    override fun getItem(position: Int): Any {
        return benefits[position];
    }

    override fun getItemId(position: Int): Long {
        return 0;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        if (layoutInflater == null) {
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.item_club_page_card_main_benefits, null)
        }
        val layout = convertView!!.findViewById<LinearLayout>(R.id.main)
        val cardIcon = convertView.findViewById<ImageView>(R.id.cardIcon)
        val cardTitle = convertView.findViewById<TextView>(R.id.cardTitle)
        val cardDescription = convertView.findViewById<TextView>(R.id.cardDetails)

        cardTitle.text = benefits[position].title
        cardDescription.text = benefits[position].description

        // A null image URL hides the icon instead of loading one.
        if (benefits[position].image != null) {
            CALImageUtil.setImageFromUrl(benefits[position].image, cardIcon)
        } else {
            cardIcon.visibility = View.GONE
        }

        // The card's root layout is set to the transparent colour on every bind.
        layout.setBackgroundColor(context.getColor(R.color.transparent))

        return convertView
    }
}
