/*
 * Finds the 17 views of the imitate-question layout under a FrameLayout root and hands them to
 * FragmentPlatformImitateQuestionBinding. mapBindings fills an 18-slot array, with slot 0 as the
 * root and slots 1 to 17 keyed by sViewsWithIds. The private constructor casts each slot to its
 * declared type and passes it in the parent's alphabetical parameter order. No expressions are
 * evaluated, so the cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one bit.
 */
package com.peldevio.gdthb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.gdthb.R;

public class FragmentPlatformImitateQuestionBindingImpl extends FragmentPlatformImitateQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers. The highest is 17, so with slot 0 for the root the array
     * needs 18 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.question_title, 3);
        sViewsWithIds.put(R.id.gridview, 4);
        sViewsWithIds.put(R.id.answer_lv, 5);
        sViewsWithIds.put(R.id.answer_ll, 6);
        sViewsWithIds.put(R.id.gap_lv, 7);
        sViewsWithIds.put(R.id.ll_subjective, 8);
        sViewsWithIds.put(R.id.problem_picture_choose, 9);
        sViewsWithIds.put(R.id.question, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
        sViewsWithIds.put(R.id.objective_message, 12);
        sViewsWithIds.put(R.id.webview_rightanswer, 13);
        sViewsWithIds.put(R.id.gridview_rightanswer, 14);
        sViewsWithIds.put(R.id.ll_progress, 15);
        sViewsWithIds.put(R.id.pb, 16);
        sViewsWithIds.put(R.id.reload, 17);
    }
    /**
     * -1 sets every bit, so pending bindings are reported from the start; invalidateAll then
     * replaces it with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPlatformImitateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformImitateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, answerLl, is slot 6 because R.id.answer_ll maps to 6.
        // The two WebViews come last, as slots 2 and 13. The three LinearLayouts among the
        // arguments are told apart only by index.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[5]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[7]
            , (com.peldevio.gdthb.widget.NoScrollGridView) bindings[4]
            , (com.peldevio.gdthb.widget.NoScrollGridView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[9]
            , (com.peldevio.gdthb.widget.CommonTitleContentView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[13]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's tag once mapping has used it, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and calls requestRebind, which schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
