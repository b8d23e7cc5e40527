/*
 * Passes the result of the init data request to HomePagePresenter.loadInitData. An error and a
 * null response both pass null, so the presenter handles failure through that same call.
 */
package com.calrelia.rc_toys.ui.homepage;

import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.webservice.response.ResponseObject;

import rx.Observer;

public final class InitDataObserver implements Observer {
    public final HomePagePresenter presenter;

    public InitDataObserver(HomePagePresenter homePagePresenter) {
        this.presenter = homePagePresenter;
    }

    @Override // rx.Observer
    public final void onCompleted() {
    }

    @Override // rx.Observer
    public final void onError(Throwable error) {
        HomePagePresenter.loadInitData(this.presenter, null);
    }

    @Override // rx.Observer
    public final void onNext(Object response) {
        ResponseObject responseObject = (ResponseObject) response;
        // The response body is cast to InitData. A null response object gives null instead of
        // throwing.
        InitData initData = responseObject != null ? (InitData) responseObject.getResponse() : null;
        HomePagePresenter.loadInitData(this.presenter, initData);
    }
}
