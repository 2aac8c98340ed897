/*
 * Shows a cancelable dialog that sends the user to an app details page in system settings after a
 * permission was refused. Only the type "storage" swaps in storage-specific heading, body and
 * settings texts, and any other value keeps the layout's own texts. The primary button dismisses
 * the dialog and then opens the settings screen, while the secondary label only dismisses it.
 */
package com.privalor.bubode.views.businessowner

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.chaos.view.R

class NeverAskDialogPopup {
fun displayNeverAskAgainDialog(context: Context, type: String) {
     var dialog: Dialog = Dialog(
         context, R.style.ThemeOverlay_AppCompat_Dialog_Alert
     )
     dialog.setContentView(com.privalor.bubode.R.layout.layout_permission_dialog)
     dialog.setCanceledOnTouchOutside(true)
     dialog.setCancelable(true)
     val tvPermissionText = dialog.findViewById<TextView>(com.privalor.bubode.R.id.tv_text_layout_permission_dialog)
     val tvSettingsText = dialog.findViewById<TextView>(com.privalor.bubode.R.id.tv_settings_layout_permission_dialog)
     val tvHead = dialog.findViewById<TextView>(com.privalor.bubode.R.id.tv_head_layout_permission_dialog)
     val btLetsDo = dialog.findViewById<Button>(com.privalor.bubode.R.id.bt_lets_do)
     val tvMayBeLater = dialog.findViewById<TextView>(com.privalor.bubode.R.id.tv_maybe_later)
     if (type == "storage") {
         tvHead.text = context.getString(com.privalor.bubode.R.string.permission_storage)
         tvPermissionText.text = context.getString(com.privalor.bubode.R.string.permission_storage_text)
         tvSettingsText.text = context.getString(com.privalor.bubode.R.string.permission_storage_settings)
     }
     btLetsDo.setOnClickListener {
         dialog.dismiss()
           var intent = Intent()
             intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
         // The settings page opened is for the package name written here, not one read from the
         // context.
         val uri = Uri.fromParts("package", "com.privalor", null)
         intent.setData(uri)
         context.startActivity(intent)
     }
     tvMayBeLater.setOnClickListener {
         dialog.dismiss()
     }
     dialog.show()
 }
}
