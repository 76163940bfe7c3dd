/*
 * Pages through a list of status ids, loading each page's status from the repository off the main
 * thread and showing its photo in a zoomable view, optionally with the status text below it. The
 * activity's postponed enter transition starts once, from whichever path reaches the shared helper
 * first: a 300 ms timer posted while pages are built, a still image arriving, a GIF status, a
 * failed photo load or a failed status fetch. Only the page at initialPosition is named as the
 * shared element. A long press offers to download or share the original-size photo once storage
 * permission is granted. A tap on or outside the photo finishes the activity with its exit
 * transition.
 */
package im.zico.fancy.common.ui.photo;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

import im.zico.andcom.utils.PermissionHelper;
import im.zico.fancy.R;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.utils.DownloadUtil;
import im.zico.fancy.common.utils.GlideApp;
import im.zico.fancy.common.utils.ShareHelper;
import im.zico.fancy.common.utils.StatusHelper;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The container's context is cast to Activity and AppCompatActivity below, so the pager has to be
 * hosted in an AppCompatActivity.
 */
public class SimplePhotoPagerAdapter extends PagerAdapter {

    private Activity activity;
    private StatusRepository repository;
    private List<String> statusIds;
    /**
     * Index of the page the viewer opened on. Only this page gets the transition name and the
     * delayed fade-in of the text.
     */
    private int initialPosition;
    /**
     * When false the text view stays GONE for every page, although its text is still filled in.
     */
    private boolean shouldShowStatusContent;

    public SimplePhotoPagerAdapter(Activity activity, StatusRepository repository, List<String> statusIds, int initialPosition, boolean shouldShowStatusContent) {
        this.activity = activity;
        this.statusIds = statusIds;
        this.repository = repository;
        this.initialPosition = initialPosition;
        this.shouldShowStatusContent = shouldShowStatusContent;
    }

    @Override
    public int getCount() {
        // One page per id. Each status is fetched only when the pager instantiates that page.
        return statusIds.size();
    }

    /**
     * Several pages and callbacks call the helper below, so this flag keeps
     * ActivityCompat.startPostponedEnterTransition to a single call per adapter.
     */
    private boolean hasStartPostponedEnterTransition = false;

