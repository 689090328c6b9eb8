/*
 * Binds the statistics layout: twelve TextViews show string getters of an AdminStatisticsEntity,
 * and a pull-to-refresh scroll view is found by id. setInfo stores the entity, sets flag 0x1 and
 * queues a rebind; invalidateAll sets flag 0x2 for a full refresh. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads all twelve getters from the
 * current mInfo and writes them to the TextViews in one pass. The entity's own changes are not
 * observed, so the views update only when setInfo or invalidateAll is called.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.entity.AdminStatisticsEntity;

public class FragmentAdminStatisticsBindingImpl extends FragmentAdminStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view gets index 13 because indexes 0 to 12 hold the root and the twelve
        // TextViews, which mapBindings locates without an id entry.
        sViewsWithIds.put(R.id.scroll_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentAdminStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root LinearLayout, 1 to 12 the text views and 13 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAdminStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable is registered on info, which is why onFieldChange
        // is never fed entity changes.
        super(bindingComponent, root, 0
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared right after it is cast, so the tag is left free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Tagging the root and invalidating come last, after all thirteen view fields are set, so
        // the first pass can write to every TextView.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so the
            // text views are written even before any setInfo call, with null texts if info is
            // still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setInfo or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for BR.info throws ClassCastException on the cast below; a
        // null value passes and clears info.
        if (BR.info == variableId) {
            setInfo((AdminStatisticsEntity) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller knows this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable AdminStatisticsEntity info) {
        // The field is written before the flag is raised, so a pass triggered by this flag reads
        // the new value.
        this.mInfo = info;
        synchronized(this) {
            // OR keeps a pending 0x2 in place; after construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its info property changed.
        notifyPropertyChanged(BR.info);
        // Queues the pass that will call executeBindings, where the new value is copied into the
        // text views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed; changes inside an entity already set do not
        // refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one synchronized step, so a setInfo on another thread
        // during this pass raises them again and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setInfo racing with this line still leaves its own
        // flag set, so its value is shown no later than the next pass.
        AdminStatisticsEntity info = mInfo;
        String infoStrStudentNum = null;
        String infoStrTrainPersonNum = null;
        String infoStrTrainRate = null;
        String infoStrProjectNum = null;
        String infoStrCourseNum = null;
        String infoStrLibNum = null;
        String infoStrTrainNum = null;
        String infoStrTrainPerPerson = null;
        String infoYearPeriod = null;
        String infoYearPeriodPerPerson = null;
        String infoSumPeriod = null;
        String infoSumPeriodPerPerson = null;
        // Worked case: flags 0x1 from setInfo, 0x2 from invalidateAll, or 0x3 both give a non-zero
        // result, so any pending change rewrites all twelve views together; 0 skips them all.
        if ((dirtyFlags & 0x3L) != 0) {
            // With info null the locals keep their null starting values, so every text view is
            // given null text.
            if (info != null) {
                infoStrStudentNum = info.getStrStudentNum();
                infoStrTrainPersonNum = info.getStrTrainPersonNum();
                infoStrTrainRate = info.getStrTrainRate();
                infoStrProjectNum = info.getStrProjectNum();
                infoStrCourseNum = info.getStrCourseNum();
                infoStrLibNum = info.getStrLibNum();
                infoStrTrainNum = info.getStrTrainNum();
                infoStrTrainPerPerson = info.getStrTrainPerPerson();
                infoYearPeriod = info.getYearPeriod();
                infoYearPeriodPerPerson = info.getYearPeriodPerPerson();
                infoSumPeriod = info.getSumPeriod();
                infoSumPeriodPerPerson = info.getSumPeriodPerPerson();
            }
            // Views 1 to 12 take the getters in the order listed above, so reordering either list
            // moves a value to a different TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoStrStudentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoStrTrainPersonNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoStrTrainRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoStrProjectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoStrCourseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoStrLibNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoStrTrainNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoStrTrainPerPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoYearPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoYearPeriodPerPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoSumPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoSumPeriodPerPerson);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
