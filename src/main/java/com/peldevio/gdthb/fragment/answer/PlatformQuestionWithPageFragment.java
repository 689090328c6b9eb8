/*
 * Shows one exam question at a time, looked up by serial number in a local LiteOrm database and
 * downloaded page by page when it is not stored yet. The question is drawn in one of three forms:
 * choice options (adapter rows, or one WebView per option when the option text holds HTML),
 * fill-in blanks edited in a separate text-input activity, or a free answer made of text plus up
 * to five pictures. Each answer is written back to the same database and announced over EventBus
 * with EventUpdateRecycler, SubjectiveEventEntity and "settime" posts, and a second later a
 * TopicIndexEvent is posted through mHandler. Free-answer pictures are compressed on a worker
 * thread, passed to the main thread through handler, uploaded, and only after that is the answer
 * locked. The database lives from setContentView to onDestroyView, and the EventBus registration
 * from onCreate to onDestroy.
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

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.AnswerPhotoItemBinding;
import com.peldevio.gdthb.databinding.FragmentPlatformImitateQuestionBinding;
import com.peldevio.gdthb.databinding.GapItemBinding;
import com.peldevio.gdthb.databinding.ViewChoiceItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.TopicIndexEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.Gap;
import com.peldevio.gdthb.model.entity.SubjectiveEventEntity;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.result.EventUpdateRecycler;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.model.result.UploadFileResult;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.photoselectmoudle.interfaces.FinishCompress;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.CompressImgThread;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.litesuits.android.log.Log;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Created through newInstance, which stores the "intent", "num" and "topicType" arguments that
 * lazyLoad reads. The host activity must be a CommonFragmentActivity, because onCreate casts it
 * and its rememberMode flag is checked while drawing and answering.
 */
