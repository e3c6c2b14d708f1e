/*
 * Builds a scrolling club page from the IssuingClub held in an activity-scoped
 * CALClubPageViewModel, adding one view per section to binding.container and wiring the wizard's
 * bottom button to ordering a card. onAttach runs first: it reads the selected club's name for
 * analytics and casts the host to CalClubPageFragmentListener. onCreateView then copies the
 * selected club into issuingClub, sets up the base wizard chrome and calls init, whose call order
 * fixes the on-screen order of sections. Each section builder reads only what it needs, mostly the
 * first list entry, skips itself when that data or the context is absent, and appends through
 * addView. Choosing a card ends either in a two-offer popup activity or in onBottomButtonClicked
 * on the host.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrotec.mfs.mwsdk.sdkconfig.AndroidContextResolver
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Benefits
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.meta_data.IssuingClub
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.databinding.FragmentClubPageBinding
import com.zenbezo.cal4u.databinding.ItemClubPageHowItsWorkBinding
import com.zenbezo.cal4u.databinding.ViewClubPageBannerBinding
import com.zenbezo.cal4u.databinding.ViewClubPageGeneralInfoBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.club_page.CALClubPageCardBenefitsAdapter
import com.zenbezo.cal4u.ui.custom_views.club_page.CALClubPageJoinBenefitsView
import com.zenbezo.cal4u.ui.custom_views.club_page.CALClubPageQAAdapter
import com.zenbezo.cal4u.ui.custom_views.club_page.CalClubPageCashBackView
import com.zenbezo.cal4u.ui.custom_views.club_page.CalClubPageClubMainBenefitsGridView
import com.zenbezo.cal4u.ui.custom_views.club_page.CalClubPageGeneralTextAdapter
import com.zenbezo.cal4u.ui.custom_views.club_page.CalClubPageOffersComparisonView
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic
import com.zenbezo.cal4u.ui.login.CALLoginActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils

import kotlin.jvm.JvmStatic

class CalClubPageFragment : CALBaseWizardFragmentNew() {

    /**
     * Root binding whose container holds every section view; it is created in onCreateView, so
     * section builders must not run before it.
     */
    private lateinit var binding: FragmentClubPageBinding
    /**
     * Copied from the view model in onCreateView. Every section builder and the button handler
     * return without doing anything while it is null.
     */
    var issuingClub: IssuingClub? = null
    /**
     * The host activity cast in onAttach. It stays null if the host does not implement the
     * interface, and every call through it uses ?. so those clicks are dropped.
     */
    private var clubPageFragmentListener: CalClubPageFragmentListener? = null
    private lateinit var viewModel: CALClubPageViewModel
    /**
     * Kept from onCreateView so the section builders can inflate their data-binding layouts into
     * binding.container.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Empty until onAttach finds a selected club. It is formatted into the analytics screen name
     * and into the select-card action names.
     */
    private var clubName = ""

    /**
     * The view from super.onCreateView is what gets returned. binding.root is handed to the base
     * class through setContentView, and only after issuingClub is set does init build the
     * sections. The visible-screen analytics event uses clubName, which onAttach has already
     * filled in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentClubPageBinding.inflate(inflater)
        if (activity != null) {
            viewModel = ViewModelProvider(
                    requireActivity()
            ).get(CALClubPageViewModel::class.java)
        }
        issuingClub = viewModel.clubSelected
        setContentView(binding.root)
        setBase()
        init()
        listener?.sendAnalytics(
                getAnalyticsScreenName(),
                getString(R.string.clubs_page_process_name),
                false,
                "",
                CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT
        )
        return view
    }

    /**
     * Sets a white theme, a close button on the left and a back button on the right. The same
     * string is used for both the main title and the enabled bottom button's text.
     */
    private fun setBase() {
        themeColor = CALUtils.CALThemeColorsNew.WHITE
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK)
        listener.setMainTitle(getString(R.string.clubs_lobby_choose_card_digital_title))
        setButtonEnable(true)
        setButtonText(getString(R.string.clubs_lobby_choose_card_digital_title))
    }

    /**
     * Analytics are sent before any checks. Only the first club offer is looked at. With two or
     * more offer codes the choose-card popup opens; with exactly one, that code goes straight to
     * the host. For example, offerCodes of size 2 opens the popup, and size 1 calls
     * onBottomButtonClicked(offerCodes[0]). A null offer list shows a general error popup. A null
     * first offer does nothing.
     */
    override fun onButtonClicked() {
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.clubs_page_process_name), true,
                getString(R.string.clubs_page_select_card_action_name, clubName),"")


        issuingClub?.let { club ->
            val clubOffers = club.clubOffers
            if (clubOffers != null) {
                val offer = clubOffers[0]
                if (offer != null) {
                    val offerCodes = offer.offerCodes
                    if (offerCodes != null) {
                        if(offerCodes.size > 1){
                            openCALClubsChooseCardPopup()
                        }
                        else{
                            clubPageFragmentListener?.onBottomButtonClicked(offerCodes[0])
                        }
                    } else {
                        listener.displayPopupError(CALErrorData.factorGeneralError())
                    }
                }
            } else {
                listener.displayPopupError(CALErrorData.factorGeneralError())
            }
        }
    }

    /**
     * Its only caller is the size > 1 branch of onButtonClicked, so offerCodes[1] exists here.
     * Index 0 is sent as the right-hand data and index 1 as the left-hand data.
     */
    private fun openCALClubsChooseCardPopup() {
        issuingClub?.let { club ->
            val intent = Intent(activity as Context, CALClubsChooseCardPopup::class.java)
            club.clubOffers?.get(0)?.let {
                intent.putExtra("popupTitle", it.title)
                intent.putExtra("showCloseButton", true)
                intent.putExtra("clubOffersRemarkKey", it.remark)
                intent.putExtra("clubOffersRightDataKey", it.offerCodes[0] as Parcelable)
                intent.putExtra("clubOffersleftDataKey", it.offerCodes[1] as Parcelable)
                // The activity starts the popup, not the fragment, so the result comes back
                // through the activity's onActivityResult.
                activity?.startActivityForResult(
                        intent,
                        4564
                )
            }
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.clubs_page_screen_name, clubName)
    }

    /**
     * Each builder adds its view at the end of the container, so this call order is the
     * top-to-bottom order of the page.
     */
    private fun init() {
        issuingClub?.let {
            setBanner()
            setJoinBenefits()
            setGeneralTextView()
            setMainBenefits()
            setCashBack()
            setClubOffersComparison()
            setClubBenefits()
            setHowItWorks()
            setQandA()
            setLegalRemarks()
        }
    }

    /**
     * Only the first banner entry is used. Its textColor is applied to both the club name and the
     * text, and Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun setBanner() {
        issuingClub?.let { club ->
            val banner = DataBindingUtil.inflate<ViewClubPageBannerBinding>(
                inflater,
                R.layout.view_club_page_banner,
                binding.container,
                true
            )

            // The banner background is either an image URL or a color string
            if(URLUtil.isValidUrl(club.banner[0].background)){
                // A string that passes URLUtil.isValidUrl is loaded as an image. Anything else,
                // such as "#1A2B3C", falls to the color branch.
                CALImageUtil.setImageFromUrl(club.banner[0].background,banner.bannerBackground)
            }
            else{
                banner.bannerBackground.setBackgroundColor(Color.parseColor(club.banner[0].background))
            }
            // The default_card drawable is shown as a placeholder while the club image loads, or
            // if it cannot be loaded.
            CALImageUtil.setImageFromUrlWithPlaceHolder(club.banner[0].image, banner.clubImage, R.drawable.default_card)
            banner.clubName.text = club.banner[0].clubName
            banner.clubName.setTextColor(Color.parseColor(club.banner[0].textColor))
            banner.clubText.text = club.banner[0].text
            banner.clubText.setTextColor(Color.parseColor(club.banner[0].textColor))
            // The banner was already attached by inflate(..., true). addView detaches it, gives it
            // zero margins and appends it again.
            addView(banner.root, 0, 0, 0, 0)
        }
    }

    /**
     * Skipped when the club has no joinBenefits or the fragment has no context. Otherwise the view
     * goes in with a 16 dp top margin.
     */
    private fun setJoinBenefits() {
        issuingClub?.joinBenefits?.let { joinBenefits ->
            context?.let {
                addView(CALClubPageJoinBenefitsView(it).also { joinBenefitsView ->
                    joinBenefitsView.initView(joinBenefits)
                }, 0, 16, 0, 0)
            }
        }
    }

    /**
     * Builds a full-width, wrap-height TextView. A Float assigned to textSize is read in sp. The
     * color and font resources are applied only while a context is available, so without one the
     * text keeps its default color and typeface.
     */
    private fun getTextView(str: String?, textSize: Float, gravity: Int, fontResId: Int, textColor: Int): TextView {
        return TextView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.gravity = gravity
            it.text = str
            it.textSize = textSize
            context?.let { ctx ->
                it.setTextColor(ContextCompat.getColor(ctx, textColor))
                it.typeface = ResourcesCompat.getFont(requireContext(), fontResId)
            }
        }
    }

    /**
     * Starts from the same styled TextView, then replaces the plain text with spanned HTML.
     * LinkMovementMethod is what makes the links inside that HTML respond to taps, and they are
     * colored blue.
     */
    private fun getHTMLView(str: String?, textSize: Float, gravity: Int, fontResId: Int, textColor: Int): TextView {
        return getTextView(str, textSize, gravity, fontResId, textColor).apply {
            this.text = HTMLUtils.getHtmlSpanned(str)
            this.linksClickable = true
            this.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Runs only when the first entry is non-null and a context exists, but then loops over every
     * entry. Each entry inflates its own general-info block directly into the container.
     */
    private fun setGeneralTextView() {
        issuingClub?.generalTexts?.let {
            if (it[0] != null && context != null) {
                context?.let { ctx ->
                    for (generalText in it) {
                        val generalTextView = DataBindingUtil.inflate<ViewClubPageGeneralInfoBinding>(
                                inflater,
                                R.layout.view_club_page_general_info,
                                binding.container,
                                true
                        )
                        generalTextView.title.text = HTMLUtils.getHtmlSpanned(generalText.title)
                        CALImageUtil.setImageFromUrl(generalText.image, generalTextView.image)

                        // When comments is null, the inflated block stays where inflate(..., true)
                        // attached it, with the layout's own margins. When it is present, addView
                        // moves the block to the end with 20 dp side margins.
                        generalText.comments?.let { ll ->
                            val layoutManager = LinearLayoutManager(
                                AndroidContextResolver.getApplicationContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            generalTextView.notesRecycler.layoutManager = layoutManager
                            // Nested scrolling is off so the comments list does not scroll
                            // separately inside the page's scrolling layout.
                            generalTextView.notesRecycler.isNestedScrollingEnabled = false
                            generalTextView.notesRecycler.adapter = context?.let { ctx ->
                                CalClubPageGeneralTextAdapter(ll, ctx)
                            }
                            addView(generalTextView.root, 20, 0, 20, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first main-benefits entry is passed to the grid view, with a 25 dp top margin.
     */
    private fun setMainBenefits() {
        issuingClub?.clubMainBenefits?.let {
            val clubMainBenefits = it[0]
            context?.let { ctx ->
                addView(
                        CalClubPageClubMainBenefitsGridView(
                                clubMainBenefits,
                                ctx
                        ), 0, 25, 0, 0
                )
            }
        }
    }

    /**
     * Only the first cash-back entry is used. It is skipped when its partner is null, and the
     * return leaves only this builder, so init goes on to the next section.
     */
    private fun setCashBack() {
        if (context != null) {
            context?.let { ctx ->
                issuingClub?.cashBack?.let {
                    if (it[0] != null) {
                        if (it[0].partner == null) return

                        addView(
                                CalClubPageCashBackView(
                                        it[0],
                                        ctx
                                ), 0, 16, 0, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * A comparison view is created only when there is a context. It is filled and added only when
     * both clubOffersComparison and clubOffers exist. initView gets the first comparison's title
     * and offer codes, together with the first club offer's codes.
     */
    private fun setClubOffersComparison() {
        issuingClub?.let { club ->
            context?.let { ctx ->
                CalClubPageOffersComparisonView(
                        ctx
                )
            }?.let { clubOffersComparisonView ->
                club.clubOffersComparison?.let { comparison ->
                    club.clubOffers?.let { offers ->
                        clubOffersComparisonView.initView(comparison[0].title, comparison[0].offerCodes, offers[0].offerCodes, object : CalClubPageOffersComparisonView.CalClubPageOffersComparisonViewListener {
                            // Sends analytics under the fly-card issue screen name, using the
                            // chosen code's remark as the action, then forwards the same code to
                            // the host.
                            override fun onOrderCardButtonClicked(offerCodes: OfferCodes2) {
                                listener.sendAnalytics(
                                    getString(R.string.clubs_page_flycard_issue_screen_name),
                                    getString(R.string.clubs_page_process_name),
                                    true,
                                    getString(R.string.clubs_page_select_card_action_name, offerCodes.remark),
                                    ""
                                )
                                clubPageFragmentListener?.onBottomButtonClicked(offerCodes)

                            }
                        })
                        addView(clubOffersComparisonView, 0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Renders the first club-benefits group as a bold 20 sp title followed by a horizontal card
     * list. A tap sends analytics with the link as the outbound link, then routes by linkType. Any
     * linkType other than the three handled here does nothing after the analytics.
     */
    private fun setClubBenefits() {
        issuingClub?.clubBenefits?.let { clubBenefits ->
            clubBenefits[0]?.let { clubBenefit ->
                if (context != null) {
                    context?.let { ctx ->
                        RecyclerView(ctx)
                    }?.let { recyclerView ->
                        val layoutManager = LinearLayoutManager(AndroidContextResolver.getApplicationContext(), LinearLayoutManager.HORIZONTAL, true)
                        // The constructor's third argument already set reverseLayout to true, so
                        // items are still laid out from the end after this line.
                        layoutManager.reverseLayout = true
                        recyclerView.layoutManager = layoutManager
                        recyclerView.adapter = CALClubPageCardBenefitsAdapter(requireContext(), clubBenefit.benefits, object : CALClubPageCardBenefitsAdapter.CALClubPageCardBenefitsAdapterListener {
                            override fun onItemClicked(benefits: Benefits) {
                                listener.sendAnalyticsWithExtra(getAnalyticsScreenName(), getString(R.string.clubs_page_process_name),
                                    "service", CALAnalyticParametersKey.ACTION_TAKEN_EVENT,
                                    mapOf(
                                        "action_name" to getString(R.string.clubs_page_select_card_action_name, clubName),
                                        "full_action_name" to "service – virtual cards –" + "${getAnalyticsScreenName()} – ${benefits.title}",
                                        "outbound_link" to benefits.link)
                                )

                                when (benefits.linkType) {
                                    "ExternalBrowser" -> {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(benefits.link))
                                        startActivity(intent)
                                    }
                                    "NativeRouting" -> {
                                        // A link that is not an integer makes parseInt throw. That
                                        // exception, and any other thrown in this branch, is
                                        // swallowed, so the tap does nothing.
                                        try {
                                            val code = Integer.parseInt(benefits.link)
                                            if (CALApplication.sessionManager.isLogin) {
                                                val intentToModule = CALMenusLogic(activity as Context).getIntentByCode(code, null)
                                                startActivity(intentToModule)
                                            } else {
                                                // Without a session, the link is wrapped as a
                                                // MenuObject with linkType 1 and handed to the login
                                                // flow instead of being opened.
                                                val shortcut = CALMetaDataGeneralData.MenuObject()
                                                shortcut.linkType = 1
                                                shortcut.link = benefits.link

                                                openLoginWithShortcut(shortcut)
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                    "InternalBrowser" -> {
                                        // Opens the in-app web view with the benefit's link and
                                        // title, with SSO off. The extras travel under the
                                        // web_view_extras_key key.
                                        val intent = Intent(activity as Context, CALWebViewActivity::class.java)
                                        intent.putExtra("web_view_extras_key",
                                                CALWebViewExtras.Builder()
                                                        .setUrl(benefits.link)
                                                        .setTitle(benefits.title)
                                                        .setSso(false).build() as Parcelable
                                        )
                                        startActivity(intent)
                                    }
                                }
                            }
                        })
                        // Nested scrolling is off so horizontal swipes in the list do not take
                        // over the page's vertical scrolling.
                        recyclerView.isNestedScrollingEnabled = false

                        addView(getTextView(clubBenefit.title,
                                20f,
                                Gravity.RIGHT,
                                R.font.ploni_bold_aaa,
                                R.color.main_black
                        ), 0, 36, 25, 0)

                        addView(recyclerView, 0, 10, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * The shortcut is stored on the session manager before login opens, so the stored value is
     * already there when the login screen starts.
     */
    private fun openLoginWithShortcut(shortcut: CALMetaDataGeneralData.MenuObject) {
        CALApplication.sessionManager.setShortcut(shortcut)
        openLogin()
    }

    /**
     * Finishing the current activity right after starting login means that back from login does
     * not return to this page.
     */
    private fun openLogin() {
        val intent = Intent(activity as Context, CALLoginActivity::class.java)
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * Added only when the club reports a digital component. Each of the three lines bolds its
     * title string within the matching full-text string.
     */
    private fun setHowItWorks() {
        issuingClub?.let {
            if (!it.isPresentDigitalComponent) return

            val howItsWork = DataBindingUtil.inflate<ItemClubPageHowItsWorkBinding>(
                inflater,
                    R.layout.item_club_page_how_its_work,
                    binding.container,
                    true
            )
            howItsWork.explanation1Title.text = CALSpanUtil.setSpannableStringBold(getString(R.string.clubs_how_its_work_explanation1_title), getString(R.string.clubs_how_its_work_explanation1_all_text))
            howItsWork.explanation2Title.text = CALSpanUtil.setSpannableStringBold(getString(R.string.clubs_how_its_work_explanation2_title), getString(R.string.clubs_how_its_work_explanation2_all_text))
            howItsWork.explanation3Title.text = CALSpanUtil.setSpannableStringBold(getString(R.string.clubs_how_its_work_explanation3_title), getString(R.string.clubs_how_its_work_explanation3_all_text))

            addView(howItsWork.root, 25, 26, 25, 0)
        }
    }

    /**
     * Returns when there is no Q&A, the list is empty, or there is no context. Only the first Q&A
     * entry goes to the adapter, inside a padded, rounded blue-bordered list.
     */
    private fun setQandA() {
        issuingClub?.let { club ->
            if (club.qa == null || club.qa.isEmpty() || context == null) return
            context?.let { ctx ->
                addView(
                        RecyclerView(ctx).also {
                            val layoutManager = LinearLayoutManager(AndroidContextResolver.getApplicationContext(), LinearLayoutManager.VERTICAL, false)
                            it.layoutManager = layoutManager
                            it.setPadding(CALUtils.convertDpToPixel(20f).toInt(), CALUtils.convertDpToPixel(24f).toInt(), CALUtils.convertDpToPixel(20f).toInt(), CALUtils.convertDpToPixel(20f).toInt())
                            it.background = requireContext().getDrawable(R.drawable.background_blue_rectangle_border_with_radius_15)
                            it.adapter = CALClubPageQAAdapter(club.qa[0], requireContext())
                        }, 25, 36, 25, 5
                )
            }

        }
    }

    /**
     * Uses only the first legal remark: its title as 18 sp bold text, then its remarks as
     * clickable HTML at 15 sp.
     */
    private fun setLegalRemarks() {
        issuingClub?.legalRemarks?.let {
            if (it.isEmpty()) return
            addView(getTextView(it[0].title, 18f, Gravity.RIGHT, R.font.ploni_bold_aaa, R.color.main_black), 25, 25, 25, 0)
            addView(getHTMLView(it[0].remarks, 15f, Gravity.RIGHT, R.font.ploni_light_aaa, R.color.main_black), 25, 5, 25, 0)
        }
    }

    /**
     * Every section ends up full width and wrap height. Each dp margin goes through
     * CALUtils.convertDpToPixel and is truncated toInt. setMargins takes left, top, right and
     * bottom, so the start and end values land on left and right whatever the layout direction.
     */
    private fun addView(view: View, startMarginInDP: Int, topMarginInDP: Int, endMarginInDP: Int, bottomMarginInDP: Int) {
        view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(CALUtils.convertDpToPixel(startMarginInDP.toFloat()).toInt(), CALUtils.convertDpToPixel(topMarginInDP.toFloat()).toInt(), CALUtils.convertDpToPixel(endMarginInDP.toFloat()).toInt(), CALUtils.convertDpToPixel(bottomMarginInDP.toFloat()).toInt())
        }
        // Views inflated with attachToRoot are already in the container
        (view.parent as? ViewGroup)?.removeView(view)
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent,
        // which is why the detach above has to come first.
        binding.container.addView(view)
    }

    /**
     * Runs before onCreateView, so clubName is already set for the first analytics event. When the
     * host does not implement the listener, the cast's exception is caught and logged, and the
     * listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)


        if (activity != null) {
            viewModel = ViewModelProvider(
                    requireActivity()
            ).get(CALClubPageViewModel::class.java)

            if(viewModel.clubSelected != null){
                clubName = viewModel.clubSelected!!.clubName
            }
        }

        try {
            clubPageFragmentListener = context as CalClubPageFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement CalClubPageFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference after detach keeps later callbacks from reaching an activity
        // the fragment is no longer attached to.
        clubPageFragmentListener = null
    }

    companion object {
        const val IssuingClubKey = "IssuingClubBundleKey"

        @JvmStatic
        fun newInstance() =
            CalClubPageFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


    /**
     * Implemented by the host activity to receive the offer code picked either through the
     * single-offer bottom button or through the comparison view's order button.
     */
    interface CalClubPageFragmentListener {
        fun onBottomButtonClicked(offerCodes: OfferCodes2)
    }
}
