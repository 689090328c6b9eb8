/*
 * Shows the screen before a practice or formal exam, loads the exam details and question set from
 * the server, and then opens the exam activity. findViewById reads "examType" from the host
 * intent, wires the toolbar's right button to the camera, the back button and the thumbnail, then
 * calls GetExamInfo, whose reply sets isTakePhoto and fills the labels through fillData. A selfie
 * goes from onActivityResult through compression to upload, which stores the returned photoId and
 * tags the thumbnail with the local path. Tapping start checks those fields, then GetQustion
 * numbers the topics, replaces the cached exam in the LiteOrm database and starts
 * CommonFragmentActivity with the photo data. For a formal exam whose end time comes before the
 * full exam length, the countDown Handler and a confirm dialog cap the saved duration.
 */
package com.peldevio.gdthb.fragment.answer;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentPracticeTestOverBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.GetCourseTopicRequest;
import com.peldevio.gdthb.model.request.GetExamInfoRequest;
import com.peldevio.gdthb.model.result.GetExamInfoResult;
import com.peldevio.gdthb.model.result.GetExamTopicResult;
import com.peldevio.gdthb.model.result.GetProjectExamInfoResult;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.model.result.UploadFileResult;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.BitmapUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamInfoFragment extends ElectricBaseFragment {
    /**
     * Inflated in setContentView and used by every later method to reach views, so it must exist
     * before findViewById or any callback runs.
     */
    private FragmentPracticeTestOverBinding binding;

    /**
     * Exam kind from the "examType" extra. 0 picks the simulate rules and save type 2. 1 picks the
     * exam rules, the attempt limit and the end-time check. 2 changes how fillData shows score,
     * type and name.
     */
    private int type;

    /**
     * Seconds left before the exam's end time. It is set only in the formal-exam branch of
     * GetQustion, lowered once a second by countDown, and saved as the exam's time.
     */
    private int curTime;
    /**
     * Full-size camera file path, taken from TakePhotoUtils before the camera opens so
     * onActivityResult can find and compress it.
     */
    private String originalImgPath;
    /**
     * Comes from the ExamInfo reply. When true, start is blocked until photoId is set, and the
     * flag is passed on as "needPhoto".
     */
    private boolean isTakePhoto;
    /**
     * Server id of the uploaded selfie, set only after a successful upload and sent to the exam
     * screen as "GradePic".
     */
    private String photoId;
    /**
     * True when the exam info's examType is 1. It blocks starting only when type is 1.
     */
    private boolean isExamLimit;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the returned root is the view the base
        // fragment shows.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test_over, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Read from the hosting activity's intent, not from fragment arguments. A missing extra
        // gives 0, the practice case.
        type = mContext.getIntent().getIntExtra("examType", 0);
        if (type == 0) {
            // Appends to the rule text already in the layout, so the fixed rules stay first. Any
            // type other than 0 gets the exam message.
            binding.tvTestRules.setText(String.format("%s%s", binding.tvTestRules.getText(),
                    getResources().getString(R.string.simulate_message)));
        } else {
            binding.tvTestRules.setText(String.format("%s%s", binding.tvTestRules.getText(),
                    getResources().getString(R.string.exam_message)));
        }
        binding.examtitle.setText("考试名称");
        binding.btnStartTest.setOnClickListener(this);
        // The request runs asynchronously, so the labels are filled later in the callback, after
        // the toolbar below is set up.
        GetExamInfo(type);
        // Assumes the host is CommonFragmentActivity, which owns the right and back containers
        // used here.
        CommonFragmentActivity activity = (CommonFragmentActivity) getActivity();
        activity.ll_right.setVisibility(View.VISIBLE);
        ImageView ivRight = (ImageView) activity.ll_right.findViewById(R.id.right_icon);
        TextView tvRight = (TextView) activity.ll_right.findViewById(R.id.tv_right);
        // The icon is shown and the text hidden, so the right slot acts only as a camera button.
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        activity.ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is made on each tap. Its path is copied before chooseFromCamera so
                // the file can be found when the result arrives.
                TakePhotoUtils takePhotoUtils = new TakePhotoUtils(ExamInfoFragment.this);
                originalImgPath = takePhotoUtils.originalImgPath;
                takePhotoUtils.chooseFromCamera();

            }
        });
        activity.ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The thumbnail tag holds the local path of the uploaded selfie. When it is set,
                // that file is deleted and the activity's isBack flag is cleared before finishing.
                if (binding.userIcon.getTag() != null) {
                    TakePhotoUtils.deleteUrl((String) binding.userIcon.getTag());
                    activity.isBack = false;
                    mContext.finish();
                } else {
                    mContext.finish();
                }
            }
        });

        binding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview opens only after a selfie has been uploaded and tagged.
                if (binding.userIcon.getTag() != null) {
                    showDialog((String) binding.userIcon.getTag());
                }
            }
        });


    }


    /**
     * Decodes the whole file at path on the calling thread and shows it in a dialog. A tap
     * anywhere on the layout dismisses it.
     */
    public void showDialog(String path) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);

        LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView iv = (ImageView) layout.findViewById(R.id.image);
        iv.setImageBitmap(BitmapFactory.decodeFile(path));
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        WindowManager windowManager = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
        // Without a window the method returns before show, so no dialog appears.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is stretched to the display's size so the image fills the screen.
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1000 triggers compression and upload. Every code still reaches super
        // afterward.
        if (requestCode == 1000) {
            // No scheduler is set, so compression runs on the thread that delivers the result.
            // resultCode is not checked. Any exception yields null, and then nothing is uploaded
            // and a toast asks for a new photo.
            Observable.just(1).map(new Func1<Integer, String>() {
                @Override
                public String call(Integer integer) {
                    try {
                        // The compressed copy keeps the camera file's name but is placed under
                        // PICTURE_SAVE_PATH, which is created if it is missing. For example,
                        // .../IMG_1.jpg becomes PICTURE_SAVE_PATH + "IMG_1.jpg".
                        String filename = new File(originalImgPath).getName();
                        String toPath = BaseApplication.PICTURE_SAVE_PATH + filename;
                        String filePath = BaseApplication.PICTURE_SAVE_PATH;
                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The compressed file at toPath is what gets uploaded and tagged, not the
                        // original.
                        ImageUtils.compressImgFile(originalImgPath, toPath, 560, 800, 70, null);
                        return toPath;
                    } catch (Exception e) {
                        return null;
                    }
                }

            }).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    if (s == null) {
                        ToastUtils.showToast("上传失败请重新拍照");
                        return;
                    }
                    upload(s);
                }
            });

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the file at url to "UpLoadTextPic" with an empty BaseRequest. An empty path or a
     * missing file still sends the request, just with no files. Every callback path and the catch
     * dismiss the progress dialog shown here.
     */
    private void upload(final String url) {
        HashMap<String, File> files = new HashMap<>();
        showProgressDialog("正在上传");
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            if (file.exists()) {
                files.put(url, file);
            }
        }
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        try {
            baseRequestClient.httpPostWithFile(files, "UpLoadTextPic", application.getUserInfo(), new BaseRequest(), UploadFileResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<UploadFileResult>() {
                        @Override
                        public void callBack(UploadFileResult result) {
                            // Success needs a non-empty data list whose first item reports
                            // picresult true. Anything else shows a toast and leaves photoId and
                            // the thumbnail unchanged.
                            if (result.getData() == null || result.getData().size() <= 0) {
                                ToastUtils.showToast("上传失败请重新拍照");
                            } else if (result.getData().get(0).getPicresult()) {
                                // photoId is set before the thumbnail is decoded, so start can
                                // pass the photo check before the image appears.
                                photoId = result.getData().get(0).getPicvalue();
                                // The previously tagged selfie file is deleted when a new one
                                // succeeds, so only the latest stays on disk.
                                if (binding.userIcon.getTag() != null) {
                                    TakePhotoUtils.deleteUrl((String) binding.userIcon.getTag());
                                }
                                // Scales the image to fit 100 dp on the io thread, then sets it on
                                // the main thread. A decode IOException gives a null bitmap, but
                                // the tag is still set to url.
                                Observable.just(url).map(new Func1<String, Bitmap>() {
                                    @Override
                                    public Bitmap call(String s) {
                                        try {
                                            return BitmapUtils.revisionImageSize(s, Tools.dip2px(mContext, 100), Tools.dip2px(mContext, 100));
                                        } catch (IOException e) {
                                            return null;
                                        }
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                                    @Override
                                    public void call(Bitmap bitmap) {
                                        binding.userIcon.setImageBitmap(bitmap);
                                        binding.userIcon.setTag(url);
                                    }
                                });
                            } else {
                                ToastUtils.showToast("上传失败请重新拍照");
                            }
                            // Dismissal happens after every branch of the success callback,
                            // including the two failure toasts.
                            dismissProgressDialog();
                        }

                        @Override
                        public void failed(UploadFileResult result) {
                            // The compressed file is deleted because it will never be tagged or
                            // sent on.
                            TakePhotoUtils.deleteUrl(url);
                            ToastUtils.showToast("上传失败请重新拍照");
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long totalSize, long current) {

                        }
                    });
        } catch (Exception e) {
            ToastUtils.showToast("上传失败请重新拍照");
            dismissProgressDialog();
        }

    }


    /**
     * Asks "ExamInfo" for the current project's exam id and proType with the given type. Any
     * exception while reading the reply, such as null data or an empty list, leaves the result
     * null, shows a toast and closes the activity.
     */
    private void GetExamInfo(int type) {
        GetExamInfoRequest getExamInfoRequest = new GetExamInfoRequest();
        getExamInfoRequest.setProjectId(application.getProject().getExamId());
        getExamInfoRequest.setProType(application.getProject().getProType());
        getExamInfoRequest.setExamType(type);
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        baseRequestClient.httpPostByJsonNewPlatform("ExamInfo", application.getUserInfo(), getExamInfoRequest, GetProjectExamInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectExamInfoResult>() {
            @Override
            public void callBack(GetProjectExamInfoResult result) {
                dismissProgressDialog();
                GetExamInfoResult getExamInfoResult = null;
                try {
                    // This is set before get(0), so it keeps the server value even when the list
                    // is empty.
                    isTakePhoto = result.getData().getIsCath();
                    getExamInfoResult = result.getData().getDataList().get(0);
                } catch (Exception e) {
                }
                if (getExamInfoResult != null) {
                    fillData(getExamInfoResult);
                } else {
                    ToastUtils.showToast("服务器返回数据错误，请稍后再试");
                    getActivity().finish();
                }


            }

            @Override
            public void loading(long totalSize, long current) {

            }

            @Override
            public void failed(GetProjectExamInfoResult result) {
                dismissProgressDialog();
                // Only code -1 closes the screen. Other failures leave it open with the layout's
                // default labels.
                if (result != null && result.getCode() == -1) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_start_test == v.getId()) {
            // The photo requirement is checked first, then the attempt limit, so a user missing
            // both sees only the selfie prompt.
            if (isTakePhoto && TextUtils.isEmpty(photoId)) {
                ToastUtils.showToast("请先进行自拍");
                return;
            }

            if (type == 1 && isExamLimit) {
                ToastUtils.showToast("当前用户已经达到考试次数上限");
                return;
            }
            GetQustion();
        }
    }

    /**
     * Requests topics with topicType 7, projectType 1 and saveType 2 for practice or 3 otherwise.
     * Each path that succeeds ends by replacing the cached exam and launching the exam screen.
     */
    public void GetQustion() {
        GetCourseTopicRequest getCourseTopicRequest = new GetCourseTopicRequest();
        getCourseTopicRequest.setProType(application.getProject().getProType());
        getCourseTopicRequest.setTopicType(7);
        getCourseTopicRequest.setProjectType(1);
        getCourseTopicRequest.setSaveType(type == 0 ? 2 : 3);
        getCourseTopicRequest.setProjectid(application.getProject().getExamId());
        showProgressDialog("请等待");
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        baseRequestClient.httpPostByJsonNewPlatform("GetProjectTopic", application.getUserInfo(), getCourseTopicRequest, GetExamTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {
            @Override
            public void callBack(GetExamTopicResult result) {
                // Missing or empty rows stop here with a toast, and nothing is cached.
                if (result.getData().getRows() == null || result.getData().getRows().size() == 0) {
                    dismissProgressDialog();
                    ToastUtils.showToast("暂无考试题目");
                    return;
                }
                // Serial numbers run from 1 in the server's order.
                for (int i = 0; i < result.getData().getRows().size(); i++) {
                    Topic topic = result.getData().getRows().get(i);
                    topic.setSerialNumber(i + 1);
                }

                // The end-time check applies only to formal exams whose ExamDate has the form
                // "start至end". Every other case goes to the normal path below with the server's
                // full time.
                if (type == 1 && !TextUtils.isEmpty(application.getProject().getExamDate()) && application.getProject().getExamDate().contains("至")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // The end is the text after the first 至, parsed as yyyy-MM-dd HH:mm:ss and
                        // compared in milliseconds with the server time. For example, an end of
                        // 10:30:00 against a server time of 10:00:00 leaves 1,800,000 ms.
                        long endTime = sdf.parse(application.getProject().getExamDate().split("至")[1]).getTime();
                        // 60,000 ms or less refuses entry. Nothing is cached and no screen opens.
                        if (endTime - result.getServerTime() <= 60000) {
                            ToastUtils.showToast("考试时间不足一分钟，无法进入考试");
                            dismissProgressDialog();
                            return;
                        } else if ((endTime - result.getServerTime()) / 1000 < result.getData().getTime()) {
                            dismissProgressDialog();
                            curTime = (int) ((endTime - result.getServerTime()) / 1000);
                            // The countdown keeps lowering curTime while the dialog waits. The
                            // one-minute check on tap and the saved duration therefore use the
                            // time left at the moment of the tap, not when the dialog opened.
                            // 再次点开始时先撤下上一轮的倒计时，只留一条在走
                            countDown.removeMessages(100);
                            countDown.sendEmptyMessageDelayed(100, 1000);
                            dismissProgressDialog();
                            // Integer division rounds down, so 1799 s is shown as 29 minutes.
                            String message = "考试剩余" + curTime / 60 + "分钟,是否开始考试";
                            showDialog(message, "取消", "开始", new DialogClick() {
                                @Override
                                public void click(int index) {
                                    // Index 0 does nothing. Any other index goes on to cache the
                                    // exam and start it.
                                    if (index != 0) {
                                        if (curTime < 60) {
                                            ToastUtils.showToast("考试时间不足一分钟，无法进入考试");
                                            return;
                                        }
                                        showProgressDialog("请等待");
                                        Observable.just(result.getData()).subscribeOn(Schedulers.io()).map(new Func1<GetimitateResult, Object>() {
                                            @Override
                                            public Object call(GetimitateResult getimitateResult) {
                                                // Runs on the io thread. It empties the Photo,
                                                // Option, Topic and GetimitateResult tables before
                                                // the insert, so the database holds only this exam.
                                                // The cascade instance stores the nested objects
                                                // with it.
                                                DataBase liteOrm = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                                liteOrm.deleteAll(Photo.class);
                                                liteOrm.deleteAll(Option.class);
                                                liteOrm.deleteAll(Topic.class);
                                                liteOrm.deleteAll(GetimitateResult.class);
                                                // The capped seconds replace the server's time, so
                                                // the exam screen counts down only to the end time.
                                                getimitateResult.setTime(curTime);
                                                liteOrm.insert(getimitateResult);
                                                return 1;
                                            }
                                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object o) {
                                                dismissProgressDialog();
                                                Intent intent = new Intent(application, CommonFragmentActivity.class);
                                                intent.putExtra("title", "倒计时");
                                                intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                                                // Always 3 here, because this branch is reached only
                                                // when type is 1.
                                                intent.putExtra("examType", 3);
                                                intent.putExtra("GradePic", photoId);
                                                intent.putExtra("needPhoto", isTakePhoto);
                                                if (binding.userIcon.getTag() != null) {
                                                    intent.putExtra("localUrl", (String) binding.userIcon.getTag());
                                                }
                                                startActivity(intent);
                                                // Finishing the host means back from the exam does
                                                // not return to this screen.
                                                getActivity().finish();
                                            }
                                        });

                                    }
                                }
                            });
                            return;
                        }
                    } catch (ParseException e) {
                        // After a parse error the dialog is dismissed and the code falls through
                        // to the normal path below with the full time.
                        dismissProgressDialog();
                    }


                }
                // The normal path caches the reply unchanged, keeping the server's full time.
                Observable.just(result.getData()).subscribeOn(Schedulers.io()).map(new Func1<GetimitateResult, Object>() {
                    @Override
                    public Object call(GetimitateResult getimitateResult) {
                        DataBase liteOrm = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                        liteOrm.deleteAll(Photo.class);
                        liteOrm.deleteAll(Option.class);
                        liteOrm.deleteAll(Topic.class);
                        liteOrm.deleteAll(GetimitateResult.class);
                        liteOrm.insert(getimitateResult);
                        return 1;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        dismissProgressDialog();
                        Intent intent = new Intent(application, CommonFragmentActivity.class);
                        intent.putExtra("title", "倒计时");
                        intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                        intent.putExtra("GradePic", photoId);
                        if (binding.userIcon.getTag() != null) {
                            intent.putExtra("localUrl", (String) binding.userIcon.getTag());
                        }
                        // Type 0 maps to examType 2. Types 1 and 2 both map to 3.
                        if (type == 0) {
                            intent.putExtra("examType", 2);
                        } else {
                            intent.putExtra("examType", 3);
                        }
                        intent.putExtra("needPhoto", isTakePhoto);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });


            }

            @Override
            public void loading(long totalSize, long current) {

            }

            @Override
            public void failed(GetExamTopicResult result) {
                // Only the dialog is dismissed; the user stays here and can tap start again.
                dismissProgressDialog();
            }
        });

    }

    /**
     * Sets isExamLimit and fills the labels. An empty point shows 0分. Types other than 2 parse it
     * as a float, cap it at 100 and format it through Tools.Removezero, so "100.5" shows 100分.
     * Type 2 shows the raw text.
     */
    private void fillData(GetExamInfoResult getExamInfoResult) {
        isExamLimit = getExamInfoResult.getExamType() == 1;
        if (TextUtils.isEmpty(getExamInfoResult.getPoint()) || getExamInfoResult.getPoint() == null) {
            binding.tvLastTestScore.setText(String.format("%d分", 0));
        } else if (type != 2) {
            if (Float.parseFloat(getExamInfoResult.getPoint()) >= 100) {
                binding.tvLastTestScore.setText(String.format("%d分", 100));
            } else {
                binding.tvLastTestScore.setText(String.format("%s分", Tools.Removezero(getExamInfoResult.getPoint() + "")));
            }

        } else {
            binding.tvLastTestScore.setText(String.format("%s分", getExamInfoResult.getPoint()));
        }
        // The end label shows the trimmed text after the first 至. Without that form, both the
        // label and its title are hidden.
        if (!TextUtils.isEmpty(application.getProject().getExamDate()) && application.getProject().getExamDate().contains("至")) {
            binding.tvEndtime.setText(application.getProject().getExamDate().split("至")[1].trim());
        } else {
            binding.tvEndtime.setVisibility(View.GONE);
            binding.tvEndtimeTitle.setVisibility(View.GONE);
        }
        // Seconds are split into minutes and seconds, for example 125 becomes 2分5秒.
        binding.tvLastTestTime.setText(String.format("%d分%d秒", getExamInfoResult.getTime() / 60, getExamInfoResult.getTime() % 60));
        if (type != 2) {
            binding.tvTestType.setText(application.getProject().getProname());
            binding.tvName.setText(getExamInfoResult.getExamPername());
            // The name is also kept on the application as examUsername, shared beyond this screen.
            application.examUsername = getExamInfoResult.getExamPername();
        } else {
            // For type 2 the training type and the logged-in user's name are shown, not the
            // project name and the examinee name.
            binding.tvTestType.setText(getExamInfoResult.getTrainType());
            binding.tvName.setText(application.getUserInfo().getUsername());
            application.examUsername = application.getUserInfo().getUsername();
        }
        if (type == 1) {
            binding.btnStartTest.setText("全真考试");
        }
        binding.tvTestTime.setText(getExamInfoResult.getExamTime());
        binding.tvTestPassScore.setText(getExamInfoResult.getPassline());
        binding.tvTestQuestionNum.setText(getExamInfoResult.getSum());

    }

    /**
     * Bound to the looper of the thread that creates the fragment. Each message lowers curTime by
     * one and, while it stays above zero, posts the next message a second later, so the chain
     * stops by itself at zero.
     */
    private Handler countDown = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            curTime -= 1;
            if (curTime > 0) {
                countDown.sendEmptyMessageDelayed(100, 1000);
            } else {
                getActivity();
            }
        }
    };
}
