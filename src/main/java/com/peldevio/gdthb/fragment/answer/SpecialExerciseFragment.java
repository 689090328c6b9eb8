/*
 * Shows the special-exercise categories passed in by the hosting activity as a numbered,
 * colour-coded list, and starts a practice session for the tapped category. The database handle is
 * opened in setContentView and used later by getTopic, so getTopic depends on the view having been
 * created first. getTopic clears the cached question tables, sets the static query fields on
 * HttpGetTopics and requests page 1 with topic type 5. On success it opens CommonFragmentActivity
 * to show the paged exam.
 */
package com.peldevio.gdthb.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.CurriculumItemBinding;
import com.peldevio.gdthb.databinding.FragmentSpecialBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.GetExpreInfoEntity;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

public class SpecialExerciseFragment extends ElectricBaseFragment {

    private FragmentSpecialBinding binding;
    /**
     * Cascade LiteOrm instance on ElectricApplication.DB_NAME, shared by every getTopic call from
     * this fragment.
     */
    private DataBase dataBase;
    /**
     * Eighteen icon colours, cycled through by list position in the adapter.
     */
    private int[] color;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special, null, false);
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The category list comes from the activity's intent extra, not from the fragment's
        // arguments. The adapter and the click handler both index into this same list.
        final ArrayList<GetExpreInfoEntity> list = (ArrayList<GetExpreInfoEntity>) mContext.getIntent().getSerializableExtra("GetExpreInfo");
        color = new int[]{getResources().getColor(R.color.icon_color_1),
                getResources().getColor(R.color.icon_color_4),
                getResources().getColor(R.color.icon_color_7),
                getResources().getColor(R.color.icon_color_2),
                getResources().getColor(R.color.icon_color_5),
                getResources().getColor(R.color.icon_color_8),
                getResources().getColor(R.color.icon_color_3),
                getResources().getColor(R.color.icon_color_6),
                getResources().getColor(R.color.icon_color_9),
                getResources().getColor(R.color.icon_color_10),
                getResources().getColor(R.color.icon_color_11),
                getResources().getColor(R.color.icon_color_14),
                getResources().getColor(R.color.icon_color_17),
                getResources().getColor(R.color.icon_color_12),
                getResources().getColor(R.color.icon_color_15),
                getResources().getColor(R.color.icon_color_18),
                getResources().getColor(R.color.icon_color_13),
                getResources().getColor(R.color.icon_color_16)};

        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GetExpreInfoEntity, CurriculumItemBinding>(R.layout.curriculum_item, mContext, list) {
            @Override
            public void initContentView(CurriculumItemBinding binding, int position, GetExpreInfoEntity entity) {
                // Here binding is the row's CurriculumItemBinding parameter, which shadows the
                // fragment's own binding field.
                binding.tvLeft.setText(entity.getType() + "题");
                binding.tvRight.setText(entity.getCount() + "");
                // Row numbers are 1-based: position 0 shows 1.
                binding.number.setText((position + 1) + "");
                // Colours repeat every 18 rows: position 20 gives 20 % 18 = 2, the third colour.
                binding.icon.setColor(color[position % 18]);
            }
        });

        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, long l) {
                // The category type serves both as the query key and, with 题 appended, as the
                // title of the exam screen.
                getTopic(list.get(position).getType(), list.get(position).getType() + "题");
            }
        });
    }

    public void getTopic(String type, final String title) {
        // Photo, option, question and result tables are emptied before the request, so rows from
        // an earlier session are gone before new ones arrive.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(GetimitateResult.class);
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // specialType and fromVideo are static, so they are set on the class and apply to every
        // HttpGetTopics instance, not only httpGetTopics.
        HttpGetTopics.specialType = type;
        HttpGetTopics.fromVideo = false;
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int pageNum, int count) {
                // Both branches dismiss the progress dialog. On failure nothing else happens, so
                // the user stays on the list.
                if (isSuccess) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", title);
                    // The count reported by the callback becomes the total passed to the exam
                    // screen.
                    intent.putExtra("total", count);
                    // topicType is always 5 here, the same type the questions were fetched
                    // with.
                    intent.putExtra("topicType", 5);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        }, 5);//专项练习5
    }

    @Override
    public void onClick(View v) {

    }
}
