package com.calrelia.rc_toys.data.config;

import A0.a_2;
import A0.c_2;

import android.content.Context;

import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.data.dao.ProductDaoImpl;
import com.google.android.gms.internal.ads.Kl;

import database.AppDatabaseOpenDelegate;

import java.util.HashMap;
import java.util.Map;

import v0.j_2;
import v0.p_2;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version = 0;

    public volatile ProductDaoImpl productDaoImpl;

    @Override // v0.n_2
    public final j_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new j_2(this, hashMap, hashMap2, "Product");
    }

    @Override // v0.n_2
    public final c_2 e(Kl configuration) {
        p_2 openHelper = new p_2(configuration, new AppDatabaseOpenDelegate(this), "cd0e93699536fab171174bef221066d6", "ca1f04d96c622f07692846f872f2c801");
        Context context = (Context) configuration.d;
        // A null context is rejected with IllegalArgumentException before the open helper is
        // built.
        if (context != null) {
            return ((A0.b_2) configuration.c).g(new a_2(context, (String) configuration.e, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // v0.n_2
    public final Map f() {
        HashMap hashMap = new HashMap();
        // Gives, for ProductDao, the converters ProductDaoImpl requires.
        hashMap.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public final ProductDao productDao() {
        ProductDaoImpl productDaoImpl;
        // Fast path without the lock; volatile makes a DAO built on another thread fully visible
        // here.
        if (this.productDaoImpl != null) {
            return this.productDaoImpl;
        }
        // The second check under the lock keeps two threads from each building a ProductDaoImpl;
        // the value read under the lock is the one returned.
        synchronized (this) {
            if (this.productDaoImpl == null) {
                this.productDaoImpl = new ProductDaoImpl(this);
            }
            productDaoImpl = this.productDaoImpl;
        }
        return productDaoImpl;
    }
}
