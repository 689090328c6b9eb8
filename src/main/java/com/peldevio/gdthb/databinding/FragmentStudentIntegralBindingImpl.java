/*
 * Concrete binding for fragment_student_integral that looks up its nine views once and then runs a
 * rebind cycle with no expressions. Mapping fills a ten-slot array whose slot 0 is the root
 * ScrollView. The private constructor reorders the slots into the superclass's field-name
 * parameter order and then calls invalidateAll, which sets the dirty flag and schedules
 * executeBindings. That method only clears the flag, so hasPendingBindings stays true only until
 * the first pass.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.widget.NoScrollListView;
import com.peldevio.gdthb.widget.SinglelineItem;

public class FragmentStudentIntegralBindingImpl extends FragmentStudentIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids in this order, select_date 1 through lv 9, and the constructor
        // below depends on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_date, 1);
        sViewsWithIds.put(R.id.yearScore, 2);
        sViewsWithIds.put(R.id.validScore, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.point_left, 6);
        sViewsWithIds.put(R.id.point_right, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.lv, 9);
    }
    /**
     * All bits set means pending from the start; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentStudentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStudentIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: date is slot 4 and lv slot 9, so the superclass receives bindings[4] and
        // bindings[9] first, while selectDate, mapped to slot 1, is only the fifth argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (NoScrollListView) bindings[9]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (SinglelineItem) bindings[1]
            , (Spinner) bindings[8]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            , (TextView) bindings[2]
            );
        // The root here is a ScrollView rather than a LinearLayout, so the cast must match the
        // layout's top element.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the dirty flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
