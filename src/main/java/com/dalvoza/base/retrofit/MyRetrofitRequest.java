/*
 * Wraps Retrofit/RxJava calls that emit a BaseBean: each request runs on the io scheduler, is
 * delivered on the main thread, and is routed by the bean's code to the caller's success or error
 * callback. The request overloads narrow into two workers, one for screens with a BaseView and one
 * for list adapters that carry a row position. When the device is offline, a request is stored as
 * a NetItem in a static 20-slot array shared by all instances. A full-screen tip dialog replays
 * every stored item once the user taps it with the network back. A code of 2 opens a relogin
 * dialog whose confirm button clears cached user data and logs out.
 */
package com.dalvoza.base.retrofit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalvoza.base.R;
import com.dalvoza.base.interfaces.AdapterRetrofitResponse;
import com.dalvoza.base.interfaces.NRetrofitResponse;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.ActivityController;
import com.dalvoza.base.main.BaseApplication;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.mvvm.BaseView;
import com.dalvoza.base.retrofit.exception.ApiException;
import com.dalvoza.base.utils.ACache;
import com.dalvoza.base.utils.ActivityUtils;
import com.dalvoza.base.utils.AdUtils;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Retrofit请求封装类
 */

public class MyRetrofitRequest {
    /**
     * Guards the relogin dialog so repeated code-2 responses on this instance open it only once;
     * nothing in this class resets it.
     */
    private boolean isShow = false;
    /**
     * Offline queue shared by all instances; the net-tip dialog replays it and swaps in an empty
     * array when that dialog is dismissed.
     */
    private static MyRetrofitRequest.NetItem[] list = new MyRetrofitRequest.NetItem[20];
    /**
     * The one net-tip dialog of all instances; while it shows, newly queued requests wait for it.
     */
    private static CustomDialog dialog;
    /**
     * Built with the no-argument constructor, so the constructing thread must have a Looper, and
     * the delayed net tip runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Simplest form: no progress, no finishing on error, no view, toasts on, and the offline check
     * on.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, final NRetrofitResponse response) {
        this.request(id, observable, false, false, (BaseView)null, response);
    }

    /**
     * Toasts API errors like the other overloads; ign true skips the offline check.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, final NRetrofitResponse response, boolean ign) {
        this.request(id, observable, false, false, (BaseView)null, response, true, ign);
    }

    /**
     * When ifshowProgress is true the worker calls baseView.showProgress(), so baseView must be
     * non-null then.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, boolean ifshowProgress, final BaseView baseView, final NRetrofitResponse response) {
        this.request(id, observable, ifshowProgress, false, baseView, response);
    }

    public void request(final int id, final Observable<? extends BaseBean> observable, boolean ifshowProgress, boolean ifErrorFinish, BaseView baseView, NRetrofitResponse response) {
        this.request(id, observable, ifshowProgress, ifErrorFinish, baseView, response, true);
    }

    public void request(final int id, final Observable<? extends BaseBean> observable, boolean ifshowProgress, final boolean ifErrorFinish, final BaseView baseView, final NRetrofitResponse response, boolean toast) {
        this.request(id, observable, ifshowProgress, ifErrorFinish, baseView, response, toast, false);
    }

    /**
     * Main worker for view requests. If offline and ign is false, nothing is subscribed now: the
     * call is queued and the tip dialog is shown 500 ms later. Otherwise it subscribes once, and
     * the filter below decides between success, error and a silent drop.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, final boolean ifshowProgress, final boolean ifErrorFinish, final BaseView baseView, final NRetrofitResponse response, final boolean isToast, boolean ign) {
        if (!DeviceUtils.isNetworkAvailable(BaseApplication.getContext()) && !ign) {
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    MyRetrofitRequest.this.showNetTip(id, observable, ifshowProgress, ifErrorFinish, baseView, response, isToast);
                }
            }, 500L);
        } else {
            if (ifshowProgress) {
                baseView.showProgress();
            }

            // Filter by result code: 1 passes to the success consumer; 2 opens the relogin dialog
            // and drops the bean, so neither callback runs; any other code, such as 0 or 3, throws
            // ApiException, which RxJava hands to the error consumer.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(new Predicate<BaseBean>() {
                public boolean test(BaseBean bean) throws Exception {
                    if (bean.getCode() == 2) {
                        MyRetrofitRequest.this.showReloginActivity();
                        return false;
                    } else if (bean.getCode() != 1) {
                        throw new ApiException(bean, isToast);
                    } else {
                        return true;
                    }
                }
            }).subscribe(new Consumer<BaseBean>() {
                public void accept(BaseBean bean) {
                    // id doubles as a string resource used as the log label, so it must name a
                    // string resource or getString throws.
                    Logger.d(BaseApplication.getContext().getResources().getString(id) + "-->" + new Gson().toJson(bean));
                    if (baseView != null) {
                        baseView.cancelProgress();
                    }

                    // Any pop banner is shown before the caller's success callback runs.
                    MyRetrofitRequest.this.showAd(bean);
                    response.success(id, bean);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) {
                    Logger.e(BaseApplication.getContext().getResources().getString(id) + "error-->" + throwable.getMessage());
                    throwable.printStackTrace();
                    // Lets onException toast by failure type before the same throwable goes to the
                    // caller.
                    MyRetrofitRequest.this.onException(throwable);
                    if (baseView != null) {
                        baseView.cancelProgress();
                    }

                    response.error(id, throwable);
                    // Finishing the screen on error calls baseView, so ifErrorFinish needs a
                    // non-null baseView.
                    if (ifErrorFinish) {
                        baseView.killSelf();
                    }

                }
            });
            // Reached offline mainly when ign skipped the first check; the subscription above is
            // already made, so this only adds a toast.
            if (!DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
                ToastTool.showErrorToast(R.string.withoutNet);
                return;
            }
        }

    }

    /**
     * Opens the banner dialog only when the bean's extdata carries a pop banner and a current
     * activity exists.
     */
    private void showAd(BaseBean bean) {
        final Activity activity = ActivityUtils.getCurrentActivity();
        if (bean.getExtdata().getPop_banner() != null && activity != null) {
            AdUtils.INSTANCE.showAdDialog(activity, bean.getExtdata().getPop_banner());
        }

    }

