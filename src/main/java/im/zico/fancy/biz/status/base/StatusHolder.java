/*
 * A RecyclerView row that shows one status: author name and avatar, text, relative time and an
 * optional photo, plus a quick action bubble offering reply, repost and favorite. StatusViewBinder
 * calls bindStatus, which fills the views and stores the status that the click handlers read
 * later. Picks in the bubble go to StatusHolderPresenter, which calls back through writeStatus,
 * showFavoriteResult or showMsg. The holder is also its own lifecycle owner through
 * lifecycleRegistry.
 */
package im.zico.fancy.biz.status.base;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleRegistry;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.commit451.quickactionview.Action;
import com.commit451.quickactionview.QuickActionView;

import im.ycz.zrouter.Nav;
import im.zico.andcom.utils.DateUtils;
import im.zico.andcom.utils.DimenUtil;
import im.zico.fancy.FancyApplication;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.status.StatusPhotoBitmapTransformation;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusUnFavoriteEvent;
import im.zico.fancy.common.ui.photo.PhotoViewActivity;
import im.zico.fancy.common.utils.GlideApp;
import im.zico.fancy.common.utils.StatusHelper;
import im.zico.fancy.common.widget.HackyTextView;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StatusHolder extends RecyclerView.ViewHolder implements StatusHolderView {
    @BindView(R.id.img_avatar)
    ImageView avatarV;

    @BindView(R.id.tv_username)
    TextView nameTv;

    @BindView(R.id.tv_body)
    HackyTextView contentTv;

    @BindView(R.id.img_photo)
    protected ImageView photoV;

    @BindView(R.id.tv_timestamp)
    TextView timeV;

    @BindView(R.id.layout_status_item)
    View itemV;
    /**
     * The status last passed to bindStatus. It is null until the first bind, and handlers read it
     * at click time, so a recycled row acts on its current item.
     */
    private Status status;
    /**
     * Filled by StatusHolderComponent.inject in the constructor, before the presenter is created.
     */
    @Inject
    StatusRepository statusRepository;

    private StatusHolderPresenter presenter;
    /**
     * Built once per holder and reused across binds; only the favorite action (id 3) is rebuilt
     * for each status.
     */
    private final QuickActionView quickActionView;
    /**
     * Size bound in pixels for GIF photos, fixed at construction from the screen width.
     */
    private final int maxPhotoWidth;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public StatusHolder(View itemView) {
        super(itemView);

        ((FancyApplication) itemView.getContext().getApplicationContext()).getApplicationComponent().plusStatusHolderComponent().inject(this);

        // The presenter takes statusRepository, so this line depends on the injection just above
        // having run.
        presenter = new StatusHolderPresenter(this, statusRepository);

        // Views must be bound before enableQuickActionView at the end of the constructor, because
        // that call registers photoV.
        ButterKnife.bind(this, itemView);

        // Tapping the row opens the status detail route for the id of the bound status.
        itemView.setOnClickListener(view -> Nav.from(view.getContext()).to("xfancy://status/" + status.id));

        // Example: a 1080px-wide screen at 3x density gives (1080 - 264) * 2 / 3 = 544px. That is
        // under the 660px cap from 220dp, so maxPhotoWidth is 544.
        int photoWidthInScreen = (DimenUtil.getScreenWidth(itemView.getContext()) - DimenUtil.dp2px(88)) * 2 / 3;
        maxPhotoWidth = Math.min(photoWidthInScreen, DimenUtil.dp2px(220));

        Drawable replyActionIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_status_quick_action_reply);
        Drawable retweetActionIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_status_quick_action_retweet);
        Drawable favoriteActionIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_status_quick_action_favorite);

        // Action ids 1, 2 and 3 are matched in the listener below, and id 3 is removed and
        // re-added in bindStatus and showFavoriteResult, so these ids must stay in step.
        quickActionView = QuickActionView.make(itemView.getContext())
                .setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.quickBubble))
                .setScrimColor(Color.parseColor("#99FFFFFF"))
                .setIndicatorDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_quick_action_indicator))
                .addAction(new Action(1, replyActionIcon, "回复"))
                .addAction(new Action(2, retweetActionIcon, "转发"))
                .addAction(new Action(3, favoriteActionIcon, "收藏"))
                .setActionsInAnimator(new StatusQuickActionAnimator())
                .setActionsOutAnimator(new StatusQuickActionAnimator())
                .setOnActionSelectedListener((action, quickActionView) -> {
                    // Each pick hands the currently bound status to the presenter; any other id
                    // does nothing.
                    switch (action.getId()) {
                        case 1:
                            presenter.reply(status);
                            break;
                        case 2:
                            presenter.repost(status);
                            break;
                        case 3:
                            presenter.favorite(status);
                            break;
                        default:
                            break;
                    }
                });

        enableQuickActionView();
    }

    @Override
    public void bindStatus(Status status) {
        this.status = status;

        nameTv.setText(status.user.name);
        // Null or empty text hides the body view, so a recycled row does not keep the previous
        // status's text.
        if (!TextUtils.isEmpty(status.text)) {
            StatusHelper.setStatus(contentTv, status.text);
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }

        // created_at is parsed with a US-locale pattern of weekday, month, day, time, zone offset
        // and year. If parsing fails, the stack trace is printed and the time view keeps its old
        // text.
        try {
            SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
            timeV.setText(DateUtils.getTimeAgo(df.parse(status.created_at).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The avatar is loaded as a bitmap, so an animated avatar shows a single frame.
        Glide.with(itemView.getContext())
                .asBitmap()
                .load(status.user.profile_image_url_large)
                .apply(new RequestOptions())
                .into(avatarV);

        // The photo is shown only when imageurl is non-empty, but the image that is loaded is
        // largeurl.
        if (status.photo != null && !status.photo.imageurl.isEmpty()) {
            photoV.setVisibility(View.VISIBLE);

            // GIFs fit within maxPhotoWidth wide by twice that high. Other images load at their
            // original size, pass through StatusPhotoBitmapTransformation, and are center-cropped.
            if (status.photo.largeurl.endsWith(".gif")) {
                photoV.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(itemView.getContext())
                        .asGif()
                        .load(status.photo.largeurl)
                        .apply(new RequestOptions()
                                .placeholder(R.color.windowBackgroundDark)
                                .override(maxPhotoWidth, maxPhotoWidth * 2))
                        .into(photoV);

            } else {
                photoV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideApp.with(itemView.getContext())
                        .load(status.photo.largeurl)
                        .placeholder(R.color.windowBackgroundDark)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .transform(new StatusPhotoBitmapTransformation(itemView.getContext()))
                        .into(photoV);
            }
        } else {
            photoV.setVisibility(View.GONE);
        }

        avatarV.setOnClickListener(toProfileListener);
        nameTv.setOnClickListener(toProfileListener);

        // The shared element named photo lets PhotoViewActivity animate from this view. The cast
        // requires the row's context to be an Activity.
        photoV.setOnClickListener(view -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity) itemView.getContext(),
                            photoV,
                            "photo");
            PhotoViewActivity.preview(itemView.getContext(), status.id, options);
        });

        // Rebuilds the favorite action to match status.favorited: the active icon and the
        // unfavorite label if favorited, the plain ones if not. A RuntimeException from the bubble
        // is caught and logged, and the action keeps its previous look.
        try {
            quickActionView.removeAction(3);
            Drawable favIcon = ContextCompat.getDrawable(itemView.getContext(), status.favorited ? R.drawable.ic_status_action_favorite_active : R.drawable.ic_status_quick_action_favorite);
            quickActionView.addAction(new Action(3, favIcon, status.favorited ? "取消收藏" : "收藏"));
        } catch (RuntimeException ignored) {
            Log.e("QuickActionView", "QuickActionView cannot be configured if show has already been called.");
        }
    }

    /**
     * Registers both the row and the photo as anchors for the bubble. The constructor calls this,
     * so the bubble is active by default.
     */
    public void enableQuickActionView() {
        quickActionView.register(itemView);
        quickActionView.register(photoV);
    }

    /**
     * Unregisters the same two anchors, turning the bubble off for this row.
     */
    public void disableQuickActionView() {
        quickActionView.unregister(itemView);
        quickActionView.unregister(photoV);
    }

    /**
     * Opens PublishActivity with the presenter's bundle, which carries the status as JSON under a
     * reply or repost key.
     */
    @Override
    public void writeStatus(Bundle params) {
        Nav.from(itemView.getContext())
                .extras(params)
                .to(PublishActivity.class);
    }

    @Override
    public void showFavoriteResult(boolean favorited) {
        Snackbar.make(itemView, favorited ? "收藏成功" : "已取消收藏", Snackbar.LENGTH_SHORT).show();
        // Only unfavoriting is broadcast, as a StatusUnFavoriteEvent carrying the bound status.
        if (!favorited) {
            // 发送取消收藏事件
            StatusRxBus.instance().send(new StatusUnFavoriteEvent(status));
        }

        // After 500 ms the favorite action is rebuilt from status.favorited, which the presenter
        // already updated before calling here. The delay ends on the main thread, which owns the
        // views.
        presenter.applyDefaultLifecycle(Completable.complete()
                .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // 重新设置收藏/取消收藏选项的icon
                    quickActionView.removeAction(3);
                    Drawable favIcon = ContextCompat.getDrawable(itemView.getContext(), status.favorited ? R.drawable.ic_status_action_favorite_active : R.drawable.ic_status_quick_action_favorite);
                    quickActionView.addAction(new Action(3, favIcon, status.favorited ? "取消收藏" : "收藏"));
                }).subscribe());
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(itemView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by the avatar and name views. It does nothing before the first bind; after that it
     * opens the profile route of the status author.
     */
    private final View.OnClickListener toProfileListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (status != null) {
                Nav.from(itemV.getContext()).to("xfancy://user/" + status.user.id);
            }
        }
    };
}
