/*
 * Generic persistence over the single greenDAO session. Callers pass entities in plain form: each
 * write first runs encrypt(T) and each row read runs decrypt(T), so a subclass that overrides
 * those hooks can store scrambled columns while callers see clear values. Queries are built from
 * arrays of WhereCondition that are ANDed together, with optional OR groups, and every result is
 * rebuilt after decryption. Row keys are read and written through getId and setId(Long) by
 * reflection.
 */
package com.github.lorvolix.core;

import android.text.TextUtils;

import com.github.lorvolix.cipher.AES128;
import com.github.lorvolix.core.dao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Base of the table models: every row written goes through encrypt(T) and every row read through
 * decrypt(T). Both return the row unchanged unless a model overrides them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseDbModel<T> {
    // Encoding and decoding both XOR with this one mask, so each undoes the other: encryptInt(0)
    // gives the mask itself, and encryptInt of that gives 0 again.
    private static final int INT_MASK = 0x5A3C96E1;
    // Sign and mantissa bits only, so a finite double never turns into NaN or infinity.
    private static final long DOUBLE_MASK = 0x800A5C3E96F1B2D4L;

    // Default hook returns the same object, so writes go straight from the caller's entity; an
    // override may return a copy, which copyKey then handles.
    protected T encrypt(T entity) {
        return entity;
    }

    protected T decrypt(T entity) {
        return entity;
    }

    protected String encrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // AES128 returns null when encryption fails, and that null is what would be stored.
        return AES128.getInstance().encrptByCBC(text);
    }

    protected String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return AES128.getInstance().decryptByCBC(text);
    }

    protected int encryptInt(int value) {
        return value ^ INT_MASK;
    }

    protected int decryptInt(int value) {
        return value ^ INT_MASK;
    }

    // Same XOR as decryptDouble, so either method reverses the other; raw bits keep the exact bit
    // pattern through the round trip.
    protected double encryDouble(double value) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(value) ^ DOUBLE_MASK);
    }

    protected double decryptDouble(double value) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(value) ^ DOUBLE_MASK);
    }

    // DbHelper.getInstance() is null until DbHelper.init has run, so any model call before that
    // fails with a NullPointerException.
    protected DaoSession getSession() {
        return DbHelper.getInstance().getDaoSession();
    }

    private AbstractDao<T, Object> dao(Object entity) {
        // The DAO is found by the runtime class, so the entity must be exactly a class the session
        // has a DAO for.
        return (AbstractDao<T, Object>) getSession().getDao(entity.getClass());
    }

    private AbstractDao<T, Object> dao(Class<?> cls) {
        return (AbstractDao<T, Object>) getSession().getDao(cls);
    }

    public void insert(T entity) {
        if (entity == null) {
            return;
        }
        // encrypt runs before the DAO is looked up, so the DAO matches the class of the object
        // that is actually written.
        T row = encrypt(entity);
        // Taking the rowid from insert keeps the key reachable even when row is a different object
        // from the caller's entity.
        copyKey(row, entity, dao(row).insert(row));
    }

    public void update(T entity) {
        if (entity == null) {
            return;
        }
        T row = encrypt(entity);
        // greenDAO updates by key, so the entity must already carry an id from an earlier insert
        // or read.
        dao(row).update(row);
    }

    /**
     * Inserts a row without a key, updates one that has it.
     */
    public void insertOrUpdate(T entity) {
        if (entity == null) {
            return;
        }
        T row = encrypt(entity);
        AbstractDao<T, Object> dao = dao(row);
        // A set id makes INSERT OR REPLACE overwrite the row with that _id; a null id leaves _id
        // unbound, so SQLite assigns the next key.
        if (invoke(row, "getId") != null) {
            dao.insertOrReplace(row);
        } else {
            copyKey(row, entity, dao.insert(row));
        }
    }

    public void insertOrUpdate(Class<?> cls, List<T> list) {
        if (list == null) {
            return;
        }
        // Null elements are skipped by insertOrUpdate(T), and each element is written on its own
        // rather than in one transaction.
        for (T entity : list) {
            insertOrUpdate(entity);
        }
    }

    public void delete(T entity) {
        if (entity == null) {
            return;
        }
        // Passed as given, without encrypt(T): greenDAO deletes by the row key, so the other
        // columns play no part.
        dao(entity).delete(entity);
    }

    public void delete(Class<?> cls, List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // deleteInTx removes every listed row inside a single transaction.
        dao(cls).deleteInTx(list);
    }

    public List<T> queryAll(Class<T> cls) {
        return decryptList(dao(cls).loadAll());
    }

    public List<T> queryList(Class<T> cls, WhereCondition... ands) {
        return list(builder(cls, ands));
    }

    public List<T> queryList(Class<T> cls, WhereCondition[] ands, WhereCondition or1, WhereCondition or2) {
        QueryBuilder<T> qb = builder(cls, ands);
        // greenDAO joins each where() with AND, so this reads ands AND (or1 OR or2).
        qb.whereOr(or1, or2);
        return list(qb);
    }

    public List<T> queryListOrAnd(Class<T> cls, WhereCondition[] ands, WhereCondition[] ors) {
        QueryBuilder<T> qb = builder(cls, ands);
        or(qb, ors);
        return list(qb);
    }

    public List<T> queryListOrAndOrderAsc(Class<T> cls, WhereCondition or1, WhereCondition or2,
                                          WhereCondition[] ands, Property[] orders) {
        QueryBuilder<T> qb = builder(cls, ands);
        qb.whereOr(or1, or2);
        qb.orderAsc(orders);
        return list(qb);
    }

    public List<T> queryListWithOrderAsc(Class<T> cls, WhereCondition[] ands, Property[] orders) {
        QueryBuilder<T> qb = builder(cls, ands);
        qb.orderAsc(orders);
        return list(qb);
    }

    public List<T> queryListWithOrderAsc(Class<T> cls, WhereCondition[] ands, WhereCondition or1,
                                         WhereCondition or2, Property[] orders) {
        QueryBuilder<T> qb = builder(cls, ands);
        qb.whereOr(or1, or2);
        qb.orderAsc(orders);
        return list(qb);
    }

    public List<T> queryListWithOrderAsc(Class<T> cls, WhereCondition[] ands, Property[] orders,
                                         WhereCondition or1, WhereCondition or2, WhereCondition... ors) {
        QueryBuilder<T> qb = builder(cls, ands);
        // or1 and or2 are required; ors adds further alternatives to the same OR group.
        qb.whereOr(or1, or2, ors);
        qb.orderAsc(orders);
        return list(qb);
    }

    public T querySingle(Class<T> cls, WhereCondition... ands) {
        return first(builder(cls, ands));
    }

    public T querySingleAndOr(Class<T> cls, WhereCondition[] ands, WhereCondition or1, WhereCondition or2) {
        QueryBuilder<T> qb = builder(cls, ands);
        qb.whereOr(or1, or2);
        return first(qb);
    }

    private QueryBuilder<T> builder(Class<T> cls, WhereCondition[] ands) {
        // Conditions reach SQL unchanged, so a condition on a column that a subclass encrypts must
        // carry the encrypted value.
        QueryBuilder<T> qb = getSession().queryBuilder(cls);
        if (ands != null) {
            for (WhereCondition condition : ands) {
                qb.where(condition);
            }
        }
        return qb;
    }

    private void or(QueryBuilder<T> qb, WhereCondition[] ors) {
        if (ors == null || ors.length == 0) {
            return;
        }
        // whereOr needs at least two conditions, so a single one is applied as one more AND
        // condition.
        if (ors.length == 1) {
            qb.where(ors[0]);
            return;
        }
        // Example: four conditions give more = [ors[2], ors[3]]; exactly two give an empty array.
        WhereCondition[] more = new WhereCondition[ors.length - 2];
        System.arraycopy(ors, 2, more, 0, more.length);
        qb.whereOr(ors[0], ors[1], more);
    }

    private List<T> list(QueryBuilder<T> qb) {
        return decryptList(qb.list());
    }

    private T first(QueryBuilder<T> qb) {
        // Only one row is fetched and decrypted; an empty result gives null.
        List<T> list = qb.limit(1).list();
        return list.isEmpty() ? null : decrypt(list.get(0));
    }

    private List<T> decryptList(List<T> rows) {
        // A new list is built so the result holds whatever decrypt(T) returns, whether that is a
        // copy or the original object.
        List<T> result = new ArrayList<>();
        for (T row : rows) {
            result.add(decrypt(row));
        }
        return result;
    }

    /**
     * encrypt(T) may hand back a copy; the key given to the copy on insert goes back to the
     * caller's row so that later updates and deletes find it.
     */
    private void copyKey(T row, T entity, long rowId) {
        // When row is the caller's own object, greenDAO's updateKeyAfterInsert has already set its
        // id.
        if (row != entity) {
            invoke(entity, "setId", rowId);
        }
    }

    /**
     * Every entity has getId() and setId(Long) for its row key.
     */
    private static Object invoke(Object entity, String name, Long... id) {
        try {
            // No id argument means a getter call; one argument means setId, looked up with the
            // Long parameter type, so a setter taking long would not be found.
            if (id.length == 0) {
                return entity.getClass().getMethod(name).invoke(entity);
            }
            return entity.getClass().getMethod(name, Long.class).invoke(entity, id[0]);
        } catch (Exception e) {
            // Reflection failures, such as an entity without these methods, surface as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
