/*
 * Room database base class that exposes the product DAO, a volatile shared instance field and a
 * four-thread executor for database work.
 */
package com.calrelia.rc_toys.data.config;

import com.calrelia.rc_toys.data.dao.ProductDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase instance;

    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);

    public abstract ProductDao productDao();
}
