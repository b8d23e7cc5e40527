/*
 * Takes the repository from the app's AppComponent at construction, so the Application must be a
 * ConApplication whose appComponent is already built. addFavorite returns at once, and the insert
 * runs later on AppDatabase's executor, off the main thread, where Room forbids queries.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;

import repository.DataRepository;

/**
 * View model of the screens that save favourites: it writes them through the app's repository
 * on the database executor.
 */
public class FavoriteViewModel extends AndroidViewModel {
    public final DataRepository repository;

    public FavoriteViewModel(Application application) {
        super(application);
        this.repository = ((ConApplication) application).appComponent.dataRepository();
    }

    public void addFavorite(Product product) {
        AppDatabase.databaseExecutor.execute(() -> repository.productDao.insertFavoriteProduct(product));
    }
}
