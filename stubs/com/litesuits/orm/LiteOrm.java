// Stand-in for LiteOrm: maps entity classes to tables of Android's SQLite, with their one-to-many lists.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 每个实体类一张表（@Table 的名字，否则类名），字段名即列名（含父类字段）。
 * 一对多（@Mapping）的列表存在子表里，子表多一列 "父表_字段名" 记父对象的主键，随父对象一起存取和删除。
 * 同一路径只开一个 SQLiteDatabase。
 */
public class LiteOrm implements DataBase {
    private static final Map<String, SQLiteDatabase> OPENED = new HashMap<>();
    //已建好/补过列的表，按数据库路径
    private static final Map<String, Set<String>> CHECKED = new HashMap<>();
    private static final Map<Class<?>, Info> INFOS = new HashMap<>();

    private final String path;

    private LiteOrm(Context context, String name) {
        // 设备上的 /data/data/<包名>/ 即应用自己的数据目录
        String prefix = "/data/data/" + context.getPackageName() + "/";
        path = name.startsWith(prefix)
                ? new File(context.getApplicationInfo().dataDir, name.substring(prefix.length())).getPath()
                : context.getDatabasePath(name).getPath();
    }

    public static LiteOrm newInstance(Context context, String name) {
        return new LiteOrm(context, name);
    }

    public static LiteOrm newCascadeInstance(Context context, String name) {
        return new LiteOrm(context, name);
    }

    private static class Info {
        String table;
        Field key;
        boolean auto;
        final List<Field> columns = new ArrayList<>();
        final List<Field> mappings = new ArrayList<>();
    }

    private interface Work {
        long run(SQLiteDatabase db) throws Exception;
    }

