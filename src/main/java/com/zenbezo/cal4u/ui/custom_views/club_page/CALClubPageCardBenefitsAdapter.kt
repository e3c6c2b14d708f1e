/*
 * Binds a list of benefit cards to a RecyclerView. Each card shows a title, a description and an
 * icon loaded from a URL, and gets a tinted background when a colour string is given. A tap on a
 * card passes that card's Benefits object to the listener supplied by the caller.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Benefits
import com.zenbezo.cal4u.databinding.ItemClubPageCardBenefitsBinding
import com.zenbezo.cal4u.utils.CALImageUtil

class CALClubPageCardBenefitsAdapter(private val context: Context, private val clubBenefits : List<Benefits?>, private val listener: CALClubPageCardBenefitsAdapterListener) : RecyclerView.Adapter<CALClubPageCardBenefitsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemClubPageCardBenefitsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_club_page_card_benefits, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // A null entry still counts toward getItemCount, but nothing on its row is set.
        clubBenefits[position]?.let { data ->
            binding.cardTitle.text = data.title
            binding.cardDetails.text = data.description
            // Tint is applied only when a colour string is present; Color.parseColor accepts forms
            // such as #RRGGBB and throws IllegalArgumentException for text it cannot parse.
            if(data.background != null && data.background.isNotEmpty()) {
                DrawableCompat.setTint(DrawableCompat.wrap(binding.main.background), Color.parseColor(data.background))
            }
            CALImageUtil.setImageFromUrl(data.image, binding.cardIcon)

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onItemClicked(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return clubBenefits.size
    }


    /**
     * Implemented by the caller to react to a card tap; it receives the non-null benefit of the
     * tapped row.
     */
    interface CALClubPageCardBenefitsAdapterListener {
        fun onItemClicked(benefit: Benefits)
    }
}
