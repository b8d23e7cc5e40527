package app.sync;

import tasks.ProductSaveTask;

import products.ProductBatch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.productlist.listeners.ProductListPresenter;
import app.version.MultiplexedDelegate;

import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.AppConfig;
import com.google.gson.Gson;

import handlers.ActivityResultHandler;
import base.BaseActivity;
import queries.ProductLoadCallable;
import queries.ProductSearchCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Element;

/**
 * Fetches product data from the web into the local database
 * and searches the database based on the search query.
 */
public final class ProductSyncTask {

    private static final String TAG = "myDebug";
    public  final String dataUrl;
    public  final String searchQuery;
    public  final String userAgent;
    public final  Object gson;
    public  Object pendingProducts;
    public  final Object listener;
    public int productCount;
    public  final Object context;
    public  Object repository;


    /**
     * Each argument is stored as passed, typed as the other methods cast these fields: Gson,
     * Context, MultiplexedDelegate, List and ActivityResultHandler.
     */
    public ProductSyncTask(String dataUrl, String searchQuery, String userAgent, Gson gson,
                           ProductBatch pendingProducts, ActivityResultHandler listener, Context context,
                           MultiplexedDelegate repository, int productCount) {
        this.dataUrl = dataUrl;
        this.searchQuery = searchQuery;
        this.userAgent = userAgent;
        this.gson = gson;
        this.pendingProducts = pendingProducts;
        this.listener = listener;
        this.context = context;
        this.repository = repository;
        this.productCount = productCount;
    }

    /**
     * Creates a task for the given context.
     *
     * @param context  The application context
     * @param listener The listener to notify on completion
     */
    public ProductSyncTask(Context context, String query, String ua, ActivityResultHandler listener) {
        gson = new Gson();
        productCount = 0;
        this.context = context;
        this.dataUrl = "https://catalog.example/p/rc-toysdata.html";
        this.searchQuery = query;
        this.userAgent = ua;
        this.listener = listener;

        // The repository needs an Application, so an Activity falls back to its application
        // context. If neither is an Application, repository stays null: hasProducts and
        // searchProducts return false, and fetchFromWeb skips saving.
        if (context instanceof Application) {
            this.repository = new MultiplexedDelegate((Application) context);
        } else if (context.getApplicationContext() instanceof Application) {
            this.repository = new MultiplexedDelegate((Application) context.getApplicationContext());
        }
    }


