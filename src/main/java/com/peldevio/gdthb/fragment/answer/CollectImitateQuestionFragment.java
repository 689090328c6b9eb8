/*
 * Shows one exam question on a page and records the user's answer on the Topic from the fragment
 * arguments. setContentView inflates the layout and calls lazyLoad at once. lazyLoad draws the
 * question text, the question pictures and one of three answer areas: a list of blanks for "填空", a
 * text-and-picture panel for other CULTYPE 1 questions, or a list of lettered options. Taps go
 * through itemClik and the tv_sure branch of onClick, which change the Topic's isChecked, isDone,
 * isRight and answer fields; showItem then repaints each option badge. Results and a "settime"
 * string go out on EventBus, and one second later mHandler posts the page number.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.AnswerPhotoItemBinding;
import com.peldevio.gdthb.databinding.FragmentImitateQuestionBinding;
import com.peldevio.gdthb.databinding.GapItemBinding;
import com.peldevio.gdthb.databinding.ViewChoiceItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.model.entity.Gap;
import com.peldevio.gdthb.model.entity.SubjectiveEventEntity;
import com.peldevio.gdthb.model.result.EventUpdateRecycler;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Must be hosted by a CommonFragmentActivity: onCreate casts getActivity() to it, and its
 * rememberMode flag is read throughout.
 */
public class CollectImitateQuestionFragment extends ElectricBaseFragment {
    /**
     * Inflated in setContentView before lazyLoad runs; every view below is reached through it.
     */
    private FragmentImitateQuestionBinding binding;
    /**
     * Replaced by topic.getOptions() in lazyLoad. Index i stays in step with tvList, with the
     * badge views and with the i-th '|' field of TESTOPTIONPICS.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    /**
     * Set only when options render through answerLv. It stays null in the per-option WebView
     * layout, and the refresh paths test it to choose between notifyDataSetChanged and
     * notifyLinearLayout.
     */
    private CommonDataBindingBaseAdapter mAdapter;
    private Topic topic;
    /**
     * Mode string from the arguments; "查看试卷" makes the question read-only everywhere it is
     * checked.
     */
    private String intent;
    /**
     * Host activity, cast in onCreate; its rememberMode flag hides the user's input and reveals
     * the key.
     */
    private CommonFragmentActivity activty;
    /**
     * Set only on the "填空" path. The "填空" branch of onClick and onActivityResult call it directly.
     */
    private CommonDataBindingBaseAdapter gapAdapter;

    /**
     * CSS put in front of every HTML string loaded into the WebViews: grey background, 96% centred
     * width, no text selection or tap highlight, and full-width images inside the .root div.
     */
    private String style
            = "  <style type=\"text/css\">\n" +
            "\n" +
            "  html,body{\n" +
            "                    background-color: #efefef;\n" +
            "                    overflow: hidden;\n" +
            "                    overflow-y: auto;\n" +
            "                    word-wrap: break-word;\n" +
            "                    word-break: break-all;\n" +
            "                    width: 96%;\n" +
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
     * The word content occurs once and is the placeholder that String.replace swaps for a label,
     * such as the question type or "[参考答案]".
     */
    private String type = "<div style='float: left;display'><font color='#00B36B' background-color: 'green'>" + "content" + "</font></div>";
    /**
     * Uses the same content placeholder. The root class makes the img rule in style scale embedded
     * images to the width.
     */
    private String questiontitle = "<div class='root'  style='color:#4b4b4b ;'>content</div>";

    /**
     * Badge TextViews of the per-option WebView layout, one per option, in the same order as
     * answerList.
     */
    private ArrayList<TextView> tvList = new ArrayList<>();

    /**
     * One Gap per blank. Index i matches the i-th '|' slot of topic.getAnswer() and the request
     * code baseCode + i.
     */
    private ArrayList<Gap> gapList = new ArrayList<>();
    /**
     * Offset for gap editor request codes: position 2 opens with 10002, and onActivityResult
     * subtracts baseCode to get index 2 back. The offset keeps those codes apart from 1000, which
     * the subjective editor uses.
     */
    private int baseCode = 10000;

