/*
 * Displays a tree of TreeInter nodes as a flat ListView that holds only the nodes reachable
 * through open parents. refresh walks roots depth first to rebuild shownNodes, stamping each
 * node's tier on the way, and then notifies the adapter. The adapter indents each row by its tier
 * and shows an open or closed sign on nodes that have children. A row click finds its node in
 * shownNodes by position: a parent toggles its open flag and refreshes, and a leaf goes to the
 * TreeSelectInter set through setmTreeSelectInter.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.databinding.WsTreeListItemBinding;
import com.peldevio.gdthb.databinding.WsTreeListViewBinding;
import com.peldevio.gdthb.interfaces.TreeInter;
import com.peldevio.gdthb.interfaces.TreeSelectInter;
import com.peldevio.gdthb.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the nodes indented by tier. Tapping a node with children opens or closes it; tapping a
 * leaf reports it to the TreeSelectInter.
 */
public class WsTreeListView extends FrameLayout {
    private WsTreeListViewBinding binding;
    private TreeSelectInter mTreeSelectInter;
    /**
     * Empty until setData runs, so a refresh before that shows no rows.
     */
    private List<? extends TreeInter> roots = new ArrayList<>();
    /**
     * 当前显示的节点
     */
    private ArrayList<TreeInter> shownNodes = new ArrayList<>();
    /**
     * The adapter is built over shownNodes itself, so refresh must clear and refill that same
     * list; assigning a new list would leave the adapter showing the old one.
     */
    private CommonDataBindingBaseAdapter<TreeInter, WsTreeListItemBinding> adapter;

    public WsTreeListView(Context context) {
        this(context, null);
    }

    public WsTreeListView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ws_tree_list_view, this, true);
        binding.lvTree.setAdapter(adapter = new CommonDataBindingBaseAdapter<TreeInter, WsTreeListItemBinding>(R.layout.ws_tree_list_item, context, shownNodes) {
            @Override
            public void initContentView(WsTreeListItemBinding itemBinding, int position, TreeInter node) {
                // The indent is 20 dp per tier. A node at tier 2 gets a left padding of
                // dip2px(context, 20) * 2, while its right padding is kept as it was.
                itemBinding.getRoot().setPadding(Tools.dip2px(context, 20) * node.get_tier(), 0, itemBinding.getRoot().getPaddingRight(), 0);
                if (node.get_children().isEmpty()) {
                    itemBinding.tvArrow.setText("");
                } else {
                    itemBinding.tvArrow.setText(node.get_open() ? "-" : "+");
                }
                itemBinding.tvLabel.setText(node.get_tree_label());
            }
        });
        binding.lvTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes shownNodes directly. This holds because every change to
                // shownNodes is followed at once by notifyDataSetChanged.
                onNodeClick(shownNodes.get(position));
            }
        });
    }

    public void setmTreeSelectInter(TreeSelectInter mTreeSelectInter) {
        this.mTreeSelectInter = mTreeSelectInter;
    }

    /**
     * Shows list as the top tier. The one caller passes isMultiSelect false, the only mode here.
     */
    public void setData(List<? extends TreeInter> list, boolean isMultiSelect) {
        this.roots = list;
        refresh();
    }

    private void onNodeClick(TreeInter node) {
        if (!node.get_children().isEmpty()) {
            // The open state is stored on the node itself, so it carries over to a later setData
            // that passes the same node objects.
            node.set_open(!node.get_open());
            refresh();
        } else if (mTreeSelectInter != null) {
            mTreeSelectInter.selected(node);
        }
    }

    private void refresh() {
        shownNodes.clear();
        addShown(roots, 0);
        adapter.notifyDataSetChanged();
    }

    private void addShown(List<? extends TreeInter> nodes, int tier) {
        for (TreeInter node : nodes) {
            // The tier is recomputed on every refresh and overwrites whatever the node held: roots
            // get 0, their children 1, and so on.
            node.set_tier(tier);
            shownNodes.add(node);
            // The children of a closed node are skipped whatever their own open flags say.
            // Reopening a parent therefore brings back its subtree with the inner nodes open or
            // closed as they were.
            if (node.get_open()) {
                addShown(node.get_children(), tier + 1);
            }
        }
    }
}
