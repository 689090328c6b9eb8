// Stand-in for LiteOrm's DataBase: the calls the app makes on a database.
package com.litesuits.orm.db;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;

public interface DataBase {
    <T> ArrayList<T> query(QueryBuilder<T> qb);

    <T> ArrayList<T> queryAll(Class<T> claxx);

    //有则更新，无则插入
    long save(Object entity);

    long insert(Object entity);

    int insert(Collection<?> collection);

    int update(Object entity);

    //按主键删除
    int delete(Object entity);

    int deleteAll(Class<?> claxx);

    void close();
}
