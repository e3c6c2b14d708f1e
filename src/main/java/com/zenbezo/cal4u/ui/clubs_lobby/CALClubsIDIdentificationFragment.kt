/*
 * Builds its form in code: a digit-only field of at most nine characters above a hidden error
 * text, placed in the wizard frame through setContentView. Typing hides the error and enables the
 * button whenever the field is non-empty. Validity is checked only on click, with
 * CALValidationUtil.isIdentificationValid. A valid ID goes to the host through
 * CALClubsIDIdentificationFragmentListener, which is set in onAttach and cleared in onDetach.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.CALValidationUtil

/**
 * Asks a logged-out customer for the ID number a hybrid club card is issued to. The bottom button
 * hands a valid ID to the host; an invalid one shows the ID validation error.
 */
class CALClubsIDIdentificationFragment : CALBaseWizardFragmentNew() {

    /**
     * Assigned in onCreateView and read again in onButtonClicked.
     */
    private lateinit var idEditText: EditText
    private lateinit var errorText: TextView
    private var idFragmentListener: CALClubsIDIdentificationFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        // 25dp converted to pixels, used as padding on all four sides.
        val padding = CALUtils.convertDpToPixel(25)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        idEditText = EditText(context).apply {
            hint = getString(R.string.login_user_id_field_hint)
            inputType = InputType.TYPE_CLASS_NUMBER
            // Input is capped at ID_MAX_LENGTH characters; longer typed or pasted text is cut to
            // 9.
            filters = arrayOf(InputFilter.LengthFilter(ID_MAX_LENGTH))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides a shown error and re-checks the button: an empty field
                    // disables it, and a single digit enables it even before the ID is valid.
                    errorText.visibility = View.GONE
                    setButtonEnable(!s.isNullOrEmpty())
                }
            })
        }
        // Assigned after idEditText although that field's watcher uses it; the watcher runs only
        // on later edits, and by then this is set.
        errorText = TextView(context).apply {
            text = getString(R.string.login_person_id_validation_error)
            visibility = View.GONE
        }
        content.addView(idEditText)
        content.addView(errorText)
        setContentView(content)
        setBase()
        return view
    }

    private fun setBase() {
        // listener belongs to the base class; the safe calls skip the header setup when it is
        // null.
        listener?.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        listener?.setMainTitle(getString(R.string.clubs_lobby_choose_card_hybrid_title))
        setButtonText(getString(R.string.login_user_id_bottom_button_text))
        // Disabled until the field holds text.
        setButtonEnable(false)
    }

    override fun onButtonClicked() {
        val id = idEditText.text.toString()
        // An invalid ID shows the error, and the next edit hides it again.
        if (CALValidationUtil.isIdentificationValid(id)) {
            idFragmentListener?.onBottomButtonClicked(id)
        } else {
            errorText.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host doesn't implement the listener, idFragmentListener stays null; the
            // failure is only printed and logged, and a valid ID then reaches no one.
            idFragmentListener = context as CALClubsIDIdentificationFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement CALClubsIDIdentificationFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        idFragmentListener = null
    }

    interface CALClubsIDIdentificationFragmentListener {
        fun onBottomButtonClicked(id: String)
    }

    companion object {
        /**
         * Shared by the length filter of the ID field.
         */
        const val ID_MAX_LENGTH = 9

        /**
         * JvmStatic lets Java callers use newInstance without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance() = CALClubsIDIdentificationFragment()
    }
}
