/*
 * Handles JPush broadcasts by comparing the intent action against fixed action strings. Only an
 * opened notification leads to work. Its extra JSON is parsed into a JPushExtraBean, and if that
 * bean carries a category or type, HomeActivity is started with routing extras. Every other action
 * falls through without effect, and the outer catch swallows any exception thrown anywhere in the
 * handling.
 */
package com.veltavik.dahancarcity.module.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veltavik.dahancarcity.local.model.JPushExtraBean;
import com.veltavik.dahancarcity.module.home.HomeActivity;
import com.veltavik.dahancarcity.utils.JsonUtil;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Check", "onReceive");
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String extraStr = bundle.getString("cn.jpush.android.EXTRA");
                // A missing extra makes isEmpty throw, which lands in the outer catch, so no
                // screen opens.
                if (!extraStr.isEmpty()) {
                    JPushExtraBean bean = JsonUtil.fromJson(extraStr, JPushExtraBean.class);
                    if (bean.getMessageCategory() != null || bean.getMessageType() != null) {
                        bean.getMessageCategory();
                        // 跳到 主菜单
                        Intent intent1 = new Intent(context, HomeActivity.class);
                        // 从广播接收器启动界面需要新任务栈
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("route_type", 1);
                        try {
                            // The category is a string; if it is null or not a number,
                            // Integer.valueOf throws and the inner catch drops just this extra, so
                            // HomeActivity still starts with route_type 1.
                            intent1.putExtra("route_message_category_id", Integer.valueOf(bean.getMessageCategory()));
                        } catch (Exception e) {
                        }
                        context.startActivity(intent1);
                    }

                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

            } else {

            }
        } catch (Exception e) {

        }

    }


}
