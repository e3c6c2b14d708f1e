/*
 * Shows one wizard step with a title, body text and an optional card list, all taken from its
 * arguments, and passes button presses and lifecycle events on to the hosting context. newInstance
 * packs the three values into a Bundle, and onCreateView reads them back under the same keys.
 * onAttach casts the context to the listener interface and sets a theme. onDetach sets the BLUE
 * theme, asks the host to show its title and then drops the listener. onStart and onStop tell the
 * host whether this step is visible.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentClubsLobbyWelcomeBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.lobby_clubs.CALLobbyClubsCardViewModel
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALUtils

class CALLobbyClubsWelcomeFragment : CALBaseWizardFragmentNew() {
    companion object {
        /**
         * These Bundle keys are shared by newInstance and onCreateView; if one side is renamed
         * alone, the matching field is read back as null.
         */
        const val LobbyClubsWelcomeFragmentTitleKey: String = "CALLobbyClubsWelcomeFragmentTitle"
        const val LobbyClubsWelcomeFragmentContentKey: String = "CALLobbyClubsWelcomeFragmentContent"
        const val LobbyClubsWelcomeFragmentCardViewItemListKey: String = "cardViewItemList"

        @JvmStatic
        fun newInstance(title: String, content: String, cardViewItemList : ArrayList<CALLobbyClubsCardViewModel>): CALLobbyClubsWelcomeFragment {
            val args = Bundle()
            args.putString(LobbyClubsWelcomeFragmentTitleKey, title)
            args.putString(LobbyClubsWelcomeFragmentContentKey, content)
            // The list is stored as a Serializable, which is why onCreateView reads it with
            // getSerializable and a cast.
            args.putSerializable(LobbyClubsWelcomeFragmentCardViewItemListKey, cardViewItemList)

            val fragment = CALLobbyClubsWelcomeFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var binding: FragmentClubsLobbyWelcomeBinding

    private var lobbyClubsWelcomeListener: CALLobbyClubsWelcomeFragmentListener? = null
    private var cardViewItemList : ArrayList<CALLobbyClubsCardViewModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's view is what gets returned, while the inflated binding root is handed
        // to setContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentClubsLobbyWelcomeBinding.inflate(inflater)
        setContentView(binding.root)

        binding.title.text =
            arguments?.getString(LobbyClubsWelcomeFragmentTitleKey)
        binding.content.text =
            arguments?.getString(LobbyClubsWelcomeFragmentContentKey)

        // The cast is to a nullable list, so a missing key gives null and the card view below is
        // left uninitialised.
        cardViewItemList = arguments?.getSerializable(LobbyClubsWelcomeFragmentCardViewItemListKey) as ArrayList<CALLobbyClubsCardViewModel>?

        cardViewItemList?.let {
            binding.clubCardView.initView(it, getString(R.string.clubs_lobby_welcome_fragment_card_view_title))
        }

        // This runs after the binding exists, so the button text and enabled state are set once
        // the content is in place.
        setBase()
        setCloseButtonListener()
        return view
    }

    /**
     * The main wizard button only forwards to the host; with no listener attached, the press is
     * ignored.
     */
    override fun onButtonClicked() {
        lobbyClubsWelcomeListener?.onChooseCardButtonClicked()
    }

    private fun setBase(){
        setButtonText(getString(R.string.clubs_lobby_welcome_fragment_button_text))
        setButtonEnable(true)
    }

    private fun setCloseButtonListener(){

        binding.closeXButton.setOnClickListener(View.OnClickListener {
            lobbyClubsWelcomeListener!!.onCloseButtonClicked()
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement the interface, the cast throws, the error is
            // logged, and the listener stays null, so later safe calls do nothing.
            lobbyClubsWelcomeListener = context as CALLobbyClubsWelcomeFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement lobbyClubsWelcomeListener")
        }
        // The base listener gets this theme on every attach; onDetach switches it to BLUE.
        listener!!.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER)
    }

    override fun onDetach() {
        if (listener != null) {
            listener!!.setTheme(CALUtils.CALThemeColorsNew.BLUE)
        }
        lobbyClubsWelcomeListener!!.showActivityTitle()
        // Cleared so the fragment keeps no reference to the context after detach.
        lobbyClubsWelcomeListener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Reports true while the fragment is started; onStop reports false.
        lobbyClubsWelcomeListener?.updateClubWelcomeFragmentVisibilityStatus(true)
    }

    override fun onStop() {
        super.onStop()
        lobbyClubsWelcomeListener?.updateClubWelcomeFragmentVisibilityStatus(false)
    }

    /**
     * The hosting context must implement this for clicks, title restoring and visibility updates
     * to reach it.
     */
    interface CALLobbyClubsWelcomeFragmentListener {
        fun onChooseCardButtonClicked()
        fun onCloseButtonClicked()
        fun showActivityTitle()
        fun updateClubWelcomeFragmentVisibilityStatus(isFragmentVisible: Boolean)
    }

}
