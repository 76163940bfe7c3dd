/*
 * Callbacks a presenter uses to push recent photos, a picked photo, the word count, mention
 * suggestions and a chosen mention into the compose screen.
 */
package im.zico.fancy.biz.status.compose;

import android.net.Uri;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.MvpView;

import java.util.List;

public interface PublishView extends MvpView {

    void showRecentPhotos(List<Uri> data);

    void showPhotoPicked(Uri photo);

    void updateWordCount(int count);

    void showRecommendUsers(List<User> users);

    void autoCompleteMention(User user);
}
