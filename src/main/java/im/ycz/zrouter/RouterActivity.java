/*
 * Entry activity that turns an incoming intent's URL into a Request, lets the router pick a route,
 * fires it and finishes. URLs with the samplescheme scheme carry the real target in their page
 * query parameter and are flagged as opened from outside.
 */
package im.ycz.zrouter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.util.Set;

public class RouterActivity extends AppCompatActivity {

    private static final String TAG = RouterActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Bundle extras = getIntent().getExtras();
        // Without data there is nothing to route, so it returns before reaching finish.
        if (uri == null) {
            return;
        }
        Log.d(TAG, "url: " + uri.toString());
        Request request;
        if(uri.getScheme().equals("samplescheme")) {
            String url = uri.getQueryParameter("page");
            request = new Request(this, url);
            request.setOpenFromOut(true);
        } else {
            request = new Request(this, uri.toString());
        }
        request.setExtras(extras);
        if (ZRouter.getInstance() == null) {
            throw new RuntimeException("Router have not been initialized");
        }
        // Interceptors are registered only while the router has none; once any interceptor exists,
        // the hook is skipped.
        Set<ZRouter.Interceptor> interceptors = ZRouter.getInstance().getInterceptors();
        if (interceptors == null || interceptors.isEmpty()) {
            addInterceptors(ZRouter.getInstance());
        }
        Route target = ZRouter.getInstance().route(request);
        Log.d(TAG, "" + target);
        if (target != null) {
            ZRouter.getInstance().fire(this, target, request);
        }
        finish();
    }

    /**
     * 此处可以添加拦截器
     */
    public void addInterceptors(ZRouter zRouter) {
    }
}
