/*
 * Loads two things for the benefits lobby: the list of all digital vouchers and the customer's
 * benefits balance. Each is sent asynchronously and delivered to observers as a wrapper holding
 * either data or an error. The voucher LiveData is created and requested once, while the balance
 * LiveData can be rebuilt and refetched on demand. A voucher response with status code 1 is also
 * flattened into a list of voucher models, and a successful balance response is kept so that
 * isShouldAddDigitalVouchers can later inspect its additional-benefit modules. Which balance
 * request is sent depends on the session's login state at the time of the request.
 */
package com.zenbezo.cal4u.data.view_models.benefits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.benefits.CALGetCustBenefitsBalanceAfterLoginLobbyRequest;
import com.zenbezo.cal4u.network.requests.benefits.CALGetCustBenefitsBalanceBeforeLoginRequest;
import com.zenbezo.cal4u.network.requests.benefits.CALGetCustBenefitsBalanceRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetAllVouchersRequest;

import java.util.ArrayList;
import java.util.List;

public class CALBenefitsLobbyActivityViewModel extends ViewModel {

    /**
     * This and the wrapper below stay null until getAllVouchersDataResult first runs;
     * requestAllVouchers' callbacks post through both, so they must exist before that request
     * completes.
     */
    private MutableLiveData<CALDataWrapper<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult>> allDigitalVouchersDataResult;
    private CALDataWrapper<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult> allDigitalVouchersDataWrapper;
    /**
     * Replaced whenever getCustomerBenefitsBalanceDataResult is called with reconstruct true; the
     * balance callbacks post into whatever instance this field holds when they run, so it must be
     * set before a request completes.
     */
    private MutableLiveData<CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>> customerBenefitsBalanceDataResult;
    /**
     * Last successful balance result, null until the first success; a failed request leaves the
     * previous value in place.
     */
    private CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult benefitsBalanceDataResult;

    private boolean isLoggedIn;

    /**
     * Reset and recomputed on every call of isShouldAddDigitalVouchers, so it only reflects the
     * latest call.
     */
    private boolean shouldAddDigitalVouchers = false;

    /**
     * Null until a voucher response with status code 1 arrives; each build replaces the list
     * instead of appending to it.
     */
    private ArrayList<CALDigitalVoucherModel> allVouchers;

    /**
     * Flattens grouped vouchers into one list in server order, pairing each voucher with its
     * parent data entry. Entries whose voucher list is null add nothing: entries holding 3
     * vouchers and null give 3 models. The argument and its getData() must not be null, because
     * the loop dereferences both.
     */
    public final void buildAllVouchers(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult digitalVouchers) {
        allVouchers = new ArrayList<>();

        for (CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data dataEntity : digitalVouchers.getData()) {
            if (dataEntity.getVouchers() != null) {
                for (CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity vouchersEntity : dataEntity.getVouchers()) {
                    CALDigitalVoucherModel voucher = new CALDigitalVoucherModel(dataEntity, vouchersEntity);
                    allVouchers.add(voucher);
                }
            }
        }
    }

    /**
     * The wrapper and LiveData are created before requesting because the request's callbacks post
     * through these fields; later calls return the same LiveData without a new request.
     */
    public MutableLiveData<CALDataWrapper<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult>> getAllVouchersDataResult() {
        if (allDigitalVouchersDataResult == null) {
            allDigitalVouchersDataWrapper = new CALDataWrapper<>();
            allDigitalVouchersDataResult = new MutableLiveData<>();
            requestAllVouchers();
        }

        return allDigitalVouchersDataResult;
    }

    /**
     * With reconstruct true, every call sends a new balance request into a new LiveData, so
     * observers must switch to the returned instance. With false, only the first call sends a
     * request.
     */
    public MutableLiveData<CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>> getCustomerBenefitsBalanceDataResult(boolean reconstruct) {
        if(reconstruct || customerBenefitsBalanceDataResult == null){
            customerBenefitsBalanceDataResult = new MutableLiveData<>();
            requestBenefitsBalance();
        }

        return customerBenefitsBalanceDataResult;
    }

