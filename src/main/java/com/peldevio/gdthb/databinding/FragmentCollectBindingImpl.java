/*
 * Connects the views found under a root view to the typed fields of FragmentCollectBinding and
 * keeps one dirty flag that drives the rebind cycle. The public constructor runs mapBindings over
 * the root with the static id-to-slot table. The private constructor then casts each slot to its
 * view type and passes them to the superclass in that class's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this. The constructor
 * marks it dirty, and once executeBindings clears it, hasPendingBindings reports false.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts for mapBindings to expand.
        sIncludes = null;
        // Each put maps a view id to a slot in the bindings array. Slots 1 to 13 are all
        // different, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.title_right, 3);
        sViewsWithIds.put(R.id.vp_question_text, 4);
        sViewsWithIds.put(R.id.shadowView, 5);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 6);
        sViewsWithIds.put(R.id.btn_finish_test, 7);
        sViewsWithIds.put(R.id.ly_open_bottom, 8);
        sViewsWithIds.put(R.id.tv_right_num, 9);
        sViewsWithIds.put(R.id.tv_wrong_num, 10);
        sViewsWithIds.put(R.id.tv_sum_num, 11);
        sViewsWithIds.put(R.id.recycle_view, 12);
        sViewsWithIds.put(R.id.ll_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot 13, so slot 0 and every slot in the
        // table fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btn_finish_test sits in slot 7 but is passed first, and vp_question_text in slot 4 is
        // passed last. The 0 is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Slot 0 is the root itself. The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the root's own tag has been cleared.
        setRootTag(root);
        // A new binding therefore starts with pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, so 0x1 marks everything dirty. It also replaces the all-ones
            // starting value.
            mDirtyFlags = 0x1L;
        }
        // The call is outside the lock, which guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        long dirtyFlags = 0;
        // Reading and resetting in one locked block keeps an invalidateAll from another thread
        // from landing between the two steps and being wiped.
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
