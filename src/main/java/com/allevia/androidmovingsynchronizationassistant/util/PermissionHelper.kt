/*
 * Checks permissions and asks for the missing ones. All-files access is checked through app-ops,
 * and the user is sent to its settings page for it. Runtime permissions use the standard
 * multi-permission request. Each request registers its own result callback, which removes itself
 * once it has run.
 */
package com.allevia.androidmovingsynchronizationassistant.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {
    /**
     * Makes each request key unique, so that overlapping requests never share a registry entry.
     */
    private val requestCount = AtomicInteger()

    /**
     * Below Android 11 all-files access counts as granted. When the app-op mode is MODE_DEFAULT,
     * the answer comes from the manifest permission check.
     */
    fun isGranted(context: Context, permission: String) =
        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
            // what Environment.isExternalStorageManager() asks, for this app's own uid and package
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || context.getSystemService(AppOpsManager::class.java)
                .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName)
                .let { it == AppOpsManager.MODE_ALLOWED || it == AppOpsManager.MODE_DEFAULT && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED }
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Runs onGranted once every permission is granted, asking for the missing ones first (all-files access through
     * its settings page); if the user refuses, the explanation is shown instead.
     */
    @JvmStatic
    fun requestPermissions(activity: ComponentActivity, permissions: List<String>, explanation: String, onGranted: () -> Unit) {
        // When nothing is missing, onGranted runs at once on the caller's thread.
        val missing = permissions.filterNot { isGranted(activity, it) }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val key = "permission_request_" + requestCount.incrementAndGet()
        // The callback reads this var, which is set just before launch, so the callback can
        // unregister the launcher it belongs to.
        var launcher: ActivityResultLauncher<*>? = null
        // The callback ignores the result payload and checks every permission again, so it decides
        // on the actual state after the user returns.
        val onResult = { _: Any? ->
            launcher?.unregister()
            if (permissions.all { isGranted(activity, it) }) onGranted() else Toast.makeText(activity, explanation, Toast.LENGTH_LONG).show()
        }
        // When all-files access is missing, only its settings page opens on this pass, so any
        // runtime permission that is still missing fails the final check and the explanation is
        // shown.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE in missing) {
            // Registering on the registry directly, with no lifecycle owner, allows a call at any
            // time, but the callback then has to unregister itself.
            val settings = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult(), onResult)
            launcher = settings
            settings.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
        } else {
            val runtime = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions(), onResult)
            launcher = runtime
            runtime.launch(missing.toTypedArray())
        }
    }
}
