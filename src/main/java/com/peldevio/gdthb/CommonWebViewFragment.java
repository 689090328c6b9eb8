/*
 * Shows a web page inside a fragment: the address comes from the "url" extra of mContext's intent,
 * a progress dialog covers loading, and followed links open in the same WebView. The chrome client
 * makes the dialog cancelable once progress is reported and dismisses it at 100 percent.
 */
package com.peldevio.gdthb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FilewebviewFragmentBinding;

public class CommonWebViewFragment extends ElectricBaseFragment {
    private FilewebviewFragmentBinding binding;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.filewebview_fragment,
                null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View rootView) {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);

        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.requestFocus();

        binding.webview.loadUrl(mContext.getIntent().getStringExtra("url"));
        showProgressDialog("请等待");
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the url in this same view keeps every followed link
                // inside this WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
    final class MyWebChromeClient extends WebChromeClient {

        /**
         * 进度变化
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any progress report, even 0, lets the user cancel the dialog, so a page that never
            // reaches 100 does not keep them behind it.
            if (mProgressDialog != null) {
                mProgressDialog.setCancelable(true);
            }
            if (newProgress == 100) {
                dismissProgressDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
