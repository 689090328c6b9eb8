/*
 * Declares typed handles for the 16 views of the practice-test layout, along with factory methods
 * that inflate R.layout.fragment_practice_test or wrap an existing view of it. Each overload
 * without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(), and the twin calls inflateInternal or bind with the
 * layout id. A concrete subclass locates the views and passes them to the protected constructor,
 * which stores each one in a final field.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;

public abstract class FragmentPracticeTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout btnFinishTest;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSumIcon;

  @NonNull
  public final ImageView ivWrongIcon;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout lyBottomSheet;

  @NonNull
  public final RelativeLayout lyOpenBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSumNum;

  @NonNull
  public final TextView tvWrongNum;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager vpQuestionText;

  /**
   * The view parameters run in alphabetical order of field name. Five of them are ImageViews and
   * four are TextViews, so a caller that mixes up two of the same type still compiles but gets the
   * wrong view in each field.
   */
  protected FragmentPracticeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFinishTest, ImageView ivRightIcon, ImageView ivSumIcon, ImageView ivWrongIcon,
      ImageView leftImage, TextView leftText, LinearLayout llProgress, LinearLayout lyBottomSheet,
      RelativeLayout lyOpenBottom, RecyclerView recycleView, ImageView shadowView,
      TextView tvRightNum, TextView tvSumNum, TextView tvWrongNum, View vBottom,
      ViewPager vpQuestionText) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTest = btnFinishTest;
    this.ivRightIcon = ivRightIcon;
    this.ivSumIcon = ivSumIcon;
    this.ivWrongIcon = ivWrongIcon;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.llProgress = llProgress;
    this.lyBottomSheet = lyBottomSheet;
    this.lyOpenBottom = lyOpenBottom;
    this.recycleView = recycleView;
    this.shadowView = shadowView;
    this.tvRightNum = tvRightNum;
    this.tvSumNum = tvSumNum;
    this.tvWrongNum = tvWrongNum;
    this.vBottom = vBottom;
    this.vpQuestionText = vpQuestionText;
  }

  /**
   * Inflates with root as the prospective parent, attaching only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated overloads reach with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, root, attachToRoot, component);
  }

  /**
   * Inflates detached, since the deprecated twin passes a null parent and false.
   */
  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPracticeTestBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (FragmentPracticeTestBinding)bind(component, view, R.layout.fragment_practice_test);
  }
}