    private void startPostponedEnterTransitionIfNeeded() {
        if (!hasStartPostponedEnterTransition) {
            ActivityCompat.startPostponedEnterTransition(activity);
            hasStartPostponedEnterTransition = true;
        }
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        // The page is inflated without a root and then added explicitly, so the inflated view is
        // itself the page key returned to the pager.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.page_status_photo, null, false);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_photo_view);
        final TextView statusBodyTv = (TextView) view.findViewById(R.id.tv_status_body);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The text stays hidden until the status arrives, and after that only if
        // shouldShowStatusContent is set.
        statusBodyTv.setVisibility(View.GONE);

        // Fallback: if no load result or failure has started the transition within 300 ms, this
        // posted call starts it so the screen is not held back.
        if (!hasStartPostponedEnterTransition) {
            new Handler().postDelayed(() -> startPostponedEnterTransitionIfNeeded(), 300);
        }
        // Naming only the starting page keeps a single view as the shared element when
        // neighbouring pages are built at the same time.
        if (position == initialPosition) {
            photoView.setTransitionName("photo");
        }
        // The fetch runs on the io scheduler and the result is delivered on the main thread, where
        // the views are touched.
        repository.getStatus(statusIds.get(position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // The result can arrive after the user has left, so it is dropped when the
                    // activity is finishing.
                    if (container.getContext() != null && !((Activity) container.getContext()).isFinishing()) {
                        // GIF detection uses only the URL suffix and is case-sensitive: "a.gif"
                        // takes the GIF branch, while "a.GIF" falls through to the bitmap branch.
                        if (status.photo.largeurl.endsWith(".gif")) {
                            if (position == initialPosition) {
                                // A GIF page stops acting as the shared element, and the
                                // transition is started at once rather than waiting for the
                                // animation to decode.
                                photoView.setTransitionName("");
                            }
                            startPostponedEnterTransitionIfNeeded();
                            Glide.with(container.getContext())
                                    .asGif()
                                    .load(status.photo.largeurl)
                                    .apply(new RequestOptions().override(500, 900))
                                    .listener(photoRequestFailureListener)
                                    .into(photoView);
                        } else {
                            // Still images are decoded at their original size into a custom
                            // target, so the transition starts only after the full bitmap has been
                            // set.
                            GlideApp.with(container.getContext())
                                    .asBitmap()
                                    .load(status.photo.largeurl)
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .listener(photoRequestFailureListener)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            photoView.setImageBitmap(resource);
                                            startPostponedEnterTransitionIfNeeded();
                                        }
                                    });
                        }
                        // The long-press menu is bound to this status's large photo URL.
                        photoView.setOnLongClickListener(new OnPhotoLongPressListener(status.photo.largeurl));
                        StatusHelper.setStatus(statusBodyTv, status.text);
                        if (shouldShowStatusContent) {
                            // The starting page fades its text in over 200 ms after a 300 ms
                            // delay, while other pages show it immediately.
                            if (position == initialPosition) {
                                statusBodyTv.setAlpha(0f);
                                statusBodyTv.animate().alpha(1f).setStartDelay(300).setDuration(position == initialPosition ? 200 : 0)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                // Visibility is switched when the animation starts,
                                                // so the text stays GONE during the start delay.
                                                statusBodyTv.setVisibility(View.VISIBLE);
                                            }
                                        }).start();
                            } else {
                                statusBodyTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new ApiExceptionConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ApiExceptionConsumer's own handling runs first. A network IOException
                        // then also shows a toast.
                        super.accept(throwable);
                        if (throwable instanceof IOException) {
                            Toast.makeText(container.getContext(), "Oops，网络好像有问题", Toast.LENGTH_SHORT).show();
                        }
                        // A failed fetch still starts the transition, so the screen does not stay
                        // postponed.
                        startPostponedEnterTransitionIfNeeded();
                        if (shouldShowStatusContent) {
                            statusBodyTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // A tap on the photo or on the space around it closes the viewer with the reverse
        // transition.
        photoView.setOnPhotoTapListener((imageView, x, y) -> ((AppCompatActivity) imageView.getContext()).finishAfterTransition());
        photoView.setOnOutsidePhotoTapListener(imageView -> ((AppCompatActivity) imageView.getContext()).finishAfterTransition());
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    /**
     * Shared by both load branches. A failure only starts the transition. Both methods return
     * false, so Glide goes on to its normal target handling.
     */
    private RequestListener photoRequestFailureListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            startPostponedEnterTransitionIfNeeded();
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * A static class, so it keeps only the URL and holds no reference to the adapter.
     */
    private static class OnPhotoLongPressListener implements View.OnLongClickListener {

        private final String url;

        OnPhotoLongPressListener(String url) {
            this.url = url;
        }

        @Override
        public boolean onLongClick(View view) {
            // Item index 0 downloads and item index 1 shares. Both need WRITE_EXTERNAL_STORAGE
            // first, and the chosen index is passed on once the permission is granted.
            AlertDialog alertDialog = new AlertDialog.Builder(view.getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setItems(new String[]{"下载原图", "分享图片"}, (dialogInterface, which) -> {
                                final Context context = view.getContext();
                                PermissionHelper.requestForPermission((Activity) view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onResult(@NonNull List<String> granted, @NonNull List<String> rejected) {
                                        // On refusal, the Snackbar action opens this app's details
                                        // page in system settings, addressed by a package-scheme
                                        // Uri built from the package name.
                                        if (rejected.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            Snackbar snackbar = Snackbar.make(view, "需要读取手机存储的权限", Snackbar.LENGTH_SHORT);
                                            snackbar.setActionTextColor(Color.LTGRAY);
                                            snackbar.setAction("去授权", actionView -> {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
                                                intent.setData(uri);
                                                context.startActivity(intent);
                                            });
                                            snackbar.show();
                                        }
                                    }

                                    @Override
                                    public void onGranted() {
                                        downloadOrShareOriginalPhoto(context, url, which);
                                    }
                                });
                            }
                    )
                    .create();
            alertDialog.show();
            return true;
        }

        /**
         * Downloads on the io scheduler, then on the main thread either reports the saved path or
         * shares the file. In both cases the file is handed to the media scanner afterwards.
         */
        private void downloadOrShareOriginalPhoto(Context context, String url, int which) {
            Single.<File>create(emitter -> {
                // strip the thumbnail suffix to get the original photo url
                String photoUrl = url.replaceAll("@596w_1l.(jpg|gif|png)", "");
                // Files go into a named subfolder of the shared public Pictures directory.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "有饭");
                String fileName = Uri.parse(photoUrl).getLastPathSegment();
                File downloadedFile = DownloadUtil.download(photoUrl, dir, fileName);
                emitter.onSuccess(downloadedFile);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        // Results that arrive after the activity has finished are dropped. The
                        // context is assumed to be an Activity.
                        if (context == null || ((Activity) context).isFinishing()) {
                            return;
                        }
                        if (which == 0) {
                            Toast.makeText(context, "保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        } else if (which == 1) {
                            ShareHelper.shareImage(context, file);
                        }
                        // manually make the picture scanned
                        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.toString()}, null, null);
                    }, throwable -> {
                        // Any failure from the download is shown to the user as the throwable's
                        // message.
                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    });
        }
    }
}
