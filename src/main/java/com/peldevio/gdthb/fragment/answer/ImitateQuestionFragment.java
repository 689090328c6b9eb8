/*
 * Shows one exam question and writes the user's answer back into the Topic passed in the
 * arguments. newInstance packs the arguments, and setContentView inflates the binding and calls
 * lazyLoad. lazyLoad picks one of three answer UIs: choice options (an adapter list, or one
 * WebView row per option), a list of fill-in gaps, or a subjective editor with text and photos.
 * Taps and editor results (onActivityResult) set the topic's answer, IsDone and IsRight, and for
 * gaps a score, while "查看试卷" mode shows the paper read-only with reference answers. Subjective
 * photos go from UpLoadTextPic (compression on a worker thread) through handler to upload, and
 * showErrorDialog handles failures with a retry or a removal.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.AnswerPhotoItemBinding;
import com.peldevio.gdthb.databinding.FragmentImitateQuestionBinding;
import com.peldevio.gdthb.databinding.GapItemBinding;
import com.peldevio.gdthb.databinding.UploadPhotoFailDialogBinding;
import com.peldevio.gdthb.databinding.ViewChoiceItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Gap;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.DeletePhotoRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.model.result.UploadFileResult;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.photoselectmoudle.interfaces.FinishCompress;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.CompressImgThread;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 模拟做题
 */
public class ImitateQuestionFragment extends ElectricBaseFragment {

    /**
     * Options of the current question, replaced in lazyLoad by topic.getOptions(); their IsChecked
     * flags drive itemClik and showItem. Indexes line up with tvList and with the positions passed
     * to showItemPhoto.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    private FragmentImitateQuestionBinding binding;
    /**
     * CSS put in front of every HTML string loaded into a WebView here: grey background, no tap
     * highlight or text selection, and images inside .root scaled to full width.
     */
    private String style = "  <style type=\"text/css\">\n" +
            "\n" +
            "  html,body{\n" +
            "                    background-color: #efefef;\n" +
            "                    overflow: hidden;\n" +
            "                    overflow-y: auto;\n" +
            "                    word-wrap: break-word;\n" +
            "                    word-break: break-all;\n" +
            "                    width: 98%;\n" +
            "                    margin: 0 auto;\n" +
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
            "          margin-left:25px;\n" +
            "        }\n" +
            "\n" +
            "        .root img{\n" +
            "                    width: 100%;\n" +
            "          object-fit: scale-down;\n" +
            "        }\n" +
            "\n" +
            "        ol li p{\n" +
            "          margin-right:0px;\n" +
            "        }\n" +
            "\n" +
            "  </style>";
    /**
     * Label template; String.replace swaps "content" for the question type in brackets or for
     * "[参考答案]" before the page is loaded.
     */
    private String type = "<div style='float: left;display'><font color='#00B36B' background-color: 'green'>content</font></div>";
    /**
     * Body wrapper with class root so the style's image rule applies; "content" is replaced by the
     * question, option or reference-answer HTML.
     */
    private String questiontitle = "<div class='root'  style='color:#4b4b4b;'>content</div>";//含有图片
    /**
     * Full score of a fill-in question; onActivityResult gives all of it when every gap is right,
     * otherwise an even share per right gap.
     */
    private float gapScore;
    /**
     * Only 0 makes onActivityResult grade gaps automatically; lazyLoad defaults to 1 when the
     * argument is missing.
     */
    private int tkAutoScore;//0-系统自动评分 1-人工评分
    /**
     * Letter labels of WebView-rendered options, in option order, so notifyLinearLayout can
     * restyle them by index; stays empty when options use the adapter.
     */
    private ArrayList<TextView> tvList = new ArrayList<TextView>();
    /**
     * mAdapter is set only for plain-text options, and itemClik uses its null state to choose
     * between notifying it and restyling tvList; gapAdapter backs the gap list.
     */
    private CommonDataBindingBaseAdapter mAdapter, gapAdapter;
    /**
     * Display mode from the arguments; "查看试卷" makes every control read-only, and newInstance
     * stores "查看错题" as that same value.
     */
    private String intent;
    private Topic topic;
    /**
     * Host activity cast in onCreate; itemClik reads its rememberMode flag to ignore taps.
     */
    private CommonFragmentActivity activty;
    /**
     * One Gap per blank, built in lazyLoad from the topic's answer and edited in place by
     * onActivityResult, which rebuilds the answer string from it.
     */
    private ArrayList<Gap> gapList = new ArrayList<>();
    /**
     * Offset for gap-edit request codes: the gap at position p uses baseCode + p, so
     * onActivityResult gets p back by subtraction (10003 gives position 3, the fourth gap). Kept
     * clear of 1000, the code for the subjective answer.
     */
    private int baseCode = 10000;


