/*
 * Feeds a RecyclerView with benefit cards and can place a separate new-card item in the first
 * slot. getItemViewType picks each slot's type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder sends the holder to bindBenefit or bindNewCard with the same position. Both
 * bind paths read their item from benefits by position. Clicks go to the shared listener, which is
 * dereferenced with !!, so it must be set before any tap.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ItemCustomerBenefitCardBinding
import com.zenbezo.cal4u.databinding.ViewBenefitClubLastCardBinding
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.HTMLUtils

class CALBenefitsClubsAdapter(
    val benefits: List<BenefitItemData>?,
    val showNewCard: Boolean,
    val context: Context?,
    var listener: ItemClickListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BenefitHolder(val binding: ItemCustomerBenefitCardBinding): RecyclerView.ViewHolder(binding.root)
    class NewCardBenefitHolder(val binding: ViewBenefitClubLastCardBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Common shape for any list entry. In bindBenefit, a positive resource id from getImage takes
     * priority over getImageUrl.
     */
    interface BenefitItemData {
        fun getImage(): Int
        fun getImageUrl(): String?
        fun getTitle(): String?
        fun getText(): String?
        fun getLink(): String
        fun getButtonText(): String?
        fun getSso(): Boolean
        fun getLinkType(): Int
    }

    interface ItemClickListener {
        fun onItemClicked(item: BenefitItemData)

        fun onNewCardItemClicked(item: BenefitItemData)
    }

    enum class ItemType(val value: Int){
        BENEFIT(1),
        NEW_CARD(2)
    }


    override fun getItemCount(): Int {
        return benefits?.size ?: 0
    }


    /**
     * Only position 0 can be the new-card type, and only when showNewCard is true. For example,
     * with showNewCard and 5 items, position 0 is NEW_CARD (2) and positions 1 to 4 are BENEFIT
     * (1).
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = ItemType.BENEFIT.value
        if(position == 0 && showNewCard){
            viewType = ItemType.NEW_CARD.value
        }

        return viewType
    }

    /**
     * The cast relies on getItemViewType returning the same type that onCreateViewHolder used when
     * it built this holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == ItemType.BENEFIT.value){
            bindBenefit(holder as BenefitHolder, position)
        }else {
            bindNewCard(holder as NewCardBenefitHolder, position)
        }
    }

    private fun bindBenefit(holder: BenefitHolder, position: Int){
        val item = benefits!![position]

        val image = item.getImage()
        if(image > 0) {
            holder.binding.image.setImageResource(image)
        }else {
            item.getImageUrl()?.let { CALImageUtil.setImageFromUrl(it, holder.binding.image) }
        }

        val description = item.getTitle() ?: ""
        // Titles are HTML. API 24 and later use the compact-mode overload, and older versions use
        // the single-argument one.
        holder.binding.text.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(description)
        }

        holder.binding.mainLayout.contentDescription = HTMLUtils.getPlainTextFromHTMLString(description)

        holder.binding.mainLayout.setOnClickListener {
            listener!!.onItemClicked(item)
        }

        val layout = holder.binding.mainLayout
        layout.isFocusable = true

        // The view id is set to the adapter position so that each item can point traversal at the
        // one before it by id minus one. The first item follows R.id.sales_title instead.
        layout.id = position

        if (position==0){
            CALAccessibilityUtils.setAccessibilityTraversalAction(layout,R.id.sales_title,true)
        }else{
            CALAccessibilityUtils.setAccessibilityTraversalAction(layout,layout.id-1,true)
        }
    }

    private fun bindNewCard(holder: NewCardBenefitHolder, position: Int){
        holder.binding.title.text = benefits?.get(position)?.getTitle() ?: ""
        holder.binding.text.text = benefits?.get(position)?.getText() ?: ""

        // The button shows its text only when that text is non-empty. A null or empty text hides
        // the button, but the container still takes clicks.
        if (benefits?.get(position)?.getButtonText()?.isNotEmpty() == true) {
            holder.binding.moreDetailsButton.text = (if (benefits[position]?.getButtonText() == null) "" else benefits[position]?.getButtonText())
        } else {
            holder.binding.moreDetailsButton.visibility = View.GONE
        }

        // One listener serves both the container and the button, and it looks the item up again by
        // position when the click happens.
        val listener = View.OnClickListener {
            benefits?.get(position)?.let { item ->
                this.listener!!.onNewCardItemClicked(item)
            }
        }

        holder.binding.container.setOnClickListener(listener)
        holder.binding.moreDetailsButton.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if(viewType == ItemType.NEW_CARD.value) {
            // The binding is inflated without a parent, so the inflater applies no layout params
            // from the XML root.
            val binding = ViewBenefitClubLastCardBinding.inflate(LayoutInflater.from(parent.context))
            holder = NewCardBenefitHolder(binding)
        }else {
            val binding = ItemCustomerBenefitCardBinding.inflate(LayoutInflater.from(parent.context))
            holder = BenefitHolder(binding)
        }

        return holder
    }
}
