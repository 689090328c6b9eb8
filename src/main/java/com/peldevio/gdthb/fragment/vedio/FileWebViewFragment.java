/*
 * Shows a file URL in a WebView and counts the seconds spent on it, pausing for a reminder dialog
 * at a fixed interval. Once the first page finishes loading, MyWebChromeClient starts a
 * self-rescheduling Handler tick. Each tick adds a second to time while isKeepTime is set;
 * onResume, onPause, the reminder and the dialog's button switch that flag. The tally is posted
 * over EventBus as WebFileTime every 180 counted seconds and on every pause, tagged with a
 * per-instance uuid.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FilewebviewFragmentBinding;
import com.peldevio.gdthb.model.entity.WebFileTime;

import de.greenrobot.event.EventBus;

import java.util.Locale;
import java.util.UUID;

public class FileWebViewFragment extends ElectricBaseFragment {
    private FilewebviewFragmentBinding binding;
    /**
     * Seconds counted while the page is in the foreground and no reminder is pending.
     */
    private int time = 0;
    private Dialog dialog;
    private boolean isKeepTime;
    private int tipTime;
    /**
     * Ensures the tick chain starts only once, even when later navigations also reach 100%
     * progress; a second chain would double the tick rate.
     */
    private boolean isFirst = true;
    /**
     * Generated once per fragment instance, so all WebFileTime posts from one viewing share it.
     */
    private String uuid = UUID.randomUUID().toString();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.filewebview_fragment, null, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void findViewById(View v) {
        final CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                Intent intent = new Intent();
                intent.putExtra("time", time);
                handler.removeMessages(100);
                activity.isBack = false;
                mContext.finish();
            }
        });
        // 0 when the extra is absent, which disables the reminder in the Handler.
        tipTime = mContext.getIntent().getIntExtra("tipTime", 0);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }
        });
        binding.webview.requestFocus();
        String url = BaseInfo.replaceUrl(mContext.getIntent().getStringExtra("url"));
        binding.webview.loadUrl(url);
        showProgressDialog("请等待");
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 每学习tipTime分钟弹出一次提示，tipTime为0时不提示
            if (tipTime > 0 && time > 0 && time % (tipTime * 60) == 0) {
                if (dialog == null || !dialog.isShowing()) {
                    showDialog();
                }
                isKeepTime = false;
            }
            if (isKeepTime) {
                // Skips time 0, so nothing is posted before the first counted second.
                if (time > 0 && time % 180 == 0) {
                    EventBus.getDefault().post(new WebFileTime(0, time, uuid));
                }
                time++;
            }
            // Always reschedules itself. The messages are removed in goBack and onDestroy.
            handler.sendEmptyMessageDelayed(100, 1000);
        }
    };

    private void showDialog() {
        // The dialog is not cancelable, so only its button resumes counting; it is sized to 90% of
        // the display width and 25% of its height.
        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.filetime_dialog, null);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        TextView ok = (TextView) layout.findViewById(R.id.tv_ok);
        TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(String.format(Locale.CHINA, "您已经学习了%d分钟，请点击确定继续学习。", tipTime));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Moves time past the multiple of tipTime*60; otherwise the next tick would show
                // the reminder again at once.
                time++;
                isKeepTime = true;
            }
        });
        WindowManager m = mContext.getWindowManager();
        Display d = m.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.25);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a reminder is still pending, the next tick sets this back to false, because time
        // still sits at the multiple.
        isKeepTime = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isKeepTime = false;
        // The first argument is 1 here and 0 in the periodic post from the Handler, which
        // distinguishes a pause post from a periodic one.
        EventBus.getDefault().post(new WebFileTime(1, time, uuid));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Receives WebFileTime events on the main thread, including this class's own posts, and
     * ignores them.
     */
    public void onEventMainThread(WebFileTime time) {

    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any progress report makes the loading dialog cancelable, so the user can dismiss it
            // on a slow page.
            if (mProgressDialog != null)
                mProgressDialog.setCancelable(true);
            if (newProgress == 100) {
                dismissProgressDialog();
                if (isFirst) {
                    handler.sendEmptyMessageDelayed(100, 1000);
                    isFirst = false;
                }
            }
        }
    }
}
