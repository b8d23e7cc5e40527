/*
 * Wires the app's dependencies by hand, in a fixed order. The application provider comes first,
 * then the preferences and editor providers chained on it, then an OkHttp client with a cache and
 * two interceptors, a Retrofit backend bound to the configured server URL, and the product DAO.
 * The backend and the DAO end up inside one DataRepository. Everything is built eagerly in the
 * constructor, so the component is complete once constructed and dataRepository() only returns the
 * stored object.
 */
package di;

import app.core.ApplicationHolder;
import app.core.AuthInterceptor;
import app.core.PrefsProvider;
import app.core.RetryInterceptor;
import app.core.TargetAdapter;
import app.version.MultiplexedDelegate;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.data.dao.ProductDao;
import com.calrelia.rc_toys.util.AppConfig;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import repository.DataRepository;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's object graph, built once in ConApplication.onCreate from the tree's own providers:
 * the application, its preferences and editor, and the DataRepository of the backend and the
 * local products.
 */
public final class AppComponent {
    public final Provider applicationProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider editorProvider;
    public final DataRepository dataRepository;

    public AppComponent(ApplicationHolder applicationHolder) {
        applicationProvider = new TargetAdapter(applicationHolder);
        // The editor provider takes the preferences provider as its source, so these two lines
        // must stay in this order; the trailing int is the role number each PrefsProvider is built
        // with.
        sharedPreferencesProvider = new PrefsProvider(applicationHolder, applicationProvider, 1);
        editorProvider = new PrefsProvider(applicationHolder, sharedPreferencesProvider, 0);
        // The cast requires the holder's application to be a ConApplication; any other type throws
        // ClassCastException here, before any network object is made.
        ConApplication application = (ConApplication) applicationProvider.get();
        // OkHttp runs application interceptors in the order they are added, so AuthInterceptor
        // sees each request before RetryInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache((Cache) new MultiplexedDelegate(null, applicationProvider).get())
                .addInterceptor(new AuthInterceptor(application))
                .addInterceptor(new RetryInterceptor())
                .build();
        // AppConfig.getCommonCodeParam() must return a value when the component is built, or
        // construction fails. RxJavaCallAdapterFactory lets the Backend methods return rx
        // Observables, and the Gson converter maps the bodies to ResponseObject.
        DataRepository.Backend backend = new Retrofit.Builder()
                .baseUrl(AppConfig.getCommonCodeParam().getServerUrl())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DataRepository.Backend.class);
        // The product repository role of MultiplexedDelegate opens the database and holds its DAO.
        ProductDao productDao = (ProductDao) new MultiplexedDelegate(application).delegate;
        dataRepository = new DataRepository(backend, productDao);
    }

    public DataRepository dataRepository() {
        return dataRepository;
    }
}
