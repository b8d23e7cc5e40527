/*
 * Maps Product objects to and from rows of the SQLite table `Product` through Room, serving the
 * operations ProductDao declares. Writes go through two adapters built once in the constructor: an
 * INSERT OR REPLACE statement that writes whole rows, and a DELETE that matches on id alone. Each
 * write method wraps its adapter call in begin, setTransactionSuccessful and end, so a batch
 * either commits or is dropped as a unit. Reads acquire a pooled RoomSQLiteQuery and run it on the
 * shared database. They then look up the fourteen column indexes by name, copy each cursor row
 * into a new Product, and finally close the cursor and release the statement. The is_favorite flag
 * splits favourite from non-favourite lists, and one read is exposed as LiveData that reruns when
 * the table is invalidated.
 */
package com.calrelia.rc_toys.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrelia.rc_toys.data.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDaoImpl implements ProductDao {
  /**
   * Shared by every method for transactions, queries and the invalidation tracker; the class only
   * uses it and never opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertAll and insertFavoriteProduct, so single and batch writes use the same SQL
   * and the same column binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  /**
   * Used by both deleteAll and deleteFavoriteProduct; the statement it runs matches rows by id
   * only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  public ProductDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object value) {
        // The untyped bind that the base adapter calls forwards to the Product overload below, so
        // passing any other type fails here with a ClassCastException.
        bind(statement, (Product) value);
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that clashes on a key or unique constraint and writes
        // the new one in its place, so re-inserting a product with an existing id overwrites all
        // fourteen columns instead of failing. nullif(?, 0) turns an id of 0 into NULL, which
        // SQLite fills with a new rowid when the column is an INTEGER PRIMARY KEY; e.g. a Product
        // with id 0 gets the next free id, while one with id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `Product` (`id`,`name`,`price`,`old_price`,`discount`,`rating`,`rating_count`,`picture_list_url`,`product_url`,`idSubCategory`,`subCategory`,`id_store`,`store`,`is_favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 14 must follow the column list in createQuery exactly;
      // reordering one without the other writes values into the wrong columns. Object fields are
      // bound as NULL when they are null, while id, idSubCategory, idStore and isFavorite have no
      // null check and are always bound as numbers.
      public void bind(final SupportSQLiteStatement statement, final Product value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getPrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPrice());
        }
        if (value.getOldPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getOldPrice());
        }
        if (value.getDiscount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDiscount());
        }
        if (value.getRating() == null) {
          statement.bindNull(6);
        } else {
          // The rating is narrowed to float and then widened to double for SQLite, and the read
          // paths take it back with getFloat; e.g. 4.7f is stored as about 4.69999981 and reads
          // back as 4.7f.
          statement.bindDouble(6, value.getRating().floatValue());
        }
        if (value.getRatingCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRatingCount());
        }
        if (value.getPictureListUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPictureListUrl());
        }
        if (value.getProductUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getProductUrl());
        }
        statement.bindLong(10, value.getIdSubCategory());
        if (value.getSubCategory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSubCategory());
        }
        statement.bindLong(12, value.getIdStore());
        if (value.getStore() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getStore());
        }
        // The favourite flag is written exactly as the Product holds it; the list queries below
        // select rows whose value is exactly 0 or exactly 1.
        statement.bindLong(14, value.getIsFavorite());
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object value) {
        // Same bridging as in the insertion adapter: a non-Product argument fails on the cast.
        bind(statement, (Product) value);
      }

      @Override
      public String createQuery() {
        // Because only the id is compared, a Product whose other fields differ from the stored row
        // still deletes that row, and one whose id has no row deletes nothing.
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement, final Product value) {
        statement.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<Product> list) {
    // The write is wrapped so that setTransactionSuccessful() runs only when the adapter call
    // returns without throwing, while endTransaction() runs on every path.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All products in the list go through one call inside the same wrap, so an exception stops
      // setTransactionSuccessful() from being reached for the whole batch.
      __insertionAdapterOfProduct.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Product> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per product inside the surrounding transaction and
      // sums the deleted-row counts, which this method discards; an empty list deletes nothing.
      __deletionAdapterOfProduct.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteProduct(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id whatever the stored is_favorite value is, so a non-favourite row with the
      // same id is removed as well; the deleted-row count that handle returns is ignored.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Product>> getFavoriteProducts() {
    // Same SQL as getFavoriteProductList. SQLite table names ignore case, so `product` here names
    // the `Product` table that the adapters write.
    final String _sql = "SELECT * FROM product where is_favorite = 1 order by id desc";
    // The statement is acquired once, outside the callable, and reused on every rerun, so it
    // cannot be released after each query the way the blocking reads release theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the product table; while the LiveData is observed, a change to that
    // table reruns the callable and posts a fresh list. The false argument runs the callable
    // without wrapping it in a transaction, and the call runs off the caller's thread, so no
    // assertNotSuspendingTransaction is made here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Each rerun queries the same bound statement; with no arguments there is nothing to
        // rebind between runs.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name once, before the loop, so the mapping does not
          // depend on column order in SELECT *. A missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfPictureListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_list_url");
          final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
          final int _cursorIndexOfIdSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategory");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_store");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          // Presized from the row count; an empty result gives an empty list, never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            // id, idSubCategory, idStore and isFavorite are read with getInt and no null check,
            // mirroring the insert side, which binds them without one.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
            }
            if (_cursor.isNull(_cursorIndexOfOldPrice)) {
              _item.setOldPrice(null);
            } else {
              _item.setOldPrice(_cursor.getString(_cursorIndexOfOldPrice));
            }
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _item.setDiscount(null);
            } else {
              _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
            }
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _item.setRating(null);
            } else {
              // Read back as float to match the float value that the insertion adapter binds for
              // rating.
              _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
            }
            if (_cursor.isNull(_cursorIndexOfRatingCount)) {
              _item.setRatingCount(null);
            } else {
              _item.setRatingCount(_cursor.getString(_cursorIndexOfRatingCount));
            }
            if (_cursor.isNull(_cursorIndexOfPictureListUrl)) {
              _item.setPictureListUrl(null);
            } else {
              _item.setPictureListUrl(_cursor.getString(_cursorIndexOfPictureListUrl));
            }
            if (_cursor.isNull(_cursorIndexOfProductUrl)) {
              _item.setProductUrl(null);
            } else {
              _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
            }
            _item.setIdSubCategory(_cursor.getInt(_cursorIndexOfIdSubCategory));
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _item.setSubCategory(null);
            } else {
              _item.setSubCategory(_cursor.getString(_cursorIndexOfSubCategory));
            }
            _item.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
            if (_cursor.isNull(_cursorIndexOfStore)) {
              _item.setStore(null);
            } else {
              _item.setStore(_cursor.getString(_cursorIndexOfStore));
            }
            // The flag is copied as stored, so every product from this query carries 1 because of
            // the WHERE clause.
            _item.setIsFavorite(_cursor.getInt(_cursorIndexOfIsFavorite));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws, while the statement
          // stays alive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage collected, that is,
        // after the LiveData and its tracker entry are no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public List<Product> getFavoriteProductList() {
    // Blocking one-shot counterpart of getFavoriteProducts with identical SQL; ordering by id
    // descending puts favourites with ids 3, 7 and 5 in the order 7, 5, 3.
    final String _sql = "SELECT * FROM product where is_favorite = 1 order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs only after the transaction check; the cursor is the only handle to the rows
    // and is closed below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfPictureListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_list_url");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfIdSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategory");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_store");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      // An empty result returns an empty list rather than null, the same as the other reads.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _item.setOldPrice(null);
        } else {
          _item.setOldPrice(_cursor.getString(_cursorIndexOfOldPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _item.setDiscount(null);
        } else {
          _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.setRating(null);
        } else {
          _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
        }
        if (_cursor.isNull(_cursorIndexOfRatingCount)) {
          _item.setRatingCount(null);
        } else {
          _item.setRatingCount(_cursor.getString(_cursorIndexOfRatingCount));
        }
        if (_cursor.isNull(_cursorIndexOfPictureListUrl)) {
          _item.setPictureListUrl(null);
        } else {
          _item.setPictureListUrl(_cursor.getString(_cursorIndexOfPictureListUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.setProductUrl(null);
        } else {
          _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
        }
        _item.setIdSubCategory(_cursor.getInt(_cursorIndexOfIdSubCategory));
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _item.setSubCategory(null);
        } else {
          _item.setSubCategory(_cursor.getString(_cursorIndexOfSubCategory));
        }
        _item.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _item.setStore(null);
        } else {
          _item.setStore(_cursor.getString(_cursorIndexOfStore));
        }
        _item.setIsFavorite(_cursor.getInt(_cursorIndexOfIsFavorite));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, and both happen in finally,
      // so error paths also give the pooled statement back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getProducts() {
    // The complement of the favourite queries only for the values 0 and 1: a row holding 2 or NULL
    // in is_favorite appears in neither list.
    final String _sql = "SELECT * FROM product where is_favorite = 0 order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Snapshot read: later inserts or deletes do not update the returned list, unlike the LiveData
    // in getFavoriteProducts.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfPictureListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_list_url");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfIdSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategory");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_store");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _item.setOldPrice(null);
        } else {
          _item.setOldPrice(_cursor.getString(_cursorIndexOfOldPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _item.setDiscount(null);
        } else {
          _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.setRating(null);
        } else {
          _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
        }
        if (_cursor.isNull(_cursorIndexOfRatingCount)) {
          _item.setRatingCount(null);
        } else {
          _item.setRatingCount(_cursor.getString(_cursorIndexOfRatingCount));
        }
        if (_cursor.isNull(_cursorIndexOfPictureListUrl)) {
          _item.setPictureListUrl(null);
        } else {
          _item.setPictureListUrl(_cursor.getString(_cursorIndexOfPictureListUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.setProductUrl(null);
        } else {
          _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
        }
        _item.setIdSubCategory(_cursor.getInt(_cursorIndexOfIdSubCategory));
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _item.setSubCategory(null);
        } else {
          _item.setSubCategory(_cursor.getString(_cursorIndexOfSubCategory));
        }
        _item.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _item.setStore(null);
        } else {
          _item.setStore(_cursor.getString(_cursorIndexOfStore));
        }
        _item.setIsFavorite(_cursor.getInt(_cursorIndexOfIsFavorite));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled query is not reused while rows are
      // still being read.
      _statement.release();
    }
  }

  @Override
  public List<Product> getProductsByIdSubCategory(final int idSubCategory) {
    // There is no ORDER BY and no is_favorite filter, so favourite and non-favourite products both
    // come back, in whatever order SQLite yields.
    final String _sql = "SELECT * FROM product WHERE idSubCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound to placeholder 1 as a long before the query runs; the acquire call
    // reserved exactly one argument slot for it.
    _statement.bindLong(_argIndex, idSubCategory);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfPictureListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_list_url");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfIdSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategory");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_store");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      // A subcategory id with no matching rows yields an empty list.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _item.setOldPrice(null);
        } else {
          _item.setOldPrice(_cursor.getString(_cursorIndexOfOldPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _item.setDiscount(null);
        } else {
          _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.setRating(null);
        } else {
          _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
        }
        if (_cursor.isNull(_cursorIndexOfRatingCount)) {
          _item.setRatingCount(null);
        } else {
          _item.setRatingCount(_cursor.getString(_cursorIndexOfRatingCount));
        }
        if (_cursor.isNull(_cursorIndexOfPictureListUrl)) {
          _item.setPictureListUrl(null);
        } else {
          _item.setPictureListUrl(_cursor.getString(_cursorIndexOfPictureListUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.setProductUrl(null);
        } else {
          _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
        }
        _item.setIdSubCategory(_cursor.getInt(_cursorIndexOfIdSubCategory));
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _item.setSubCategory(null);
        } else {
          _item.setSubCategory(_cursor.getString(_cursorIndexOfSubCategory));
        }
        _item.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _item.setStore(null);
        } else {
          _item.setStore(_cursor.getString(_cursorIndexOfStore));
        }
        _item.setIsFavorite(_cursor.getInt(_cursorIndexOfIsFavorite));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getProductsBySearch(final String search) {
    // Each ? is wrapped in % on both sides, so a row matches when its name or subCategory contains
    // the search text anywhere. SQLite LIKE ignores ASCII case, so "car" matches both "Racecar"
    // and "Car Set". A % or _ in the text is not escaped and acts as a wildcard, and an empty
    // string makes '%%', which matches every non-null name.
    final String _sql = "SELECT * FROM product WHERE name LIKE '%' || ? || '%' or subCategory like '%' || ? || '%' ";
    // Two argument slots, one per placeholder, even though both receive the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound separately to each placeholder. A null search makes both patterns
    // NULL, LIKE then yields NULL, and no row is returned.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // The check above has already run, so the pattern query executes directly on the shared
    // database.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfPictureListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_list_url");
      final int _cursorIndexOfProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_url");
      final int _cursorIndexOfIdSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategory");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIdStore = CursorUtil.getColumnIndexOrThrow(_cursor, "id_store");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null);
        } else {
          _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfOldPrice)) {
          _item.setOldPrice(null);
        } else {
          _item.setOldPrice(_cursor.getString(_cursorIndexOfOldPrice));
        }
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _item.setDiscount(null);
        } else {
          _item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
        }
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.setRating(null);
        } else {
          _item.setRating(_cursor.getFloat(_cursorIndexOfRating));
        }
        if (_cursor.isNull(_cursorIndexOfRatingCount)) {
          _item.setRatingCount(null);
        } else {
          _item.setRatingCount(_cursor.getString(_cursorIndexOfRatingCount));
        }
        if (_cursor.isNull(_cursorIndexOfPictureListUrl)) {
          _item.setPictureListUrl(null);
        } else {
          _item.setPictureListUrl(_cursor.getString(_cursorIndexOfPictureListUrl));
        }
        if (_cursor.isNull(_cursorIndexOfProductUrl)) {
          _item.setProductUrl(null);
        } else {
          _item.setProductUrl(_cursor.getString(_cursorIndexOfProductUrl));
        }
        _item.setIdSubCategory(_cursor.getInt(_cursorIndexOfIdSubCategory));
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _item.setSubCategory(null);
        } else {
          _item.setSubCategory(_cursor.getString(_cursorIndexOfSubCategory));
        }
        _item.setIdStore(_cursor.getInt(_cursorIndexOfIdStore));
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _item.setStore(null);
        } else {
          _item.setStore(_cursor.getString(_cursorIndexOfStore));
        }
        _item.setIsFavorite(_cursor.getInt(_cursorIndexOfIsFavorite));
        _result.add(_item);
      }
      // Rows matching on both name and subCategory appear only once, since the OR is evaluated per
      // row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertFavoriteProduct(final Product product) {
    __db.assertNotSuspendingTransaction();
    // A transaction surrounds even this single-row write, so the insert and the returned id belong
    // to one committed step.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the written row: for an id of 0 it
      // is the newly assigned id, and for a replaced row it is the id of the new row. isFavorite
      // is written as the product holds it; this method does not set it to 1.
      final long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The empty list shows that these mappings need no TypeConverter; every column binds and reads
   * through plain string, long, double, int and float calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
