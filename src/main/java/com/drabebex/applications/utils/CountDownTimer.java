/*
 * Wraps android.os.CountDownTimer to run a countdown on a TextView's label. The label's text is
 * captured at construction. Each tick shows the remaining whole seconds. Finishing restores the
 * text and enables the view again. cancel() restores the text but leaves the enabled state
 * unchanged.
 */
package com.drabebex.applications.utils;

import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：计时中显示剩余秒数，结束后恢复原文字并重新可点
 * （调用方在 start() 前自行 setEnabled(false)）
 */
public class CountDownTimer {

    private final TextView view;
    private final CharSequence originalText;
    private final android.os.CountDownTimer timer;

    public CountDownTimer(TextView view, long millisInFuture, long interval) {
        this.view = view;
        // Captured only here, so text set on the view after construction is not what gets
        // restored.
        this.originalText = view.getText();
        this.timer = new android.os.CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,001 ms remaining shows "60s" and 1 ms shows "1s",
                // so "0s" is never shown.
                CountDownTimer.this.view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                CountDownTimer.this.view.setText(originalText);
                CountDownTimer.this.view.setEnabled(true);
            }
        };
    }

    public void start() {
        timer.start();
    }

    /**
     * 停止计时并恢复原文字（可用状态由调用方决定）
     */
    public void cancel() {
        timer.cancel();
        view.setText(originalText);
    }
}
