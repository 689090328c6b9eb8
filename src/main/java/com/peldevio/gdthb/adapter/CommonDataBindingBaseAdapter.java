/*
 * Base class for ListView adapters whose rows use data binding. getView inflates the layout given
 * to the constructor only when no recycled view is offered, binds it, and keeps the binding in the
 * view's tag. It then calls the subclass's initContentView with the binding, the position and the
 * list item.
 */
package com.peldevio.gdthb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public abstract class CommonDataBindingBaseAdapter<T,V extends ViewDataBinding> extends BaseAdapter {

    private int resid;
    private Context mcontext;
    private ArrayList<T> lists;

    public CommonDataBindingBaseAdapter(int resid, Context mcontext, ArrayList<T> lists){
        this.resid = resid;
        this.mcontext = mcontext;
        this.lists = lists;
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    /**
     * Holds only the holder for the getView call in progress; each call overwrites it.
     */
    private Viewholder viewholder;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Inflated without a parent, so the layout's root must be a data binding layout for
            // DataBindingUtil.bind to return a binding.
            convertView = View.inflate(mcontext,resid,null);
            viewholder = new Viewholder(convertView);
            convertView.setTag(viewholder);
        }else {
            viewholder = (Viewholder) convertView.getTag();
        }
        initContentView(viewholder.dataBinding,position,lists.get(position));
        // Applies the bindings now, so the row is measured with its values.
        viewholder.dataBinding.executePendingBindings();
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are simply the positions.
        return position;
    }

    public abstract void initContentView(V dataBinding, int position, T mT);

    class Viewholder{
        public V dataBinding;

        public Viewholder(View convertView){
            dataBinding = DataBindingUtil.bind(convertView);
        }
    }
}
