package com.dravelix.inquiry.util

import android.app.Activity
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import java.io.File

/**
 * 网络测速：starts the speed-test transfers through Aria, whose running tasks report their speed to
 * the activity's @Download / @Upload handlers. Paths are files in the app's own storage.
 */
object SpeedTestLauncher {
    /**
     * storePath is taken relative to filesDir, and true asks Aria to replace any file already at
     * that path. The result is Aria's task id.
     */
    fun startDownload(activity: Activity, url: String, storePath: String): Long =
        Aria.download(activity).load(url).setFilePath(File(activity.filesDir, storePath).path, true).create()

    /**
     * The file is sent under the form field name "file". forceUpload starts the task even when
     * Aria already holds one for it.
     */
    fun startUpload(activity: Activity, url: String, path: String): Long =
        Aria.upload(activity).load(File(activity.filesDir, path).path).setUploadUrl(url)
            .option(HttpOption().setAttachment("file")).forceUpload().create()
}
