/*
 * ViewModel that acts as a BaseView by turning progress and termination calls into LiveData posts,
 * and gives subclasses a request helper and the shared Retrofit.
 */
package com.dalvoza.base.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;

import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;

public class BaseViewModel extends ViewModel  implements BaseView {
    public MutableLiveData<Boolean> showProgressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> finishLiveData = new MutableLiveData<>();

    protected MyRetrofitRequest request;
    protected Retrofit  retrofit;

    public BaseViewModel() {

        request=new MyRetrofitRequest();

        // The first ViewModel constructed triggers the Retrofit build, and later ones reuse that
        // instance.
        retrofit= BaseRetrofitApi.getInstance();
    }

    @Override
    public boolean addRxDestroy(Disposable disposable) {

        return false;
    }

    @Override
    public boolean addRxStop(Disposable disposable) {

        return false;
    }

    @Override
    public void remove(Disposable disposable) {

    }

    @Override
    public void showProgress() {
        // postValue works from any thread and observers get the value on the main thread, but
        // quick successive posts may deliver only the last one.
        showProgressLiveData.postValue(true);
    }

    @Override
    public void cancelProgress() {
        showProgressLiveData.postValue(false);
    }

    @Override
    public void killSelf() {
        finishLiveData.postValue("");
    }

}
