/*
 * Exposes loaded media as a state flow. Construction checks the media-read permissions for the
 * device's API level and, when all are granted, starts one load on the IO dispatcher. refresh
 * reloads the list from the MediaLoader on demand.
 */
package app.coroutine

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import app.media.MediaLoader
import app.repository.PhotoVideoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PermissionGate(context: Context, val loader: MediaLoader) : PhotoVideoRepository {
    val items = MutableStateFlow<List<Any>?>(emptyList())

    init {
        val permissions = ArrayList<String>()
        // API 33 and up check the per-type media permissions, and older levels check the external
        // storage ones.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.READ_MEDIA_IMAGES")
            permissions.add("android.permission.READ_MEDIA_VIDEO")
        } else {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        // Load right away only when every media permission is already granted
        val granted = permissions.toTypedArray().none {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            // The scope is not kept, so this first load cannot be cancelled from here.
            CoroutineScope(Dispatchers.IO).launch { refresh() }
        }
    }

    suspend fun refresh() {
        items.value = loader.load()
    }
}
