/*
 * Room implementation of AppDatabase for a single Product table. createOpenHelper wraps a delegate
 * that creates, drops, opens and validates that table. productDao lazily builds one DAO shared by
 * all callers. clearAllTables deletes every row in a transaction, and the invalidation tracker
 * watches only "Product".
 */
package com.calrelia.rc_toys.data.config;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.data.dao.ProductDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;

    /**
     * Volatile so that a thread reading it outside the lock in productDao sees a fully built DAO.
     */
    public volatile ProductDaoImpl productDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so only changes to "Product" are tracked.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "Product");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares these identity hashes with the ones recorded in an existing
        // database to decide whether its schema matches.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this), "cd0e93699536fab171174bef221066d6", "ca1f04d96c622f07692846f872f2c801");
        Context context = configuration.context;
        // A null context cannot open a database, so configuration fails with
        // IllegalArgumentException.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(configuration.name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // The converters the DAO needs are registered under the DAO's interface.
        converters.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public final ProductDao productDao() {
        ProductDaoImpl productDaoImpl;
        // Fast path without locking. The second null check inside the lock keeps two threads from
        // each creating a DAO.
        if (this.productDaoImpl != null) {
            return this.productDaoImpl;
        }
        synchronized (this) {
            if (this.productDaoImpl == null) {
                this.productDaoImpl = new ProductDaoImpl(this);
            }
            productDaoImpl = this.productDaoImpl;
        }
        return productDaoImpl;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread while main-thread queries are not allowed.
        assertNotMainThread();
        beginTransaction();
        try {
            // Rows are deleted but the table and its index stay. If execSQL throws, endTransaction
            // in finally runs without success being set, so the delete rolls back.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Product`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Creates, checks and opens the schema whose identity hash createOpenHelper gives. It is nested
     * here so that it may set the protected members of RoomDatabase that an opened database needs.
     */
    static final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
        private final AppDatabase_Impl database;

        AppDatabaseOpenDelegate(AppDatabase_Impl database) {
            // Passes schema version 1 to RoomOpenHelper.Delegate.
            super(1);
            this.database = database;
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            // The unique index on product_url rejects a second row with the same URL. Null URLs do
            // not collide in SQLite.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `price` TEXT, `old_price` TEXT, `discount` TEXT, `rating` REAL, `rating_count` TEXT, `picture_list_url` TEXT, `product_url` TEXT, `idSubCategory` INTEGER NOT NULL, `subCategory` TEXT, `id_store` INTEGER NOT NULL, `store` TEXT, `is_favorite` INTEGER NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_product_url` ON `Product` (`product_url`)");
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `Product`");
        }

        /**
         * Nothing extra runs after the tables are first created.
         */
        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            // The opened handle is stored on the database, and change tracking starts before any
            // query runs.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>();
            // Each Column takes name, type, not-null flag and primary key position; only id has
            // position 1.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", false, 0));
            columns.put("price", new TableInfo.Column("price", "TEXT", false, 0));
            columns.put("old_price", new TableInfo.Column("old_price", "TEXT", false, 0));
            columns.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
            columns.put("rating", new TableInfo.Column("rating", "REAL", false, 0));
            columns.put("rating_count", new TableInfo.Column("rating_count", "TEXT", false, 0));
            columns.put("picture_list_url", new TableInfo.Column("picture_list_url", "TEXT", false, 0));
            columns.put("product_url", new TableInfo.Column("product_url", "TEXT", false, 0));
            columns.put("idSubCategory", new TableInfo.Column("idSubCategory", "INTEGER", true, 0));
            columns.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0));
            columns.put("id_store", new TableInfo.Column("id_store", "INTEGER", true, 0));
            columns.put("store", new TableInfo.Column("store", "TEXT", false, 0));
            columns.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0));
            HashSet<TableInfo.Index> indices = new HashSet<>();
            indices.add(new TableInfo.Index("index_Product_product_url", true, Collections.singletonList("product_url")));
            // An empty set means the expected table has no foreign keys.
            TableInfo expected = new TableInfo("Product", columns, new HashSet<>(), indices);
            TableInfo found = TableInfo.read(db, "Product");
            // The schema passes only if the table read from disk equals the expected one.
            // Otherwise the message shows both for comparison.
            return new RoomOpenHelper.ValidationResult(expected.equals(found),
                    "Product(com.calrelia.rc_toys.data.model.Product).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }
}
