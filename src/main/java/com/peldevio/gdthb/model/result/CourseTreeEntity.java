/*
 * Models one node of a course category tree: fastjson maps sortcode, sortname, parentcode and
 * childList onto id, name, parentId and children, while tier, open and checked hold display state.
 * It implements TreeInter by answering each tree call from those same fields, so tree code can
 * walk nodes through get_children and change state through the set_ methods. The bean setters and
 * the TreeInter setters write the same fields, so a change made through one is seen by the other.
 */
package com.peldevio.gdthb.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.gdthb.interfaces.TreeInter;

import java.util.ArrayList;

public class CourseTreeEntity implements TreeInter {

    @JSONField(name = "sortcode")
    private String id;
    @JSONField(name = "sortname")
    private String name;//课程目录名称
    @JSONField(name = "parentcode")
    private String parentId;
    private int tier;
    private boolean open;
    @JSONField(name = "childList")
    private ArrayList<CourseTreeEntity> children;
    private boolean checked;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CourseTreeEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CourseTreeEntity> children) {
        this.children = children;
    }

    @Override
    public String get_tree_label() {
        return name;
    }

    @Override
    public String get_tree_id() {
        return id;
    }

    /**
     * The tree code is the same id that get_tree_id returns, so the two never differ for a node.
     */
    @Override
    public String get_tree_code() {
        return id;
    }

    @Override
    public String get_parent_id() {
        return parentId;
    }

    /**
     * Builds a new list on every call, upcasting the children to TreeInter; a null or empty
     * children field gives an empty list rather than null, and adding to the returned list leaves
     * children unchanged.
     */
    @Override
    public ArrayList<TreeInter> get_children() {
        ArrayList<TreeInter> list = new ArrayList<>();
        if (children != null && !children.isEmpty()) {
            list.addAll(children);
        }
        return list;
    }

    @Override
    public int get_tier() {
        return tier;
    }

    @Override
    public void set_tier(int tier) {
        this.tier = tier;
    }

    @Override
    public boolean get_open() {
        return open;
    }

    @Override
    public void set_open(boolean open) {
        this.open = open;
    }

    @Override
    public boolean get_checked() {
        return checked;
    }

    @Override
    public void set_checked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Every node, leaf or branch, reports that it can be checked.
     */
    @Override
    public boolean can_check() {
        return true;
    }
}
