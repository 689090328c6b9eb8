/*
 * Contract for a serializable tree node: string id, parent id, label and code, a list of child
 * nodes, plus mutable checked, open and tier state.
 */
package com.peldevio.gdthb.interfaces;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 树接口<br>
 * <p>
 */

public interface TreeInter extends Serializable {

    void set_checked(boolean checked);

    boolean get_checked();

    String get_tree_id();

    String get_parent_id();

    String get_tree_label();

    int get_tier();

    void set_tier(int tier);

    void set_open(boolean open);

    boolean get_open();

    boolean can_check();

    ArrayList<TreeInter> get_children();

    String get_tree_code();
}
