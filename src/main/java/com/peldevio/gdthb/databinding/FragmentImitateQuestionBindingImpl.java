/*
 * Fills FragmentImitateQuestionBinding from an inflated fragment_imitate_question tree.
 * mapBindings walks the root and places each view with a listed id into the slot given by
 * sViewsWithIds, with the root ScrollView in slot 0. The private constructor casts each slot to
 * its field. No variables or observed fields exist here, so all binding state is the mDirtyFlags
 * bit that invalidateAll sets under the object lock and executeBindings clears.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

public class FragmentImitateQuestionBindingImpl extends FragmentImitateQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ly_root takes slot 1 because slot 0 is the ScrollView root; thirteen ids plus the root
        // give the 14 passed to mapBindings.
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
        sViewsWithIds.put(R.id.webview_rightanswer, 12);
        sViewsWithIds.put(R.id.gridview_rightanswer, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentImitateQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentImitateQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both slot and parameter order: ly_root in slot 1 is the seventh
        // argument, and webview_rightanswer in slot 12 is the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[5]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[7]
            , (com.peldevio.gdthb.widget.NoScrollGridView) bindings[4]
            , (com.peldevio.gdthb.widget.NoScrollGridView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[9]
            , (com.peldevio.gdthb.widget.CommonTitleContentView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding defines; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and reports true without storing anything, since this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
