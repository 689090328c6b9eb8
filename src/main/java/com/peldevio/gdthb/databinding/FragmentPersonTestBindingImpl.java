/*
 * Binds a StudentTest to a layout whose four SinglelineItem rows show its grade, pass, start time
 * and period. The constructor maps the inflated view tree into an array of nine slots, hands the
 * typed views to the parent, and then marks everything dirty. setTestDetail or setVariable stores
 * a new StudentTest and sets its dirty bit. executeBindings later reads and clears the bits under
 * the object lock and passes the four strings to the rows. Bit 0x1 means the test changed and bit
 * 0x2 means a full refresh.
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
import com.peldevio.gdthb.model.entity.StudentTest;

public class FragmentPersonTestBindingImpl extends FragmentPersonTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are reached here by id rather than by binding tag, each with the array slot it
        // fills. Slots 1 to 4 hold the bound rows and slot 0 the root, and those are found through
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_detail, 6);
        sViewsWithIds.put(R.id.btn_detail, 7);
        sViewsWithIds.put(R.id.iv_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0, the four bound rows at 1 to 4, and the four id-only
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPersonTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order, so
        // slPeriod takes slot 4 and slStartTime slot 3. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[5]
            , (com.peldevio.gdthb.widget.SinglelineItem) bindings[1]
            , (com.peldevio.gdthb.widget.SinglelineItem) bindings[2]
            , (com.peldevio.gdthb.widget.SinglelineItem) bindings[4]
            , (com.peldevio.gdthb.widget.SinglelineItem) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slGrade.setTag(null);
        this.slPass.setTag(null);
        this.slPeriod.setTag(null);
        this.slStartTime.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by the
        // full-refresh bit 0x2. The first executeBindings therefore fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.testDetail == variableId) {
            setTestDetail((StudentTest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestDetail(@Nullable StudentTest testDetail) {
        this.mTestDetail = testDetail;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full-refresh bit survives
            // until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock. A setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        StudentTest testDetail = mTestDetail;
        String testDetailGrade = null;
        String testDetailPass = null;
        String testDetailStartTime = null;
        String testDetailPeriod = null;
        // The mask 0x3 covers both the test bit and the full-refresh bit. After setTestDetail
        // alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the rows update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null test all four strings stay null and are still passed on, so no row keeps
            // a value from an earlier test.
            if (testDetail != null) {
                testDetailGrade = testDetail.getGrade();
                testDetailPass = testDetail.getPass();
                testDetailStartTime = testDetail.getStartTime();
                testDetailPeriod = testDetail.getPeriod();
            }
            this.slGrade.setrightText(testDetailGrade);
            this.slPass.setrightText(testDetailPass);
            this.slStartTime.setrightText(testDetailStartTime);
            this.slPeriod.setrightText(testDetailPeriod);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
