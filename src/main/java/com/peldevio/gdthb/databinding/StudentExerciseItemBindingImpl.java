/*
 * Shows one StudentArchive as four text fields under a LinearLayout root: name, question count,
 * done count, and a rate with a percent sign. setArchive stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and rewrites all
 * four texts together. The archive is not observed, so changes inside the object show only after
 * setArchive or invalidateAll is called again.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.model.entity.StudentArchive;

public class StudentExerciseItemBindingImpl extends StudentExerciseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed: all five views are found by their binding tags and placed into slots
        // 0 to 4.
        sViewsWithIds = null;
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

    public StudentExerciseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudentExerciseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It is included in the 0x3 mask, so the first pass
            // writes all four texts even while archive is null.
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
        // Any other id returns false. A value of the wrong type for archive throws
        // ClassCastException at the cast.
        if (BR.archive == variableId) {
            setArchive((StudentArchive) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArchive(@Nullable StudentArchive archive) {
        // Setting the same object again still sets the dirty bit, which is how a caller refreshes
        // the views after changing fields inside the archive.
        this.mArchive = archive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.archive);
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
            mDirtyFlags = 0;
        }
        StudentArchive archive = mArchive;
        String archiveName = null;
        String archiveQuestionNum = null;
        String archiveDoneQuestion = null;
        String archiveQuestionRate = null;
        // All four values are computed and written as a group because a single bit covers the
        // whole archive. When archive is null, each value stays null and goes to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (archive != null) {
                archiveName = archive.getName();
                // String.valueOf turns each count into text; for example, a question count of 12
                // becomes "12".
                archiveQuestionNum = String.valueOf(archive.getQuestionNum());
                archiveDoneQuestion = String.valueOf(archive.getDoneQuestion());
                // A percent sign is appended to the rate, so a rate of 85 becomes "85%".
                archiveQuestionRate = archive.getQuestionRate() + "%";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, archiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, archiveQuestionNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, archiveDoneQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, archiveQuestionRate);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archive
        flag 1 (0x2L): null
    flag mapping end*/
}
