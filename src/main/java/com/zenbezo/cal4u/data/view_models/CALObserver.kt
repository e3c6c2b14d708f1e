package com.zenbezo.cal4u.data.view_models

import com.zenbezo.cal4u.network.error.CALErrorData

import test.hcesdk.mpay.lifecycle.DataObserver

/**
 * Turns each wrapped value into exactly one listener call.
 */
class CALObserver<T>(private val changeListener: ChangeListener<T>) : DataObserver<CALDataWrapper<T>> {

    // you can use this interface to execute any code
    // on change of the observed live data
    interface ChangeListener<in T> {
        fun onSuccess(result: T?)
        fun onFail(errorData: CALErrorData?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: CALDataWrapper<T>) {
        // A non-null error always wins, even when data is also set; otherwise data goes through an
        // unchecked cast.
        val error: CALErrorData? = data.error

        if (error != null) {
            changeListener.onFail(error)
        } else {
            changeListener.onSuccess(data.data as T)
        }
    }
}