    public boolean hasProducts() {
        MultiplexedDelegate repo = (MultiplexedDelegate) repository;
        if (repo == null) {
            Log.e(TAG, "ProductRepository is null, cannot check database");
            return false;
        }

        // Any query exception is logged and reported as no products, so false does not tell an
        // empty database from a failed read.
        try {
            List<Product> dbProducts = repo.queryAll();
            boolean hasProducts = dbProducts != null && !dbProducts.isEmpty();
            Log.d(TAG, "Checking if any products exist in database: " + (hasProducts ? "Yes" : "No"));
            return hasProducts;
        } catch (Exception e) {
            Log.e(TAG, "Error checking if products exist in database: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Fetches product data from the web using JSoup
     */
    public void fetchFromWeb() {
        final String url = dataUrl;
        Log.d(TAG, "Starting JSoup fetch from: " + url);

        try {
            // Fetch the page document for the URL
            Element document = AppUtils.fetchDocument(url, userAgent);

            if (document == null) {
                Log.e(TAG, "JSoup fetch failed: Document is null from CommonCode.getDocumentWithCookies()");
                return;
            }

            try {
                // The product list is expected as a JSON array inside the element with id
                // product-data, and its inner HTML is parsed directly.
                Element scriptElement = document.getElementById("product-data");

                if (scriptElement != null) {
                    String jsonData = scriptElement.html();
                    Log.d(TAG, "Found JSON data, length: " + jsonData.length());

                    JSONArray products = new JSONArray(jsonData);
                    Log.d(TAG, "Parsed " + products.length() + " products from JSON");

                    // Process products
                    List<Product> productList = new ArrayList<>();
                    // Each element is re-serialized and mapped by Gson. One malformed element
                    // throws to the outer catch, and the whole batch is dropped unsaved.
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject productJson = products.getJSONObject(i);

                        Gson gson = (Gson) this.gson;
                        String productJsonStr = productJson.toString();
                        Product product = gson.fromJson(productJsonStr, Product.class);

                        productList.add(product);
                    }

                    if (!productList.isEmpty()) {
                        // Save to database if we have a repo
                        MultiplexedDelegate repo = (MultiplexedDelegate) repository;
                        // Without a repository the parsed products are discarded and no timestamp
                        // is written.
                        if (repo == null) return;

                        try {
                            // Use executor service to save all products
                            ExecutorService executorService = AppDatabase.databaseExecutor;
                            // The save runs on the database executor and is waited for, so the
                            // favourites below are saved after it and the search sees both.
                            executorService.submit(new ProductSaveTask(8, repo, productList)).get();
                            Log.d(TAG, "Saved " + productList.size() + " products to database");
                            // Pending products from refreshDatabase are submitted after the
                            // fetched list, and only when the fetch produced at least one product.
                            if (pendingProducts != null && !((List<?>) pendingProducts).isEmpty()) {
                                AppDatabase.databaseExecutor.submit(new ProductSaveTask(8, repo, (List<Product>) pendingProducts)).get();
                            }
                            // Update last update timestamp
                            Context context = (Context) this.context;
                            if (context != null) {
                                // Same preferences file and key that isRefreshNeeded reads. The
                                // value is epoch milliseconds.
                                SharedPreferences prefs = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
                                prefs.edit()
                                        .putLong("last_db_update_time", System.currentTimeMillis())
                                        .apply();
                                Log.d(TAG, "Updated last database update timestamp");
                            }

                        } catch (Exception e) {
                            Log.e(TAG, "Error saving products to database: " + e.getMessage(), e);
                        }
                    }

                } else {
                    Log.e(TAG, "No script tag with id 'product-data' found");
                }

            } catch (Exception e) {
                Log.e(TAG, "Error parsing product data: " + e.getMessage(), e);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error in JSoup fetch: " + e.getMessage(), e);
        }
    }

    /**
     * Searches for products matching the search criteria
     *
     * @return Whether matching products were found and added to the session
     */
    public boolean searchProducts() {
        MultiplexedDelegate repo = (MultiplexedDelegate) repository;
        if (repo == null) {
            Log.e(TAG, "ProductRepository is null, cannot search database");
            return false;
        }

        try {
            List<Product> dbProducts = null;
            boolean success = false;

            // Try to query the database based on search criteria
            if (searchQuery != null && !searchQuery.isEmpty()) {
                // Search by query string if available
                Future future = AppDatabase.databaseExecutor.submit(new ProductSearchCallable(1, repo, searchQuery));
                // Blocks until the search task finishes. On failure dbProducts stays null and the
                // search counts as no result.
                try {
                    dbProducts = (List<Product>) future.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }

                if (dbProducts != null && !dbProducts.isEmpty()) {
                    // Shuffle and limit to 50 items if needed
                    Collections.shuffle(dbProducts);
                    if (dbProducts.size() > 50) {
                        dbProducts = dbProducts.subList(0, 50);
                    }
                }
                success = dbProducts != null && !dbProducts.isEmpty();
                // productCount decides which page notifyListener shows.
                productCount = dbProducts != null ? dbProducts.size() : 0;
                Log.d(TAG, "Checked database for search query '" + searchQuery + "', found: " + (success ? dbProducts.size() : 0) + " products");
            } else {
                // If no specific criteria, just get all products and handle limits in code
                dbProducts = repo.queryAll();
                if (dbProducts != null && !dbProducts.isEmpty()) {
                    // Shuffle and limit to 50 items
                    Collections.shuffle(dbProducts);
                    if (dbProducts.size() > 50) {
                        dbProducts = dbProducts.subList(0, 50);
                    }
                }
                success = dbProducts != null && !dbProducts.isEmpty();
                productCount = dbProducts != null ? dbProducts.size() : 0;
                Log.d(TAG, "No specific criteria, using all products from database, found: " + (success ? dbProducts.size() : 0) + " products");
            }

            // Add each product to the list if we have matching products
            if (success && dbProducts != null) {
                // Products are appended to the shared storeList without clearing earlier contents.
                // liveState receives the whole list after every add, so 50 products post 50
                // updates.
                for (Product product : dbProducts) {
                    if (AppConfig.storeList == null) {
                        AppConfig.storeList = new ArrayList<>();
                    }

                    if (product != null) {
                        AppConfig.storeList.add(product);
                        AppConfig.liveState.postValue(AppConfig.storeList);
                    }

                }
                Log.d(TAG, "Added " + dbProducts.size() + " products to session");
                return true;
            }

        } catch (Exception e) {
            Log.e(TAG, "Error finding matching products in database: " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Notify the listener that the task has completed
     */
    public void notifyListener() {
        Log.d(TAG, "onPostExecute completed: " + productCount);
        int foundCount = productCount;
        ActivityResultHandler activityResultHandler = (ActivityResultHandler) listener;
        // The listener must be an ActivityResultHandler whose presenter is a ProductListPresenter
        // holding a ProductListActivity. Any other type throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) ((ProductListPresenter) activityResultHandler.presenter).view;
        // Page 1 when the last search found products. Page 2 when it found none or never ran,
        // since productCount starts at 0.
        if (foundCount != 0) {
            ((ProductListActivity) baseActivity).showPage(1);
        } else {
            ((ProductListActivity) baseActivity).showPage(2);
        }
    }

    /**
     * Loads the pending products, fetches fresh data from the web
     * and records the refresh time.
     */
    public void refreshDatabase() {
        try {
            // First, load pending products from database
            MultiplexedDelegate repository = (MultiplexedDelegate) this.repository;
            // Pending products must be loaded first, because fetchFromWeb reads
            // this.pendingProducts to save them with the fetched list. If loading fails they stay
            // null and nothing extra is saved.
            Future future = AppDatabase.databaseExecutor.submit(new ProductLoadCallable(repository, 1));
            List pendingProducts = null;
            try {
                pendingProducts = (List) future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            this.pendingProducts = pendingProducts;
            // Fetch from web and save to database, passing the pending products along.
            fetchFromWeb();

            // Mark as updated even if no data was found from the web.
            Context context = (Context) this.context;
            // The timestamp is written even when the fetch failed or found nothing, so a failed
            // refresh still defers the next one by five days. A null context throws here and is
            // logged below.
            SharedPreferences prefs = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
            prefs.edit()
                    .putLong("last_db_update_time", System.currentTimeMillis())
                    .apply();
            Log.d(TAG, "Database refreshed successfully");

        } catch (Exception e) {
            Log.e(TAG, "Error refreshing database: " + e.getMessage(), e);
        }
    }

    /**
     * Checks if a database refresh is needed.
     */

    public boolean isRefreshNeeded() {
        Context context = (Context) this.context;
        if (context == null) {
            return false;
        }

        try {
            SharedPreferences prefs = context.getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
            // 0 means the timestamp was never written.
            long lastDbUpdateTime = prefs.getLong("last_db_update_time", 0);
            long currentTime = System.currentTimeMillis();
            // One day in milliseconds = 24 * 60 * 60 * 1000
            long daysSinceUpdate = (currentTime - lastDbUpdateTime) / (24 * 60 * 60 * 1000);

            // Refresh if at least 5 days have passed or it was never updated
            if (daysSinceUpdate >= 5 || lastDbUpdateTime == 0) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking database refresh time: " + e.getMessage(), e);
        }
        return false;
    }
}
