/*
 * Shows a list of clubs as cards in a RecyclerView and narrows that list by category code. The
 * constructor's clubList is never changed; what is shown comes from clubFilterList, which starts
 * as the full list. getFilter's performFiltering builds a new list from clubList, and
 * publishResults swaps it in. Each bound card gets the club's image, title and button text, one
 * row per HTML comment, and a button that passes its club to the listener.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Club
import com.zenbezo.cal4u.data.meta_data.Comment
import com.zenbezo.cal4u.databinding.ViewLobbyClubsCardItemBinding
import com.zenbezo.cal4u.databinding.ViewLobbyClubsChooseCardBinding
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.HTMLUtils

class CALLobbyClubsChooseCardAdapter(private val clubList: List<Club>,
                                     val listener: CALLobbyClubsChooseCardAdapterListener,
                                     val context: Context) : RecyclerView.Adapter<CALLobbyClubsChooseCardAdapter.ViewHolder>(), Filterable {

    /**
     * Item count, binding and getTitleForAccessibility all index this list, so every position
     * means a position in the filtered list, not in clubList.
     */
    private var clubFilterList: List<Club> = clubList

    override fun getItemCount(): Int {
        return clubFilterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The parent is passed with attachToRoot false because RecyclerView attaches item views
        // itself. The cast holds only while this layout generates ViewLobbyClubsChooseCardBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_lobby_clubs_choose_card, parent, false)
        return ViewHolder(binding.root, binding as ViewLobbyClubsChooseCardBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val club = clubFilterList[pos]
        val binding = holder.binding as ViewLobbyClubsChooseCardBinding

        CALImageUtil.setImageFromUrlWithPlaceHolder(club.image, binding.calCardItem, R.drawable.default_card)
        binding.cardName.text = club.title
        binding.button.text = club.issuingBottonText
        // Holders are reused, so each bind replaces the click listener and a tap reports the club
        // now shown, not one bound earlier.
        binding.button.setOnClickListener {
            listener?.onOrderCardButtonClicked(club)
        }
        addComments(binding, club.comments)
    }

    private fun addComments(binding: ViewLobbyClubsChooseCardBinding, comments: List<Comment>?) {
        // Clearing first matters because a recycled holder still has the rows of its previous
        // club; without it rows would pile up across binds. A null comments list leaves the
        // container empty.
        binding.cardInfoContainer.removeAllViews()
        comments?.let {
            it.forEach {
                var htmlString = HTMLUtils.getHtmlSpanned(it.comment)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent and then added to the container explicitly in the next
                // lines, so one row is added per comment, in list order.
                var commentItemView = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_lobby_clubs_card_item, null, false) as ViewLobbyClubsCardItemBinding
                commentItemView.icon.setImageResource(R.drawable.icon_left_arrow_bullet_blue)
                commentItemView.regularTextView.text = htmlString
                binding.cardInfoContainer.addView(commentItemView.root)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val result: List<Club>
                // An empty constraint restores the whole clubList.
                if (charSequence.toString().isEmpty())
                    result = clubList
                else {
                    // Keeps the clubs that have a category whose code equals the constraint
                    val filtered = ArrayList<Club>()
                    for (club in clubList) {
                        club.categories?.let {
                            for (category in it) {
                                // For example, the constraint "5" keeps a club whose categories
                                // include a code that prints as "5". The break adds a club only
                                // once, even if several of its categories match.
                                if (category.categoryCode.toString() == charSequence) {
                                    filtered.add(club)
                                    break
                                }
                            }
                        }
                    }
                    // The filtered list is only returned here; publishResults assigns it to the
                    // adapter's list.
                    result = filtered
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The cast relies on performFiltering always storing a List<Club> in values.
                clubFilterList = filterResults.values as List<Club>
            }
        }
    }

    /**
     * The non-null assertion throws if itemView is null. onCreateViewHolder always passes
     * binding.root.
     */
    class ViewHolder(itemView: View?,val binding:ViewDataBinding) : RecyclerView.ViewHolder(itemView!!)

    /**
     * pos is an index into the filtered list, matching the adapter positions.
     */
    fun getTitleForAccessibility(pos: Int): String {
        return clubFilterList[pos].title
    }

    interface CALLobbyClubsChooseCardAdapterListener {
        /**
         * The adapter always passes the bound club here, even though the parameter type allows
         * null.
         */
        fun onOrderCardButtonClicked(club: Club?)
    }

    companion object {}
}
