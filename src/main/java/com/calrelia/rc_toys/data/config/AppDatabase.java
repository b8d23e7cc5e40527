package com.calrelia.rc_toys.data.config;

import com.calrelia.rc_toys.data.dao.ProductDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import v0.n_2;

public abstract class AppDatabase extends n_2 {

    /**
     * volatile makes an assigned instance visible to other threads.
     */
    public static volatile AppDatabase INSTANCE;

    /**
     * One four-thread pool, shared by every user of AppDatabase.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public abstract ProductDao productDao();
}