    public final void requestAllVouchers() {
        CALGetAllVouchersRequest getAllVouchersRequest = new CALGetAllVouchersRequest();

        getAllVouchersRequest.setListener(new CALGetAllVouchersRequest.GetAllVouchersListener() {
            @Override
            public void onCALGetAllVouchersRequestFailure(CALErrorData errorData) {
                allDigitalVouchersDataWrapper.setError(errorData);
                allDigitalVouchersDataResult.postValue(allDigitalVouchersDataWrapper);
            }

            @Override
            public void onCALGetAllVouchersRequestSuccess(CALGetAllDigitalVouchersData getAllVouchersData) {

                // Only status code 1 rebuilds allVouchers, but the wrapper below gets the result
                // whatever the code is, so observers see responses with other codes as data, not
                // as an error.
                if (getAllVouchersData.getStatusCode() == 1) {
                    buildAllVouchers(getAllVouchersData.getResult());
                }

                allDigitalVouchersDataWrapper.setData(getAllVouchersData.getResult());
                allDigitalVouchersDataResult.postValue(allDigitalVouchersDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getAllVouchersRequest);
    }

    public final void requestBenefitsBalance() {

        CALGetCustBenefitsBalanceRequest getCustomerBenefitsBalanceRequest;
        // Login state is read when the request is built and picks the after-login or before-login
        // variant; both are used through the common base type and its listener.
        if (CALApplication.sessionManager.isLogin()) {
            getCustomerBenefitsBalanceRequest = new CALGetCustBenefitsBalanceAfterLoginLobbyRequest();
        } else {
            getCustomerBenefitsBalanceRequest = new CALGetCustBenefitsBalanceBeforeLoginRequest();
        }

        getCustomerBenefitsBalanceRequest.setListener(new CALGetCustBenefitsBalanceRequest.Listener() {

            @Override
            public void onCALGetCustBenefitsBalanceRequestFailure(CALErrorData calErrorData) {
                // Balance callbacks build a fresh wrapper for each post, unlike the voucher
                // callbacks, which reuse one shared wrapper.
                CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> customerBenefitsBalanceDataWrapper = new CALDataWrapper<>();
                customerBenefitsBalanceDataWrapper.setError(calErrorData);
                customerBenefitsBalanceDataResult.postValue(customerBenefitsBalanceDataWrapper);
            }

            @Override
            public void onCALGetCustBenefitsBalanceRequestSuccess(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult custBenefitsBalanceDataResult) {
                benefitsBalanceDataResult = custBenefitsBalanceDataResult;
                CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> customerBenefitsBalanceDataWrapper = new CALDataWrapper<>();
                customerBenefitsBalanceDataWrapper.setData(custBenefitsBalanceDataResult);
                customerBenefitsBalanceDataResult.postValue(customerBenefitsBalanceDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getCustomerBenefitsBalanceRequest);
    }

    /**
     * True only when a balance result is stored, the session is logged in now, and some
     * additional-benefits module has ID 2 with its display flag set. For example, modules (1,
     * shown) and (2, hidden) give false, and adding (2, shown) gives true. The loop keeps going
     * after a match, but further matches change nothing.
     */
    public boolean isShouldAddDigitalVouchers() {
        shouldAddDigitalVouchers = false;
        if (benefitsBalanceDataResult != null && CALApplication.sessionManager.isLogin()) {
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules> additionalBenefitsModules = benefitsBalanceDataResult.getAdditionalBenefitsModules();
            if (additionalBenefitsModules != null) {
                for (CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules model : additionalBenefitsModules) {
                    if (model.getAdditionalBenefitsModulesID() == 2 && model.isDisplayInd()) {
                        shouldAddDigitalVouchers = true;
                    }
                }
            }
        }
        return shouldAddDigitalVouchers;
    }

    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult getBenefitsBalanceDataResult() {
        return benefitsBalanceDataResult;
    }


    /**
     * Returns only what setLoggedIn stored; the request and module checks in this class ask the
     * session manager instead.
     */
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }
}
