/*
 * Serializable so a draft can travel in intent extras and be stored as-is. photo holds a URI
 * string; when it is null the text with its reply, repost and location ids is published, otherwise
 * only content and the image.
 */
package im.zico.fancy.biz.status.compose;

import java.io.Serializable;

public class Status4Publish implements Serializable {

    String content;
    String replyStatusId;
    String replyUserId;
    String repostStatusId;
    String location;
    String photo;

    public Status4Publish() {
    }

    public Status4Publish(String content, String replyStatusId, String replyUserId,
                          String repostStatusId, String location, String photo) {
        this.content = content;
        this.replyStatusId = replyStatusId;
        this.replyUserId = replyUserId;
        this.repostStatusId = repostStatusId;
        this.location = location;
        this.photo = photo;
    }
}
