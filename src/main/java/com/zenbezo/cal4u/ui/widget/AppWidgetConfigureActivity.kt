/*
 * Finishes app-widget configuration as soon as the activity is created by inflating its layout,
 * returning RESULT_OK with the widget id from the launching intent, and closing.
 */
package com.zenbezo.cal4u.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ActivityConfigureWidgetLayoutBinding

class AppWidgetConfigureActivity : AppCompatActivity() {

    lateinit var binding: ActivityConfigureWidgetLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_widget_layout)
        finishConfiguration()
    }

    fun finishConfiguration() {
        // A missing intent or extras yields INVALID_APPWIDGET_ID, which is still put into the
        // result.
        val appWidgetId = if (intent != null && intent.extras != null) intent.extras!!.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) else AppWidgetManager.INVALID_APPWIDGET_ID
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // The result must be set before finish(), or the host receives RESULT_CANCELED instead.
        setResult(Activity.RESULT_OK, resultValue)

        val manufacturer: String = Build.MANUFACTURER.lowercase()
        // The manufacturer name is lowercased, so the match ignores case, and only that
        // manufacturer's devices get an immediate widget update here.
        if (manufacturer == "xiaomi") {
            CalWidgetLogic.updateWidgetFromApp(applicationContext)
        }

        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
