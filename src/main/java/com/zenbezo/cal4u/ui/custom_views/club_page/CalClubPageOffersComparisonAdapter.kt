/*
 * Shows a two-column comparison list for a club page: row 0 is a title row with each card's image,
 * name and order button, and each later row shows one comparison remark per side. The row count
 * and remark text come from the first two entries of offerCodes. Card names, images and order
 * actions come from the first two entries of offerCodes2. getItemViewType chooses the layout, and
 * onBindViewHolder then routes each row to setTitle, or to getRemark and setRemark, which also
 * shade alternate rows. Order clicks go through onOrderButtonClicked to the listener passed in.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.OfferCodes
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.data.meta_data.Remark
import com.zenbezo.cal4u.databinding.ItemClubPageComparisonRecyclerRemarkBinding
import com.zenbezo.cal4u.databinding.ItemClubPageComparisonRecyclerTitleBinding
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout
import com.zenbezo.cal4u.utils.CALImageUtil

class CalClubPageOffersComparisonAdapter(val offerCodes: List<OfferCodes>, val offerCodes2: List<OfferCodes2>, private val context: Context, val listener: CalClubPageOffersComparisonAdapterListener) : RecyclerView.Adapter<CalClubPageOffersComparisonAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // There is one row per remark of the longer list, plus the title row: 3 and 5 remarks give
        // 6 rows. Fewer than two offers gives 0 rows, and so does any exception while reading,
        // such as a null remarks list reaching !!.
        return if (offerCodes != null && offerCodes.size > 1) {
            try {
                Math.max(offerCodes[0].getComparisonRemarks()!!.size, offerCodes[1].getComparisonRemarks()!!.size) + 1
            } catch (ignore: Exception) {
                0
            }
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding
        // TITLE rows get the header layout and every other type gets the remark layout; only the
        // root view is kept.
        if (viewType == TITLE) {
            binding = DataBindingUtil.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.item_club_page_comparison_recycler_title, parent, false)
            return ViewHolder((binding as ItemClubPageComparisonRecyclerTitleBinding).getRoot())
        }
        binding = DataBindingUtil.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.item_club_page_comparison_recycler_remark, parent, false)
        return ViewHolder((binding as ItemClubPageComparisonRecyclerRemarkBinding).getRoot())
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // Row 0 is the title, so remark rows read pos - 1 and row 1 shows remark index 0.
        if (getItemViewType(pos) == TITLE) {
            setTitle(holder.view)
        } else if (offerCodes != null) {
            if (offerCodes2 != null) {
                val leftOfferCode = offerCodes[0]
                val rightOfferCode = offerCodes2[0]
                val offer1 = offerCodes2[0]
                val offer2 = offerCodes2[1]
                if (leftOfferCode == null || rightOfferCode == null) {
                    return
                }
                val rightRemark = offer1.getRemark()
                val leftRemark = offer2.getRemark()
                val leftCode = leftOfferCode.getBrandCode()
                val rightCode = rightOfferCode.getBrandCode()
                val leftTypeCode = leftOfferCode.getSaleOfferCode()
                val rightTypeCode = rightOfferCode.getSaleOfferCode()
                // This is true only when offerCodes[0] and offerCodes2[0] share both brand code
                // and sale offer code.
                val isRightClub = leftCode == rightCode && leftTypeCode == rightTypeCode
                // When isRightClub is true, the RightRemark column shows offerCodes[0] text named
                // by offerCodes2[0], and leftRemark shows offerCodes[1] text named by
                // offerCodes2[1]; when it is false, both pairings swap.
                setRemark(holder.view, getRemark(pos - 1, !isRightClub), getRemark(pos - 1, isRightClub), pos - 1, if (isRightClub) rightRemark else leftRemark, if (isRightClub) leftRemark else rightRemark)
            }
        }
    }

    /**
     * clubIndex.compareTo(false) maps false to 0 and true to 1, which picks the offerCodes entry.
     * A position past the end of a shorter remark list, or any null on the way, yields an empty
     * string, so that cell stays blank.
     */
    private fun getRemark(position: Int, clubIndex: Boolean): String? {
        if (offerCodes != null && !offerCodes.isEmpty()) {
            if (offerCodes[clubIndex.compareTo(false)] != null && offerCodes[clubIndex.compareTo(false)].getComparisonRemarks() != null) {
                val comparisonRemarkList: List<Remark> = offerCodes[clubIndex.compareTo(false)].getComparisonRemarks()
                if (comparisonRemarkList != null && position >= 0 && position < comparisonRemarkList.size && comparisonRemarkList[position] != null) {
                    return comparisonRemarkList[position].getRemark()
                }
            }
        }
        return ""
    }

    /**
     * Each content description joins the accessibility prefix, the card name and the remark, so
     * the spoken label names the card as well as the note.
     */
    private fun setRemark(view: View, rightRemark: String?, leftRemark: String?, recyclerItemPos: Int, cardRight: String?, cardLeft: String?) {
        (view.findViewById<View>(R.id.RightRemark) as TextView).setText(rightRemark)
        (view.findViewById<View>(R.id.RightRemark) as TextView).setContentDescription(context.getString(R.string.accessibility_card_order_note).toString() + " " + cardRight + " " + rightRemark)

        (view.findViewById<View>(R.id.leftRemark) as TextView).setText(leftRemark)
        (view.findViewById<View>(R.id.leftRemark) as TextView).setContentDescription(context.getString(R.string.accessibility_card_order_note).toString() + " " + cardLeft + " " + leftRemark)
        setCommentBackground(recyclerItemPos, view)
    }

    // Shades alternating remark rows grey, depending on whether the item count is even or odd
    private fun setCommentBackground(recyclerItemPos: Int, view: View) {
        // An even itemCount means an odd number of remark rows, so odd positions are shaded; an
        // odd itemCount shades even positions. The last remark row stays plain either way:
        // itemCount 4 shades only position 1 of 0 to 2.
        val lastItemPair: Boolean = itemCount % 2 == 0
        if (lastItemPair && recyclerItemPos % 2 == 1) (view.findViewById<View>(R.id.mainLayout) as LinearLayout).setBackgroundColor(context.getColor(R.color.club_grey_background)) else if (!lastItemPair && recyclerItemPos % 2 == 0) (view.findViewById<View>(R.id.mainLayout) as LinearLayout).setBackgroundColor(context.getColor(R.color.club_grey_background))
    }

    /**
     * offerCodes2[0] fills the right-hand image, name and button, and offerCodes2[1] fills the
     * left-hand ones. Each remark serves both as the club name and as the argument of the button's
     * accessibility string.
     */
    private fun setTitle(view: View) {
        val leftOfferCode = offerCodes2[0]
        val rightOfferCode = offerCodes2[1]
        if (leftOfferCode == null || rightOfferCode == null) {
            return
        }
        val rightRemark = leftOfferCode.getRemark()
        val leftRemark = rightOfferCode.getRemark()
        CALImageUtil.setImageFromUrl(leftOfferCode.getImage(), view.findViewById(R.id.rightClubCardImage))
        CALImageUtil.setImageFromUrl(rightOfferCode.getImage(), view.findViewById(R.id.leftClubCardImage))

        (view.findViewById<View>(R.id.rightClubName) as TextView).setText(rightRemark)
        (view.findViewById<View>(R.id.leftClubName) as TextView).setText(leftRemark)
        view.findViewById<View>(R.id.rightClubOrderButton).contentDescription = context.getString(R.string.accessibility_card_order_button, rightRemark)
        (view.findViewById<View>(R.id.rightClubOrderButton) as ShadowWithRadiusLayout).setOnClickListener(onOrderButtonClicked(leftOfferCode))

        view.findViewById<View>(R.id.leftClubOrderButton).contentDescription = context.getString(R.string.accessibility_card_order_button, leftRemark)
        (view.findViewById<View>(R.id.leftClubOrderButton) as ShadowWithRadiusLayout).setOnClickListener(onOrderButtonClicked(rightOfferCode))
    }

    /**
     * This class is inner so it can reach the adapter's listener; each button holds its own
     * instance with the offer it orders.
     */
    inner class onOrderButtonClicked(private val offerCodeItem: OfferCodes2) : View.OnClickListener {
        override fun onClick(view: View?) {
            listener.onOrderCardButtonClicked(offerCodeItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TITLE else COMMENT_TYPE
    }

    /**
     * Holds only the row root; setTitle and setRemark find children by id on every bind.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    interface CalClubPageOffersComparisonAdapterListener {
        fun onOrderCardButtonClicked(offerCodes: OfferCodes2)
    }

    /**
     * These are the view type values returned by getItemViewType and checked when creating and
     * binding rows.
     */
    companion object {
        const val TITLE = 1
        const val COMMENT_TYPE = 2
    }
}
