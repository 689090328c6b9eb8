/*
 * Shows a list of lettered answer choices from a map keyed by letter, one row per entry, and
 * reports taps by letter. onBindViewHolder derives each row's letter from its position and uses it
 * both as the map lookup key and as the view tag, which the click handler later reads back and
 * hands to the listener set through setOnItemClickListener.
 */
package com.peldevio.gdthb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.gdthb.R;

import java.util.Map;

public class ChoicesRecyclerViewAdapter extends RecyclerView.Adapter<ChoicesRecyclerViewAdapter.ViewHolder>{

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Keys are looked up as single uppercase letters starting at "A", so the row count and the row
     * letters only line up when the keys run A, B, C and so on with no gaps.
     */
    private Map<String, String> mChoices;



    public ChoicesRecyclerViewAdapter(Context context, Map<String, String> choices) {
        mChoices = choices;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mChoices.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.view_choice_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 将序号置为大写 ABCD
        String number = String.valueOf((char)(position + 65));
        // Adding 65 turns position 0 into "A" and position 2 into "C"; the letter comes from the
        // position alone, not from the map's iteration order.
        holder.mTvId.setText(number);
        holder.mTvId.setBackgroundResource(R.mipmap.ic_launcher);
        holder.mTvText.setText(mChoices.get(number));
        // The letter is stored as the root view's tag so the click handler can tell which row was
        // tapped without keeping the position.
        holder.mRootView.setTag(number);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener has been registered the tap is ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (String) v.getTag());
                }
            }
        });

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
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvText;
        public TextView mTvId;
        public View mRootView;

        ViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mTvText = itemView.findViewById(R.id.tv_choice_text);
            mTvId = itemView.findViewById(R.id.iv_choice_id);
        }

    }

}
