/*
 * Result screen for a finished exam, set up from the host activity's intent extras: examType,
 * isQualified, totalScore, time in seconds, NoError, competition and an optional localUrl photo
 * path. findViewById fills in the time and score and wires the paper, wrong-answer and retake
 * buttons to new CommonFragmentActivity screens. When localUrl is set, it also loads a 100dp
 * thumbnail on an io thread and makes the avatar open a full-screen preview. In that case it
 * installs a back callback that deletes the photo as well. examType is kept in a field because the
 * click listeners read it later.
 */
package com.peldevio.gdthb.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentExamGradeBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.photoselectmoudle.utils.BitmapUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;

import java.io.IOException;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 往期考试分数  和在线考试分数
 * Shows the score of a finished exam, with links to the paper, the wrong answers, a retake
 * and, when present, the exam photo.
 */
public class ExamGradeFragment extends ElectricBaseFragment {
    private FragmentExamGradeBinding binding;
    private int examType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_grade, null,
                false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Defaults to 0 when the extra is absent; the retake button maps only 2 and 3 to a new
        // type.
        examType = mContext.getIntent().getIntExtra("examType", 0);
        boolean isQualified = mContext.getIntent().getBooleanExtra("isQualified", false);
        String totalScore = mContext.getIntent().getStringExtra("totalScore");
        int time = mContext.getIntent().getIntExtra("time", 0);
        // Seconds are split into minutes and seconds, each padded to two characters with spaces
        // turned into zeros: time 125 gives 2 and 5, shown as "用时 02:05". Minutes above 99 print
        // in full.
        binding.tvTime.setText(String.format("用时 %s:%s", String.format(Locale.CHINA, "%2d", time / 60).replace(" ",
                "0"), String.format(Locale.CHINA, "%2d", time % 60).replace(" ", "0")));
        // The two branches differ only in colour, green for a pass and red otherwise;
        // Tools.Removezero formats the score text.
        if (isQualified) {
            binding.tvPoint.setText(Html
                    .fromHtml("<font color='#00B36B' > <big>" + Tools.Removezero(totalScore) +
                            "</big><small>分</small> </font> "));
        } else {
            binding.tvPoint.setText(Html
                    .fromHtml("<font color='red' > <big>" + Tools.Removezero(totalScore) +
                            "</big><small>分</small> </font> "));
        }
        binding.llLookPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "倒计时");
                intent.putExtra("intent", "查看试卷");
                intent.putExtra("examType", examType);
                intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                startActivity(intent);
            }
        });
        binding.llLookError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NoError flag ends in a toast, so no screen opens when there is nothing to
                // show.
                if (mContext.getIntent().getBooleanExtra("NoError", false)) {
                    ToastUtils.showToast("本次考试没有错误题目");
                    return;
                }
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "查看错题");
                intent.putExtra("intent", "查看错题");
                intent.putExtra("examType", examType);
                intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                startActivity(intent);
            }
        });
        // Competition results hide the retake button; INVISIBLE still keeps its space in the
        // layout.
        if (getActivity().getIntent().getBooleanExtra("competition", false)) {
            //在线比赛
            binding.llAgain.setVisibility(View.INVISIBLE);
        }

        binding.llAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title", ElectricApplication.examTitle);
                intent.putExtra("type", CommonFragmentActivityType.EXAM_INFO.ordinal());
                // examType 2 reopens the info screen with type 0, and 3 with type 1; any other
                // value adds no examType extra. The result activity is then finished, so going
                // back does not return here.
                if (examType == 2) {
                    intent.putExtra("examType", 0);
                } else if (examType == 3) {
                    intent.putExtra("examType", 1);
                }
                startActivity(intent);
                getActivity().finish();
            }
        });

        binding.username.setText(application.examUsername);
        // Everything below depends on the photo path; without it the avatar gets no click action,
        // no thumbnail and no back callback.
        if (!TextUtils.isEmpty(mContext.getIntent().getStringExtra("localUrl"))) {
            binding.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(mContext.getIntent().getStringExtra("localUrl"));
                }
            });
            final CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
            // On back, the photo file at localUrl is deleted before the activity finishes.
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    TakePhotoUtils.deleteUrl(mContext.getIntent().getStringExtra("localUrl"));
                    activity.isBack = false;
                    mContext.finish();
                }
            });
            Observable.just(mContext.getIntent().getStringExtra("localUrl")).map(new Func1<String, Bitmap>() {
                @Override
                public Bitmap call(String s) {
                    try {
                        // Decodes a copy scaled to 100dp on each side; on IOException null is
                        // emitted, and setImageBitmap(null) leaves the avatar empty.
                        return BitmapUtils.revisionImageSize(s, Tools.dip2px(mContext, 100), Tools.dip2px(mContext,
                                100));
                    } catch (IOException e) {
                        return null;
                    }

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    binding.userIcon.setImageBitmap(bitmap);
                }
            });
        }
    }

    public void showDialog(String path) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        // Tapping anywhere on the dialog layout closes it; setCancelable also lets the back key
        // close it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView imageView = view.findViewById(R.id.image);
        // The file is decoded at its full stored size, unlike the scaled thumbnail.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        dialog.setContentView(view);
        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the dialog shows at its default size.
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            // 为获取屏幕宽、高
            DisplayMetrics metric = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(metric);
            // Sizes the dialog to the full pixel height and width read from the default display.
            p.height = metric.heightPixels;
            p.width = metric.widthPixels;
            window.setAttributes(p);     //设置生效
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {

    }
}
