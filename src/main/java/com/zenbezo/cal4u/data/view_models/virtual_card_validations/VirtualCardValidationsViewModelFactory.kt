package com.zenbezo.cal4u.data.view_models.virtual_card_validations

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds view models by reflection, so the model class must declare a public (Application, String,
 * String) constructor taking arguments in that order.
 */
class VirtualCardValidationsViewModelFactory : ViewModelProvider.Factory {
    private var application: Application? = null
    private var orderToken: String? = null
    private var rqUID: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java, String::class.java, String::class.java)
            .newInstance(application, orderToken, rqUID)
}
