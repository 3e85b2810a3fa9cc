/*
 * Plays frame images on an ImageView with a Runnable on the main-thread handler. Each run sets the
 * next background resource and posts itself again after duration ms. It stops when the view is not
 * shown, calling onAnimationPause. It also stops after the last frame when repeat is false,
 * calling onAnimationEnd.
 */
package com.drabebex.applications.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 逐帧动画：创建后立即开始，按帧间隔依次设置 ImageView 的背景；
 * 控件被隐藏或页面关闭（控件不再显示）时停止，并回调 onAnimationPause。
 */
public class FrameAnimation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationPause();
    }

    private final ImageView view;
    private final int[] frameRes;
    private final int duration;
    private final boolean repeat;
    /**
     * Uses the main looper, so view updates run on the UI thread whichever thread creates the
     * animation.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimationListener listener;
    /**
     * -1 means no frame shown yet; otherwise it is the position in frameRes of the frame now
     * shown.
     */
    private int index = -1;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            // Checked first on every run. A paused animation posts nothing more and does not
            // resume when the view is shown again.
            if (!view.isShown()) {
                if (listener != null) {
                    listener.onAnimationPause();
                }
                return;
            }
            if (index < 0) {
                index = 0;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            } else if (++index == frameRes.length) {
                if (!repeat) {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    return;
                }
                index = 0;
                if (listener != null) {
                    listener.onAnimationRepeat();
                }
            }
            view.setBackgroundResource(frameRes[index]);
            // The delay is how long each frame stays on screen.
            handler.postDelayed(this, duration);
        }
    };

    /**
     * frameRes needs at least one entry, since the first run reads frameRes[0].
     */
    public FrameAnimation(ImageView view, int[] frameRes, int duration, boolean repeat) {
        this.view = view;
        this.frameRes = frameRes;
        this.duration = duration;
        this.repeat = repeat;
        // 第一帧放到下一轮消息中，使随后设置的监听器能收到 onAnimationStart
        handler.post(nextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }
}
