/*
 * Course list screen. setContentView opens a cascading LiteOrm database, and findViewById fills
 * the list from the serializable "curriculum" extra of the host activity's intent. Each row shows
 * the course name, its count, a 1-based number and a cycling colour. Tapping a row passes its
 * course id to getTopic, which empties the cached question tables and requests the first page of
 * topics. On success it starts CommonFragmentActivity on the paged exam fragment, passing the
 * total. The database handle is shared by getTopic and onDestroyView, which closes it.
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
import com.peldevio.gdthb.databinding.FragmentCurriculumBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.model.entity.GetCurrInfoEntity;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

/**
 * 自由选课
 * Chooses a course from the list passed in and fetches that course's practice topics before
 * opening the practice page.
 */
public class CurriculumFragment extends ElectricBaseFragment {
    private FragmentCurriculumBinding binding;
    /**
     * Opened in setContentView each time the view is built and closed in onDestroyView.
     */
    private DataBase dataBase;
    private ArrayList<GetCurrInfoEntity> entities;
    /**
     * Eighteen icon colours in a fixed, non-sequential order; each row picks one by its position
     * modulo 18.
     */
    private int[] color;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_curriculum, null,
                false);
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        color = new int[]{getResources().getColor(R.color.icon_color_1), getResources().getColor(R.color.icon_color_4),
                getResources().getColor(R.color.icon_color_7), getResources().getColor(R.color.icon_color_2),
                getResources().getColor(R.color.icon_color_5), getResources().getColor(R.color.icon_color_8),
                getResources().getColor(R.color.icon_color_3), getResources().getColor(R.color.icon_color_6),
                getResources().getColor(R.color.icon_color_9), getResources().getColor(R.color.icon_color_10),
                getResources().getColor(R.color.icon_color_11), getResources().getColor(R.color.icon_color_14),
                getResources().getColor(R.color.icon_color_17), getResources().getColor(R.color.icon_color_12),
                getResources().getColor(R.color.icon_color_15), getResources().getColor(R.color.icon_color_18),
                getResources().getColor(R.color.icon_color_13), getResources().getColor(R.color.icon_color_16),};
        Intent intent = getActivity().getIntent();
        // The adapter shows this same list, so a click position maps straight to its entity.
        entities = (ArrayList<GetCurrInfoEntity>) intent.getSerializableExtra("curriculum");
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GetCurrInfoEntity, CurriculumItemBinding>(R.layout
                .curriculum_item, mContext, entities) {
            @Override
            public void initContentView(CurriculumItemBinding binding, int position, GetCurrInfoEntity item) {
                binding.tvLeft.setText(item.getCURRNAME());
                binding.tvRight.setText(String.format("%d", item.getCount()));
                // The shown number is 1-based: position 0 reads "1".
                binding.number.setText(String.format("%d", position + 1));
                // The colours wrap after eighteen rows: position 20 gives 20 % 18 = 2, the third
                // entry, icon_color_7.
                binding.icon.setColor(color[position % 18]);
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getTopic(entities.get(position).getCOURSEID());
            }
        });
    }


    public void getTopic(String courseId) {
        // The four tables are emptied before the request, so rows stored for a previously chosen
        // course are gone before the new topics arrive.
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(GetimitateResult.class);
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        httpGetTopics.courseId = courseId;
        httpGetTopics.fromVideo = false;
        // Requests page 1 with topic type 6, the same value handed on as "topicType"; courseId and
        // fromVideo must be set before this call.
        httpGetTopics.GetQustion(1, mContext, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int pageNum, int total) {
                // The progress dialog is dismissed on both branches; a failure only closes it and
                // leaves the user on the list.
                if (isSuccess) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "课程练习");
                    intent.putExtra("total", total);
                    intent.putExtra("topicType", 6);
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        }, 6);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the open in setContentView, so each view's database handle is released with
        // that view.
        dataBase.close();
    }

    @Override
    public void onClick(View v) {

    }
}
