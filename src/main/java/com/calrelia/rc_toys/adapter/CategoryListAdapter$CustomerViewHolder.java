/*
 * Holds one category row's card, image and title views, which ButterKnife fills from the annotated
 * ids after the holder is constructed.
 */
package com.calrelia.rc_toys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrelia.rc_toys.R;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv)
    View cv;

    @BindView(R.id.roundedImage)
    ImageView roundedImage;
    @BindView(R.id.cat_title)
    TextView catTitle;


    /**
     * The adapter sets this right after binding; the constructor leaves it null.
     */
    public View rootView;

    public CategoryListAdapter$CustomerViewHolder(View itemView) {
        super(itemView);

    }
}
