/*
 * Keeps the selected month string in LiveData, which starts empty. Only changeCurrentSelectedMonth
 * writes it, and observers read it through the read-only currentSelectedMonth view.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MonthPickerViewModel : ViewModel() {

    private val mutableCurrentSelectedMonth = MutableLiveData("")
    val currentSelectedMonth: LiveData<String> get() = mutableCurrentSelectedMonth

   fun changeCurrentSelectedMonth(currentMonth: String){
       // Setting value directly must happen on the main thread, and active observers are notified
       // at once.
       mutableCurrentSelectedMonth.value = currentMonth
    }

}
