/*
 * Checks a remote JSON file for a newer app version and offers the download in a dialog, at most
 * once per skipped day. attach reads the stored nextCheckTime from Hawk and fetches and parses the
 * file off the main thread. It then hands a qualifying VersionInfo to showUpdateDialog on the main
 * thread. The dialog's two buttons write nextCheckTime back, and that value is the only state
 * carried from one check to the next.
 */
package im.zico.fancy.biz.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.orhanobut.hawk.Hawk;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import im.zico.fancy.R;
import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.nav.Nav;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {

    public static void attach(AppCompatActivity activity) {
        // The earliest time of the next check. 0 means "check now".
        long nextCheckTime = Hawk.get("nextCheckTime", 0l);
        // Returns early while the stored time is still in the future. For example, after Ignore is
        // pressed at time T the value is T plus one day, so attach does nothing until then; a
        // value of 0 skips this test.
        if (nextCheckTime != 0 && nextCheckTime >= Calendar.getInstance().getTimeInMillis()) {
            return;
        }
        // The emitter sends either one VersionInfo or a bare completion. An exception thrown
        // inside, such as an IOException from the request, reaches ApiExceptionConsumer as an
        // error. The blocking work runs on the io scheduler and the dialog is shown on the main
        // thread. The lifecycle binding ends the subscription along with the activity.
        Flowable.create((FlowableEmitter<VersionInfo> e) -> {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(FancyServiceFactory.serverUrl("https://updates.example/config/resource/YouFanLatestVersion.json"))
                    .build();
            // execute blocks until the response arrives, which is acceptable only because this
            // lambda runs on the io scheduler.
            Response response = okHttpClient.newCall(request).execute();
            ResponseBody body = response.body();
            String bodyStr = body.string();
            VersionInfo versionInfo = JSON.parseObject(bodyStr, VersionInfo.class);
            // An update is offered only when parsing produced an object, its versionCode is above
            // 19 and its url is non-empty. Otherwise the stream just completes and no dialog
            // appears.
            boolean needUpdate = versionInfo != null
                    && versionInfo.versionCode > 19
                    && !TextUtils.isEmpty(versionInfo.url);
            if (needUpdate) {
                e.onNext(versionInfo);
            } else {
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(activity).bindToLifecycle())
                .subscribe(
                        versionInfo -> showUpdateDialog(activity, versionInfo),
                        new ApiExceptionConsumer()
                );
    }

    /**
     * Holds the parsed JSON. fastjson fills these public fields from keys of the same names, and a
     * missing key leaves its field at the default value.
     */
    static class VersionInfo {
        public int versionCode;
        public String versionName;
        public String url;
        public String changelog;
    }

    private static void showUpdateDialog(Context context, VersionInfo versionInfo) {
        new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle("发现新版本 "+versionInfo.versionName)
                .setMessage(versionInfo.changelog)
                .setPositiveButton("更新", (dialog, which) -> {
                    // Resetting the value to 0 makes the next attach check again right away.
                    Hawk.put("nextCheckTime", 0l);
                    Nav.from(context).to(versionInfo.url);
                })
                .setNegativeButton("忽略", (dialog, which) -> {
                    // One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
                    long oneday = 86400000;
                    Hawk.put("nextCheckTime", Calendar.getInstance().getTimeInMillis() + oneday);
                })
                .create()
                .show();
    }
}