    /**
     * Adapter form with toasts on; it has no ign flag, so being offline always queues the call.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, final int position, final AdapterRetrofitResponse response) {
        this.request(id, observable, position, response, true);
    }

    /**
     * Adapter worker: same queueing and code filter as the view worker, but no progress or ad. The
     * position is passed back to both callbacks so the adapter knows which row answered.
     */
    public void request(final int id, final Observable<? extends BaseBean> observable, final int position, final AdapterRetrofitResponse response, final boolean isToast) {
        if (!DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    MyRetrofitRequest.this.showNetTip(id, observable, response, isToast, position);
                }
            }, 500L);
        } else {
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(new Predicate<BaseBean>() {
                public boolean test(BaseBean bean) throws Exception {
                    if (bean.getCode() == 2) {
                        MyRetrofitRequest.this.showReloginActivity();
                        return false;
                    } else if (bean.getCode() != 1) {
                        throw new ApiException(bean, isToast);
                    } else {
                        return true;
                    }
                }
            }).subscribe(new Consumer<BaseBean>() {
                public void accept(BaseBean bean) {
                    Logger.d(BaseApplication.getContext().getResources().getString(id) + "-->" + new Gson().toJson(bean));
                    response.success(id, bean, position);
                }
            }, new Consumer<Throwable>() {
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                    MyRetrofitRequest.this.onException(throwable);
                    Logger.e(BaseApplication.getContext().getResources().getString(id) + "error-->" + throwable.getMessage());
                    response.error(id, throwable, position);
                }
            });
            if (!DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
                ToastTool.showErrorToast(R.string.withoutNet);
                return;
            }
        }

    }

    /**
     * Builds a non-cancelable dialog 100 dp narrower than the window; only the confirm view
     * triggers exit, and other clicks leave it open.
     */
    private void showReloginActivity() {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null) {
            if (this.isShow) {
                return;
            }

            // Set before showing, so a second code-2 response arriving meanwhile returns early.
            this.isShow = true;
            (new CustomDialog.Builder(activity)).setContentView(R.layout.dialog_relogin).setDialogWidth(DeviceUtils.getWindowWidth(activity) - DeviceUtils.dip2px(activity, 100.0F)).setDialogGravity(Gravity.CENTER).setCancelable(false).setCanceledOnTouchOutside(false).setDialogListener(new CustomDialog.MyDialogListener() {
                public void onClick(View v, int which, CustomDialog dialog) {
                    if (R.id.tv_confirm == v.getId()) {
                        MyRetrofitRequest.this.exit();
                        dialog.dismiss();
                    }

                }
            }).create().show();
        }

    }

    // Puts the item into the first free slot; with all 20 slots taken, the item is dropped.
    private void insertNetItem(MyRetrofitRequest.NetItem item) {
        for (int i = 0; i < list.length; ++i) {
            if (list[i] == null) {
                list[i] = item;
                return;
            }
        }

    }

    /**
     * Queues the call first, so even when a tip is already showing, or no activity exists, the
     * item waits in the list for the next replay.
     */
    private void showNetTip(final int id, final Observable<? extends BaseBean> observable, final boolean ifshowProgress, final boolean ifErrorFinish, final BaseView baseView, final RetrofitResponse response, final boolean isToast) {
        this.insertNetItem(new MyRetrofitRequest.NetItem(id, observable, ifshowProgress, ifErrorFinish, isToast, baseView, response));
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null && (dialog == null || !dialog.isShowing())) {
            // Full-screen, non-cancelable dialog; built only when none is showing, so the one
            // dialog replays every queued request.
            this.dialog = (new CustomDialog.Builder(activity)).setContentView(R.layout.dialog_net_tip).setDialogWidth(DeviceUtils.getWindowWidth(BaseApplication.getContext())).setDialogHeight(DeviceUtils.getWindowHeight(BaseApplication.getContext())).setCancelable(false).setCanceledOnTouchOutside(false).setDialogListener(new CustomDialog.MyDialogListener() {
                public void onClick(View v, int which, CustomDialog dialog) {
                    // With the network back, every non-null slot is replayed in slot order;
                    // without it, a toast is shown and the dialog stays open.
                    if (DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
                        int i = 0;

                        for(int count = MyRetrofitRequest.list.length; i < count; ++i) {
                            MyRetrofitRequest.NetItem item = MyRetrofitRequest.list[i];
                            if (item != null) {
                                MyRetrofitRequest.this.replay(item);
                            }
                        }

                        dialog.dismiss();
                    } else {
                        ToastTool.showErrorToast(R.string.withoutNet);
                    }

                }
            }).create();
            // Runs after the replays in the click handler, so the next offline spell starts with
            // an empty queue.
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    MyRetrofitRequest.list = new MyRetrofitRequest.NetItem[20];
                }
            });
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        }

    }

    /**
     * Same flow as the RetrofitResponse version, but takes an NRetrofitResponse; the view worker
     * calls this one.
     */
    private void showNetTip(final int id, final Observable<? extends BaseBean> observable, final boolean ifshowProgress, final boolean ifErrorFinish, final BaseView baseView, final NRetrofitResponse response, final boolean isToast) {
        this.insertNetItem(new MyRetrofitRequest.NetItem(id, observable, ifshowProgress, ifErrorFinish, isToast, baseView, response));
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null && (dialog == null || !dialog.isShowing())) {
            this.dialog = (new CustomDialog.Builder(activity)).setContentView(R.layout.dialog_net_tip).setDialogWidth(DeviceUtils.getWindowWidth(BaseApplication.getContext())).setDialogHeight(DeviceUtils.getWindowHeight(BaseApplication.getContext())).setCancelable(false).setCanceledOnTouchOutside(false).setDialogListener(new CustomDialog.MyDialogListener() {
                public void onClick(View v, int which, CustomDialog dialog) {
                    if (DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
                        int i = 0;

                        for(int count = MyRetrofitRequest.list.length; i < count; ++i) {
                            MyRetrofitRequest.NetItem item = MyRetrofitRequest.list[i];
                            if (item != null) {
                                MyRetrofitRequest.this.replay(item);
                            }
                        }

                        dialog.dismiss();
                    } else {
                        ToastTool.showErrorToast(R.string.withoutNet);
                    }

                }
            }).create();
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    MyRetrofitRequest.list = new MyRetrofitRequest.NetItem[20];
                }
            });
            if (!this.dialog.isShowing()) {
                this.dialog.show();
            }
        }

    }

    /**
     * Adapter version: the queued item keeps the position and the adapter response, which makes
     * replay route it back to the adapter worker.
     */
    private void showNetTip(final int id, final Observable<? extends BaseBean> observable, final AdapterRetrofitResponse response, final boolean isToast, final int position) {
        this.insertNetItem(new MyRetrofitRequest.NetItem(id, position, observable, isToast, response));
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity != null && (dialog == null || !dialog.isShowing())) {
            this.dialog = (new CustomDialog.Builder(activity)).setContentView(R.layout.dialog_net_tip).setDialogWidth(DeviceUtils.getWindowWidth(BaseApplication.getContext())).setCancelable(false).setCanceledOnTouchOutside(false).setDialogHeight(DeviceUtils.getWindowHeight(BaseApplication.getContext())).setDialogListener(new CustomDialog.MyDialogListener() {
                public void onClick(View v, int which, CustomDialog dialog) {
                    if (DeviceUtils.isNetworkAvailable(BaseApplication.getContext())) {
                        int i = 0;

                        for(int count = MyRetrofitRequest.list.length; i < count; ++i) {
                            MyRetrofitRequest.NetItem item = MyRetrofitRequest.list[i];
                            if (item != null) {
                                MyRetrofitRequest.this.replay(item);
                            }
                        }

                        dialog.dismiss();
                    } else {
                        ToastTool.showErrorToast(R.string.withoutNet);
                    }

                }
            }).create();
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    MyRetrofitRequest.list = new MyRetrofitRequest.NetItem[20];
                }
            });
            if (this.dialog != null && !this.dialog.isShowing()) {
                this.dialog.show();
            }
        }

    }

    // Sends a queued request again through the path it came from.
    private void replay(MyRetrofitRequest.NetItem item) {
        // Only the adapter constructor of NetItem sets adapterRetrofitResponse, so it marks which
        // worker to call.
        if (item.adapterRetrofitResponse != null) {
            this.request(item.id, item.observable, item.position, item.adapterRetrofitResponse, item.isToast);
        } else {
            this.request(item.id, item.observable, item.ifshowProgress, item.ifErrorFinish, item.baseView, item.response, item.isToast);
        }
    }

    /**
     * Clears cached user data first. Then the application's out interface logs out if one is set;
     * otherwise toLogin restarts.
     */
    private void exit() {
        this.aCacheExit();
        if (BaseApplication.getOutInterface() != null) {
            BaseApplication.getOutInterface().logout();
        } else {
            this.toLogin();
        }

    }

    private void aCacheExit() {
        ACache cache = ACache.get(BaseApplication.getContext());

        // Any failure while removing keys is printed and swallowed, so exit still goes on to log
        // out.
        try {
            cache.remove("user_id");
            cache.remove("nick_name");
            cache.remove("mobile");
            cache.remove("user_token");
            cache.remove("u_pic");
            cache.remove("goto_page");
            cache.remove("im_userid");
            cache.put("exit", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes all tracked activities before starting the fresh one; FLAG_ACTIVITY_NEW_TASK is
     * required because the application context starts it.
     */
    private void toLogin() {
        ActivityController.removeAll();
        ComponentName componentName = new ComponentName("com.obrilia.android", "com.obrilia.android.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Maps failure types to toasts. HTTP errors get a server message, connect and unknown-host
     * errors the offline string, and InterruptedIOException a timeout message. JSON and parse
     * errors get a parsing message, and anything else an unknown-error message with its text.
     * ApiException gets no toast here.
     */
    public void onException(Throwable e) {
        if (e instanceof HttpException) {
            ToastTool.showErrorToast("服务器异常");
        } else if (!(e instanceof ConnectException) && !(e instanceof UnknownHostException)) {
            if (e instanceof InterruptedIOException) {
                ToastTool.showErrorToast("链接超时,请稍后重试");
            } else if (!(e instanceof JsonParseException) && !(e instanceof JSONException) && !(e instanceof ParseException)) {
                if (!(e instanceof ApiException)) {
                    ToastTool.showErrorToast("未知错误:" + e.getMessage());
                }
            } else {
                ToastTool.showErrorToast("解析服务器数据失败");
            }
        } else {
            ToastTool.showErrorToast(R.string.withoutNet);
        }

    }

    /**
     * Holds what is needed to resend one queued request: the first constructor fills the view
     * fields, the second fills the position and adapter response, and the other group keeps Java
     * defaults.
     */
    public static class NetItem {
        int id;
        Observable<? extends BaseBean> observable;
        boolean ifshowProgress;
        boolean isToast;
        boolean ifErrorFinish;
        BaseView baseView;
        NRetrofitResponse response;
        int position;
        AdapterRetrofitResponse adapterRetrofitResponse;

        public NetItem(int id, Observable<? extends BaseBean> observable, boolean ifshowProgress, boolean ifErrorFinish, boolean isToast, BaseView baseView, NRetrofitResponse response) {
            this.id = id;
            this.observable = observable;
            this.ifshowProgress = ifshowProgress;
            this.ifErrorFinish = ifErrorFinish;
            this.isToast = isToast;
            this.baseView = baseView;
            this.response = response;
        }

        public NetItem(int id, int position, Observable<? extends BaseBean> observable, boolean isToast, AdapterRetrofitResponse adapterRetrofitResponse) {
            this.id = id;
            this.position = position;
            this.observable = observable;
            this.isToast = isToast;
            this.adapterRetrofitResponse = adapterRetrofitResponse;
        }
    }


}
