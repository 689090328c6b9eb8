/*
 * Shows a question with optional images and a text box, then hands the typed text back to the
 * calling activity as its result. findViewById reads three intent extras: the question, a
 * pipe-separated image list and earlier input. A question that looks like HTML is wrapped in the
 * style and div templates and shown in the web view; any other question is shown as plain text.
 * Each thumbnail opens showDialog for a full-window view, and the confirm button finishes the
 * activity with RESULT_OK and the trimmed text under "data".
 */
package com.peldevio.gdthb.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.AnswerPhotoItemBinding;
import com.peldevio.gdthb.databinding.InputEdittextFragmentBinding;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;

public class InputEditTextFragment extends ElectricBaseFragment {

    private InputEdittextFragmentBinding binding;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached here; the binding is kept in the field so
        // findViewById can reach the views, which means it must already be set when findViewById
        // runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.input_edittext_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        String question = mContext.getIntent().getStringExtra("question");
        String urls = mContext.getIntent().getStringExtra("picString");
        // A question counts as HTML only when it has both '>' and '</'. For example, '<p>A</p>'
        // goes to the web view, while 'a > b' stays plain text because it lacks '</'.
        if (!TextUtils.isEmpty(question) && question.contains(">") && question.contains("</")) {
            binding.webview.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            // The question replaces the single 'content' token in the div template, and the style
            // block goes in front so its CSS applies to the question markup.
            String html = questiontitle.replace("content", question);
            binding.webview.loadDataWithBaseURL(null, style + html, "text/html", "utf-8", null);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(question);
        }

        if (!TextUtils.isEmpty(urls)) {
            binding.gridview.setVisibility(View.VISIBLE);
            // Splits on a literal pipe, escaped because '|' is a regex metacharacter. For example,
            // 'a|b|c' gives three images, and 'a|b|' gives two because split drops trailing empty
            // strings.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(urls.split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {

                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, final String entity) {
                    LinearLayout.LayoutParams ll_Params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    // Each cell is a square, one third of the screen width after the pixel value
                    // Tools.dip2px gives for 35 is taken away. For example, a 1080px screen with
                    // 105px of spacing gives (1080 - 105) / 3 = 325.
                    int width = (ScreenUtils.getScreenWidth(InputEditTextFragment.this.mContext) - Tools.dip2px(InputEditTextFragment.this.mContext, 35)) / 3;
                    ll_Params.width = width;
                    ll_Params.height = width;
                    binding.image.setLayoutParams(ll_Params);
                    // The listener captures the original entry, so the dialog loads the URL
                    // without the size parameters added below.
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity);
                        }
                    });
                    String url = entity;
                    // Only URLs that contain srcFid get size parameters. For example, a width of
                    // 325 adds '&w=325&h=325' to such a URL.
                    if (!TextUtils.isEmpty(url) && url.contains("srcFid")) {
                        url = url + "&w=" + width + "&h=" + width;
                    }
                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);
                }
            });
        }
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is returned under the same 'data' key that is read below to prefill the
                // box, so passing back the previous result restores the earlier input.
                intent.putExtra("data", binding.editText.getText().toString().trim());
                // The result has to be set before finish for the caller to receive the text.
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });

        //回显
        if (!TextUtils.isEmpty(mContext.getIntent().getStringExtra("data"))) {
            // This prefill runs after the listeners are set. A missing or empty 'data' extra
            // leaves the box blank.
            binding.editText.setText(mContext.getIntent().getStringExtra("data"));
        }
    }

    //设置dialog
    public void showDialog(String imageurl) {
        // Uses a different fallback image from the thumbnails. Tapping anywhere on the layout
        // dismisses the dialog, and because it is cancelable, Back closes it too.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout dialogLayout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView imageView = dialogLayout.findViewById(R.id.image);
        BaseInfo.setImageByUrl(imageView, imageurl, R.mipmap.testvediotwo);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(true);
        //dialog的大小
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The window is sized to the display's full height and width, and the attributes are
        // applied before show.
        p.height = (int) (1 * d.getHeight());
        p.width = (int) (1 * d.getWidth());
        window.setAttributes(p);
        dialog.show();
    }


    /**
     * CSS placed in front of HTML questions: grey background, vertical scrolling only, long words
     * broken, all margins and padding reset, and text selection and tap highlight turned off.
     */
    private String style = "  <style type=\"text/css\">\n" +
            "\n" +
            "  html,body{\n" +
            "                    background-color: #efefef;\n" +
            "                    overflow: hidden;\n" +
            "                    overflow-y: auto;\n" +
            "                    word-wrap: break-word;\n" +
            "                    word-break: break-all;\n" +
            "                  }\n" +
            "                  \n" +
            "                  *{\n" +
            "                    margin: 0;\n" +
            "                    padding: 0;\n" +
            "                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n" +
            "                    -webkit-touch-callout: none;\n" +
            "                    -webkit-user-select: none;\n" +
            "                    -moz-user-select: none;\n" +
            "                    -ms-user-select: none;\n" +
            "\n" +
            "                  }\n" +
            "                \n" +
            "        ol{\n" +
            "          margin-left:20px;\n" +
            "        }\n" +
            "\n" +
            "        ol li p{\n" +
            "          margin-right:5px;\n" +
            "        }\n" +
            "\n" +
            "  </style>";
    /**
     * The 'content' word in this template is replaced by the question markup in findViewById.
     */
    private String questiontitle = "<div style='color:#4b4b4b ;'>content</div>";
}