    @Override
    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        return query(db(), qb.getQueryClass(), qb.getWhere(), qb.getWhereArgs(), qb.getOrder());
    }

    @Override
    public <T> ArrayList<T> queryAll(Class<T> claxx) {
        return query(db(), claxx, null, null, null);
    }

    @Override
    public long save(final Object entity) {
        return write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                Info info = table(db, entity.getClass());
                if (hasKey(info, entity) && update(db, info, entity) > 0) {
                    return 1;
                }
                return insert(db, entity, SQLiteDatabase.CONFLICT_REPLACE, null, null);
            }
        });
    }

    @Override
    public long insert(final Object entity) {
        return write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                return insert(db, entity, SQLiteDatabase.CONFLICT_IGNORE, null, null);
            }
        });
    }

    @Override
    public int insert(final Collection<?> collection) {
        return (int) write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                int count = 0;
                for (Object entity : collection) {
                    if (insert(db, entity, SQLiteDatabase.CONFLICT_IGNORE, null, null) != -1) {
                        count++;
                    }
                }
                return count;
            }
        });
    }

    @Override
    public int update(final Object entity) {
        return (int) write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                return update(db, table(db, entity.getClass()), entity);
            }
        });
    }

    @Override
    public int delete(final Object entity) {
        return (int) write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                Info info = table(db, entity.getClass());
                String key = String.valueOf(info.key.get(entity));
                deleteMappings(db, info, key);
                return db.delete(quote(info.table), quote(info.key.getName()) + "=?", new String[]{key});
            }
        });
    }

    @Override
    public int deleteAll(final Class<?> claxx) {
        return (int) write(new Work() {
            @Override
            public long run(SQLiteDatabase db) throws Exception {
                Info info = table(db, claxx);
                if (!info.mappings.isEmpty()) {
                    for (String key : keys(db, info, null, null)) {
                        deleteMappings(db, info, key);
                    }
                }
                return db.delete(quote(info.table), null, null);
            }
        });
    }

    @Override
    public void close() {
        synchronized (OPENED) {
            SQLiteDatabase db = OPENED.remove(path);
            if (db != null) {
                db.close();
            }
        }
    }

    private SQLiteDatabase db() {
        synchronized (OPENED) {
            SQLiteDatabase db = OPENED.get(path);
            if (db == null || !db.isOpen()) {
                new File(path).getParentFile().mkdirs();
                db = SQLiteDatabase.openOrCreateDatabase(path, null);
                OPENED.put(path, db);
                CHECKED.put(path, Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>()));
            }
            return db;
        }
    }

    private long write(Work work) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            long result = work.run(db);
            db.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            // 回滚了，这次建的表和列也没了
            checked().clear();
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }

    private <T> ArrayList<T> query(SQLiteDatabase db, Class<T> claxx, String where, String[] args, String order) {
        Info info = table(db, claxx);
        ArrayList<T> list = new ArrayList<>();
        try {
            Cursor cursor = db.query(quote(info.table), null, where, args, null, null, order);
            try {
                Map<String, Integer> index = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    index.put(cursor.getColumnName(i).toLowerCase(), i);
                }
                Constructor<T> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T entity = constructor.newInstance();
                    for (Field field : info.columns) {
                        Integer i = index.get(field.getName().toLowerCase());
                        if (i != null) {
                            read(field, entity, cursor, i);
                        }
                    }
                    list.add(entity);
                }
            } finally {
                cursor.close();
            }
            for (T entity : list) {
                for (Field field : info.mappings) {
                    Info child = table(db, element(field));
                    field.set(entity, query(db, element(field), quote(link(db, info, field, child)) + "=?",
                            new String[]{String.valueOf(info.key.get(entity))}, "rowid"));
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    //插入一行及其子列表；link 不为空时记下父对象的主键
    private long insert(SQLiteDatabase db, Object entity, int conflict, String link, String parentKey) throws Exception {
        Info info = table(db, entity.getClass());
        ContentValues values = values(info, entity);
        if (link != null) {
            values.put(link, parentKey);
        }
        long id = db.insertWithOnConflict(quote(info.table), null, values, conflict);
        if (id == -1) {
            return -1;
        }
        if (info.auto && !hasKey(info, entity)) {
            if (info.key.getType() == int.class || info.key.getType() == Integer.class) {
                info.key.set(entity, (int) id);
            } else {
                info.key.set(entity, id);
            }
        }
        saveMappings(db, info, entity);
        return id;
    }

    private int update(SQLiteDatabase db, Info info, Object entity) throws Exception {
        String key = String.valueOf(info.key.get(entity));
        int count = db.update(quote(info.table), values(info, entity), quote(info.key.getName()) + "=?", new String[]{key});
        if (count > 0) {
            saveMappings(db, info, entity);
        }
        return count;
    }

    private void saveMappings(SQLiteDatabase db, Info info, Object entity) throws Exception {
        if (info.mappings.isEmpty() || !hasKey(info, entity)) {
            return;
        }
        String key = String.valueOf(info.key.get(entity));
        for (Field field : info.mappings) {
            Info child = table(db, element(field));
            String link = link(db, info, field, child);
            deleteChildren(db, child, link, key);
            Collection<?> list = (Collection<?>) field.get(entity);
            if (list != null) {
                for (Object item : list) {
                    insert(db, item, SQLiteDatabase.CONFLICT_REPLACE, link, key);
                }
            }
        }
    }

    private void deleteMappings(SQLiteDatabase db, Info info, String key) {
        for (Field field : info.mappings) {
            Info child = table(db, element(field));
            deleteChildren(db, child, link(db, info, field, child), key);
        }
    }

    private void deleteChildren(SQLiteDatabase db, Info child, String link, String parentKey) {
        String where = quote(link) + "=?";
        String[] args = {parentKey};
        if (!child.mappings.isEmpty()) {
            for (String key : keys(db, child, where, args)) {
                deleteMappings(db, child, key);
            }
        }
        db.delete(quote(child.table), where, args);
    }

    private List<String> keys(SQLiteDatabase db, Info info, String where, String[] args) {
        List<String> keys = new ArrayList<>();
        Cursor cursor = db.query(quote(info.table), new String[]{quote(info.key.getName())}, where, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return keys;
    }

    private static boolean hasKey(Info info, Object entity) throws IllegalAccessException {
        if (info.key == null) {
            return false;
        }
        Object key = info.key.get(entity);
        return info.auto ? key != null && ((Number) key).longValue() > 0 : key != null;
    }

    private static ContentValues values(Info info, Object entity) throws Exception {
        ContentValues values = new ContentValues();
        for (Field field : info.columns) {
            Object value = field.get(entity);
            String name = field.getName();
            if (field == info.key && info.auto && !hasKey(info, entity)) {
                continue;
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else if (value instanceof String || value instanceof Character) {
                values.put(name, value.toString());
            } else {
                // 其他类型按 Java 序列化存成 BLOB，不能序列化的存空
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(value);
                    values.put(name, bytes.toByteArray());
                } catch (NotSerializableException e) {
                    values.putNull(name);
                }
            }
        }
        return values;
    }

    private static void read(Field field, Object entity, Cursor cursor, int i) throws Exception {
        Class<?> type = field.getType();
        if (cursor.isNull(i)) {
            if (!type.isPrimitive()) {
                field.set(entity, null);
            }
        } else if (type == String.class) {
            field.set(entity, cursor.getString(i));
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, cursor.getInt(i));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, cursor.getLong(i));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, cursor.getInt(i) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(entity, cursor.getFloat(i));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, cursor.getDouble(i));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, cursor.getShort(i));
        } else if (type == byte.class || type == Byte.class) {
            field.set(entity, (byte) cursor.getInt(i));
        } else if (type == char.class || type == Character.class) {
            field.set(entity, cursor.getString(i).charAt(0));
        } else {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(i)))) {
                field.set(entity, in.readObject());
            }
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type.isPrimitive() || type == Boolean.class || Number.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        return "BLOB";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static Class<?> element(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    private static Info info(Class<?> claxx) {
        synchronized (INFOS) {
            Info info = INFOS.get(claxx);
            if (info == null) {
                info = new Info();
                Table table = claxx.getAnnotation(Table.class);
                info.table = table != null ? table.value() : claxx.getSimpleName();
                Set<String> names = new HashSet<>();
                for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                                || field.isAnnotationPresent(Ignore.class) || !names.add(field.getName().toLowerCase())) {
                            continue;
                        }
                        field.setAccessible(true);
                        if (field.isAnnotationPresent(Mapping.class)) {
                            info.mappings.add(field);
                            continue;
                        }
                        info.columns.add(field);
                        PrimaryKey key = field.getAnnotation(PrimaryKey.class);
                        if (key != null) {
                            info.key = field;
                            info.auto = key.value() == PrimaryKey.AssignType.AUTO_INCREMENT;
                        }
                    }
                }
                INFOS.put(claxx, info);
            }
            return info;
        }
    }

    //首次用到时建表，旧表缺的列补上；在事务里做，别的线程等着
    private Info table(SQLiteDatabase db, Class<?> claxx) {
        Info info = info(claxx);
        Set<String> checked = checked();
        if (checked.contains(info.table.toLowerCase())) {
            return info;
        }
        db.beginTransaction();
        try {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(info.table)).append(" (");
            for (int i = 0; i < info.columns.size(); i++) {
                Field field = info.columns.get(i);
                sql.append(i > 0 ? ", " : "").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
                if (field == info.key) {
                    sql.append(info.auto ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = columns(db, info.table);
            for (Field field : info.columns) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(info.table) + " ADD COLUMN " + quote(field.getName()) + " " + sqlType(field.getType()));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        checked.add(info.table.toLowerCase());
        return info;
    }

    //子表里记父对象主键的列
    private String link(SQLiteDatabase db, Info parent, Field field, Info child) {
        // In this stub the parent's key goes into an extra TEXT column of the child table, named
        // parent table plus "_" plus field name, unlike LiteOrm, which records relations in
        // separate mapping tables.
        String link = parent.table + "_" + field.getName();
        Set<String> checked = checked();
        String name = child.table.toLowerCase() + "." + link.toLowerCase();
        if (!checked.contains(name)) {
            db.beginTransaction();
            try {
                if (!columns(db, child.table).contains(link.toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(child.table) + " ADD COLUMN " + quote(link) + " TEXT");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            checked.add(name);
        }
        return link;
    }

    private Set<String> checked() {
        synchronized (OPENED) {
            return CHECKED.get(path);
        }
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
