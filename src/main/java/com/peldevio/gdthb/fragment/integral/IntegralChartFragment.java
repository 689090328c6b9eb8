/*
 * Shows integral statistics as a ring chart with up to four labelled values and a total.
 * newInstance stores the chart entity, the title and the common-mode flag in the arguments.
 * findViewById shows the title, fills each label with its title followed by 0, and shows the
 * fourth row only in common mode. update redraws the ring from the entity's values and rewrites
 * the labels and the total with two decimals.
 */
package com.peldevio.gdthb.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FrgamentIntegralChartBinding;
import com.peldevio.gdthb.model.entity.ChartAssistEntity;

import java.util.Locale;

/**
 * Description : 积分统计的图形展示
 */
public class IntegralChartFragment extends ElectricBaseFragment {
    private FrgamentIntegralChartBinding binding;
    /**
     * Returns the entity that update reads. It is null until findViewById finds an entity of the
     * right type in the arguments.
     */
    public ChartAssistEntity getChartAssistEntity() {
        return chartAssistEntity;
    }

    private ChartAssistEntity chartAssistEntity;

    @Override
    public void onClick(View view) {

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frgament_integral_chart, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The title is read before the arguments are checked for null, so this fragment relies on
        // the arguments that newInstance sets.
        binding.title.setText(getArguments().getString("title"));
        // Without an entity of this type, the labels and total keep the layout's text and
        // chartAssistEntity stays null.
        if (getArguments() != null && getArguments().getSerializable("intent_entity") != null
                && getArguments().getSerializable("intent_entity") instanceof ChartAssistEntity) {
            chartAssistEntity = (ChartAssistEntity) getArguments().getSerializable("intent_entity");
            if (chartAssistEntity == null) return;
            // Until update runs, each label reads its title followed by 0. update later replaces
            // these with two-decimal values.
            binding.titleOne.setText(String.format(Locale.CHINA,"%s%d",chartAssistEntity.getOneTitle(),0));
            binding.titleTwo.setText(String.format(Locale.CHINA,"%s%d",chartAssistEntity.getTwoTitle(),0));
            binding.titleThree.setText(String.format(Locale.CHINA,"%s%d",chartAssistEntity.getThreeTitle(),0));
            binding.titleFour.setText(String.format(Locale.CHINA,"%s%d",chartAssistEntity.getFourTitle(),0));
            // This is the only place the fourth row is made visible. In the other mode it stays as
            // the layout defines it.
            if (getArguments().getBoolean("is_common", false)) {
                binding.llFour.setVisibility(View.VISIBLE);
            }
            binding.total.setText(String.format(Locale.CHINA,"%d",0));
        }
    }

    public static IntegralChartFragment newInstance(ChartAssistEntity chartAssistEntity, String title, boolean isCommon) {
        IntegralChartFragment fragment = new IntegralChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_entity", chartAssistEntity);
        bundle.putString("title", title);
        bundle.putBoolean("is_common", isCommon);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新数据
     */
    public void update() {
        // A total of zero comes with shares of zero, and (int) of 0/0 is 0, so the ring empties.
        // This method uses chartAssistEntity, which findViewById sets from the arguments.
        // Each share is turned into degrees of 360 and passed in the order two, one, four. For
        // example, total 200 with twoNum 50 gives 90, and the cast truncates 33.3 down to 33. The
        // third value is shown in its label but not passed to the animation.
        binding.progressBar.startAnimation(
                (int) (360.0f / chartAssistEntity.getTotal() * chartAssistEntity.getTwoNum()),
                (int) (360.0f / chartAssistEntity.getTotal() * chartAssistEntity.getOneNum()),
                (int) (360.0f / chartAssistEntity.getTotal() * chartAssistEntity.getFourNum()));
        // The labels show negative values as 0 with two decimals, while the total is printed as
        // given.
        binding.titleOne.setText(String.format(Locale.CHINA,"%s%.2f",chartAssistEntity.getOneTitle(),chartAssistEntity.getOneNum() > 0 ? chartAssistEntity.getOneNum() : 0));
        binding.titleTwo.setText(String.format(Locale.CHINA,"%s%.2f",chartAssistEntity.getTwoTitle(),chartAssistEntity.getTwoNum() > 0 ? chartAssistEntity.getTwoNum() : 0));
        binding.titleThree.setText(String.format(Locale.CHINA,"%s%.2f",chartAssistEntity.getThreeTitle(),chartAssistEntity.getThreeNum() > 0 ? chartAssistEntity.getThreeNum() : 0));
        binding.total.setText(String.format(Locale.CHINA,"%.2f",chartAssistEntity.getTotal()));
        binding.titleFour.setText(String.format(Locale.CHINA,"%s%.2f",chartAssistEntity.getFourTitle(),chartAssistEntity.getFourNum() > 0 ?chartAssistEntity.getFourNum() : 0));
    }
}