    /**
     * Gets the compressed-path to original-path map from UpLoadTextPic's worker thread and runs on
     * the thread that created the fragment. An empty or null map means nothing was compressed, so
     * it only closes the progress dialog; otherwise it starts upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HashMap<String, String> pathList = (HashMap<String, String>) msg.obj;
            if (pathList != null && pathList.size() > 0) {
                upload(pathList);
            } else {
                dismissProgressDialog();
            }
        }
    };


    /**
     * Builds the whole view from the arguments in a fixed order: title, next button, reference
     * answers, question pictures, the answer UI chosen by CULTYPE and type, and finally the
     * IsRight mark for CULTYPE 1. It is called from setContentView, so it runs again each time the
     * view is recreated.
     */
    protected void lazyLoad() {
        gapScore = getArguments().getFloat("gapScore");//填空题总分
        tkAutoScore = getArguments().getInt("tkAutoScore", 1);//0-系统自动评分 1-人工评分
        intent = getArguments().getString("intent");
        topic = (Topic) getArguments().getSerializable("topic");
        // Text missing either ">" or "</" is treated as plain and shown in the TextView with a
        // coloured type prefix. Text with both, e.g. "<p>x</p>", is rendered in the WebView
        // instead.
        if (!topic.getTestQuestion().contains(">") || !topic.getTestQuestion().contains("</")) {
            binding.webview.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(Tools.fromHtml("<font color='#00B36B' background-color: 'green'>( " + topic.getTestType() + " )</font> " + topic.getTestQuestion()));

        } else {
            binding.webview.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            binding.webview.loadDataWithBaseURL(null, style + type.replace("content", "（" + topic.getTestType() + "）") + questiontitle.replace("content", topic.getTestQuestion()), "text/html", "utf-8", null);
        }
        answerList = topic.getOptions();
        // The next button is for multi-choice and CULTYPE 1 questions, which a single tap doesn't
        // finish; single choice moves on by itself from itemClik. The button stays hidden on the
        // last question (id equal to the total argument) and on multi-choice questions with an
        // empty test option.
        if (topic.getTestType().equals("多选") || (topic.getCULTYPE() == 1)) {
            if (topic.getId() == getArguments().getInt("total")) {//到最后一题了
                binding.tvSure.setVisibility(View.GONE);
            } else {
                binding.tvSure.setVisibility(View.VISIBLE);
                if (topic.getTestType().equals("多选") && TextUtils.isEmpty(topic.getTestOption())) {
                    binding.tvSure.setVisibility(View.GONE);
                }
                binding.tvSure.setText("下一题");
            }
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }

        binding.tvSure.setOnClickListener(this);

        // Read-only mode hides the button. Reference answers then show only for CULTYPE 1
        // questions, and only when the host intent carries fromAdmin, or the project's showAnswer
        // is 0 with examType 2, or examType is 3.
        if (("查看试卷").equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);

            //主观题按条件展示参考答案
            if ((mContext.getIntent().getBooleanExtra("fromAdmin", false) && (topic.getCULTYPE() == 1)) || (application.getProject() != null && application.getProject().getShowAnswer() == 0 && (getArguments().getInt("examType") == 2) && (topic.getCULTYPE() == 1)) || getArguments().getInt("examType") == 3 && (topic.getCULTYPE() == 1)) {
                binding.webviewRightanswer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(topic.getTestKey())) {
                    if ("填空".equals(topic.getTestType())) {
                        StringBuilder stringBuilder = new StringBuilder("<br>");
                        // Fill-in keys put "$" between gaps, so each gap gets its own line: "a$b"
                        // with gapNum 2 gives "空1：a<br>空2：b<br>". A key without "$" is shown
                        // unchanged.
                        if (topic.getTestKey().contains("$")) {
                            String[] split = topic.getTestKey().split("[$]");
                            // The loop runs gapNum times, so the key needs at least that many
                            // "$"-separated parts.
                            for (int j = 0; j < Integer.parseInt(topic.getGapNum()); j++) {
                                stringBuilder.append("空" + (j + 1) + "：" + split[j] + "<br>");
                            }
                        } else {
                            stringBuilder.append(topic.getTestKey());
                        }
                        binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", stringBuilder.toString()), "text/html", "utf-8", null);
                    } else {
                        binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", topic.getTestKey()), "text/html", "utf-8", null);
                    }
                } else {
                    // Without a key, a placeholder word is shown in the reference block instead of
                    // an empty page.
                    binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", "待定"), "text/html", "utf-8", null);
                }

                // Reference pictures come from the part of TESTKEYPICS before the first "|". A
                // single space there means none; otherwise the URLs are separated by "<".
                if (!TextUtils.isEmpty(topic.getTESTKEYPICS()) && !(" ").equals(topic.getTESTKEYPICS().split("[|]")[0])) {
                    binding.gridviewRightanswer.setVisibility(View.VISIBLE);
                    // The grid itself is made inert, so only the image views' own listeners react,
                    // each opening the picture full screen through showDialog.
                    binding.gridviewRightanswer.setClickable(false);
                    binding.gridviewRightanswer.setPressed(false);
                    binding.gridviewRightanswer.setEnabled(false);

                    // The segment is trimmed and then split on "<", e.g. " u1<u2" gives [u1, u2].
                    ArrayList<String> strings = new ArrayList<>(Arrays.asList(topic.getTESTKEYPICS().split("[|]")[0].trim().split("<")));
                    binding.gridviewRightanswer.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, strings) {
                        @Override
                        public void initContentView(AnswerPhotoItemBinding binding, int position, String path) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                            // Three square thumbnails per row: screen width minus 60dp of margins,
                            // divided by 3. On a 1080px screen at density 3 this is (1080 - 180) /
                            // 3 = 300px.
                            int newWidth = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                            layoutParams.width = newWidth;
                            layoutParams.height = newWidth;
                            binding.image.setLayoutParams(layoutParams);

                            binding.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showDialog(path);
                                }
                            });
                            String imgUrl = path;
                            // URLs that contain srcFid get the thumbnail size added as w and h
                            // query parameters, e.g. "&w=300&h=300"; other URLs load unchanged.
                            if (!TextUtils.isEmpty(path) && path.contains("srcFid")) {
                                imgUrl = path + "&w=" + newWidth + "&h=" + newWidth;
                            }
                            BaseInfo.setImageByUrl(binding.image, imgUrl, R.mipmap.testvedio);
                        }
                    });
                }
            }
        }

        // Question pictures are split on "|" only, with no "<" split as for key and option
        // pictures, and are sized with a 35dp margin instead of 60dp.
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {
            binding.gridview.setVisibility(View.VISIBLE);
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, strings) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, String path) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    int newWidth = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    layoutParams.width = newWidth;
                    layoutParams.height = newWidth;
                    binding.image.setLayoutParams(layoutParams);

                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(path);
                        }
                    });
                    String imgUrl = path;
                    if (!TextUtils.isEmpty(path) && path.contains("srcFid")) {
                        imgUrl = path + "&w=" + newWidth + "&h=" + newWidth;
                    }
                    BaseInfo.setImageByUrl(binding.image, imgUrl, R.mipmap.testvedio);
                }
            });
        }

        // CULTYPE 1 takes the free-answer paths (fill-in gaps, or text plus photos); any other
        // value draws choice options.
        if (topic.getCULTYPE() == 1) {
            if ("填空".equals(topic.getTestType())) {
                binding.gapLv.setVisibility(View.VISIBLE);
                gapList.clear();

                try {
                    // A non-numeric gapNum, or an answer with fewer "|" segments than gaps, throws
                    // inside this block. The catch shows a toast and leaves the gap list without
                    // an adapter.
                    int gapNum = Integer.parseInt(topic.getGapNum());

                    //答案为空时，按空数补齐占位
                    if (TextUtils.isEmpty(topic.getAnswer())) {
                        // Each placeholder is a space followed by "|", so gapNum 3 gives " | | |".
                        // String.split drops trailing empty strings, so a bare "|||" would lose
                        // its segments, while this form splits into three one-space segments.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 1; i <= gapNum; i++) {
                            sb.append(" |");
                        }
                        topic.setAnswer(sb.toString());
                    }

                    for (int i = 1; i <= gapNum; i++) {
                        Gap g = new Gap();
                        // Gap i (counted from 1) takes answer segment i-1; titles read "空1", "空2"
                        // and so on.
                        g.setAnswer(topic.getAnswer().split("[|]")[i - 1]);
                        g.setTitle("空" + i);
                        gapList.add(g);
                    }

                    binding.gapLv.setAdapter(gapAdapter = new CommonDataBindingBaseAdapter<Gap, GapItemBinding>(R.layout.gap_item, mContext, gapList) {
                        @Override
                        public void initContentView(GapItemBinding binding, int position, Gap item) {
                            binding.question.setTitle(item.getTitle());
                            binding.question.setContent(item.getAnswer());
                            // The edit icon is hidden in read-only mode, to match the click
                            // listener below, which ignores taps there.
                            binding.question.setEditImgVisible(!("查看试卷").equals(intent));
                        }
                    });
                    binding.gapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (("查看试卷").equals(intent)) {
                                return;
                            }
                            // Opens the text editor with the gap's title and its text without the
                            // leading space. The result returns to onActivityResult under baseCode
                            // + position.
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                            intent.putExtra("title", gapList.get(position).getTitle());
                            intent.putExtra("data", gapList.get(position).getAnswer().trim());
                            startActivityForResult(intent, baseCode + position);
                        }
                    });
                } catch (Exception e) {
                    ToastUtils.showToast("当前题目有问题，请联系客服");
                }
            } else {
                // Any other CULTYPE 1 type gets a text answer plus up to five photos.
                binding.llSubjective.setVisibility(View.VISIBLE);
                binding.problemPictureChoose.setMaxPictureNum(5);
                binding.problemPictureChoose.setmTitleLeftText("图片");
                binding.problemPictureChoose.setmCurrentFragment(this);
                // Runs when the picture chooser's list changes and syncs the topic's uploaded
                // photos with the photos shown, comparing them by local URL.
                binding.problemPictureChoose.setCallBack(new CommonPictureChooseView.AddImageCallBack() {
                    @Override
                    public void callBack() {
                        ArrayList<Photo> topicIamges = topic.getPhotos();
                        ArrayList<Photo> viewImages = binding.problemPictureChoose.getImagePathList();

                        //没有图片时
                        if ((topicIamges == null || topicIamges.size() == 0) && viewImages != null) {
                            if (viewImages.size() > 0) {
                                UpLoadTextPic(viewImages);
                                topic.setIsDone(1);
                            }
                        } else {
                            // The view is empty but uploaded photos exist: all of them are
                            // deleted, and the question stays done only if it still has a text
                            // answer.
                            if (topicIamges != null && (viewImages == null || viewImages.size() == 0)) {
                                //删除所有图片
                                if (topicIamges.size() > 0) {
                                    deletePic(topicIamges);
                                    //保证此种情况下，有主观题答案存在
                                    if (TextUtils.isEmpty(topic.getAnswer())) {
                                        topic.setIsDone(0);
                                    } else {
                                        topic.setIsDone(1);
                                    }
                                }
                            } else {
                                // Mixed case: both lists are joined, and each entry is classed by
                                // where its local URL appears. Only in the view means upload, only
                                // in the topic means delete, and in both means no change. Example:
                                // topic {a, b} and view {b, c} upload c and delete a.
                                ArrayList<Photo> deleteList = new ArrayList<>();
                                ArrayList<Photo> addList = new ArrayList<>();
                                ArrayList<Photo> topicIamgesWithAdd = new ArrayList<>();
                                topicIamgesWithAdd.addAll(topicIamges);
                                topicIamgesWithAdd.addAll(viewImages);

                                if (topicIamgesWithAdd.size() > 0) {
                                    for (int i = 0; i < topicIamgesWithAdd.size(); i++) {
                                        boolean existLocal = false;//本地是否存在

                                        boolean existServer = false;//服务器是否存在
                                        if (topicIamges.size() > 0) {
                                            for (int j = 0; j < topicIamges.size(); j++) {
                                                if (topicIamges.get(j).getLocalUrl().equals(topicIamgesWithAdd.get(i).getLocalUrl())) {
                                                    existServer = true;
                                                }
                                            }
                                        }

                                        if (viewImages.size() > 0) {
                                            for (int j = 0; j < viewImages.size(); j++) {
                                                if (viewImages.get(j).getLocalUrl().equals(topicIamgesWithAdd.get(i).getLocalUrl())) {
                                                    existLocal = true;
                                                }
                                            }
                                        }

                                        if (existLocal && !existServer) {
                                            addList.add(topicIamgesWithAdd.get(i));
                                        } else if (!existLocal && existServer) {
                                            deleteList.add(topicIamgesWithAdd.get(i));
                                        }
                                    }
                                }

                                //删除图片
                                deletePic(deleteList);
                                //新增图片
                                UpLoadTextPic(addList);

                                topic.setIsDone(1);
                            }
                        }
                    }
                });

                // Read-only mode shows the saved text and photos. The edit icon is hidden and the
                // chooser only displays images.
                if (("查看试卷").equals(intent)) {
                    binding.question.getEditImg().setVisibility(View.GONE);
                    binding.problemPictureChoose.setOnlyShowImage(true);
                    binding.problemPictureChoose.setEnabled(true);
                    binding.question.setContent(topic.getAnswer());
                    binding.problemPictureChoose.setImagePathList(topic.getPhotos());
                } else {
                    binding.problemPictureChoose.setOnlyShowImage(false);
                    binding.problemPictureChoose.setEnabled(true);
                    // Photos are loaded into the chooser only when the topic has some, so a null
                    // list is never handed to it.
                    if (topic.getPhotos() != null)
                        binding.problemPictureChoose.setImagePathList(topic.getPhotos());
                    binding.question.setContent(topic.getAnswer());
                }

                // Tapping the answer opens the editor with the question, its pictures and the
                // current text. Request code 1000 sends the result to the text branch of
                // onActivityResult.
                binding.question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (("查看试卷").equals(intent)) {
                            return;
                        }

                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                        intent.putExtra("title", "答题");
                        intent.putExtra("question", topic.getTestQuestion());
                        intent.putExtra("picString", topic.getTESTQUESTIONPICS());
                        intent.putExtra("data", binding.question.getContent());
                        startActivityForResult(intent, 1000);
                    }
                });
            }

        } else {
            // Without options there is nothing to draw, and the choice UI stays empty.
            if (answerList == null) return;
            //选项带html标签
            if (topic.getIshavehtml() == 1) {
                for (int i = 0; i < answerList.size(); i++) {
                    View WebViewItem = View.inflate(mContext, R.layout.webview_choice_item, null);
                    FrameLayout linearLayout = (FrameLayout) WebViewItem;
                    WebView webView = (WebView) WebViewItem.findViewById(R.id.webview);
                    View view = WebViewItem.findViewById(R.id.view_webview);
                    // The overlay view passes its taps to the row root, so tapping over the
                    // WebView still selects the option.
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            linearLayout.performClick();
                        }
                    });
                    // A 20dp spacer goes in before each option row.
                    View v = new View(mContext);
                    v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20)));
                    binding.answerLl.addView(v);
                    binding.answerLl.addView(WebViewItem);
                    webView.loadDataWithBaseURL(null, style + questiontitle.replace("content", answerList.get(i).getContent()), "text/html", "utf-8", null);
                    showItemPhoto((GridView) WebViewItem.findViewById(R.id.gridView), i);
                    TextView ivChoiceId = (TextView) WebViewItem.findViewById(R.id.iv_choice_id);
                    showItem(answerList.get(i), ivChoiceId);
                    tvList.add(ivChoiceId);
                    // The row's tag holds the option index, which the click listener reads back
                    // for itemClik.
                    linearLayout.setTag(i);
                    linearLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            itemClik((int) view.getTag());
                        }
                    });
                }

            } else {
                //选项不带html标签
                binding.answerLv.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {

                    @Override
                    public void initContentView(ViewChoiceItemBinding binding, int position, Option item) {
                        binding.ivChoiceId.setText(item.getLetter());
                        if (TextUtils.isEmpty(item.getContent())) {
                            binding.tvChoiceText.setVisibility(View.GONE);
                        } else {
                            binding.tvChoiceText.setVisibility(View.VISIBLE);
                            binding.tvChoiceText.setText(item.getContent());
                        }
                        showItemPhoto(binding.gridView, position);
                        showItem(item, binding.ivChoiceId);
                    }
                });

                binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        itemClik(position);
                    }
                });
            }
        }

        // Subjective questions get IsRight 2, a value outside the 0 and 1 used for choice grading.
        if (topic.getCULTYPE() == 1) { //主观题
            topic.setIsRight(2);
        }
    }

    /**
     * Restyles each HTML option label from answerList by index, so tvList must keep the same order
     * as answerList.
     */
    private void notifyLinearLayout(ArrayList<TextView> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                showItem(answerList.get(i), list.get(i));
            }
        }
    }

    /**
     * Records a tap on an option. Single choice reacts only to an unchecked option: it becomes the
     * only checked one, its letter is graded and stored, and the fragment asks to move on.
     * Multi-choice toggles the option and rebuilds the answer from every checked option.
     */
    private void itemClik(int position) {
        //查看试卷不需要点击，查看答案无需重做
        if (("查看试卷").equals(intent) || activty.rememberMode) return;
        if (!topic.getTestType().equals("多选")) {
            if (answerList.get(position).getIsChecked() == 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    answerList.get(i).setIsChecked(0);
                }
                answerList.get(position).setIsChecked(1);
                // Single choice is graded against the key's first "|" segment: with key "B|" a tap
                // on B gives IsRight 1, and a tap on any other letter gives 0. The answer is then
                // stored as "B|".
                topic.setIsRight(answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0]) ? 1 : 0); //单选答案，设置是否正确
                topic.setAnswer(answerList.get(position).getLetter() + "|"); //单选答案, 最后带|分隔符
                topic.setIsDone(1);
                // Same sequence as the next button: mHandler posts the num argument one second
                // later, and "settime" is posted at once.
                mHandler.sendEmptyMessageDelayed(100, 1 * 1000);
                EventBus.getDefault().post("settime");
            }
        } else {
            //多选按钮可以再次点击，已经点击的需要取消选中
            if (answerList.get(position).getIsChecked() == 0) {
                answerList.get(position).setIsChecked(1);
            } else {
                answerList.get(position).setIsChecked(0);
            }

            // Letters are joined in option order, each followed by "|", so checking C and then A
            // gives "A|C|".
            String answerStringTmp = "";//字母连接, 多个答案，组装。
            for (int i = 0; i < answerList.size(); i++) {
                if (answerList.get(i).getIsChecked() == 1) {
                    answerStringTmp += answerList.get(i).getLetter() + "|";
                }
            }

            // Unchecking the last option clears the answer and resets IsDone, IsRight and
            // IsNoComplete to 0.
            if (TextUtils.isEmpty(answerStringTmp)) {
                topic.setIsDone(0);
                topic.setIsRight(0);
                topic.setAnswer(null);
                topic.setIsNoComplete(0);
            } else {
                // IsNoComplete marks a single pick: with one-letter labels, "A|" has length 2,
                // which is under 3, so it gets 1, while "A|C|" has length 4 and gets 0.
                topic.setIsNoComplete(answerStringTmp.length() < 3 ? 1 : 0);
                topic.setIsDone(1);
                // The answer counts as right only when the key equals the joined string exactly,
                // so the key must list its letters in option order, each followed by "|".
                topic.setIsRight(topic.getTestKey().equals(answerStringTmp) ? 1 : 0); //多选，设置是否正确。
                topic.setAnswer(answerStringTmp);
            }
        }

        // The refresh path depends on how lazyLoad built the options.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            notifyLinearLayout(tvList);
        }
    }

    /**
     * Sets the letter badge's background, text and colour from three inputs: whether the question
     * is done, whether it is multi-choice, and whether the mode is read-only. Badges showing
     * selected_ture or selected_false have their letter cleared; neutral and selected_done badges
     * keep it.
     */
    private void showItem(Option item, TextView ivChoiceId) {
        if (topic.getIsDone() == 1) {
            if (!topic.getTestType().equals("多选")) {
                // Read-only single choice: if the user was right, only their option gets the tick.
                // If they were wrong, the key's option gets the tick and the user's pick gets
                // selected_false.
                if (("查看试卷").equals(intent)) {
                    if (topic.getIsRight() == 1) {//用户答案正确
                        if (item.getIsChecked() == 0) {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                            ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                            ivChoiceId.setText(item.getLetter());
                        } else {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                            ivChoiceId.setText("");
                        }
                    } else {
                        if (item.getIsChecked() == 0) {
                            if (item.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                                ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                                ivChoiceId.setText("");
                            } else {
                                ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                                ivChoiceId.setText(item.getLetter());
                            }
                        } else {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_false);
                            ivChoiceId.setText("");
                        }
                    }
                } else {
                    if (item.getIsChecked() == 0) {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoiceId.setText(item.getLetter());
                    } else {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                        ivChoiceId.setText(item.getLetter());
                    }
                }
            } else {
                // Read-only multi-choice tests each letter against the key with contains. Unpicked
                // key letters show selected_done; picked letters show selected_ture when the key
                // contains them and selected_false when it doesn't.
                if (("查看试卷").equals(intent)) {
                    if (item.getIsChecked() == 0) {
                        if (topic.getTestKey().contains(item.getLetter())) {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                            ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                            ivChoiceId.setText(item.getLetter());
                        } else {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                            ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                            ivChoiceId.setText(item.getLetter());
                        }
                    } else {
                        if (topic.getTestKey().contains(item.getLetter())) {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                            ivChoiceId.setText("");
                        } else {
                            ivChoiceId.setBackgroundResource(R.mipmap.selected_false);
                            ivChoiceId.setText("");
                        }
                    }
                } else {
                    if (item.getIsChecked() == 1) {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                        ivChoiceId.setText(item.getLetter());
                    } else {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoiceId.setText(item.getLetter());
                    }
                }
            }
        } else {
            // Unanswered question: read-only mode ticks every letter found in the key. Answering
            // mode shows neutral badges, except checked multi-choice options, which show
            // selected_done.
            if (("查看试卷").equals(intent)) {
                if (topic.getTestKey().contains(item.getLetter())) {
                    ivChoiceId.setBackgroundResource(R.mipmap.selected_ture);
                    ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                    ivChoiceId.setText("");
                } else {
                    ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                    ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                    ivChoiceId.setText(item.getLetter());
                }
            } else {
                if (topic.getTestType().equals("多选")) {
                    if (item.getIsChecked() == 0) {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                        ivChoiceId.setText(item.getLetter());
                    } else {
                        ivChoiceId.setBackgroundResource(R.mipmap.selected_done);
                        ivChoiceId.setTextColor(getResources().getColor(R.color.white));
                        ivChoiceId.setText(item.getLetter());
                    }
                } else {
                    ivChoiceId.setBackgroundResource(R.mipmap.selected_not);
                    ivChoiceId.setTextColor(getResources().getColor(R.color.text_color_black));
                    ivChoiceId.setText(item.getLetter());
                }
            }
        }
    }

    /**
     * TESTOPTIONPICS holds one "|"-separated segment per option, in option order, and a single
     * space means the option has no pictures. Otherwise the trimmed segment is split on "<" into
     * URLs and shown as square thumbnails in an inert grid, each opening showDialog.
     */
    private void showItemPhoto(GridView gridView, int position) {
        if (!(" ").equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
            gridView.setVisibility(View.VISIBLE);
            gridView.setClickable(false);
            gridView.setPressed(false);
            gridView.setEnabled(false);
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
            gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, strings) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, String path) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    int newWidth = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                    layoutParams.width = newWidth;
                    layoutParams.height = newWidth;
                    binding.image.setLayoutParams(layoutParams);

                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(path);
                        }
                    });
                    String imgUrl = path;
                    if (!TextUtils.isEmpty(path) && path.contains("srcFid")) {
                        imgUrl = path + "&w=" + newWidth + "&h=" + newWidth;
                    }
                    BaseInfo.setImageByUrl(binding.image, imgUrl, R.mipmap.testvedio);
                }
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog showing one image at the display's width and height. Tapping the layout or pressing
     * back closes it.
     */
    public void showDialog(final String url) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.image);
        BaseInfo.setImageByUrl(imageView, url, R.mipmap.testvediotwo);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.height = (int) (d.getHeight() * 1); // 高度设置为屏幕的1.0
        lp.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕的1.0
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Comma-joined original paths (deleteUrl) and compressed paths (deletePhotoUrl) of the last
     * failed batch, e.g. ",/a.jpg,/b.jpg". showErrorDialog fills them and its cancel button reads
     * them.
     */
    private String deleteUrl = "";
    private String deletePhotoUrl = "";

    /**
     * 显示失败图片
     *
     * @param pathList 压缩路径-原始路径
     */
    private void showErrorDialog(HashMap<String, String> pathList) {
        // Cleared first so paths from an earlier failure don't carry over into this dialog.
        deleteUrl = "";
        deletePhotoUrl = "";

        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.upload_photo_fail_dialog, null);
        UploadPhotoFailDialogBinding binding = DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        // Five thumbnails per row within 90% of the display width less 30dp, and a height for
        // three rows plus 10dp. On a 1080px display at density 3: width 972, thumbnail (972 - 90)
        // / 5 = 176, height 176 * 3 + 30 = 558.
        int singleImageWidth = (((int) (d.getWidth() * 0.9)) - Tools.dip2px(mContext, 30)) / 5;
        lp.height = singleImageWidth * 3 + Tools.dip2px(mContext, 10); //图片宽度确定，高度也确定为3行时的情况。
        window.setAttributes(lp);

        Iterator<Map.Entry<String, String>> iterator = pathList.entrySet().iterator();
        binding.title.setText("您有" + pathList.size() + "张图片上传失败");
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String key = next.getKey(); //压缩路径
            String value = next.getValue(); //原始路径
            deleteUrl += "," + value;
            deletePhotoUrl += "," + key;
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(singleImageWidth, singleImageWidth);
            layoutParams.setMargins(0, 0, Tools.dip2px(mContext, 5), 0);
            image.setLayoutParams(layoutParams);
            // Each compressed file is decoded on an io thread and set on the main thread; if
            // decoding throws, a bundled image is used instead.
            Observable.just(key).map(new Func1<String, Bitmap>() { //显示压缩的图片，节省内存
                @Override
                public Bitmap call(String s) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapFactory.decodeFile(key);
                    } catch (Exception e) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.load_filed);
                    }
                    return bitmap;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Action1<Bitmap>() {
                        @Override
                        public void call(Bitmap bitmap) {
                            image.setImageBitmap(bitmap);
                        }
                    });
            binding.llImage.addView(image);
        }

        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //移除上传失败的图片，让用户自已重新添加。
                ArrayList<Photo> deleteList = new ArrayList<>();
                // Every chooser photo whose local URL occurs anywhere in deleteUrl is removed (a
                // substring test on the joined string), then the chooser is redrawn. IsDone is
                // then worked out again from the remaining uploaded photos or text.
                ArrayList<Photo> imagePathList = ImitateQuestionFragment.this.binding.problemPictureChoose.getImagePathList();
                Iterator<Photo> iterator = imagePathList.iterator();
                while (iterator.hasNext()) {
                    Photo photo = iterator.next();
                    if (deleteUrl.contains(photo.getLocalUrl())) {
                        deleteList.add(photo);
                        iterator.remove();
                    }
                }
                ImitateQuestionFragment.this.binding.problemPictureChoose.update();

                //此种情况下，主观题答案或者还有图片存在。
                if ((topic.getPhotos() != null && topic.getPhotos().size() > 0) || !TextUtils.isEmpty(topic.getAnswer())) {
                    topic.setIsDone(1);
                } else {
                    topic.setIsDone(0);
                }

                dialog.dismiss();

                //删除失败的压缩图片
                Observable.just(deletePhotoUrl).map(new Func1<String, Object>() {
                    @Override
                    public Object call(String s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                String[] split = s.split(",");
                                if (split != null & split.length > 0) {
                                    for (int i = 0; i < split.length; i++) {
                                        if (!TextUtils.isEmpty(split[i])) {
                                            File file = new File(split[i]);
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                        return 1;
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }
        });
        // Retry sends the same compressed-to-original map through upload again, with the progress
        // dialog showing.
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在上传图片");
                upload(pathList);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 多少个填空答对
     *
     * @param topic 填空题
     */
    private int calculateGap(Topic topic) {
        // The key is split on "$", one part per gap, and the answer on "|". A gap counts as right
        // when its answer, with all spaces removed, equals the key part or one of the
        // "|"-separated alternatives inside it. Example: key "a|b$c" and answer " b| x|" gives gap
        // 1 right through b and gap 2 wrong, so 1. An empty key gives 0.
        int rightCount = 0;//答对的空个数

        boolean existAnswer = true;

        if (!TextUtils.isEmpty(topic.getTestKey())) {
            String[] tkEaches = topic.getTestKey().split("[$]");
            String[] answers = topic.getAnswer().split("[|]");
            for (int i = 0; i < answers.length; i++) {
                existAnswer = false;
                //空格去除，不影响结构。
                if (tkEaches[i].contains("|")) {
                    String[] tkSubs = tkEaches[i].split("[|]");
                    for (int k = 0; k < tkSubs.length; k++) {
                        if (answers[i].replaceAll(" ", "").equals(tkSubs[k].replaceAll(" ", ""))) {
                            existAnswer = true;
                            break;
                        }
                    }
                } else {
                    if (answers[i].replaceAll(" ", "").equals(tkEaches[i].replaceAll(" ", ""))) {
                        existAnswer = true;
                    }
                }
                if (existAnswer) {
                    rightCount++;
                }
            }
        }


        return rightCount;
    }

    /**
     * Handles only RESULT_OK. Picture-chooser codes go to the chooser first, 1000 is the
     * subjective text, and every other code is treated as a gap edit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (binding.problemPictureChoose.belongToThis(requestCode)) {
                binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1000) {
                binding.question.setContent(data.getStringExtra("data"));
                topic.setAnswer(binding.question.getContent());
                // Empty text clears IsDone only when no uploaded photos remain; otherwise the
                // question stays done.
                if (TextUtils.isEmpty(topic.getAnswer())) {
                    if (topic.getPhotos() == null || topic.getPhotos().size() == 0) {
                        topic.setIsDone(0);
                    }
                } else {
                    topic.setIsDone(1);
                }
            } else {//填空
                // A blank result stores a single space so its segment survives split. Filled text
                // also gets a leading space, which is trimmed off when the editor is opened again.
                if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                    gapList.get(requestCode - baseCode).setAnswer(" ");
                } else {
                    // "|" 是各空之间的分隔符，填进空里的 "|" 去掉，答案才仍按 gapNum 切分
                    gapList.get(requestCode - baseCode).setAnswer(" " + data.getStringExtra("data").replace("|", ""));
                }

                // Rebuilds the answer from gapList, one entry for each current answer segment,
                // each ending in "|".
                StringBuilder tmpSB = new StringBuilder();
                for (int i = 0; i < topic.getAnswer().split("[|]").length; i++) {
                    tmpSB.append(gapList.get(i).getAnswer() + "|");
                }
                topic.setAnswer(tmpSB.toString());

                //只要答案中的字符大于gapNum个数量，就表示有做了内容
                if (topic.getAnswer().length() > Integer.parseInt(topic.getGapNum()) * 2) {
                    topic.setIsDone(1);
                } else {
                    topic.setIsDone(0);
                }

                //计算是否填写正确
                if (tkAutoScore == 0) {
                    int rightCount = calculateGap(topic);
                    topic.setGapRight(rightCount);
                    //全对
                    if (rightCount == Integer.parseInt(topic.getGapNum())) {
                        // The BigDecimal is built from the float's string form, so ROUND_DOWN cuts
                        // the printed digits; 10.0 is stored as "10.0".
                        BigDecimal bigDecimal = (new BigDecimal("" + gapScore)).setScale(1, BigDecimal.ROUND_DOWN);
                        topic.setTkpoint(bigDecimal.toString());
                    } else {
                        BigDecimal bigDecimal = (new BigDecimal("" + gapScore / Integer.parseInt(topic.getGapNum()) * rightCount)).setScale(1, BigDecimal.ROUND_DOWN);
                        topic.setTkpoint(bigDecimal.toString());
                    }
                }

                gapAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends the picture ids as ",id1,id2" to DelUpLoadTextPic. The photos leave the topic's list
     * immediately, before any response, and the callbacks do nothing with the result.
     */
    private void deletePic(ArrayList<Photo> deleteList) {
        if (deleteList.size() == 0) return;

        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        DeletePhotoRequest deletePhotoParams = new DeletePhotoRequest();

        String picIds = "";
        for (int i = 0; i < deleteList.size(); i++) {
            picIds += ("," + deleteList.get(i).getPicvalue());
        }
        deletePhotoParams.setPicIds(picIds);

        topic.getPhotos().removeAll(deleteList);

        baseRequestClient.httpPostByJsonNewPlatform("DelUpLoadTextPic", application.getUserInfo(), deletePhotoParams, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {

            }

            @Override
            public void failed(BaseResult result) {

            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * 上传图片
     */
    private void UpLoadTextPic(final ArrayList<Photo> imagePathList) {
        // An empty or null list does nothing, so callers may pass an empty add list. Otherwise a
        // worker thread compresses the photos one at a time (start, then join) into
        // PICTURE_SAVE_PATH and then passes the results to handler.
        if (imagePathList == null || imagePathList.size() == 0) return;
        showProgressDialog("正在上传图片");
        new Thread() {
            HashMap<String, String> pathList = new HashMap<>();

            @Override
            public void run() {
                // Collects compressed path to original path; it is synchronized because the
                // compression threads call it. Empty keys are dropped, so a photo that produced no
                // output is simply left out of the map.
                FinishCompress finishCompress = new FinishCompress() {
                    @Override
                    public synchronized void hasFinished(String urlKey, String urlValue) {
                        //可能会返回null
                        if (!TextUtils.isEmpty(urlKey))
                            pathList.put(urlKey, urlValue);
                    }
                };
                int i = 0;
                for (Photo pickValue : imagePathList) {
                    // Names are the current time plus a counter, so two photos get different names
                    // even within the same millisecond.
                    Thread thread = new CompressImgThread().init(pickValue.getLocalUrl(), System.currentTimeMillis() + (i++) + ".jpg",
                            BaseApplication.PICTURE_SAVE_PATH, finishCompress);
                    thread.start();
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // The map goes to the main-thread handler, which starts upload or only closes the
                // progress dialog.
                Message message = new Message();
                message.obj = pathList;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * @param pathList 上传
     */
    private void upload(final HashMap<String, String> pathList) {
        // Keeps only entries whose compressed file still exists, keyed by compressed path. The
        // original path is used only to map results back to photos.
        HashMap<String, File> fileMap = new HashMap<>();

        java.util.Iterator it = pathList.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey(); //压缩路径
            String value = (String) entry.getValue(); //原始路径

            // Empty keys are skipped because they name no file.
            if (TextUtils.isEmpty(key)) continue;
            File file = new File(key);
            if (file.exists()) {
                fileMap.put(key, file);
            }
        }


        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        try {
            baseRequestClient.httpPostWithFile(fileMap, "UpLoadTextPic", application.getUserInfo(), new BaseRequest(), UploadFileResult.class, new BaseRequestClient.RequestClientNewCallBack<UploadFileResult>() {
                @Override
                public void callBack(UploadFileResult result) {
                    HashMap<String, String> failMap = new HashMap<>();
                    ArrayList<Photo> resPhotos = new ArrayList<>();
                    // Results are matched back through pickey, looked up in pathList. Successes
                    // get their original path as local URL and join the topic's photos; failures
                    // are gathered for a retry.
                    if (result.getData() != null && result.getData().size() > 0) {
                        for (int i = 0; i < result.getData().size(); i++) {
                            if (result.getData().get(i).getPicresult()) {
                                result.getData().get(i).setLocalUrl(pathList.get(result.getData().get(i).getPickey()));
                                resPhotos.add(result.getData().get(i));
                            } else {
                                failMap.put(result.getData().get(i).getPickey(), pathList.get(result.getData().get(i).getPickey()));
                            }
                        }
                        if (topic.getPhotos() == null) {
                            topic.setPhotos(resPhotos);
                        } else {
                            topic.getPhotos().addAll(resPhotos);
                        }

                        // Compressed files of successful uploads are deleted on an io thread, and
                        // errors are ignored.
                        Observable.just(result).map(new Func1<UploadFileResult, Object>() {
                            @Override
                            public Object call(UploadFileResult s) {
                                try {
                                    if (s.getData() != null && s.getData().size() > 0) {
                                        //压缩图片已经完成义务，删除图片，优化存储空间。
                                        for (int i = 0; i < s.getData().size(); i++) {
                                            if (result.getData().get(i).getPicresult()) {
                                                File file = new File(result.getData().get(i).getPickey());
                                                if (file.exists()) {
                                                    file.delete();
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                return 1;
                            }
                        }).subscribeOn(Schedulers.io()).subscribe();
                    }

                    // The dialog appears only after the successes have been stored, so a partly
                    // failed batch keeps the photos that did upload.
                    if (failMap != null && failMap.size() > 0) {
                        showErrorDialog(failMap);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void loading(long count, long current) {
                }

                @Override
                public void failed(UploadFileResult result) {
                    // A failed request offers a retry or a removal for the whole batch.
                    showErrorDialog(pathList);
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            // 请求没能发出，与请求失败一样提示重传
            showErrorDialog(pathList);
            dismissProgressDialog();
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and builds the UI at once through lazyLoad. Root clicks reach
        // onClick, which acts only on tv_sure.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    /**
     * Required by the base fragment; views come from the binding, so nothing is looked up here.
     */
    @Override
    public void findViewById(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CommonFragmentActivity for this cast. Registration is paired with
        // unregister in onDestroy.
        activty = (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus handlers for Integer, Topic and String events; they take no action on the event.
     */
    public void onEventMainThread(Integer event) {

    }

    public void onEventMainThread(Topic event) {

    }

    public void onEventMainThread(String msg) {

    }

    @Override
    public void onClick(View v) {
        // The next button posts "settime", then the num argument one second later through
        // mHandler, the same sequence itemClik uses for single choice.
        switch (v.getId()) {
            case R.id.tv_sure:
                EventBus.getDefault().post("settime");
                mHandler.sendEmptyMessageDelayed(100, 1 * 1000);
                break;
        }
    }

    /**
     * Posts this fragment's num argument as an Integer event for any message it receives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(getArguments().getInt("num"));
        }
    };

    /**
     * Packs into the Bundle everything lazyLoad reads. "查看错题" is stored as "查看试卷", so reviewing
     * wrong answers uses the same read-only mode.
     */
    public static ImitateQuestionFragment newInstance(int num, Topic topic, String intent, int total, int examType, float gapScore, int tkAutoScore) {
        ImitateQuestionFragment fragment = new ImitateQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", ("查看错题").equals(intent) ? "查看试卷" : intent);
        bundle.putInt("num", num);
        bundle.putInt("tkAutoScore", tkAutoScore);
        bundle.putFloat("gapScore", gapScore);
        bundle.putInt("total", total);
        bundle.putInt("examType", examType);
        bundle.putSerializable("topic", topic);
        fragment.setArguments(bundle);
        return fragment;
    }
}
