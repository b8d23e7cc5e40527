/*
 * Room access methods for Product rows: reads all rows, by subcategory, by search text, or
 * favorites as LiveData or a list, plus bulk insert, favorite insert returning a row id, and
 * deletes.
 */
package com.calrelia.rc_toys.data.dao;

import androidx.lifecycle.LiveData;

import com.calrelia.rc_toys.data.model.Product;

import java.util.List;

public interface ProductDao {
    List<Product> getProducts();

    void insertAll(List<Product> products);

    List<Product> getProductsByIdSubCategory(int idSubCategory);

    List<Product> getProductsBySearch(String search);

    LiveData<List<Product>> getFavoriteProducts();


    /**
     * Returns the favorites as a plain List rather than LiveData.
     */
    List<Product> getFavoriteProductList();

    long insertFavoriteProduct(Product product);

    void deleteFavoriteProduct(Product product);

    void deleteAll(List<Product> products);
}
