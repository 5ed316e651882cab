/*
 * Gives each presenter a ResponseInfoAPI handle taken from the application-wide instance in
 * MyApplication. It also provides the static stopService hook that the presenters call before
 * posting any result.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.ResponseInfoAPI;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BasePresenter {
    private static final String TAG = "BasePresenter";
    /**
     * The reference is copied from the static MyApplication.responseInfoAPI when the presenter is
     * constructed, so later changes to that static do not reach an existing presenter.
     */
    public ResponseInfoAPI responseInfoAPI = MyApplication.responseInfoAPI;

    /**
     * Builds a separate Retrofit client against Constant.DOMAIN, with 30-second connect, write and
     * read timeouts and retry on connection failure. It then replaces responseInfoAPI with a proxy
     * created from that client.
     */
    private void initRequest() {
        //OkhttpClient 超时重连
        OkHttpClient okhttpClient= NBSOkHttp3Instrumentation.builderInit()
                .connectTimeout(30, TimeUnit.SECONDS)//设置超时时间
                .writeTimeout(30, TimeUnit.SECONDS)//设置超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置超时时间
                .retryOnConnectionFailure(true)//设置出现错误进行重新连接。
                .build();
        // Any exception while building Retrofit or the proxy is only printed, which leaves
        // responseInfoAPI as it was.
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.DOMAIN)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okhttpClient)
                    .build();
            responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //回收MVP Service
    public static void stopService() {
    }
}
