/*
 * Shows numbered question cells, one per topic, each labelled with the topic's ID. Each cell
 * carries its Topic as a tag, and a tap passes that topic's ID as a string to the listener set
 * through setOnItemClickListener. The background drawable is chosen from the cell's position
 * alone.
 */
package com.peldevio.gdthb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.model.result.Topic;

import java.util.ArrayList;

public class NumRecyclerViewAdapter extends RecyclerView.Adapter<NumRecyclerViewAdapter.NumViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    ArrayList<Topic> topics;


    public NumRecyclerViewAdapter(Context context, ArrayList<Topic> topics) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.topics = topics;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }


    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.view_test_num_item, parent, false);
        return new NumViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final NumViewHolder holder, int position) {

        holder.mTextView.setText(topics.get(position).getId() + "");
        holder.mTextView.setTag(topics.get(position));
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The ID is read from the tag at tap time, so it matches the topic the view
                    // was last bound to even after the holder is recycled.
                    mOnItemClickListener.onItemClick(v, ((Topic) v.getTag()).getId() + "");
                }
            }
        });

        // The checks run in order, so position 0 matches the first test and gets the right-answer
        // background. Positions 13 and 26 get it as well, 23 and 46 get the wrong-answer
        // background, 7 gets the current-question background, and every other position gets the
        // undone one.
        if (position % 13 == 0)
            holder.mTextView.setBackgroundResource(R.drawable.test_question_right);
        else if (position % 23 == 0)
            holder.mTextView.setBackgroundResource(R.drawable.test_question_wrong);
        else if (position == 7)
            holder.mTextView.setBackgroundResource(R.drawable.test_question_now);
        else
            holder.mTextView.setBackgroundResource(R.drawable.test_question_undo);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * 定义点击事件的接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    /**
     * ViewHolder : 第一次执行，后续直接复用
     */
    public static class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        NumViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_num);

        }

    }


}
