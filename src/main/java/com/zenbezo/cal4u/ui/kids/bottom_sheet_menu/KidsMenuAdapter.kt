/*
 * Shows a list of menu entries, each with a tinted icon, an HTML title and an optional HTML badge.
 * setMenuItems copies the entries into an internal list, and RecyclerView then binds each row
 * through bindItem. bindItem wires the row click and calls bindMenuItem, which runs bindIcon,
 * bindTitle, bindBadge and finally updateContentDescription. updateContentDescription must come
 * last because it reads the label text and badge visibility that the earlier steps set.
 * setMenuItems does not notify the RecyclerView itself.
 */
package com.zenbezo.cal4u.ui.kids.bottom_sheet_menu

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ItemMainMenuActionBinding
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.CALMenusUtils
import com.zenbezo.cal4u.utils.HTMLUtils

class KidsMenuAdapter(val context: Context, private val listener: OnMenuItemClickListener?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Stays null until the first setMenuItems call, and getItemCount counts null as zero rows.
	 */
	private var items: ArrayList<KidsMenuItem>? = null

	enum class KidsMenuViewHolderType(val value: Int) {
		REGULAR(1)
	}

	interface OnMenuItemClickListener {
		fun onMenuItemClicked(menuItem: KidsMenuItem?)
	}

	/**
	 * Keeps the binding so the bind methods reach the row's views without lookups.
	 */
	inner class KidsMenuViewHolder(itemView: View, val binding: ItemMainMenuActionBinding) : RecyclerView.ViewHolder(itemView)

	override fun getItemCount(): Int = items?.size ?: 0

	/**
	 * There is only one view type, so the check in onBindViewHolder always passes.
	 */
	override fun getItemViewType(position: Int): Int {
		return KidsMenuViewHolderType.REGULAR.value
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val binding = ItemMainMenuActionBinding.inflate(inflater, parent, false)
		return KidsMenuViewHolder(binding.root, binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (getItemViewType(position) == KidsMenuViewHolderType.REGULAR.value) {
			bindItem(holder as KidsMenuViewHolder, position)
		}
	}

	private fun bindItem(holder: KidsMenuViewHolder, position: Int) {
		val item = items?.get(position)
		// A new click listener replaces the old one on every bind, so a recycled row reports its
		// current item. With a null listener, clicks do nothing.
		holder.binding.root.setOnClickListener {
			listener?.onMenuItemClicked(item)
		}
		bindMenuItem(item,holder)
	}

	private fun bindMenuItem(item:KidsMenuItem?, holder: KidsMenuViewHolder){
		bindIcon(item,holder)
		val title = item?.menuObject?.htmlText
		val badgeText = item?.menuObject?.badgeText
		val badgeBackgroundColor = item?.menuObject?.badgeBackgroundColor
		// isHtml is always true here, so titles are always parsed as HTML.
		bindTitle(holder, title, true)
		bindBadge(holder, badgeText, badgeBackgroundColor)
		// This reads the label and badge state, so it must run after bindTitle and bindBadge.
		updateContentDescription(holder)
	}

	private fun bindIcon(item: KidsMenuItem?, holder: KidsMenuViewHolder) {
		// A missing icon id becomes 0. When the mapping returns 0, the image view is left
		// untouched.
		val iconID = item?.menuObject?.iconID ?: 0
		val resourceId = CALMenusUtils.getResourceByServerIconId(iconID)
		if (resourceId != 0) {
			val iconDrawable = ContextCompat.getDrawable(context, resourceId)
			val wrapped = DrawableCompat.wrap(iconDrawable!!)
			// mutate() keeps the blue tint from reaching other drawables loaded from the same
			// resource.
			DrawableCompat.setTint(wrapped.mutate(), ContextCompat.getColor(context, R.color.blue))
			holder.binding.icon.setImageDrawable(wrapped)
		}
	}

	private fun bindTitle(holder: KidsMenuViewHolder, textOrHtml: String?, isHtml: Boolean) {
		// A null or empty title clears the label so a recycled row drops its old text.
		if (textOrHtml.isNullOrEmpty()) {
			holder.binding.label.text = ""
			return
		}

		if (isHtml) {
			// If parsing returns null, the label keeps whatever text it had.
			HTMLUtils.getHtmlSpanned(textOrHtml)?.let { spanned ->
				val trimmed = HTMLUtils.trimSpannable(SpannableStringBuilder(spanned))
				holder.binding.label.text = trimmed
			}
		} else {
			holder.binding.label.text = textOrHtml
		}
	}

	private fun bindBadge(holder: KidsMenuViewHolder, badgeText: String?, bgColorBinding: String?) {
		// Null or empty badge text hides the badge entirely.
		if (badgeText.isNullOrEmpty()) {
			holder.binding.badgeTv.visibility = View.GONE
			return
		}

		HTMLUtils.getHtmlSpanned(badgeText)?.let { badgeSpanned ->
			val bgTrimmed = HTMLUtils.trimSpannable(SpannableStringBuilder(badgeSpanned))
			holder.binding.badgeTv.text = bgTrimmed

			val drawableRes = R.drawable.background_rounded_rectangle_badge
			val baseDrawable = ContextCompat.getDrawable(context, drawableRes)
			// The badge is tinted only when isColor accepts the string, for example "#FF0000".
			// Otherwise the background is not changed.
			if (CALImageUtil.isColor(bgColorBinding)) {
				val bgColor = Color.parseColor(bgColorBinding)
				baseDrawable?.let { drawable ->
					val wrapped = DrawableCompat.wrap(drawable)
					DrawableCompat.setTint(wrapped.mutate(), bgColor)
					holder.binding.badgeTv.background = wrapped
				}
			}
			// This is reached only when the badge HTML parsed to a non-null value.
			holder.binding.badgeTv.visibility = View.VISIBLE
		}
	}

	private fun updateContentDescription(holder: KidsMenuViewHolder){
		var contentDescription = holder.binding.label.text.toString()
		if(holder.binding.badgeTv.visibility == View.VISIBLE){
			// For example, label "Charge" with badge "New" gives "Charge, New".
			contentDescription += ","+" "+holder.binding.badgeTv.text
		}
		holder.binding.root.contentDescription = contentDescription
	}

	fun setMenuItems(menuItems: List<KidsMenuItem>?) {
		// Reuses the same list: it clears it, or creates it on first use, then adds the new
		// entries. A null argument leaves the list empty.
		items?.clear()
		if (items == null) items = arrayListOf()
		menuItems?.let { items?.addAll(it) }
	}
}
