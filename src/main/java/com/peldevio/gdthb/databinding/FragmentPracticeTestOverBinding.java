/*
 * Declares typed handles for the 13 views of the practice-test-over layout: one Button, eleven
 * TextViews and one ImageView. It also declares factory methods that inflate
 * R.layout.fragment_practice_test_over or wrap an existing view of it. Overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and
 * those twins reach inflateInternal or bind. A subclass passes the located views to the protected
 * constructor, which keeps each one in a final field.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.gdthb.R;

public abstract class FragmentPracticeTestOverBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final TextView examtitle;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEndtimeTitle;

  @NonNull
  public final TextView tvLastTestScore;

  @NonNull
  public final TextView tvLastTestTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTestPassScore;

  @NonNull
  public final TextView tvTestQuestionNum;

  @NonNull
  public final TextView tvTestRules;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final ImageView userIcon;

  /**
   * Parameters follow alphabetical field order, from btnStartTest to userIcon. Because eleven
   * TextViews sit in a row, a caller that swaps two of them still compiles and fills the wrong
   * fields.
   */
  protected FragmentPracticeTestOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartTest, TextView examtitle, TextView tvEndtime,
      TextView tvEndtimeTitle, TextView tvLastTestScore, TextView tvLastTestTime, TextView tvName,
      TextView tvTestPassScore, TextView tvTestQuestionNum, TextView tvTestRules,
      TextView tvTestTime, TextView tvTestType, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.examtitle = examtitle;
    this.tvEndtime = tvEndtime;
    this.tvEndtimeTitle = tvEndtimeTitle;
    this.tvLastTestScore = tvLastTestScore;
    this.tvLastTestTime = tvLastTestTime;
    this.tvName = tvName;
    this.tvTestPassScore = tvTestPassScore;
    this.tvTestQuestionNum = tvTestQuestionNum;
    this.tvTestRules = tvTestRules;
    this.tvTestTime = tvTestTime;
    this.tvTestType = tvTestType;
    this.userIcon = userIcon;
  }

  /**
   * Inflates with root as the prospective parent and attaches only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The non-deprecated overloads reach it with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPracticeTestOverBinding>inflateInternal(inflater, R.layout.fragment_practice_test_over, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as the deprecated twin passes null and false.
   */
  @NonNull
  public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPracticeTestOverBinding>inflateInternal(inflater, R.layout.fragment_practice_test_over, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPracticeTestOverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeTestOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (FragmentPracticeTestOverBinding)bind(component, view, R.layout.fragment_practice_test_over);
  }
}