    /**
     * Stores num, topic and intent in the arguments. lazyLoad and mHandler read them back, so the
     * fragment needs no other setup before it is shown.
     */
    public static CollectImitateQuestionFragment newInstance(int num, Topic topic, String intent) {
        CollectImitateQuestionFragment fragment = new CollectImitateQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", num);
        bundle.putSerializable("topic", topic);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Ignores the message content and posts the argument num as an Integer on EventBus. Each
     * answer commit schedules it with a 1000 ms delay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(getArguments().getInt("num"));

        }
    };


    /**
     * Builds the whole page from the arguments. It runs once, from setContentView, so it reads the
     * host's rememberMode as it stands at that moment.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        topic = (Topic) getArguments().getSerializable("topic");

        // A question counts as HTML only if it contains both ">" and "</". For example, "<p>x</p>"
        // goes to the WebView, while "a > b" stays in the TextView.
        if (topic.getTestQuestion().contains(">") && topic.getTestQuestion().contains("</")) {
            binding.webview.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            // The type label and the question body each fill their template before the two are
            // joined after the CSS.
            binding.webview.loadDataWithBaseURL(null, style + type.replace("content", "（" + topic.getTestType() + "）") + questiontitle.replace("content", topic.getTestQuestion()), "text/html", "utf-8", null);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            // The plain path still wraps the type label in a font tag, so it is parsed as HTML by
            // Tools.fromHtml.
            binding.questionTitle.setText(Tools.fromHtml("<font color='#00B36B' background-color: 'green'>( " + topic.getTestType() + " )</font> " + topic.getTestQuestion()));
        }

        answerList = topic.getOptions();
        // && binds tighter than ||. The button is hidden when the question is neither "多选" nor
        // CULTYPE 1, when it is already done, or in remember mode; otherwise it is shown only if
        // the question has a non-empty TestOption.
        if (!topic.getTestType().equals("多选") && topic.getCULTYPE() != 1 || topic.getIsDone() != 0 || activty.rememberMode == true) {
            binding.tvSure.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(topic.getTestOption())) {
            binding.tvSure.setVisibility(View.VISIBLE);
        }
        // The fragment handles the click itself; onClick acts only on the tv_sure id.
        binding.tvSure.setOnClickListener(this);

        // Review mode overrides the visibility chosen above.
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }

        //题目图片显示区域
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {
            binding.gridview.setVisibility(View.VISIBLE);

            // Question pictures are '|' separated URLs, one grid cell per entry.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, String entity) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    // Three square cells per row, after a 35 dp margin. With a 1080 px screen and
                    // dip2px returning 105, each cell is (1080 − 105) / 3 = 325 px.
                    int cellSize = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    layoutParams.width = cellSize;
                    layoutParams.height = cellSize;
                    binding.image.setLayoutParams(layoutParams);

                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity);
                        }
                    });
                    String url = entity;
                    // Only URLs containing "srcFid" get the cell size added, as "&w=325&h=325" in
                    // the example above. Other URLs pass through unchanged.
                    if (!TextUtils.isEmpty(entity) && entity.contains("srcFid")) {
                        url = entity + "&w=" + cellSize + "&h=" + cellSize;
                    }

                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                }
            });
        }

        //答题区域
        if (topic.getCULTYPE() == 1) {
            // CULTYPE 1 covers the non-option answers: "填空" gets the list of blanks, and every
            // other type gets the free text and picture panel.
            if ("填空".equals(topic.getTestType())) {
                //填空
                binding.gapLv.setVisibility(View.VISIBLE);
                gapList.clear();
                boolean showRightanswer = false;
                // The reference answer shows once the question is done or in remember mode.
                if (topic.getIsDone() == 1 || activty.rememberMode == true) {
                    showRightanswer = true;
                }
                showRightAnswer(showRightanswer);

                try {
                    // A non-numeric GapNum throws NumberFormatException here and falls to the
                    // catch below, so the blanks area stays empty.
                    int gapNum = Integer.parseInt(topic.getGapNum());
                    // Gives each blank a single space: gapNum 3 yields " | | |", which splits into
                    // three " " slots. The spaces matter because String.split drops trailing empty
                    // strings, so "||" alone would lose slots.
                    if (TextUtils.isEmpty(topic.getAnswer())) {   //当未存储数据时，就创建默认数据
                        StringBuilder sb = new StringBuilder();
                        for (int i = 1; i <= gapNum; i++) {
                            sb.append(" |");
                        }
                        topic.setAnswer(sb.toString());
                    }

                    for (int i = 1; i <= gapNum; i++) {
                        Gap gap = new Gap();
                        // Takes slot i − 1 of the stored answer. A stored answer with fewer slots
                        // than gapNum throws and ends in the toast.
                        gap.setAnswer(topic.getAnswer().split("[|]")[i - 1]);
                        gap.setTitle("空" + i);
                        gapList.add(gap);
                    }

                    // The adapter is kept in gapAdapter so that onActivityResult, onClick and the
                    // Boolean event can refresh it.
                    binding.gapLv.setAdapter(gapAdapter = new CommonDataBindingBaseAdapter<Gap, GapItemBinding>(R.layout.gap_item, mContext, gapList) {
                        @Override
                        public void initContentView(GapItemBinding binding, int position, Gap item) {
                            binding.question.setTitle(item.getTitle());
                            binding.question.setContent(item.getAnswer());
                            // The edit icon is shown under the same condition that lets the item
                            // click below open the editor.
                            binding.question.setEditImgVisible((topic.getIsDone() != 1 && !"查看试卷".equals(intent)) && activty.rememberMode == false);
                        }
                    });


                    binding.gapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if ((topic.getIsDone() != 1 && !"查看试卷".equals(intent)) && activty.rememberMode == false) {
                                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                                intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                                intent.putExtra("title", gapList.get(position).getTitle());
                                intent.putExtra("data", gapList.get(position).getAnswer().trim());
                                // Each blank opens the text editor with the trimmed current value,
                                // under its own code baseCode + position.
                                startActivityForResult(intent, baseCode + position);
                            }
                        }
                    });


                } catch (Exception e) {
                    // Any exception while building the blanks area only shows this toast; gapList
                    // may hold some of the Gaps by then.
                    ToastUtils.showToast("当前题目有问题，请联系客服");
                }
            } else {
                //主观题
                binding.llSubjective.setVisibility(View.VISIBLE);
                // Up to five pictures. Passing this fragment lets the chooser deliver its results
                // to onActivityResult, where belongToThis routes them back.
                binding.problemPictureChoose.setMaxPictureNum(5);
                binding.problemPictureChoose.setmTitleLeftText("图片");
                binding.problemPictureChoose.setmCurrentFragment(this);
                binding.problemPictureChoose.setCallBack(new CommonPictureChooseView.AddImageCallBack() {
                    @Override
                    public void callBack() {
                        // Copies the chooser's paths onto the Topic after each add, so the
                        // empty-answer check in onClick sees them.
                        topic.setPhotos(binding.problemPictureChoose.getImagePathList());
                    }
                });

                // An editable question starts from what the Topic already holds. An answered or
                // remember-mode question turns the chooser to display-only and shows the key.
                if (topic.getIsDone() != 1 && activty.rememberMode == false) {
                    showRightAnswer(false);
                    binding.problemPictureChoose.setOnlyShowImage(false);
                    binding.problemPictureChoose.setEnabled(true);
                    if (topic.getPhotos() != null) {
                        binding.problemPictureChoose.setImagePathList(topic.getPhotos());
                    }
                    binding.question.setContent(topic.getAnswer());
                } else {
                    showRightAnswer(true);
                    binding.question.getEditImg().setVisibility(View.GONE);
                    binding.problemPictureChoose.setOnlyShowImage(true);
                    binding.problemPictureChoose.setEnabled(true);
                    // Remember mode blanks the user's text and pictures so that only the reference
                    // answer is visible.
                    binding.question.setContent(activty.rememberMode == true ? "" : topic.getAnswer());
                    binding.problemPictureChoose.setImagePathList(activty.rememberMode == true ? null : topic.getPhotos());
                }

                binding.question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editor opens unless the mode is "查看试卷" or remember mode is on. The
                        // current text and the question go with it.
                        if (!(("查看试卷".equals(intent) || activty.rememberMode == true))) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                            intent.putExtra("title", "答题");
                            intent.putExtra("question", topic.getTestQuestion());
                            intent.putExtra("data", binding.question.getContent());
                            // Code 1000 is read back in onActivityResult, which stores the
                            // returned text on both the view and the Topic.
                            startActivityForResult(intent, 1000);

                        }
                    }
                });


            }
        } else {
            // With no options the answer area stays empty.
            if (answerList == null) {  //数据未请求到时返回
                return;
            }
            // The TestOption string decides the layout for every option. Without both ">" and
            // "</", options go into answerLv through an adapter; otherwise each option gets its
            // own WebView.
            if (!topic.getTestOption().contains(">") || !topic.getTestOption().contains("</")) {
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
                        // Paints the option's pictures first, then its badge from the current
                        // Topic state.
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
                // Returning here skips the WebView layout below.
                return;
            }

            // Cleared so that tvList indexes keep matching answerList while the views are rebuilt.
            tvList.clear();
            for (int i = 0; i < answerList.size(); i++) {

                final Option item = answerList.get(i);
                // Each option is a FrameLayout inflated from webview_choice_item. A tap on the
                // view_webview child is forwarded to the frame, whose listener below handles the
                // choice.
                final FrameLayout linearLayout = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                WebView wView = (WebView) linearLayout.findViewById(R.id.webview);
                linearLayout.findViewById(R.id.view_webview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        linearLayout.performClick();
                    }
                });

                // Adds a 20 dp spacer above each option before adding the option itself.
                View v = new View(mContext);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20));
                v.setLayoutParams(param);
                binding.answerLl.addView(v);
                binding.answerLl.addView(linearLayout);

                wView.loadDataWithBaseURL(null, style + questiontitle.replace("content", item.getContent()), "text/html", "utf-8", null);

                GridView gridView = (GridView) linearLayout.findViewById(R.id.gridView);
                showItemPhoto(gridView, i);

                TextView tvChoice = (TextView) linearLayout.findViewById(R.id.iv_choice_id);
                showItem(item, tvChoice);
                tvList.add(tvChoice);
                // The tag holds the option index, which the click listener reads back.
                linearLayout.setTag(i);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClik((Integer) v.getTag());
                        // With no adapter, every badge is repainted after each tap, because one
                        // choice in a single-answer question changes other badges too.
                        notifyLinearLayout(tvList);
                    }
                });
            }
        }
    }


    /**
     * Shows the reference answer and its pictures when show is true, and hides both otherwise.
     */
    private void showRightAnswer(boolean show) {
        if (show) {
            binding.webviewRightanswer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(topic.getTestKey())) {

                if ("填空".equals(topic.getTestType())) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("<br>");
                    // For "填空", a TestKey with '$' holds one answer per blank. Key "a$b" with
                    // GapNum 2 renders "<br>空1：a<br>空2：b<br>". The key needs at least GapNum '$'
                    // parts.
                    if (topic.getTestKey().contains("$")) {
                        String[] answerList = topic.getTestKey().split("[$]");
                        for (int i = 0; i < Integer.parseInt(topic.getGapNum()); i++) {
                            stringBuilder.append("空" + (i + 1) + "：" + answerList[i] + "<br>");
                        }
                    } else {
                        stringBuilder.append(topic.getTestKey());
                    }
                    binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", stringBuilder.toString()), "text/html", "utf-8", null);
                } else {
                    binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", topic.getTestKey()), "text/html", "utf-8", null);
                }


            } else {
                // When there is no key, "待定" is shown in its place.
                binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", "待定"), "text/html", "utf-8", null);
            }


            //设置答案图片
            if (TextUtils.isEmpty(topic.getTESTKEYPICS()) || " ".equals(topic.getTESTKEYPICS().split("[|]")[0])) {
            } else {
                binding.gridviewRightanswer.setVisibility(View.VISIBLE);
                binding.gridviewRightanswer.setClickable(false);//设置为不可点击
                binding.gridviewRightanswer.setPressed(false);//设置为没有效果
                binding.gridviewRightanswer.setEnabled(false);//设置为不可操作
                // That field is trimmed and split on '<' into URLs: "u1<u2|…" gives two cells.
                ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTKEYPICS().split("[|]")[0].trim().split("<")));
                binding.gridviewRightanswer.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                    @Override
                    public void initContentView(AnswerPhotoItemBinding binding, int position, String entity) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        // These cells use a 60 dp margin, against 35 dp for the question pictures.
                        int cellSize = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                        layoutParams.width = cellSize;
                        layoutParams.height = cellSize;
                        binding.image.setLayoutParams(layoutParams);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog(entity);
                            }
                        });

                        String url = entity;
                        if (!TextUtils.isEmpty(entity) && entity.contains("srcFid")) {
                            url = entity + "&w=" + cellSize + "&h=" + cellSize;
                        }

                        BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                    }
                });
            }
        } else {
            // Both the answer text and its pictures are hidden.
            binding.webviewRightanswer.setVisibility(View.GONE);
            binding.gridviewRightanswer.setVisibility(View.GONE);
        }
    }

    /**
     * Repaints badge i from answerList.get(i). The list must be built in answerList order, as
     * lazyLoad does.
     */
    private void notifyLinearLayout(ArrayList<TextView> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                showItem(answerList.get(i), list.get(i));
            }
        }
    }


    /**
     * Updates the tapped option on the Topic. In review or remember mode it does nothing.
     */
    private void itemClik(int position) {
        if ("查看试卷".equals(intent) || activty.rememberMode == true) {
            return;
        }
        // Changes happen only while the question is unanswered; later taps just refresh the
        // adapter.
        if (topic.getIsDone() == 0) {
            // Single answer: the first tap checks the option and marks the question done, so the
            // choice is final. The letter is compared with the first '|' field of TestKey, so key
            // "B|" makes a tap on B right.
            if (!topic.getTestType().equals("多选")) {
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);

                    if (answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                        topic.setIsRight(1);
                        // The position posted to the recycler event is the topic id minus 1.
                        int code=Integer.parseInt(""+(topic.getId() - 1));
                        // The event carries the result, the position, the chosen letter followed
                        // by '|' (for example "B|"), and null.
                        EventBus.getDefault().post(new EventUpdateRecycler(true,code,(answerList.get(position).getLetter() + "|"),null));
                    } else {
                        topic.setIsRight(0);
                        int code=Integer.parseInt(""+(topic.getId() - 1));
                        EventBus.getDefault().post(new EventUpdateRecycler(false,code,(answerList.get(position).getLetter() + "|"),null));
                    }
                    topic.setIsDone(1);
                }
                // This runs only on the committing tap, because isDone becomes 1 at once. It
                // starts the countdown signal and posts the page number after one second.
                mHandler.sendEmptyMessageDelayed(100, 1000);
                //启动倒计时
                EventBus.getDefault().post("settime");
            } else {
                // "多选" taps only toggle isChecked; the answer is committed through tv_sure in
                // onClick.
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                } else {
                    answerList.get(position).setIsChecked(0);
                }
            }
        }

        // In the WebView layout mAdapter is null; the caller repaints through notifyLinearLayout
        // instead.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses the badge background, text colour and text from isDone, isRight, the option's
     * isChecked and TestKey. A badge shown as a mark has its letter text cleared.
     */
    private void showItem(Option item, TextView tvChoice) {
        if (topic.getIsDone() == 1) {  //已作答，显示正确答案
            if (!topic.getTestType().equals("多选")) {

                // A right single answer leaves only the checked option marked with selected_ture.
                if (topic.getIsRight() == 1) {   //做对啦
                    if (item.getIsChecked() == 0) {  //该item非答案
                        tvChoice.setBackgroundResource(R.mipmap.selected_not);
                        tvChoice.setTextColor(getResources().getColor(R.color.text_color_black));

                        tvChoice.setText(item.getLetter());

                    } else {  //该item是答案
                        tvChoice.setBackgroundResource(R.mipmap.selected_ture);
                        tvChoice.setText("");
                    }
                } else {    //做错啦
                    // For a wrong single answer, the key letter is marked with selected_ture and
                    // the chosen option with selected_false.
                    if (item.getIsChecked() == 0) {  //该item非答案,但可能为正确答案
                        if (item.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                            tvChoice.setBackgroundResource(R.mipmap.selected_ture);
                            tvChoice.setText("");
                        } else {
                            tvChoice.setBackgroundResource(R.mipmap.selected_not);
                            tvChoice.setText(item.getLetter());
                        }
                    } else {  //该item是答案
                        tvChoice.setBackgroundResource(R.mipmap.selected_false);
                        tvChoice.setText("");
                    }
                }
            } else {
                // "多选" membership is a substring test. Key "A|C|" contains "C", so C counts as
                // part of the key.
                if (item.getIsChecked() == 0) {  //该item非答案
                    if (topic.getTestKey().contains(item.getLetter())) {
                        tvChoice.setBackgroundResource(R.mipmap.selected_done);
                        tvChoice.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvChoice.setBackgroundResource(R.mipmap.selected_not);
                        tvChoice.setTextColor(getResources().getColor(R.color.text_color_black));
                    }
                    tvChoice.setText(item.getLetter());
                } else {  //该item是答案
                    if (topic.getTestKey().contains(item.getLetter())) {
                        tvChoice.setBackgroundResource(R.mipmap.selected_ture);
                        tvChoice.setText("");
                    } else {
                        tvChoice.setBackgroundResource(R.mipmap.selected_false);
                        tvChoice.setText("");
                    }
                }
            }
        } else {   //未作答
            // Before answering, review and remember modes reveal the key on the badges.
            if ("查看试卷".equals(intent) || activty.rememberMode == true) {
                if (topic.getTestKey().contains(item.getLetter())) {
                    tvChoice.setBackgroundResource(R.mipmap.selected_ture);
                    tvChoice.setTextColor(getResources().getColor(R.color.white));
                    tvChoice.setText("");
                } else {
                    tvChoice.setBackgroundResource(R.mipmap.selected_not);
                    tvChoice.setTextColor(getResources().getColor(R.color.text_color_black));
                    tvChoice.setText(item.getLetter());
                }
            } else {
                // While a "多选" question is being answered, checked options show selected_done and
                // keep their letter.
                if (topic.getTestType().equals("多选")) {
                    if (item.getIsChecked() == 0) {  //该item非答案
                        tvChoice.setBackgroundResource(R.mipmap.selected_not);
                        tvChoice.setTextColor(getResources().getColor(R.color.text_color_black));
                        tvChoice.setText(item.getLetter());
                    } else {  //该item是答案
                        tvChoice.setBackgroundResource(R.mipmap.selected_done);
                        tvChoice.setTextColor(getResources().getColor(R.color.white));
                        tvChoice.setText(item.getLetter());
                    }
                } else {
                    // An unanswered single-answer question shows every option neutral.
                    tvChoice.setBackgroundResource(R.mipmap.selected_not);
                    tvChoice.setTextColor(getResources().getColor(R.color.text_color_black));
                    tvChoice.setText(item.getLetter());
                }
            }
        }
    }


    /**
     * Option pictures come from the '|' field of TESTOPTIONPICS at this option's index. A field of
     * a single space hides the grid. For example, " |u1<u2" gives option 0 none and option 1 two
     * pictures.
     */
    private void showItemPhoto(GridView gridView, int position) {
        if (" ".equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            gridView.setClickable(false);//设置为不可点击
            gridView.setPressed(false);//设置为没有效果
            gridView.setEnabled(false);//设置为不可操作
            // The field is trimmed and split on '<' into URLs, in the same way as the key
            // pictures.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
            gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, String entity) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    // Same three-per-row sizing as the key pictures, with a 60 dp margin.
                    int cellSize = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                    layoutParams.width = cellSize;
                    layoutParams.height = cellSize;
                    binding.image.setLayoutParams(layoutParams);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(entity);
                        }
                    });


                    String url = entity;
                    if (!TextUtils.isEmpty(entity) && entity.contains("srcFid")) {
                        url = entity + "&w=" + cellSize + "&h=" + cellSize;
                    }

                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                }
            });
        }

    }

    /**
     * Opens the picture at imagePath in a dialog the size of the display. A tap anywhere on the
     * dialog content dismisses it.
     */
    public void showDialog(String imagePath) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.image);

        BaseInfo.setImageByUrl(imageView, imagePath, R.mipmap.testvediotwo);


        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        WindowManager mWindowManager = mContext.getWindowManager();
        Window mWindow = dialog.getWindow();
        Display mDisplay = mWindowManager.getDefaultDisplay();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        // The factor 1 sizes the dialog window to the full display height and width.
        mParams.height = (int) (mDisplay.getHeight() * 1);
        mParams.width = (int) (mDisplay.getWidth() * 1);
        mWindow.setAttributes(mParams);
        dialog.show();
    }

    /**
     * Left empty; views are reached through the binding.
     */
    @Override
    public void findViewById(View view) {

    }

    /**
     * Only RESULT_OK is handled, so a cancelled editor keeps the previous answer. The picture
     * chooser is checked first, then code 1000, and any other code is read as a gap code.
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
            } else {
                // An empty result stores a single space, matching the default slots built in
                // lazyLoad.
                if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                    gapList.get(requestCode - baseCode).setAnswer(" ");
                } else {
                    // A blank result stores " " and any text is stored with a leading space, so no
                    // slot in the '|' joined answer is ever empty; a '|' typed into a gap is dropped,
                    // so the answer still splits into one slot per gap.
                    gapList.get(requestCode - baseCode).setAnswer(" " + data.getStringExtra("data").replace("|", ""));
                }

                // Joins the blanks back into the stored answer, each followed by '|'. Gaps " x", "
                // " and " y" give " x| | y|". The loop count comes from the slot count of the
                // current answer.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < topic.getAnswer().split("[|]").length; i++) {
                    sb.append(gapList.get(i).getAnswer()).append("|");
                }
                topic.setAnswer(sb.toString());
                gapAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Inflates without a parent and fills the views before they are returned.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        // Root clicks reach onClick, which ignores them because they do not come from tv_sure.
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    /**
     * Saves the host before setContentView runs, since lazyLoad reads its rememberMode. Registers
     * on EventBus here and unregisters in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activty = (CommonFragmentActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives Topic events and does nothing.
     */
    public void onEventMainThread(Topic o) {
    }

    /**
     * Receives Integer events, including the page numbers mHandler posts, and does nothing.
     */
    public void onEventMainThread(Integer o) {
    }

    /**
     * Receives EventUpdateRecycler events, including the ones this fragment posts, and does
     * nothing.
     */
    public void onEventMainThread(EventUpdateRecycler o) {
    }

    /**
     * Receives String events such as "settime" and does nothing.
     */
    public void onEventMainThread(String o) {
    }

    /**
     * Switches the view between revealing and answering. The badges are repainted first, and
     * showItem reads the host's rememberMode, so the host flag should be set before the event is
     * posted.
     */
    public void onEventMainThread(Boolean o) {
        if (mAdapter == null) {
            notifyLinearLayout(tvList);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (gapAdapter != null) {
            gapAdapter.notifyDataSetChanged();
        }

        // true clears the user's pictures and text from the view and shows the key; the Topic
        // keeps its answer and photos.
        if (o) {
            binding.problemPictureChoose.setOnlyShowImage(true);
            if (binding.problemPictureChoose.getImagePathList() != null && binding.problemPictureChoose.getImagePathList().size() > 0) {
                binding.problemPictureChoose.clearPaths();
            }
            binding.problemPictureChoose.setImagePathList(null);
            binding.question.getEditImg().setVisibility(View.GONE);
            binding.question.setContent("");
            showRightAnswer(true);
        } else {
            // false restores the Topic's answer and photos. Editing is re-enabled only if the
            // question is not yet done.
            if (topic.getIsDone() == 1) {
                binding.problemPictureChoose.setOnlyShowImage(true);
                binding.question.getEditImg().setVisibility(View.GONE);
                showRightAnswer(true);
            } else {
                binding.problemPictureChoose.setOnlyShowImage(false);
                binding.question.getEditImg().setVisibility(View.VISIBLE);
                showRightAnswer(false);
            }
            binding.problemPictureChoose.setImagePathList(topic.getPhotos());
            binding.question.setContent(topic.getAnswer());
        }

        // Only unanswered "多选" or CULTYPE 1 questions have a visible tv_sure; it is hidden while
        // revealing.
        if ((topic.getTestType().equals("多选") || topic.getCULTYPE() == 1) && topic.getIsDone() == 0) {
            binding.tvSure.setVisibility(o ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only the tv_sure click does anything; it commits the answer according to the question kind.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            if (topic.getCULTYPE() == 1) {
                // "填空" commits whatever the blanks hold, even just spaces, posting topic.getId()
                // as the position and false as the result.
                if ("填空".equals(topic.getTestType())) {
                    topic.setIsDone(1);
                    binding.tvSure.setVisibility(View.GONE);
                    int code=Integer.parseInt(""+(topic.getId()));
                    EventBus.getDefault().post(new EventUpdateRecycler(false,code,topic.getAnswer(),null));
                    EventBus.getDefault().post(new SubjectiveEventEntity());
                    //启动倒计时
                    EventBus.getDefault().post("settime");
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                    showRightAnswer(true);
                    gapAdapter.notifyDataSetChanged();

                } else {
                    // The free-text answer needs at least one picture or some non-empty text;
                    // otherwise a toast asks for one.
                    if ((topic.getPhotos() != null && topic.getPhotos().size() != 0) || !TextUtils.isEmpty(topic.getAnswer())) {
                        binding.problemPictureChoose.setOnlyShowImage(true);
                        binding.tvSure.setVisibility(View.GONE);
                        binding.question.getEditImg().setVisibility(View.GONE);
                        showRightAnswer(true);
                        topic.setIsDone(1);
                        //启动倒计时
                        EventBus.getDefault().post("settime");
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        ToastUtils.showToast("请至少选择一种答题方式");
                    }
                }
            } else {
                // Option answers are committed only once.
                if (topic.getIsDone() == 1) {
                    return;
                }

                // Collects checked letters in option order, each followed by '|': checked A and C
                // give "A|C|".
                String answer = "";
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).getIsChecked() == 1) {
                        answer = answer + answerList.get(i).getLetter() + "|";
                    }
                }

                // Length over 2 means at least two selections with one-letter labels. "A|" is
                // rejected, "A|C|" is accepted.
                if (answer.length() > 2) {
                    topic.setIsDone(1);

                    // An exact string match, so TestKey must use the same "A|C|" form in option
                    // order for the answer to count as right.
                    if (topic.getTestKey().equals(answer)) {
                        topic.setIsRight(1);
                        int code=Integer.parseInt(""+(topic.getId() - 1));
                        EventBus.getDefault().post(new EventUpdateRecycler(true,code,answer,null));
                    } else {
                        topic.setIsRight(0);
                        int code=Integer.parseInt(""+(topic.getId() - 1));
                        EventBus.getDefault().post(new EventUpdateRecycler(false,code,answer,null));
                    }
                    // Stored in the joined-letter form; showItem then reads isChecked and TestKey,
                    // not this string.
                    topic.setAnswer(answer);

                    if (mAdapter == null) {
                        notifyLinearLayout(tvList);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    binding.tvSure.setVisibility(View.GONE);

                    //启动倒计时
                    EventBus.getDefault().post("settime");
                    // The same countdown string and delayed page post as the single-answer path in
                    // itemClik.
                    mHandler.sendEmptyMessageDelayed(100, 1000);

                } else {
                    ToastUtils.showToast("请至少选择两个答案!");
                }

            }
        }
    }
}
