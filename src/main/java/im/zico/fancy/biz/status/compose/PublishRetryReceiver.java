/*
 * Re-sends the Status4Publish carried in a broadcast's 'draft' extra by starting PublishService
 * with the application context.
 */
package im.zico.fancy.biz.status.compose;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PublishRetryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Status4Publish status4Publish = (Status4Publish) intent.getSerializableExtra("draft");
        PublishService.start(context.getApplicationContext(), status4Publish);
    }
}
