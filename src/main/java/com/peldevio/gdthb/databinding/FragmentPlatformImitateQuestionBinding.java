/*
 * Declares typed handles for the views of the imitate-question layout, along with factory methods
 * that inflate that layout or wrap an existing view of it. Each overload without a component
 * forwards to its twin, passing DataBindingUtil.getDefaultComponent(). Those twins call
 * inflateInternal or bind with R.layout.fragment_platform_imitate_question, so both paths produce
 * an instance of this type. A concrete subclass finds each view and passes it to the protected
 * constructor, which stores it in a final field. Each handle is therefore fixed for the binding's
 * whole lifetime.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CommonTitleContentView;
import com.peldevio.gdthb.widget.NoScrollGridView;
import com.peldevio.gdthb.widget.NoScrollListView;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;

public abstract class FragmentPlatformImitateQuestionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout answerLl;

  /**
   * 普通答案布局
   */
  @NonNull
  public final NoScrollListView answerLv;

  @NonNull
  public final NoScrollListView gapLv;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final NoScrollGridView gridviewRightanswer;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSubjective;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView objectiveMessage;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CommonPictureChooseView problemPictureChoose;

  @NonNull
  public final CommonTitleContentView question;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewRightanswer;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view parameters
   * after it are in alphabetical order of field name, from answerLl to webviewRightanswer, and a
   * subclass must pass its views in that same order.
   */
  protected FragmentPlatformImitateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerLl, NoScrollListView answerLv,
      NoScrollListView gapLv, NoScrollGridView gridview, NoScrollGridView gridviewRightanswer,
      LinearLayout llProgress, LinearLayout llSubjective, LinearLayout lyRoot,
      TextView objectiveMessage, ProgressBar pb, CommonPictureChooseView problemPictureChoose,
      CommonTitleContentView question, TextView questionTitle, TextView reload, TextView tvSure,
      WebView webview, WebView webviewRightanswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLl = answerLl;
    this.answerLv = answerLv;
    this.gapLv = gapLv;
    this.gridview = gridview;
    this.gridviewRightanswer = gridviewRightanswer;
    this.llProgress = llProgress;
    this.llSubjective = llSubjective;
    this.lyRoot = lyRoot;
    this.objectiveMessage = objectiveMessage;
    this.pb = pb;
    this.problemPictureChoose = problemPictureChoose;
    this.question = question;
    this.questionTitle = questionTitle;
    this.reload = reload;
    this.tvSure = tvSure;
    this.webview = webview;
    this.webviewRightanswer = webviewRightanswer;
  }

  /**
   * Inflates the layout with root as the prospective parent and attaches it only when attachToRoot
   * is true. A null root is allowed.
   */
  @NonNull
  public static FragmentPlatformImitateQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads funnel here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentPlatformImitateQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource, so inflateInternal creates the binding for that layout, typed as
    // this class.
    return androidx.databinding.ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the deprecated overload below passes null and
   * false.
   */
  @NonNull
  public static FragmentPlatformImitateQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformImitateQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout parameters are not resolved against any
    // container.
    return androidx.databinding.ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding class for this layout is chosen, then narrows the result
    // to this type.
    return (FragmentPlatformImitateQuestionBinding)bind(component, view, R.layout.fragment_platform_imitate_question);
  }
}
