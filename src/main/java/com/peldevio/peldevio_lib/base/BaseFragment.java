/*
 * Base fragment that wraps the subclass's view in a full-size RelativeLayout with a centered
 * no-data image, hidden until showNodata(true). The subclass builds its view in setContentView and
 * then receives that inner view, not the wrapper, in findViewById. The progress dialog is made on
 * first use, and page start and end are reported under the fragment's simple class name.
 */
package com.peldevio.peldevio_lib.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldevio.peldevio_lib.R;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public RelativeLayout relativeLayout;
    public ProgressDialog mProgressDialog;
    private ImageView imageView;
    public FragmentActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onCreateView runs after the fragment is attached, so getActivity is non-null here, and
        // mContext is the context for the views and dialog made below.
        mContext = getActivity();

        relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        View view = setContentView(inflater, container, savedInstanceState);
        // Replaces whatever layout params the subclass set, so its view fills the wrapper.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(view);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView = new ImageView(mContext);
        imageView.setVisibility(View.GONE);
        imageView.setImageResource(R.mipmap.nodata);
        imageView.setLayoutParams(imageParams);
        // Added after the content view, so the image draws on top of it.
        relativeLayout.addView(imageView);
        findViewById(view);
        return relativeLayout;
    }


    public void showProgressDialog(String msg) {

        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        // Calling again while the dialog is shown only updates the message; it does not show the
        // dialog a second time.
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();

    }

    /**
     * Only valid after onCreateView, which creates imageView.
     */
    public void showNodata(boolean show) {

        if (show)
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);

    }

    public void dismissProgressDialog() {
        if (null != mProgressDialog) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void findViewById(View view);


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
