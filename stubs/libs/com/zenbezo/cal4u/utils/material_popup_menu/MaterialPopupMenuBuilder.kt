// Stand-in for the MaterialPopupMenu library (relocated into the app's utils; no registry serves it): a popup of custom item rows anchored to a view.
package com.zenbezo.cal4u.utils.material_popup_menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenu(MaterialPopupMenuBuilder().apply(init).items)

class MaterialPopupMenuBuilder {
    internal val items = mutableListOf<CustomItemHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        // Sections are merged into one flat list here, so no divider or title separates them,
        // unlike the MaterialPopupMenu library, which shows each section as its own separated
        // group.
        items.addAll(SectionHolder().apply(init).items)
    }

    class SectionHolder {
        internal val items = mutableListOf<CustomItemHolder>()

        fun customItem(init: CustomItemHolder.() -> Unit) {
            items.add(CustomItemHolder().apply(init))
        }
    }

    class CustomItemHolder {
        var layoutResId: Int = 0
        var viewBoundCallback: (View) -> Unit = {}
        var callback: () -> Unit = {}
        var dismissOnSelect: Boolean = true
    }
}

class MaterialPopupMenu internal constructor(private val items: List<MaterialPopupMenuBuilder.CustomItemHolder>) {

    fun show(context: Context, anchor: View) {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val inflater = LayoutInflater.from(context)
        for (item in items) {
            val row = inflater.inflate(item.layoutResId, list, false)
            item.viewBoundCallback(row)
            row.setOnClickListener {
                item.callback()
                if (item.dismissOnSelect) window.dismiss()
            }
            list.addView(row)
        }
        window.showAsDropDown(anchor)
    }
}
