/*
 * Contract that lets request observers register RxJava disposables, show or hide a progress
 * indicator, and call killSelf.
 */
package com.dalvoza.base.mvvm;

import io.reactivex.disposables.Disposable;

public interface BaseView {

    boolean addRxDestroy(Disposable disposable);

    boolean addRxStop(Disposable disposable);

    void remove(Disposable disposable);

    void showProgress();//加载框显示

    void cancelProgress();//加载框消失

    void killSelf();
}
