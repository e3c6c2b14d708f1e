/*
 * Builds a view model by reflection, passing the application, order token and rqUID to the
 * requested class's constructor, which must take an Application and two Strings in that order.
 */
package com.zenbezo.cal4u.data.view_models.virtual_card_validations

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VirtualCardValidationsViewModelFactory(
    private var application: Application?,
    private var orderToken: String?,
    private var rqUID: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java, String::class.java, String::class.java)
            .newInstance(application, orderToken, rqUID)
}
