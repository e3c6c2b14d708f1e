/*
 * Holds one customer voucher and loads its details from the network once, exposing the result
 * through LiveData. The first call to getVoucherDetails creates the LiveData and starts
 * fetchVoucherDetails. Later calls return that same LiveData without sending another request.
 * setVoucher must be called before that first call, because the request is built from the
 * voucher's representing voucher id. Both success and failure post one shared wrapper into the
 * LiveData.
 */
package com.zenbezo.cal4u.data.view_models.digital_vouchers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetVoucherDetailsRequest;

public class CALCustomerDigitalVoucherViewModel extends ViewModel {
    private CALCustomerDigitalVoucherModel voucher;
    private MutableLiveData<CALDataWrapper<CALGetVoucherDetailsData>> voucherCalDataWrapperMutableLiveData;
    /**
     * This single wrapper is filled and posted for every response, so observers receive the same
     * object each time rather than a new one per result.
     */
    private final CALDataWrapper<CALGetVoucherDetailsData> voucherDetailsDataCALDataWrapper = new CALDataWrapper<>();

    public final void fetchVoucherDetails(){
        // Precondition: setVoucher must already have run, since the request id is read from the
        // voucher's representing voucher.
        CALGetVoucherDetailsRequest calGetVoucherDetailsRequest = new CALGetVoucherDetailsRequest(voucher.getRepresentingVoucher().getVoucherId());
        calGetVoucherDetailsRequest.setListener(new CALGetVoucherDetailsRequest.GetVoucherDetailsListener() {
            @Override
            public void onCALGetVoucherDetailsRequestFailure(CALErrorData calErrorData) {
                voucherDetailsDataCALDataWrapper.setError(calErrorData);
                // postValue rather than setValue, so the listener can deliver even when the
                // network callback arrives off the main thread.
                voucherCalDataWrapperMutableLiveData.postValue(voucherDetailsDataCALDataWrapper);
            }

            @Override
            public void onCALGetVoucherDetailsRequestSuccess(CALGetVoucherDetailsData calGetVoucherDetailsData) {
                voucherDetailsDataCALDataWrapper.setData(calGetVoucherDetailsData);
                voucherCalDataWrapperMutableLiveData.postValue(voucherDetailsDataCALDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(calGetVoucherDetailsRequest);
    }

    public MutableLiveData<CALDataWrapper<CALGetVoucherDetailsData>> getVoucherDetails(){
        // The LiveData is created before the fetch starts because the listener posts to this
        // field. The null check also makes the request run only once for the life of the
        // ViewModel.
        if(voucherCalDataWrapperMutableLiveData == null){
            voucherCalDataWrapperMutableLiveData = new MutableLiveData<>();
            fetchVoucherDetails();
        }
        return voucherCalDataWrapperMutableLiveData;
    }

    public CALCustomerDigitalVoucherModel getVoucher() {
        return voucher;
    }

    public void setVoucher(CALCustomerDigitalVoucherModel voucher) {
        this.voucher = voucher;
    }
}
