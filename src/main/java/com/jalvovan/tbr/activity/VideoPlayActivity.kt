/*
 * Plays one video in a Jzvd player screen. initView reads the url and a download flag from the
 * launching Intent, sets up the player and its two buttons, loads a thumbnail from the same url
 * and starts playback at once. The lifecycle overrides pass pause, resume and back presses to
 * Jzvd's static helpers, so playback follows the activity.
 */
package com.jalvovan.tbr.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import cn.jzvd.Jzvd
import com.jalvovan.tbr.R
import com.jalvovan.tbr.base.BaseActivity
import com.jalvovan.tbr.utils.GlideUtil
import com.jalvovan.tbr.utils.videoUtlis
import kotlinx.android.synthetic.main.activity_video_play.*

//视频播放界面
class VideoPlayActivity : BaseActivity() {
    private var path: String? = null
    // Defaults to true, so the download button shows unless the caller passes
    // isNeedDownload=false.
    private var isNeedDownload: Boolean = true


    override fun initID() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before setContentView so the window is marked secure from its first frame, which
        // blocks screenshots of the video.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_video_play)

        path = intent.extras?.getString("url") //视频url
        isNeedDownload = intent?.extras?.getBoolean("isNeedDownload", true) ?: true
        if (path.isNullOrBlank()) path = intent.getStringExtra("url")
        jzvdStd.setUp(path, "")
        val downLoad = jzvdStd.findViewById<ImageView>(R.id.download)
        downLoad.setOnClickListener {
            videoUtlis.downMp4(this, path)
        }
        downLoad.visibility = if (!isNeedDownload) View.GONE else View.VISIBLE

        jzvdStd.findViewById<ImageView>(com.yeyue.yurong.R.id.df).setOnClickListener {
            finish()
        }

        GlideUtil.getInstance().loadImage(this, jzvdStd.thumbImageView, path, true)
        jzvdStd.startVideo()
    }

    //横屏播放时 按返回键退出横屏
    override fun onBackPressed() {
        try {
            if (Jzvd.backPress()) return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd player while the activity is in the background; onResume below
        // resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
