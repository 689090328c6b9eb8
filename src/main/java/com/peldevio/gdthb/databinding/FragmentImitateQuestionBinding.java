/*
 * Declares typed handles for the views of the fragment_imitate_question layout and the static ways
 * to obtain one. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_imitate_question, and both bind overloads go through ViewDataBinding.bind with
 * the same id. The overloads without a component take it from DataBindingUtil.getDefaultComponent.
 * The constructor receives views already found and only stores them, so each view field is set
 * once. _localFieldCount goes straight to ViewDataBinding, and FragmentImitateQuestionBindingImpl
 * passes 0 for it.
 */
package com.peldevio.gdthb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.CommonTitleContentView;
import com.peldevio.gdthb.widget.NoScrollGridView;
import com.peldevio.gdthb.widget.NoScrollListView;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;

/**
 * Binding for fragment_imitate_question: the views answerLl, answerLv, gapLv, gridview, gridviewRightanswer, llSubjective, lyRoot, problemPictureChoose, question, questionTitle, tvSure, webview, webviewRightanswer.
 */
public abstract class FragmentImitateQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout answerLl;
    @NonNull
    public final NoScrollListView answerLv;
    @NonNull
    public final NoScrollListView gapLv;
    @NonNull
    public final NoScrollGridView gridview;
    @NonNull
    public final NoScrollGridView gridviewRightanswer;
    @NonNull
    public final LinearLayout llSubjective;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final CommonPictureChooseView problemPictureChoose;
    @NonNull
    public final CommonTitleContentView question;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WebView webview;
    @NonNull
    public final WebView webviewRightanswer;

    /**
     * Callers must pass the views in field order. Swapping two arguments of the same type, such as
     * the two WebViews or the two NoScrollGridViews, compiles but points a field at the wrong
     * view.
     */
    protected FragmentImitateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout answerLl
        , NoScrollListView answerLv
        , NoScrollListView gapLv
        , NoScrollGridView gridview
        , NoScrollGridView gridviewRightanswer
        , LinearLayout llSubjective
        , LinearLayout lyRoot
        , CommonPictureChooseView problemPictureChoose
        , CommonTitleContentView question
        , TextView questionTitle
        , TextView tvSure
        , WebView webview
        , WebView webviewRightanswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLl = answerLl;
        this.answerLv = answerLv;
        this.gapLv = gapLv;
        this.gridview = gridview;
        this.gridviewRightanswer = gridviewRightanswer;
        this.llSubjective = llSubjective;
        this.lyRoot = lyRoot;
        this.problemPictureChoose = problemPictureChoose;
        this.question = question;
        this.questionTitle = questionTitle;
        this.tvSure = tvSure;
        this.webview = webview;
        this.webviewRightanswer = webviewRightanswer;
    }

    /**
     * Inflates through the default component. When attachToRoot is true the new tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_imitate_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_imitate_question, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_imitate_question, using the default component.
     */
    public static FragmentImitateQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentImitateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having come from fragment_imitate_question, the layout id
        // passed here.
        return (FragmentImitateQuestionBinding) bind(component, view, R.layout.fragment_imitate_question);
    }
}
