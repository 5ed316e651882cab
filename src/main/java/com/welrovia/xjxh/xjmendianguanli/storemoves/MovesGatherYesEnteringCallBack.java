/*
 * Builds the yes-entering request from four required arguments plus two optional ones, and queues
 * it with this object as the callback.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class MovesGatherYesEnteringCallBack extends CallBackInfo<MovesGatherYesEnteringBean>{
    public MovesGatherYesEnteringCallBack(Activity activity){
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
        String batch="";
        String uuid="";
        // Trailing arguments are optional and default to empty strings: with five arguments batch
        // is args[4] and uuid stays empty. args[0] to args[3] are read without a length check, so
        // at least four are required.
        if (args.length>4){
            batch=args[4];
        }
        if (args.length>5){
            uuid=args[5];
        }
        MyApplication.responseInfoAPI.getMovesGatherYesEntering(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), args[0],args[1], args[2],args[3] , "",batch,uuid).enqueue(this);
    }
}
