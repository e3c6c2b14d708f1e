/*
 * Shows a dialog that offers two club sale offers and returns the one the user taps.
 * createContentView inflates the layout, then init reads the left and right OfferCodes2 and a
 * general remark from the launching intent's extras. If either offer is missing, both panels are
 * left unfilled and get no click listeners. Each panel shows its remark and image; when it has no
 * remark, it gets an accessibility description built from the image file name. A tap returns the
 * offer under CHOOSEN_CLUB_SALE_OFFER_KEY with RESULT_OK and closes the dialog.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.databinding.DialogClubsChooseCardMainBinding
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.utils.CALImageUtil

class CALClubsChooseCardPopup : CALPopupDialogActivity() {

    private var clubOfferLeftData: OfferCodes2? = null
    private var clubOfferRightData: OfferCodes2? = null
    private lateinit var chooseCardPopupBinding: DialogClubsChooseCardMainBinding

    override fun createContentView(): View {

        val inflater =
            baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_clubs_choose_card_main, null, false
        )
        chooseCardPopupBinding = dataBinding as DialogClubsChooseCardMainBinding

        // binding here is the close-button binding taken from CALPopupDialogActivity, not the
        // content binding inflated above.
        binding.closeButton.setImageResource(R.drawable.ic_x_black_small)
        init()

        return chooseCardPopupBinding.root
    }

    private fun init() {
        intent.extras?.let {
            clubOfferLeftData = it.getParcelable(CLUB_OFFERS_LEFT_DATA_KEY)
            clubOfferRightData = it.getParcelable(CLUB_OFFERS_RIGHT_DATA_KEY)

            // A missing remark extra shows an empty string rather than null.
            chooseCardPopupBinding.generalRemark.text = it.getString(CLUB_OFFERS_REMARK_KEY,"")
        }

        // Both offers are required; with only one present, nothing further is shown and no panel
        // can be chosen.
        if(clubOfferLeftData == null || clubOfferRightData == null)
        {
            return
        }

        clubOfferLeftData?.let {
            if(it.remark != null)
            {
                chooseCardPopupBinding.leftClubOfferRemark.text = it.remark
            }
            if (it.image != null) {
                CALImageUtil.setImageFromUrl(it.image, chooseCardPopupBinding.leftClubOfferImage)

                // The file-name description is used only when there is no remark text to read
                // aloud.
                if(it.remark.isNullOrEmpty())
                {
                    chooseCardPopupBinding.leftClubOfferImage.contentDescription = getImageName(it.image)
                }
            }
            chooseCardPopupBinding.leftClubOfferLayout.setOnClickListener(onCardClicked(it))
        }


        clubOfferRightData?.let {
            if(it.remark != null)
            {
                chooseCardPopupBinding.rightClubOfferRemark.text  = it.remark
            }
            if (it.image != null) {
                CALImageUtil.setImageFromUrl(it.image, chooseCardPopupBinding.rightClubOfferImage)

                if(it.remark.isNullOrEmpty())
                {
                    chooseCardPopupBinding.rightClubOfferLayout.contentDescription = getImageName(it.image)
                }
            }
            chooseCardPopupBinding.rightClubOfferLayout.setOnClickListener(onCardClicked(it))
        }

    }

    /**
     * Extracts the file name without its extension, e.g. ".../cards/gold_card.png" gives
     * "gold_card". A null URL or a name without a dot throws inside the try, and the method
     * returns "".
     */
    private fun getImageName(imageUrl: String?) :String
    {
        var imageName = ""
        try {
            val fileName  = imageUrl?.substring(imageUrl.lastIndexOf('/') + 1, imageUrl.length)!!
            imageName  = fileName.substring(0, fileName.lastIndexOf('.'))
        }
        catch (e :Exception)
        {

        }
        return imageName
    }

    /**
     * Each panel gets its own listener holding that panel's offer, so the result carries the offer
     * that was tapped.
     */
    inner class onCardClicked(val clubOfferData: OfferCodes2): View.OnClickListener{
        override fun onClick(view: View?) {

            val retIntent = Intent()
            retIntent.putExtra(CHOOSEN_CLUB_SALE_OFFER_KEY, clubOfferData)
            setResult(RESULT_OK, retIntent)
            finish()
        }

    }

    /**
     * These keys are shared with the caller: three are read from the launching intent, and
     * CHOOSEN_CLUB_SALE_OFFER_KEY is written into the result intent.
     */
    companion object {
        const val CLUB_OFFERS_LEFT_DATA_KEY = "clubOffersleftDataKey"
        const val CLUB_OFFERS_RIGHT_DATA_KEY = "clubOffersRightDataKey"
        const val CLUB_OFFERS_REMARK_KEY = "clubOffersRemarkKey"
        const val CHOOSEN_CLUB_SALE_OFFER_KEY = "choosenClubSaleOffer"

    }
}
