/*
 * Connects the fragment_practice_test_over layout, a ScrollView root holding an icon, text views
 * and a start button, to its abstract binding type, with no data variables and no bound
 * expressions. The constructor maps the tree into fourteen slots and passes the views on. The
 * dirty-flag methods keep the usual invalidate-and-rebind cycle, which here only sets and clears a
 * single bit.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

public class FragmentPracticeTestOverBindingImpl extends FragmentPracticeTestOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id. The number is its slot in the mapped array, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.examtitle, 3);
        sViewsWithIds.put(R.id.tv_test_type, 4);
        sViewsWithIds.put(R.id.tv_test_time, 5);
        sViewsWithIds.put(R.id.tv_test_pass_score, 6);
        sViewsWithIds.put(R.id.tv_test_question_num, 7);
        sViewsWithIds.put(R.id.tv_last_test_score, 8);
        sViewsWithIds.put(R.id.tv_last_test_time, 9);
        sViewsWithIds.put(R.id.tv_endtime_title, 10);
        sViewsWithIds.put(R.id.tv_endtime, 11);
        sViewsWithIds.put(R.id.tv_test_rules, 12);
        sViewsWithIds.put(R.id.btn_start_test, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPracticeTestOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPracticeTestOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not the slot numbers, so
        // examtitle at slot 3 is the second argument and btn_start_test at slot 13 the first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag on the root once it has been located; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit is the full-refresh bit, so hasPendingBindings is true from
            // construction until the first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only snapshots and clears the flags under the lock, which
        // makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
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
