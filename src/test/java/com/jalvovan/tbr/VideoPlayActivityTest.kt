/*
 * Drives VideoPlayActivity under Robolectric with a url extra. The window must be secure, and the
 * stub player must play that url and follow the activity's pause and resume. The download view
 * must queue a DownloadManager request, and df, the back key and isNeedDownload=false are checked
 * as well.
 */
package com.jalvovan.tbr

import android.app.DownloadManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import cn.jzvd.JzvdStd
import com.jalvovan.tbr.activity.VideoPlayActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {
    private val url = "http://example.com/video/a.mp4"

    private fun open(extras: Bundle) = Robolectric.buildActivity(
        VideoPlayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtras(extras)
    ).also {
        // Gives the url a 60 s duration and no prepare delay; this runs before setup, which starts
        // playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60000, 0))
    }.setup()

    @Test
    fun playsPausesDownloadsAndLeaves() {
        val controller = open(Bundle().apply { putString("url", url) })
        val activity = controller.get()
        // Runs the pending prepare callback, which starts the player.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.window.attributes.flags and FLAG_SECURE != 0)
        val player = activity.findViewById<JzvdStd>(R.id.jzvdStd)
        assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).dataSource)
        assertTrue(player.mediaPlayer!!.isPlaying)
        assertNotNull(player.thumbImageView.tag)
        // The activity's pause and resume are expected to stop and restart the player.
        controller.pause()
        assertFalse(player.mediaPlayer!!.isPlaying)
        controller.resume()
        assertTrue(player.mediaPlayer!!.isPlaying)

        activity.findViewById<View>(R.id.download).performClick()
        val download = shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(url, download.uri.toString())
        // The file is named after the url's last segment, as in videoUtlis.downMp4.
        assertTrue(download.destination.path!!.endsWith("/Download/a.mp4"))

        activity.findViewById<View>(com.yeyue.yurong.R.id.df).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hidesDownloadAndFinishesOnBackKey() {
        val activity = open(Bundle().apply { putString("url", url); putBoolean("isNeedDownload", false) }).get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.download).visibility)
        // The stub's backPress returns false, so back is expected to finish the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
