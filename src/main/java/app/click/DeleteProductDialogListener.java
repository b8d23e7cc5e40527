/*
 * Positive-button handler for the delete confirmation built by ProductLinkClickListener: it
 * removes the product from favourites on the database executor and shows a toast.
 */
package app.click;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.FavoriteProductListAdapter;
import com.calrelia.rc_toys.data.config.AppDatabase;
import com.calrelia.rc_toys.data.model.Product;

public final class DeleteProductDialogListener implements DialogInterface.OnClickListener{

    public final FavoriteProductListAdapter adapter;
    public final Product product;

    public DeleteProductDialogListener(FavoriteProductListAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.calrelia.rc_toys.data.dao.ProductDao productDao = adapter.dataRepository.productDao;
        // getClass() throws here if the DAO is null, before any work is queued.
        productDao.getClass();
        // Delete the product on the database executor
        AppDatabase.databaseExecutor.execute(() -> productDao.deleteFavoriteProduct(product));
        Context context = adapter.context;
        // The toast shows at once; it does not wait for the queued delete to finish.
        Toast.makeText(context, context.getString(R.string.deleted_product), Toast.LENGTH_LONG).show();
    }
}
