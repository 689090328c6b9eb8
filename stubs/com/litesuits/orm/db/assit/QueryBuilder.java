// Stand-in for LiteOrm's QueryBuilder: the entity class, where-clause with ? arguments and order of a query.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> claxx;
    private String where;
    private String[] whereArgs;
    private String order;

    public QueryBuilder(Class<T> claxx) {
        this.claxx = claxx;
    }

    public QueryBuilder<T> where(String where, Object[] whereArgs) {
        this.where = where;
        this.whereArgs = null;
        if (whereArgs != null) {
            this.whereArgs = new String[whereArgs.length];
            for (int i = 0; i < whereArgs.length; i++) {
                this.whereArgs[i] = String.valueOf(whereArgs[i]);
            }
        }
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        // A second call replaces the order here, where LiteOrm's QueryBuilder appends another DESC
        // column.
        order = column + " DESC";
        return this;
    }

    public Class<T> getQueryClass() {
        return claxx;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return whereArgs;
    }

    public String getOrder() {
        return order;
    }
}
