// Stand-in for the cn.jzvd video player, which no reachable registry serves: the url plays through
// android.media.MediaPlayer. It has no fullscreen, so backPress has nothing to leave.
package cn.jzvd

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

open class Jzvd(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var url: String? = null
    var mediaPlayer: MediaPlayer? = null
    private var paused = false

    fun setUp(url: String?, title: String) {
        this.url = url
    }

    fun startVideo() {
        current?.mediaPlayer?.release()
        current = this
        mediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    companion object {
        var current: Jzvd? = null

        fun backPress() = false

        fun goOnPlayOnPause() = current?.run {
            paused = mediaPlayer!!.isPlaying
            if (paused) mediaPlayer!!.pause()
        }

        fun goOnPlayOnResume() = current?.run {
            if (paused) mediaPlayer!!.start()
            paused = false
        }
    }
}

class JzvdStd(context: Context, attrs: AttributeSet?) : Jzvd(context, attrs) {
    val thumbImageView = ImageView(context).also { addView(it) }
}
