/*
 * Builds a transparent card that shows club benefits in a horizontal list and routes a tap on an
 * item to analytics and then to a destination chosen by its link type. Construction runs setup,
 * which fills the list from the view model's benefits and puts the view model's new-card offer
 * first when both exist. A tap becomes a CALClubBenefit passed to handleBenefitClick, which opens
 * a menu link, an in-app web view or an external page. Every navigation goes through the nullable
 * ActionListener, so with no listener a tap only sends analytics.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.views

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules
import com.zenbezo.cal4u.databinding.ViewBenefitsClubsCatalogBinding
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefit
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsClubsCatalogViewModel
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALClubBenefit
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALColorsUtils
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils

class CALBenefitsClubsCatalogView(private val activity: FragmentActivity, private val actionListener: ActionListener?, private val viewModel: CALBenefitsClubsCatalogViewModel) : CardView(activity) {
    /**
     * Pixel margin used on the outer side of the first and last cards, converted once from 20 dp.
     */
    private val cardMargin = CALUtils.convertDpToPixel(20f).toInt()
    private val clubsCode = 1211
    /**
     * Passed to MarginItemDecoration as the gap after each card except the last, and above and
     * below every card.
     */
    var startMargin = 0
    /**
     * Declared before the init block, so the layout is already inflated and attached when setup
     * runs, since initializers and init blocks run in source order.
     */
    private val binding: ViewBenefitsClubsCatalogBinding = ViewBenefitsClubsCatalogBinding.inflate(LayoutInflater.from(activity), this, true)

    init {
        setup()
    }

    private fun setup() {
        resetElevation()
        setupBackground()
        setupTexts()
        populateBenefits()
    }

    /**
     * Handles link type 1, and the link must parse as an integer. Codes 6000 to 6049 open the info
     * screen, and any other number goes to the listener as a menu object with link type 1. A link
     * that is not a number throws in toInt, and the catch ends the call with no action.
     */
    private fun openMenuLink(benefit: CALBenefit) {
        try {
            if (isInternalCode(benefit.link.toInt()))
                openMoreInfo(benefit.link.toInt())
            else {
                val menuObject = CALMetaDataGeneralData.MenuObject()
                menuObject.linkType = 1
                menuObject.link = benefit.link
                actionListener?.onActionClicked(menuObject)
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Picks the module whose ordinal becomes the info screen's title extra. 6017 and 6018 each map
     * to their own module, and any other code, such as 6030, falls back to APPLICATION_TERMS.
     */
    private fun mapLinkToModule(link: Int): Int {
        return when (link) {
            6017 -> {
                CALMetaDataModules.ACCESSIBILITY_DECLARATIONS.ordinal
            }
            6018 -> {
                CALMetaDataModules.INFORMATION_SECURITY_TERMS.ordinal
            }
            else -> CALMetaDataModules.APPLICATION_TERMS.ordinal
        }
    }

    // Codes in this range open an in-app info screen instead of a menu link
    private fun isInternalCode(link: Int): Boolean {
        return link in 6000..6049
    }

    private fun openMoreInfo(code: Int) {
        val intent = Intent(context, CALMoreInfoActivity::class.java)
        intent.putExtra("topBarTitle", mapLinkToModule(code))
        actionListener?.openActivity(intent)
    }

    /**
     * Handles link type 2. The description with HTML removed becomes the page title, and the URL,
     * link type and SSO flag travel together in one extras object.
     */
    private fun openWebView(benefit: CALBenefit) {
        val intent = Intent(context, CALWebViewActivity::class.java)

        val benefitTitle = HTMLUtils.getPlainTextFromHTMLString(benefit.description)
        intent.putExtra("web_view_extras_key",
                CALWebViewExtras.Builder()
                        .setUrl(benefit.link)
                        .setTitle(benefitTitle)
                        .setLinkType(benefit.linkType)
                        .setSso(benefit.isSso)
                        .setIsPreventForceRefresh(true)
                        .build()
        )

        actionListener?.openActivity(intent)
    }

    /**
     * The new-card item is inserted only when at least one benefit exists, so with no benefits the
     * list stays empty even if a new card is set.
     */
    private fun populateBenefits() {
        val benefitDataList = toQuickViewItems(viewModel.benefits)
        val newCard = viewModel.newCard
        if (benefitDataList.isNotEmpty() && newCard != null) {
            // The new card offer is shown as the first item
            benefitDataList.add(0, object : CALBenefitsClubsAdapter.BenefitItemData {
                override fun getImage(): Int = 0
                override fun getImageUrl(): String? = newCard.image
                override fun getTitle(): String? = newCard.text
                override fun getText(): String? = newCard.subTitle
                override fun getButtonText(): String? = newCard.buttonName
                override fun getLink(): String = newCard.link
                override fun getLinkType(): Int = newCard.linkType
                // The new-card item never requests SSO.
                override fun getSso(): Boolean = false
                private val newCardData = viewModel.newCard
            })

        }
        setBenefitCardsAdapter(benefitDataList)
    }

    private fun setBenefitCardsAdapter(benefitItemDataList: List<CALBenefitsClubsAdapter.BenefitItemData>) {
        val benefitPool = benefitItemDataList
        binding.customerBenefitsRecycler.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false).apply {
                stackFromEnd = true
            }
            // The second argument is true whenever viewModel.newCard is set.
            adapter = CALBenefitsClubsAdapter(benefitPool, viewModel.newCard != null,
                    activity,
                    object : CALBenefitsClubsAdapter.ItemClickListener {
                        // Both callbacks send their own analytics event first, then wrap the item
                        // in CALClubBenefit and route it like any benefit.
                        override fun onItemClicked(benefitItemData: CALBenefitsClubsAdapter.BenefitItemData) {
                            sendBenefitAnalytics(benefitItemData)
                            handleBenefitClick(benefit = CALClubBenefit(benefitItemData))
                        }

                        override fun onNewCardItemClicked(benefitItemData: CALBenefitsClubsAdapter.BenefitItemData) {
                            sendNewCardAnalytics()
                            handleBenefitClick(benefit = CALClubBenefit(benefitItemData))
                        }
                    }
            )
            // Each call adds another decoration to the RecyclerView, so this method should run
            // only once per view, as setup does.
            addItemDecoration(MarginItemDecoration(startMargin, cardMargin))
        }
    }

    /**
     * Maps each benefit to one item, keeping the order. The list is mutable so populateBenefits
     * can insert the new-card item at index 0. An empty input gives an empty list.
     */
    fun toQuickViewItems(benefits: List<CALBenefit>): MutableList<CALBenefitsClubsAdapter.BenefitItemData> {
        val quickViewItems = mutableListOf<CALBenefitsClubsAdapter.BenefitItemData>()

        for (benefit in benefits) {
            quickViewItems.add(
                    CALQuickViewBenefitItemData(
                            benefit.imageUrl,
                            benefit.description,
                            benefit.subDescription,
                            benefit.link,
                            benefit.linkType,
                            benefit.isSso))
        }

        return quickViewItems
    }

    fun handleBenefitClick(benefit: CALBenefit) {
        // A link type of 0 or less, a null link or an empty link does nothing. Positive types
        // other than 1, 2 and 3 also pass through the when with no action. For example, type 3
        // with any non-empty link goes to openExternalWeb.
        if (benefit.linkType > 0 && benefit.link != null && benefit.link.isNotEmpty()) {
            when (benefit.linkType) {
                1 -> {
                    // Menu APP
                    openMenuLink(benefit)
                }
                2 -> {
                    openWebView(benefit)
                }
                3 -> {
                    actionListener?.openExternalWeb(benefit)
                }
            }
        }
    }

    fun resetElevation() {
        elevation = 0f
    }

    fun sendBenefitAnalytics(benefitItemData: CALBenefitsClubsAdapter.BenefitItemData) {
        // Joins the clubs banner label with the item's title stripped of HTML, so each benefit is
        // reported under its own name.
        val actionTaken: String = context.getString(R.string.clubs_benefit_banner) + " - " + HTMLUtils.getPlainTextFromHTMLString(benefitItemData.getTitle())
        val screenName = context.getString(R.string.benefits_benefit_home_screen_name)
        AnalyticsUtil.sendActionTaken(screenName, context.getString(R.string.service_value), context.getString(R.string.clubs_benefits_subject), actionTaken, false)
    }

    fun sendNewCardAnalytics() {
        // Unlike the benefit event, this action text carries no item title.
        val actionTaken: String = context.getString(R.string.clubs_issue_banner)
        val screenName = context.getString(R.string.benefits_benefit_home_screen_name)
        AnalyticsUtil.sendActionTaken(screenName, context.getString(R.string.service_value), context.getString(R.string.clubs_benefits_subject), actionTaken, false)
    }

    fun setupBackground() {
        setBackgroundColor(context.getColor(R.color.transparent))
        CALColorsUtils.changeDrawableColor(context, R.color.transparent, binding.catalogContainer.background)
    }

    fun setupTexts() {
        binding.descriptionText.setText(R.string.benefits_lobby_clubs_card_title)
        binding.titleText.setText(R.string.benefits_lobby_clubs_card_description)
        binding.titleText.visibility = View.VISIBLE
    }

    interface ActionListener {
        fun onActionClicked(menuObject: CALMetaDataGeneralData.MenuObject)

        fun openExternalWeb(benefit: CALBenefit)
        fun openActivity(intent: Intent)
    }

    inner class MarginItemDecoration(private val spaceHeight: Int, private val edgeSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        /**
         * Example with three items: position 0 gets cardMargin on its left and spaceHeight on its
         * right, position 1 gets spaceHeight on its right, and position 2 gets cardMargin on its
         * right. A single item gets cardMargin on both sides. Items after the first get no left
         * offset here, and every item gets spaceHeight above and below.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            with(outRect) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    left = edgeSpaceHeight
                }

                // With no adapter the count is taken as 0, so the last index is -1 and no item
                // counts as last.
                right = if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                    edgeSpaceHeight
                } else {
                    spaceHeight
                }

                top = spaceHeight
                bottom = spaceHeight
            }
        }
    }
}
