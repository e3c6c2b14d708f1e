/*
 * Runs a KYC question flow. It fetches content, keeps the second KYC entry, gathers answers into
 * one UpdateKYCBody and submits a body. Each fetch or submit makes a new MutableLiveData and sends
 * the request through the shared network manager. The listener callback then posts a reused
 * wrapper to that LiveData. Answer lookups match questions by code after turning the Double code
 * into an Int.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.data.meta_data.CALMetadataGetContentData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.kyc.get_content.GetContentRequest
import com.zenbezo.cal4u.network.requests.kyc.kyc_update.UpdateKYCData
import com.zenbezo.cal4u.network.requests.kyc.kyc_update.UpdateKYCRequest

class KYCPagesViewModel : ViewModel() {

    @get:JvmName("getKYCData")
    @set:JvmName("setKYCData")
    var kycData: CALMetadataGetContentData.KYC? = null
    /**
     * Reading this before getContentData has been called throws, because lateinit is not yet set.
     */
    lateinit var contentLiveData: MutableLiveData<CALDataWrapper<CALMetadataGetContentData>>
    lateinit var updateKycLiveData: MutableLiveData<CALDataWrapper<UpdateKYCData>>
    var cardToShow: CALInitUserData.CALInitUserDataResult.Card? = null
    var answers: UpdateKYCBody = UpdateKYCBody()
    /**
     * The same wrapper instance is reused, so each callback overwrites its data or error and posts
     * that same object again.
     */
    val getContentDataWrapper = CALDataWrapper<CALMetadataGetContentData>()
    val updateKYCDataWrapper = CALDataWrapper<UpdateKYCData>()
    var kycType: KYCActivity.KYC_TYPE = KYCActivity.KYC_TYPE.LOANS
    /**
     * Resolved once, when the view model is constructed, from the application context.
     */
    var textColor: Int = ContextCompat.getColor(CALApplication.getAppContext(), R.color.white)

    fun checkStringForDynamicData(str: String?): CharSequence? {
        var newString = str
        // Each key is used as a regex and every match is replaced, in insertion order. With
        // last4Digits "1234", "Card <Last4Digits>" becomes "Card 1234". If cardToShow is null, the
        // text inserted is "null". The bank account entry reads index 0, so an empty bankAccounts
        // list throws.
        val dynamicDataParts = setOf(
            "Last4Digits" to cardToShow?.last4Digits.toString(),
            "BankAccountNum" to ((CALApplication.sessionManager.getInitUserData().bankAccounts[0]) as CALInitUserData.CALInitUserDataResult.BankAccount).bankAccountNum,
            ">" to "",
            "<" to ""
        )
        for (pair in dynamicDataParts) {
            // A null input stays null through every replacement.
            newString = newString?.replace(pair.first.toRegex(), pair.second)
        }
        return newString
    }

    /**
     * Returns the answerCode of the first stored question whose code equals the truncated input,
     * so 3.0 matches 3. Returns "-1" when nothing matches or the input is null.
     */
    fun getAnswerByQuestionCode(questionCode: Double?): String {
        for (question in answers.questions) {
            if (question.questionCode == questionCode?.toInt()) {
                return question.answerCode
            }
        }
        return "-1"
    }

    fun getContentData(): MutableLiveData<CALDataWrapper<CALMetadataGetContentData>> {
        contentLiveData = MutableLiveData()
        val getContentRequest = GetContentRequest()
        getContentRequest.setGetContentRequestListener(object :
            GetContentRequest.GetContentListener {
            override fun onGetContentRequestFailed(error: CALErrorData) {
                getContentDataWrapper.setError(error)
                contentLiveData.postValue(getContentDataWrapper)
            }

            override fun onGetContentRequestReceived(
                calCommonData: CALMetadataGetContentData
            ) {
                getContentDataWrapper.setData(calCommonData)
                val data = getContentDataWrapper.data
                // Only index 1 is kept. A list with a single element leaves kycData unchanged.
                if (data != null && data.kYC != null) {
                    if (data.kYC.size > 1) {
                        if (data.kYC[1] != null) {
                            kycData = data.kYC[1]
                        }
                    }
                }
                // Posted even when kycData was not updated.
                contentLiveData.postValue(getContentDataWrapper)
            }

        })
        CALApplication.networkManager.sendAsync(getContentRequest)
        return contentLiveData
    }

    /**
     * Uses the same code matching as getAnswerByQuestionCode.
     */
    fun isQuestionAnswered(questionCode: Double?): Boolean {
        for (question in answers.questions) {
            if (question.questionCode == questionCode?.toInt()) {
                return true
            }
        }
        return false
    }

    fun updateAnswerList(question: UpdateKYCBody.Question?) {
        var questionCodeExists = false
        // Scans the whole list without stopping at the first match.
        for (q in answers.questions) {
            if (q.questionCode == question?.questionCode) { questionCodeExists = true }
        }
        // An already answered question replaces the most recently added answer
        if (questionCodeExists) { answers.questions.removeAt(answers.questions.size - 1) }
        // New codes are appended, so the list keeps the order in which questions were answered.
        answers.questions.add(question)
    }

    /**
     * Submits the body it is given, which need not be the answers collected here.
     */
    fun updateKYC(updateKYCBody: UpdateKYCBody): MutableLiveData<CALDataWrapper<UpdateKYCData>> {
        updateKycLiveData = MutableLiveData()
        val updateKYCRequest = UpdateKYCRequest(updateKYCBody)
        updateKYCRequest.setGetContentRequestListener(object :
            UpdateKYCRequest.UpdateKYCListener {
            override fun onUpdateKYCRequestFailure(error: CALErrorData) {
                updateKYCDataWrapper.setError(error)
                updateKycLiveData.postValue(updateKYCDataWrapper)
            }

            override fun onUpdateKYCRequestSuccess(calCommonData: UpdateKYCData) {
                updateKYCDataWrapper.setData(calCommonData)
                updateKycLiveData.postValue(updateKYCDataWrapper)
            }

        })
        CALApplication.networkManager.sendAsync(updateKYCRequest)
        return updateKycLiveData
    }

    fun updatePartnerIdnum(partnerIdnum: String) {
        answers.partnerIdnum = partnerIdnum
    }

    fun updateStateFreeText(stateFreeText: String) {
        answers.stateFreeText = stateFreeText
    }

}
