/*
 * Gives Gson InitData as the target type for deserialization; the stored presenter is not read
 * here.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.data.model.InitData;
import com.google.gson.reflect.TypeToken;

class InitDataTypeToken extends TypeToken<InitData> {
    final HomePagePresenter presenter;

    public InitDataTypeToken(HomePagePresenter homePagePresenter) {
        super();
        this.presenter = homePagePresenter;
    }
}