public class PlatformQuestionWithPageFragment extends ElectricBaseFragment {
    private FragmentPlatformImitateQuestionBinding binding;
    /**
     * Found by the tag "PlatformExamWithPageFragment" in lazyLoad. After a download, GetData
     * passes it the loaded page number and the topic's collect flag.
     */
    private PlatformExamWithPageFragment fragment;
    /**
     * Options of the current topic, assigned from topic.getOptions() in fillcontent. Their
     * isChecked flags are changed in place and saved with dataBase.update. Index i here matches
     * index i in tvList and the i-th "|" segment of TESTOPTIONPICS.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    /**
     * Set only when options are drawn as plain adapter rows and left null in WebView option mode.
     * onClick uses the null check to choose between notifyDataSetChanged and notifyLinearLayout.
     */
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * CSS placed in front of every HTML string loaded into a WebView here: the question, each HTML
     * option and the reference answer. The ".root img" rule scales images inside the questiontitle
     * wrapper to the full width.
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
     * Label template in which the word "content" is swapped for text such as the test type or
     * "[参考答案]". String.replace makes one pass over the template, so inserted text that itself
     * holds "content" is not replaced again.
     */
    private String type = "<div style='float: left;display'><font color='#00B36B' background-color: 'green'>content</font></div>";
    /**
     * Wrapper for the question, option or key HTML, filled the same way through replace("content",
     * ...). Its "root" class ties it to the image rule in style.
     */
    private String questiontitle = "<div class='root'  style='color:#4b4b4b ;'>content</div>";
    /**
     * Letter views of the WebView-mode options, in option order. That mode has no adapter, so
     * notifyLinearLayout redraws these views one by one.
     */
    private ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * One Gap per blank, rebuilt in fillcontent from the "|"-separated topic answer. Position i is
     * the blank edited with request code baseCode + i.
     */
    private ArrayList<Gap> gapList = new ArrayList<>();
    /**
     * Offset for blank-editing request codes. Blank i (0-based) is started with 10000 + i, and
     * onActivityResult subtracts the offset again, so the third blank goes out as 10002 and
     * returns to index 2. The offset keeps these codes apart from 1000, which the free-answer
     * editor uses.
     */
    private int baseCode = 10000;
    private CommonDataBindingBaseAdapter gapAdapter;
    private Topic topic;
    private CommonFragmentActivity activty;
    /**
     * The "intent" argument. When it equals "查看试卷" the question is read-only: the confirm button
     * is hidden, editing is blocked and options show the key.
     */
    private String intent;
    /**
     * Cascade LiteOrm instance opened in setContentView before lazyLoad queries it, and closed in
     * onDestroyView.
     */
    private DataBase dataBase;
    /**
     * Every message posts a TopicIndexEvent carrying the current topic's id. Answer paths send it
     * with a 1000 ms delay. The id is turned into an int through its string form, so that form
     * must parse as an int.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(new TopicIndexEvent(Integer.parseInt("" + topic.getId())));
        }
    };

    /**
     * Needs binding and dataBase to exist, which setContentView ensures by calling it last. If no
     * Topic row has this serial number, the page is fetched and the same query runs again in the
     * callback; otherwise the stored row is drawn right away.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        final int topicType = getArguments().getInt("topicType");
        final int num = getArguments().getInt("num");
        final QueryBuilder qb = new QueryBuilder(Topic.class);
        // The serial number is bound as a string parameter of the where clause.
        qb.where("serialNumber=?", new String[]{"" + num});
        ArrayList<Topic> temp = dataBase.query(qb);

        // Looked up before the branch because GetData's callback uses it.
        fragment = (PlatformExamWithPageFragment) mContext.getSupportFragmentManager().findFragmentByTag("PlatformExamWithPageFragment");
        if (temp == null || temp.size() == 0) {
            GetData(topicType, num, qb);
        } else {
            topic = temp.get(0);
            fillcontent();
        }

        // Setting a listener makes the progress layer clickable, so taps on it are consumed and do
        // not reach the question views under it while loading or waiting for a retry.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Shows the progress layer and asks HttpGetTopics for the page holding this serial number (see
     * countPage). On success it expects the downloaded topics to be in the database, so re-running
     * qb finds the row. On failure it offers a reload button that repeats the call with the same
     * arguments.
     */
    private void GetData(final int topicType, final int num, final QueryBuilder qb) {
        binding.llProgress.setVisibility(View.VISIBLE);
        HttpGetTopics getpool = new HttpGetTopics(application);
        getpool.GetQustion(countPage(num), mContext, new HttpGetTopics.CallBack() {

            @Override
            public void callBack(boolean isok, int page, int total) {
                // The reply can arrive after the fragment has been detached; getActivity() is then
                // null and nothing is touched.
                if (getActivity() == null) {
                    return;
                }
                if (isok) {
                    fragment.UpdatePageMap(page);
                    ArrayList<Topic> temp = dataBase.query(qb);
                    // Requires that the page just stored contains a topic with this serial number.
                    topic = temp.get(0);
                    fragment.UpdateCollectIcon(topic.getISCOLLECT());
                    binding.llProgress.setVisibility(View.GONE);
                    fillcontent();
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    // Only the spinner is swapped for the reload button. llProgress stays visible
                    // and keeps covering the question until a retry succeeds.
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.pb.setVisibility(View.VISIBLE);
                            binding.reload.setVisibility(View.GONE);
                            // The retry brings the spinner back and calls GetData again with the
                            // same query builder.
                            GetData(topicType, num, qb);
                        }
                    });
                }
            }

        }, topicType);
    }

    /**
     * Builds every view for the current topic in this order: question text, confirm button
     * visibility, reference answer, question pictures, and then the answer area picked by CULTYPE.
     * CULTYPE 1 means blanks or a free answer; any other value means choice options.
     */
    private void fillcontent() {
        // A question counts as HTML when it contains both ">" and "</". For example "<p>x</p>"
        // goes to the WebView, while "a > b" without a closing tag goes to the TextView through
        // Tools.fromHtml.
        if (topic.getTestQuestion().contains(">") && topic.getTestQuestion().contains("</")) {
            binding.webview.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            Log.e("object", style + type.replace("content", "（" + topic.getTestType() + "）") + questiontitle.replace("content", topic.getTestQuestion()));
            // The test type label, wrapped in full-width brackets, is placed before the question
            // HTML, with the shared CSS ahead of both.
            binding.webview.loadDataWithBaseURL(null, style + type.replace("content", "（" + topic.getTestType() + "）") + questiontitle.replace("content", topic.getTestQuestion()), "text/html", "utf-8", null);
        } else {
            binding.webview.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(Tools.fromHtml("<font color='#00B36B' background-color: 'green'>( " + topic.getTestType() + " )</font> " + topic.getTestQuestion() + ""));
        }
        // && binds tighter than ||, so the button is hidden when the topic is (not "多选" and not
        // CULTYPE 1), or is already done, or remember mode is on. It is shown only for unanswered
        // "多选" choice questions and unanswered CULTYPE 1 questions.
        if (!topic.getTestType().equals("多选") && topic.getCULTYPE() != 1 || topic.getIsDone() != 0 || activty.rememberMode) {
            binding.tvSure.setVisibility(View.GONE);
        } else {
            binding.tvSure.setVisibility(View.VISIBLE);
            if (topic.getTestType().equals("多选")) {
                // A "多选" topic with empty option text hides the button again, since nothing can be
                // picked.
                if (TextUtils.isEmpty(topic.getTestOption())) {
                    binding.tvSure.setVisibility(View.GONE);
                }
            }
        }
        // A finished CULTYPE 1 answer shows its reference key at once. Choice questions show
        // correctness through the option icons instead.
        if (topic.getCULTYPE() == 1 && topic.getIsDone() == 1) {
            showRightAnswer();
        }
        // The fragment is the listener; onClick acts only on R.id.tv_sure.
        binding.tvSure.setOnClickListener(this);
        // Read-only mode runs after the checks above, so it wins over all of them.
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }
        answerList = topic.getOptions();
        // Question pictures are a "|"-separated list of image URLs, drawn three per row.
        if (!TextUtils.isEmpty(topic.getTESTQUESTIONPICS())) {
            binding.gridview.setVisibility(View.VISIBLE);
            final ArrayList<String> list = new ArrayList<>(
                    Arrays.asList(topic.getTESTQUESTIONPICS().split("\\|")));
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, list) {

                @Override
                public void initContentView(final AnswerPhotoItemBinding binding, int position, final String s) {


                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            binding.image.getLayoutParams();
                    //测试题图片
                    layoutParams.width = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    layoutParams.height = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;


                    binding.image.setLayoutParams(layoutParams);

                    // Tapping a picture opens it in the full-window dialog from showDialog.
                    binding.image.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDialog(s);
                                }
                            });


                    String url = "";
                    // URLs that contain "srcFid" get the cell size added, so "…?srcFid=7" becomes
                    // "…?srcFid=7&w=325&h=325". Other URLs are loaded as they are.
                    if (!TextUtils.isEmpty(s) && s.contains("srcFid")) {
                        url = s + "&w="
                                + layoutParams.width + "&h=" + layoutParams.height;
                    } else {
                        url = s;
                    }

                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                }
            });
        }
        if (topic.getCULTYPE() == 1) {
            // "填空" topics get one editable row per blank, and the count comes from getGapNum.
            if ("填空".equals(topic.getTestType())) {
                binding.gapLv.setVisibility(View.VISIBLE);
                gapList.clear();
                try {
                    // A gap count that is not a number, or an answer with fewer "|" segments than
                    // blanks, throws, and the catch below reports it.
                    int gapNum = Integer.parseInt(topic.getGapNum());
                    // With no saved answer, one " |" is written per blank, so 3 blanks give " | |
                    // |". The space matters because split drops trailing empty strings, and a slot
                    // left empty would vanish.
                    if (TextUtils.isEmpty(topic.getAnswer())) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 1; i <= gapNum; i++) {
                            sb.append(" |");
                        }
                        topic.setAnswer(sb.toString());
                    }
                    for (int i = 1; i <= gapNum; i++) {
                        Gap gap = new Gap();
                        // Blank i takes segment i − 1 of the saved answer, so " a| | c|" gives "
                        // a", " " and " c".
                        gap.setAnswer(topic.getAnswer().split("[|]")[i - 1]);
                        gap.setTitle("空" + i);
                        gapList.add(gap);
                    }
                    gapAdapter = new CommonDataBindingBaseAdapter<Gap, GapItemBinding>
                            (R.layout.gap_item, mContext, gapList) {

                        @Override
                        public void initContentView(GapItemBinding binding, int position, Gap gap) {
                            binding.question.setTitle(gap.getTitle());
                            binding.question.setContent(gap.getAnswer());
                            // The edit icon shows only while the topic is unanswered and not
                            // read-only, the same rule that guards the click below.
                            binding.question.setEditImgVisible(topic.getIsDone() != 1 && !"查看试卷".equals(intent));

                        }
                    };
                    binding.gapLv.setAdapter(gapAdapter);
                    // Opens the text editor with the blank's current answer trimmed. The result
                    // returns to onActivityResult under request code baseCode + i.
                    binding.gapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            if (topic.getIsDone() != 1 && !"查看试卷".equals(intent)) {

                                // Inside this block the local Intent hides the intent string
                                // field; the read-only check above still uses the field.
                                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                                intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                                intent.putExtra("title", gapList.get(i).getTitle());
                                intent.putExtra("data", gapList.get(i).getAnswer().trim());
                                startActivityForResult(intent, baseCode + i);
                            }
                        }
                    });

                } catch (Exception e) {
                    // Catches every exception from building the blanks. By then gapList may hold
                    // only part of the blanks.
                    ToastUtils.showToast("当前题目有问题，请联系客服");
                }


            } else {
                // Every other CULTYPE 1 type is a free answer: one text field plus a picture
                // picker.
                binding.llSubjective.setVisibility(View.VISIBLE);
                binding.problemPictureChoose.setMaxPictureNum(5);
                binding.problemPictureChoose.setmTitleLeftText("图片");
                // The picker is bound to this fragment, and its results come back through
                // onActivityResult, which routes them with belongToThis.
                binding.problemPictureChoose.setmCurrentFragment(this);
                // Runs after the picked pictures change and saves them. An empty selection deletes
                // the row, clears the photos and saves it again; otherwise the row is updated with
                // the new paths.
                binding.problemPictureChoose.setCallBack(new CommonPictureChooseView.AddImageCallBack() {
                    @Override
                    public void callBack() {
                        showProgressDialog("请等待");
                        if (binding.problemPictureChoose.getImagePathList() == null || binding.problemPictureChoose.getImagePathList().size() == 0) {
                            dataBase.delete(topic);
                            topic.setPhotos(null);
                            dataBase.save(topic);

                        } else {
                            topic.setPhotos(binding.problemPictureChoose.getImagePathList());
                            dataBase.update(topic);
                        }
                        dismissProgressDialog();
                    }
                });

                // Pictures can be changed only while the topic is unanswered and not read-only.
                // Otherwise the picker only shows its images and the text edit icon is hidden.
                if (topic.getIsDone() != 1 && !"查看试卷".equals(intent)) {
                    binding.problemPictureChoose.setOnlyShowImage(false);
                    binding.problemPictureChoose.setEnabled(true);
                } else {
                    binding.question.getEditImg().setVisibility(View.GONE);
                    binding.problemPictureChoose.setOnlyShowImage(true);
                    binding.problemPictureChoose.setEnabled(true);
                }
                // Restores the saved text and pictures, so an unfinished answer survives a new
                // view.
                binding.question.setContent(topic.getAnswer());
                binding.problemPictureChoose.setImagePathList(topic.getPhotos());
                binding.question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (topic.getIsDone() != 1 && !"查看试卷".equals(intent)) {
                            // Request code 1000 sends the edited text back to onActivityResult.
                            // The question text is passed so the editor can show it.
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.InputEditTextFragment.ordinal());
                            intent.putExtra("title", "答题");
                            intent.putExtra("question", topic.getTestQuestion());
                            intent.putExtra("data", binding.question.getContent());
                            startActivityForResult(intent, 1000);
                        }
                    }
                });
            }

        } else {
            // A choice topic with no option list shows no options and no click handling.
            if (answerList == null) {
                return;
            }


            // If the option text holds HTML, each option becomes a webview_choice_item added to
            // answerLl after a 20 dp spacer. Otherwise the options go through an adapter into
            // answerLv.
            if (topic.getTestOption().contains(">") && topic.getTestOption().contains("</")) {
                tvList.clear();
                for (int i = 0; i < answerList.size(); i++) {
                    Option answer = answerList.get(i);
                    final FrameLayout linearLayout = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                    WebView webView = linearLayout.findViewById(R.id.webview);
                    // Taps on the view_webview child are passed to the item's own listener through
                    // performClick, so they select the option as well.
                    linearLayout.findViewById(R.id.view_webview).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            linearLayout.performClick();
                        }
                    });
                    View v = new View(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20));
                    v.setLayoutParams(layoutParams);
                    binding.answerLl.addView(v);
                    binding.answerLl.addView(linearLayout);
                    webView.loadDataWithBaseURL(null, style + questiontitle.replace("content", answer.getContent()), "text/html", "utf-8", null);
                    GridView gridView = linearLayout.findViewById(R.id.gridView);
                    // Option pictures for index i come from TESTOPTIONPICS (see showItemPhoto).
                    showItemPhoto(gridView, i);
                    TextView textView = linearLayout.findViewById(R.id.iv_choice_id);
                    showItem(answer, textView);
                    tvList.add(textView);
                    // The tag holds the option index for the shared click listener below.
                    linearLayout.setTag(i);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no adapter in this mode, every letter view is redrawn after
                            // each selection.
                            itemClik((Integer) view.getTag());
                            notifyLinearLayout(tvList);

                        }
                    });
                }
            } else {
                // mAdapter is assigned inside the call; its non-null value marks plain-text option
                // mode for itemClik, onClick and the Boolean event.
                binding.answerLv.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                    @Override
                    public void initContentView(ViewChoiceItemBinding binding, int position, Option answer) {
                        binding.ivChoiceId.setText(answer.getLetter());
                        // An option with empty text shows only its letter and pictures.
                        if (TextUtils.isEmpty(answer.getContent())) {
                            binding.tvChoiceText.setVisibility(View.GONE);
                        } else {
                            binding.tvChoiceText.setVisibility(View.VISIBLE);
                            binding.tvChoiceText.setText(answer.getContent());
                        }
                        showItemPhoto(binding.gridView, position);
                        showItem(answer, binding.ivChoiceId);

                    }
                });
                binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        itemClik(i);

                    }
                });
            }

        }

    }

    /**
     * Writes the reference key into webviewRightanswer under a "[参考答案]" label. An empty key shows
     * "待定". The key pictures follow in a grid.
     */
    private void showRightAnswer() {
        binding.webviewRightanswer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(topic.getTestKey())) {
            if ("填空".equals(topic.getTestType())) {
                StringBuilder sb = new StringBuilder();
                sb.append("<br>");

                // For blanks, a "$"-separated key is listed one blank per line. Key "A$B" with 2
                // blanks gives "<br>空1：A<br>空2：B<br>". The loop runs getGapNum times over the
                // split parts.
                if (topic.getTestKey().contains("$")) {
                    String[] keys = topic.getTestKey().split("[$]");

                    for (int i = 0; i < Integer.parseInt(topic.getGapNum()); i++) {
                        sb.append("空").append(i + 1).append("：").append(keys[i]).append("<br>");
                    }
                } else {
                    // A blank key without "$" is shown whole, after the leading <br>.
                    sb.append(topic.getTestKey());
                }
                binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", sb.toString()), "text/html", "utf-8", null);
            } else {
                binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", topic.getTestKey()), "text/html", "utf-8", null);
            }
        } else {
            binding.webviewRightanswer.loadDataWithBaseURL(null, style + type.replace("content", "[参考答案]") + questiontitle.replace("content", "待定"), "text/html", "utf-8", null);
        }
        // Only the first "|" segment of TESTKEYPICS is used, and a single space there means no
        // pictures. Inside the segment, URLs are split on "<", so "u1<u2| " gives u1 and u2.
        if (!TextUtils.isEmpty(topic.getTESTKEYPICS()) && !" ".equals(topic.getTESTKEYPICS().split("[|]")[0])) {
            binding.gridviewRightanswer.setVisibility(View.VISIBLE);
            // The grid itself takes no clicks or pressed state, but each image still has its own
            // listener that opens the dialog.
            binding.gridviewRightanswer.setClickable(false);
            binding.gridviewRightanswer.setPressed(false);
            binding.gridviewRightanswer.setEnabled(false);

            final ArrayList<String> data = new ArrayList<>(
                    Arrays.asList(topic.getTESTKEYPICS().split("[|]")[0].trim().split("<")));
            binding.gridviewRightanswer.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, data) {

                @Override
                public void initContentView(final AnswerPhotoItemBinding binding, int position, final String s) {


                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            binding.image.getLayoutParams();
                    //测试题图片
                    layoutParams.width = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                    layoutParams.height = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;


                    binding.image.setLayoutParams(layoutParams);

                    binding.image.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDialog(s);
                                }
                            });


                    String url = "";
                    if (!TextUtils.isEmpty(s) && s.contains("srcFid")) {
                        url = s + "&w="
                                + layoutParams.width + "&h=" + layoutParams.height;
                    } else {
                        url = s;
                    }

                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                }
            });
        }
    }

    /**
     * Pairs tvList[i] with answerList[i] and redraws each letter. fillcontent adds both in option
     * order, which keeps the indexes matched.
     */
    private void notifyLinearLayout(ArrayList<TextView> tvList) {
        if (tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                showItem(answerList.get(i), tvList.get(i));
            }
        }
    }

    /**
     * Ignored in read-only or remember mode. For a non-"多选" topic, the first tap on an unanswered
     * topic picks that option, grades it and marks the topic done. For "多选", each tap toggles the
     * option until the confirm button grades it.
     */
    private void itemClik(int position) {
        if ("查看试卷".equals(intent) || activty.rememberMode) {
            return;
        }
        if (topic.getIsDone() == 0) {
            if (!topic.getTestType().equals("多选")) {
                // The option is compared with the first "|" segment of the key. With key "B|",
                // tapping B gives "B" equals "B", so the answer is right, and "B|" is posted as
                // the answer.
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                    if (answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + topic.getId()), answerList.get(position).getLetter() + "|", null));
                    } else {
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + topic.getId()), answerList.get(position).getLetter() + "|", null));
                    }
                    // Once done is set, later taps skip this whole block, so a single-answer topic
                    // is graded only once.
                    topic.setIsDone(1);
                }
                // The delayed index event and "settime" are posted after a tap on an unanswered
                // non-"多选" topic.
                mHandler.sendEmptyMessageDelayed(100, 1000);
                EventBus.getDefault().post("settime");
            } else {
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                } else {
                    answerList.get(position).setIsChecked(0);
                }
            }
        }
        // Runs on every accepted tap, even when nothing changed, and saves the tapped option's
        // isChecked flag.
        dataBase.update(answerList.get(position));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Picks the icon, text colour and letter for one option. It looks at whether the topic is
     * done, whether it is "多选", whether the answer was right, and whether read-only or remember
     * mode is on. A ticked icon always hides the letter.
     */
    private void showItem(Option answer, TextView tv) {
        if (topic.getIsDone() == 1) {
            if (!topic.getTestType().equals("多选")) {
                // Right single answer: the picked option gets selected_ture and every other option
                // stays plain.
                if (topic.getIsRight() == 1) {//正确
                    if (answer.getIsChecked() == 0) {
                        tv.setBackgroundResource(R.mipmap.selected_not);
                        tv.setTextColor(getResources().getColor(R.color.text_color_black));
                        tv.setText(answer.getLetter());
                    } else {
                        tv.setBackgroundResource(R.mipmap.selected_ture);
                        tv.setText("");
                    }
                } else {
                    // Wrong single answer: the option matching the first key segment gets a tick,
                    // the picked option gets selected_false, and the rest stay plain.
                    if (answer.getIsChecked() == 0) {
                        if (answer.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                            tv.setBackgroundResource(R.mipmap.selected_ture);
                            tv.setText("");
                        } else {
                            tv.setBackgroundResource(R.mipmap.selected_not);
                            tv.setText(answer.getLetter());
                        }
                    } else {
                        tv.setBackgroundResource(R.mipmap.selected_false);
                        tv.setText("");
                    }
                }
            } else {
                // Finished "多选" topics test each letter with contains on the whole key. With key
                // "A|C|": an unchecked A gets selected_done (a missed answer), a checked C gets
                // selected_ture, and a checked B gets selected_false.
                if (answer.getIsChecked() == 0) {
                    if (topic.getTestKey().contains(answer.getLetter())) {
                        tv.setBackgroundResource(R.mipmap.selected_done);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        tv.setText(answer.getLetter());
                    } else {
                        tv.setBackgroundResource(R.mipmap.selected_not);
                        tv.setTextColor(getResources().getColor(R.color.text_color_black));
                        tv.setText(answer.getLetter());
                    }

                } else {
                    if (topic.getTestKey().contains(answer.getLetter())) {
                        tv.setBackgroundResource(R.mipmap.selected_ture);
                        tv.setText("");
                    } else {
                        tv.setBackgroundResource(R.mipmap.selected_false);
                        tv.setText("");
                    }

                }

            }
        } else {
            // Not yet answered, but read-only or remember mode: the key letters are ticked so the
            // correct answer is visible.
            if ("查看试卷".equals(intent) || activty.rememberMode) {
                if (topic.getTestKey().contains(answer.getLetter())) {
                    tv.setBackgroundResource(R.mipmap.selected_ture);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setText("");
                } else {
                    tv.setBackgroundResource(R.mipmap.selected_not);
                    tv.setTextColor(getResources().getColor(R.color.text_color_black));
                    tv.setText(answer.getLetter());
                }
            } else {
                // While answering, only "多选" shows picked options, using selected_done. A
                // single-answer topic is marked done on its first tap, so here it is always plain.
                if (topic.getTestType().equals("多选")) {
                    if (answer.getIsChecked() == 0) {
                        tv.setBackgroundResource(R.mipmap.selected_not);
                        tv.setTextColor(getResources().getColor(R.color.text_color_black));
                        tv.setText(answer.getLetter());
                    } else {
                        tv.setBackgroundResource(R.mipmap.selected_done);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        tv.setText(answer.getLetter());
                    }
                } else {
                    tv.setBackgroundResource(R.mipmap.selected_not);
                    tv.setTextColor(getResources().getColor(R.color.text_color_black));
                    tv.setText(answer.getLetter());
                }
            }


        }
    }

    /**
     * Option pictures for option position come from the matching "|" segment of TESTOPTIONPICS,
     * where a single space means none. Inside a segment, URLs are split on "<". For example
     * "a1<a2| |b1" gives option 0 two pictures, option 1 none and option 2 one. TESTOPTIONPICS
     * must have a segment for every option index used.
     */
    private void showItemPhoto(GridView gridView, int position) {

        if (!" ".equals(topic.getTESTOPTIONPICS().split("[|]")[position])) {
            gridView.setVisibility(View.VISIBLE);
            gridView.setClickable(false);
            gridView.setPressed(false);
            gridView.setEnabled(false);

            final ArrayList<String> data = new ArrayList<>(
                    Arrays.asList(topic.getTESTOPTIONPICS().split("[|]")[position].trim().split("<")));
            gridView.setAdapter(new CommonDataBindingBaseAdapter<String, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, data) {

                // Here position is the picture's place in the grid, which hides the option index
                // in the enclosing method.
                @Override
                public void initContentView(final AnswerPhotoItemBinding binding, int position, final String s) {


                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            binding.image.getLayoutParams();
                    //测试题图片
                    layoutParams.width = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                    layoutParams.height = (ScreenUtils
                            .getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;


                    binding.image.setLayoutParams(layoutParams);

                    binding.image.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDialog(s);
                                }
                            });


                    String url = "";
                    if (!TextUtils.isEmpty(s) && s.contains("srcFid")) {
                        url = s + "&w="
                                + layoutParams.width + "&h=" + layoutParams.height;
                    } else {
                        url = s;
                    }

                    BaseInfo.setImageByUrl(binding.image, url, R.mipmap.testvedio);

                }
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one image in a dialog whose window is set to the display's full width and height.
     * Tapping anywhere on the layout closes it, and it can also be cancelled with back.
     */
    public void showDialog(String url) {
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView imageView = layout.findViewById(R.id.image);
        BaseInfo.setImageByUrl(imageView, url, R.mipmap.testvediotwo);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        WindowManager manager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = d.getHeight() * 1;
        p.width = d.getWidth() * 1;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Serial numbers are split into pages of 50, rounding up: 1 to 50 map to page 1, 51 to page 2,
     * and 100 to page 2. A serial number of 0 gives page 0.
     */
    private int countPage(int serialNumber) {
        if ((serialNumber % 50) > 0) {
            return (serialNumber / 50) + 1;
        } else {
            return serialNumber / 50;
        }
    }


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the base class attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_imitate_question, null, false);
        // Root clicks go to onClick, whose switch acts only on tv_sure.
        binding.lyRoot.setOnClickListener(this);
        // Must open before lazyLoad, which queries it at once. It is closed again in
        // onDestroyView, so every new view opens a new instance.
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs a CommonFragmentActivity host; its rememberMode flag is read later.
        activty = (CommonFragmentActivity) getActivity();
        // Registration lets the onEventMainThread methods below receive posts. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void findViewById(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataBase.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * TopicIndexEvent, Topic, String and EventUpdateRecycler posts are delivered to these
     * handlers, which do nothing with them. This includes the events this fragment posts itself.
     */
    public void onEventMainThread(TopicIndexEvent eventEntity) {

    }

    public void onEventMainThread(Topic eventEntity) {

    }

    public void onEventMainThread(String event) {

    }

    public void onEventMainThread(EventUpdateRecycler event) {

    }


    /**
     * A Boolean event redraws the plain-text option rows. It has no effect in WebView option mode,
     * where mAdapter is null.
     */
    public void onEventMainThread(Boolean isTrue) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the map of compressed path to original path built on the compression thread. The
     * Handler is created with the fragment, so handleMessage runs on the main thread. A non-empty
     * map is uploaded; an empty one only closes the progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HashMap<String, String> map = (HashMap<String, String>) msg.obj;
            if (map != null && map.size() > 0) {
                upload(map);
            } else {
                dismissProgressDialog();
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: {
                // For blanks, confirming locks the answer at once. It posts the joined blank
                // string, the SubjectiveEventEntity and "settime", shows the key, and redraws the
                // rows so their edit icons disappear.
                if (topic.getCULTYPE() == 1) {//非客观题
                    if ("填空".equals(topic.getTestType())) {
                        topic.setIsDone(1);
                        binding.tvSure.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + topic.getId()), topic.getAnswer(), null));
                        EventBus.getDefault().post(new SubjectiveEventEntity());
                        EventBus.getDefault().post("settime");
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                        showRightAnswer();
                        gapAdapter.notifyDataSetChanged();
                    } else {
                        // A free answer needs text or at least one picture. With pictures, locking
                        // waits for the upload in upload(); with text only, the answer is locked
                        // here at once.
                        if (topic.getPhotos() != null && topic.getPhotos().size() != 0 || !TextUtils.isEmpty(binding.question.getContent())) {
                            if (topic.getPhotos() != null && topic.getPhotos().size() != 0) {// 上传图片
                                UpLoadTextPic(topic.getPhotos());
                            } else {
                                binding.problemPictureChoose.setOnlyShowImage(true);
                                binding.tvSure.setVisibility(View.GONE);
                                binding.question.getEditImg().setVisibility(View.GONE);
                                EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + topic.getId()), topic.getAnswer(), null));
                                EventBus.getDefault().post(new SubjectiveEventEntity());
                                EventBus.getDefault().post("settime");
                                mHandler.sendEmptyMessageDelayed(100, 1000);
                                showRightAnswer();
                            }
                        } else {
                            ToastUtils.showToast("请选择至少一种方式答题");
                        }
                    }
                } else {///客观题的
                    // Choice confirm, reached for "多选" topics. Checked letters are joined in
                    // option order with a trailing "|", so picking A and C gives "A|C|".
                    if (topic.getIsDone() == 1) {
                        return;
                    }
                    String answer = "";
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getIsChecked() == 1) {
                            answer += answerList.get(i).getLetter() + "|";
                        }
                    }
                    // A length above 2 means at least two letters, since a single pick like "A|"
                    // has length 2. The key must equal the built string exactly, including letter
                    // order and the trailing "|".
                    if (answer.length() > 2) {
                        topic.setIsDone(1);
                        if (topic.getTestKey().equals(answer)) {
                            topic.setIsRight(1);
                            EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + topic.getId()), answer, null));
                        } else {
                            topic.setIsRight(0);
                            EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + topic.getId()), answer, null));
                        }
                        // Redraws the options in whichever mode they were built.
                        if (mAdapter == null) {
                            notifyLinearLayout(tvList);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        binding.tvSure.setVisibility(View.GONE);
                        EventBus.getDefault().post("settime");
                        mHandler.sendEmptyMessageDelayed(100, 1000);

                    } else {
                        ToastUtils.showToast("请至少选择两个答案!");
                    }

                }
                break;
            }
        }
    }

    /**
     * On a worker thread, compresses the photos one at a time: each CompressImgThread is started
     * and joined before the next one begins. The finished map is then passed to handler.
     */
    private void UpLoadTextPic(final ArrayList<Photo> urls) {
        if (urls == null || urls.size() == 0) {
            return;
        }
        showProgressDialog("正在上传图片");
        new Thread() {
            // Filled by the synchronized hasFinished callback and read only after every
            // compression thread has been joined.
            HashMap<String, String> pathList = new HashMap<>();

            @Override
            public void run() {

                FinishCompress finishCompress = new FinishCompress() {
                    @Override
                    public synchronized void hasFinished(String compressPath, String originalPath) {
                        // A compression that returns an empty path is skipped, so the map can hold
                        // fewer entries than there are photos.
                        if (!TextUtils.isEmpty(compressPath)) {
                            pathList.put(compressPath, originalPath);
                        }
                    }
                };

                int index = 0;
                for (Photo path : urls) {
                    // The index is added to the time as a number, not appended: a time of 1000 and
                    // index 2 give "1002.jpg".
                    Thread thread = (new CompressImgThread()).init(path.getLocalUrl(),
                            System.currentTimeMillis() + index + ".jpg", BaseApplication.PICTURE_SAVE_PATH,
                            finishCompress);
                    thread.start();
                    try {
                        // If interrupted, the stack trace is printed and the loop goes on to the
                        // next photo.
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    index++;
                }

                // The map is handed to the main thread, where handler decides whether to upload.
                Message msg = new Message();
                msg.obj = pathList;

                handler.sendMessage(msg);
            }
        }.start();


    }

    /**
     * Only keys naming an existing file are sent. The map values, the original paths, are attached
     * afterwards by matching each result's pickey.
     */
    private void upload(final HashMap<String, String> map) {
        HashMap<String, File> fileList = new HashMap<>();
        // Raw iterator over the compressed-path keys; the original paths are left in map for
        // matching later.
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();

            String key = (String) entry.getKey();

            File file = new File(key);

            // Keys whose compressed file no longer exists are left out of the request.
            if (file.exists()) {
                fileList.put(key, file);
            }

        }
        BaseRequestClient client = new BaseRequestClient(mContext);

        try {
            // Sends the files under the "UpLoadTextPic" method with the current user's info and an
            // empty BaseRequest.
            client.httpPostWithFile(
                    fileList,
                    "UpLoadTextPic", application.getUserInfo(), new BaseRequest(),
                    UploadFileResult.class, new BaseRequestClient.RequestClientNewCallBack<UploadFileResult>() {

                        @Override
                        public void callBack(UploadFileResult uploadFileResult) {
                            if (uploadFileResult.getData() != null && uploadFileResult.getData().size() > 0) {

                                for (int i = 0; i < uploadFileResult.getData().size(); i++) {
                                    // Each returned item gets its original local path back by
                                    // looking up its pickey in map. This needs pickey to equal the
                                    // compressed path that was sent as the key.
                                    uploadFileResult.getData().get(i).setLocalUrl(map.get(uploadFileResult.getData().get(i).getPickey()));
                                }

                                // The compressed copies whose picresult is true are deleted on an
                                // io thread, off the main thread.
                                Observable.just(uploadFileResult).map(new Func1<UploadFileResult, Object>() {
                                    @Override
                                    public Object call(UploadFileResult result) {
                                        if (result.getData() != null && result.getData().size() > 0) {
                                            for (int i = 0; i < result.getData().size(); i++) {
                                                // Reads from uploadFileResult, which is the same
                                                // object Observable.just passed in as result.
                                                if (uploadFileResult.getData().get(i).getPicresult()) {
                                                    File f = new File(uploadFileResult.getData().get(i).getPickey());
                                                    if (f.exists()) {
                                                        f.delete();
                                                    }
                                                }
                                            }
                                        }
                                        // The mapped value is not used, and subscribe() attaches
                                        // no handlers.
                                        return 1;
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .subscribe();

                                // The answer is locked, the reference answer shown and listeners
                                // notified only after a reply with at least one result item.
                                // Otherwise just the dialog closes and the answer stays editable.
                                binding.problemPictureChoose.setOnlyShowImage(true);
                                binding.tvSure.setVisibility(View.GONE);
                                binding.question.getEditImg().setVisibility(View.GONE);
                                // Unlike the text-only path, the EventUpdateRecycler post here
                                // carries the uploaded picture items.
                                EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + topic.getId()), topic.getAnswer(), uploadFileResult.getData()));
                                EventBus.getDefault().post(new SubjectiveEventEntity());
                                EventBus.getDefault().post("settime");
                                mHandler.sendEmptyMessageDelayed(100, 1000);
                                showRightAnswer();
                            }

                            // Runs whether or not the reply held any items.
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long total, long current) {
                        }

                        @Override
                        public void failed(UploadFileResult uploadFileResult) {
                            // On a failed upload only the dialog closes; the answer stays
                            // editable, so it can be confirmed again.
                            dismissProgressDialog();
                        }
                    });

        } catch (Exception e) {
        }


    }


    /**
     * Only RESULT_OK replies are handled. Picker codes are checked first, then 1000 for the
     * free-answer text, and every other code is treated as a blank at requestCode − baseCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (binding.problemPictureChoose.belongToThis(requestCode)) {
                binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1000) {
                // The edited free-answer text is shown, copied into the topic and saved.
                binding.question.setContent(data.getStringExtra("data"));
                topic.setAnswer(binding.question.getContent());
                dataBase.update(topic);
            } else {

                // An empty result is stored as " " so the slot survives the split. Otherwise a
                // space is put in front and any "|" is removed, because "|" separates blanks:
                // input "a|b" becomes " ab".
                if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                    gapList.get(requestCode - baseCode).setAnswer(" ");
                } else {
                    gapList.get(requestCode - baseCode).setAnswer(" " + data.getStringExtra("data").replace("|", ""));
                }
                StringBuilder sb = new StringBuilder();
                // The number of blanks is taken from the current saved answer. Each blank's answer
                // is joined with a trailing "|", so " x", " " and " y" give " x| | y|".
                for (int i = 0; i < topic.getAnswer().split("[|]").length; i++) {
                    sb.append(gapList.get(i).getAnswer());
                    sb.append("|");
                }
                topic.setAnswer(sb.toString());
                dataBase.update(topic);
                gapAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Packs the serial number, mode string and topic type into the arguments that lazyLoad reads
     * back.
     */
    public static PlatformQuestionWithPageFragment newInstance(int num, String intent, int topicType) {
        PlatformQuestionWithPageFragment platformQuestionFragment = new PlatformQuestionWithPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", num);
        bundle.putInt("topicType", topicType);
        platformQuestionFragment.setArguments(bundle);
        return platformQuestionFragment;
    }
}
