/*
 * Queues a url download with the system DownloadManager, saved under the public Downloads folder.
 */
package com.jalvovan.tbr.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

object videoUtlis {
    //下载视频到公共下载目录，文件名取url的最后一段
    fun downMp4(context: Context, url: String?) {
        val uri = Uri.parse(url)
        // For .../video/a.mp4 the file becomes Download/a.mp4, and the notification stays once the
        // download is done.
        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
