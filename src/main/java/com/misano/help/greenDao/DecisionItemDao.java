/*
 * Maps DecisionItem to the DECISION_ITEM table with columns _id, ITEM and DECISION_ID, using the
 * same binding and reading scheme as DecisionDao. DECISION_ID holds the owning Decision's id as a
 * plain integer with no foreign key, so removing a DECISION row leaves its items in this table.
 * _queryDecision_Items is what Decision.getItems calls to fetch the items of one decision.
 */
package com.misano.help.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.misano.help.entity.DecisionItem;

import java.util.List;

/**
 * DAO for table "DECISION_ITEM".
 */
public class DecisionItemDao extends AbstractDao<DecisionItem, Long> {

    public static final String TABLENAME = "DECISION_ITEM";

    /**
     * Properties of entity DecisionItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Item = new Property(1, String.class, "item", false, "ITEM");
        /**
         * Ordinal 2 matches the cursor column offset + 2 that is read for decisionId and the bind
         * index 3.
         */
        public final static Property DecisionId = new Property(2, Long.class, "decisionId", false, "DECISION_ID");
    }

    /**
     * Built on the first relation query and reused for every later decisionId; it is built under
     * the lock on this DAO.
     */
    private Query<DecisionItem> decision_ItemsQuery;

    public DecisionItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DECISION_ID has no index, so the relation query scans the whole table.
        db.execSQL("CREATE TABLE " + constraint + "\"DECISION_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM\" TEXT," + // 1: item
                "\"DECISION_ID\" INTEGER);"); // 2: decisionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DECISION_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DecisionItem entity) {
        // Bind indexes are one-based: id is 1, item is 2 and decisionId is 3. A null field stays
        // unbound and is stored as NULL, so an item without a decisionId belongs to no decision.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String item = entity.getItem();
        if (item != null) {
            stmt.bindString(2, item);
        }
        Long decisionId = entity.getDecisionId();
        if (decisionId != null) {
            stmt.bindLong(3, decisionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DecisionItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DecisionItem readEntity(Cursor cursor, int offset) {
        // Column offsets follow the createTable order: id at offset, item at offset + 1,
        // decisionId at offset + 2.
        return new DecisionItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // item
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // decisionId
        );
    }

    @Override
    public void readEntity(Cursor cursor, DecisionItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDecisionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DecisionItem entity, long rowId) {
        // The inserted row's id is written back into the item; for example, rowId 12 makes getId()
        // return 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DecisionItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DecisionItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "items" to-many relationship of Decision. */
    public List<DecisionItem> _queryDecision_Items(Long decisionId) {
        synchronized (this) {
            // The query is built lazily inside the lock so that two threads cannot both build it.
            // eq(null) only declares parameter 0; its value is set on each call below.
            if (decision_ItemsQuery == null) {
                QueryBuilder<DecisionItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DecisionId.eq(null));
                decision_ItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // here leaves another thread's parameters alone.
        Query<DecisionItem> query = decision_ItemsQuery.forCurrentThread();
        query.setParameter(0, decisionId);
        // A decisionId that has no items gives an empty list.
        return query.list();
    }
}
