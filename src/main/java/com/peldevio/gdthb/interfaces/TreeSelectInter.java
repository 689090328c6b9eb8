package com.peldevio.gdthb.interfaces;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类描述：树选择接口
 * <p>
 */

public interface TreeSelectInter extends Serializable {

    /**
     * 整个树中被选中的节点(单选状态)
     */
    void selected(TreeInter treeInter);

    /**
     * 整个树中被选中的节点(多选状态)
     */
    void selected(ArrayList<TreeInter> checkeds);

}
