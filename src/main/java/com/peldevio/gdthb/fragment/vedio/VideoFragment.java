/*
 * Shows an online-study web page in a WebView with JavaScript and zoom enabled, and covers loading
 * with the fragment's progress dialog. findViewById sets up the WebView and starts the load, the
 * inner chrome client reacts to progress updates, and onDestroy releases the WebView.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;

public class VideoFragment extends ElectricBaseFragment {
    private WebView mWebView;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vedio, null);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View view) {
        mWebView = (WebView) view.findViewById(R.id.common_web_view);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.requestFocus();
        mWebView.loadUrl("http://192.168.1.2/WebService_common/Html/StudyOnline.html");
    }

    @Override
    public void onDestroy() {

        // The WebView is destroyed before the superclass call. mWebView is only assigned in
        // findViewById, so that method must have run first.
        mWebView.destroy();
        super.onDestroy();

    }

    final class MyWebChromeClient extends WebChromeClient {
        // 在这里处理进度条的显示!!!

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The dialog is shown on every progress update and dismissed once progress reaches
            // 100. For example, updates of 10 and 60 keep it showing, and 100 hides it.
            showProgressDialog("请等待");
            if (newProgress == 100) {
                dismissProgressDialog();
            }
        }
    }


}
