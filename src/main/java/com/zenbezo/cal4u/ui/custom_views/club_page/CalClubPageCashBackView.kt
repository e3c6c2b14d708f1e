/*
 * Shows one cash-back offer, with the partner's discount as the title (rendered from HTML when
 * possible) and the partner's logo in a horizontal list. All the work happens at construction: the
 * view inflates its layout into itself, fills the title, hides the remark and gives a small
 * adapter the logo URL. With no partner or no image, the list has no items, and with no discount
 * the title is empty.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.data.meta_data.CashBack
import com.zenbezo.cal4u.databinding.ViewClubPageCashBackBinding
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.HTMLUtils

/**
 * The club's cash-back offer: the partner's discount as the title and the partner's logo in the
 * list. The caller adds it only when the cash back has a partner.
 */
@SuppressLint("ViewConstructor")
class CalClubPageCashBackView(cashBack: CashBack, context: Context) : FrameLayout(context) {

    private val binding: ViewClubPageCashBackBinding =
        ViewClubPageCashBackBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        val partner = cashBack.partner
        val discount = partner?.getDiscount()
        // When the HTML helper gives null, the raw discount is shown instead, and a null discount
        // becomes an empty string.
        binding.title.text = HTMLUtils.getHtmlSpanned(discount) ?: discount.orEmpty()
        binding.remark.visibility = View.GONE
        binding.itemsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemsRecycler.isNestedScrollingEnabled = false
        // listOfNotNull gives a list of one URL, or an empty list when the partner or its image is
        // missing.
        binding.itemsRecycler.adapter = PartnerLogoAdapter(listOfNotNull(partner?.getImage()))
    }

    private class PartnerLogoAdapter(private val images: List<String>) : RecyclerView.Adapter<PartnerLogoAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.adjustViewBounds = true
            return ViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each row loads the image from the URL at its position into the holder's ImageView.
            CALImageUtil.setImageFromUrl(images[position], holder.imageView)
        }

        class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }
}
