/*
 * Screen for writing and sending a status. It fills the editor and a Status4Publish draft from the
 * launching intent or from a stored draft, then hands the draft to PublishService and closes. Each
 * text change and cursor position goes to PublishPresenter, which answers through the PublishView
 * methods with mention candidates or recent photos. Both lists share one horizontal RecyclerView,
 * so only one shows at a time, and an empty or null adapter closes the strip. A picked photo,
 * whether it comes from the strip, the gallery or a share intent, is recorded on the draft as a
 * URI string.
 */
package im.zico.fancy.biz.status.compose;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import im.zico.andcom.utils.DimenUtil;
import im.zico.andcom.utils.PermissionHelper;
import im.zico.andcom.widget.RxEditText;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class PublishActivity extends BaseActivity
        implements PublishView {

    public static final int PICK_IMAGE_REQUEST = 100;
    public static final int REQUEST_IMAGE_CAPTURE = 101;
    /**
     * Created lazily and reused; it and the mention adapter take turns on recommendListView.
     */
    private RecentPhotoAdapter recentPhotoAdapter;
    private MultiTypeAdapter recommendMentionCandidateAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content_input)
    RxEditText mEditV;
    @BindView(R.id.tv_words_count)
    TextView mWordsCountTv;
    @BindView(R.id.img_publish_photo_selected)
    ImageView mPhotoView;
    @BindView(R.id.rl_friend_list)
    RecyclerView recommendListView;

    @Inject
    PublishPresenter publishPresenter;

    /**
     * Collects reply, repost and photo details while the screen is open; its content is filled
     * from the editor only when publishing.
     */
    private Status4Publish draftStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_publish);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        recommendListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendListView.addItemDecoration(new HorizontalGridSpacingItemDecoration(DimenUtil.dp2px(6)));
        // Every text change refreshes the counter and asks the presenter for mention candidates
        // for the text before the cursor.
        mEditV.getTextWatchObservable().subscribe(content -> {
            updateWordCount(content.length());
            publishPresenter.triggerMentionCandidateList(content, mEditV.getSelectionStart());
        });

        // init draft status
        draftStatus = new Status4Publish();

        // setup content
        if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
            // Share intents are checked before any extra.
            handleIncomingSharingData();
        } else if (getIntent().hasExtra("repost")) {
            // repost a status
            Status repostStatus = JSON.parseObject(getIntent().getStringExtra("repost"), Status.class);
            // The repost is shown as editable text and its id recorded; the photo button is
            // hidden, so no photo can be picked through it.
            showRepostStatus(repostStatus);
            draftStatus.repostStatusId = repostStatus.id;
            findViewById(R.id.btn_publish_action_photo).setVisibility(View.GONE);
        } else if (getIntent().hasExtra("reply")) {
            Status replyedStatus = JSON.parseObject(getIntent().getStringExtra("reply"), Status.class);
            // A reply starts with '@name ' and records both the status id and its author's id; for
            // author name xy the editor holds '@xy '.
            mEditV.append(String.format("@%s ", replyedStatus.user.name));
            draftStatus.replyStatusId = replyedStatus.id;
            draftStatus.replyUserId = replyedStatus.user.id;
        } else if (getIntent().hasExtra("content")) {
            mEditV.append(getIntent().getStringExtra("content"));
        } else if (getIntent().hasExtra("draft")) {
            // An explicit draft extra replaces the fresh draft, keeping whatever ids and photo it
            // carries.
            draftStatus = (Status4Publish) getIntent().getSerializableExtra("draft");
            mEditV.append(draftStatus.content);
            Glide.with(this)
                    .load(draftStatus.photo)
                    .into(mPhotoView);
        } else {
            // With no extras, a draft stored in Hawk under 'draft' restores its text and photo
            // where they are non-empty.
            if (Hawk.contains("draft")) {
                draftStatus = Hawk.get("draft");
                if (draftStatus != null) {
                    if (!TextUtils.isEmpty(draftStatus.content)) {
                        mEditV.append(draftStatus.content);
                    }
                    if (!TextUtils.isEmpty(draftStatus.photo)) {
                        Glide.with(this)
                                .load(draftStatus.photo)
                                .into(mPhotoView);
                    }
                }
            }
        }
        // delete draft from storage whether mate a valid draft or not
        Hawk.delete("draft");
    }

    private void handleIncomingSharingData() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && "text/plain".equals(type)) {
            String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            mEditV.append(sharedText);
        } else if (Intent.ACTION_SEND.equals(action) && type != null && type.startsWith("image/")) {
            Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            showPhotoPicked(imageUri);
        }
    }

    @OnClick(R.id.btn_publish_status)
    public void publish() {
        // Refuses only when both the text and the photo are empty, so a photo-only status is
        // allowed; the screen stays open.
        if (mEditV.getText().toString().isEmpty() && draftStatus.photo == null) {
            Toast.makeText(this, "消息不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // a valid publishing
            draftStatus.content = mEditV.getText().toString();
            // The service gets the whole draft with text, photo and any reply or repost ids, and
            // the screen closes without waiting for the result.
            PublishService.start(this, draftStatus);
            finish();
        }
    }

    @OnClick(R.id.btn_publish_action_photo)
    public void pickPhoto() {
        // Reading storage is needed to query recent photos; if refused, a snackbar offers a
        // shortcut to this app's system settings page.
        PermissionHelper.requestForPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(@NonNull List<String> granted, @NonNull List<String> rejected) {
                if (rejected.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    final Snackbar snackbar = Snackbar.make(mEditV, "需要读取手机存储的权限", Snackbar.LENGTH_SHORT);
                    snackbar.setActionTextColor(Color.LTGRAY);
                    snackbar.setAction("去授权", (view) -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onGranted() {
                // Acts as a toggle: a strip already showing recent photos is closed, otherwise the
                // presenter loads them and calls showRecentPhotos.
                if (recommendListView.getAdapter() != null
                        && recommendListView.getAdapter() == recentPhotoAdapter
                        && recentPhotoAdapter.getItemCount() > 0) {
                    recommendListView.setAdapter(null);
                } else {
                    publishPresenter.getLatestPhotos(PublishActivity.this);
                }
            }
        });
    }

    private void pickPhotoFromGallery() {
        // Asks for one local image from any app offering image content; the result returns to
        // onActivityResult under PICK_IMAGE_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @OnClick(R.id.btn_publish_action_mention)
    public void mention() {
        // insert @ at the cursor
        int cursorPosition = mEditV.getSelectionStart();
        String content = mEditV.getText().toString();
        String before = content.substring(0, cursorPosition);
        String after = content.substring(cursorPosition);
        String s;
        // A space goes before the @ unless the cursor is at the very start; 'hi' with the cursor
        // at 2 becomes 'hi @' with the cursor at 4.
        if (before.length() == 0) {
            s = "@";
        } else {
            s = " @";
        }
        mEditV.setText(before + s + after);
        mEditV.setSelection(cursorPosition + s.length());
        // Repeats the lookup with the cursor now after the new @; for 'hi @' the presenter
        // searches with an empty name.
        publishPresenter.triggerMentionCandidateList(mEditV.getText().toString(), mEditV.getSelectionStart());
    }

    @Override
    public void updateWordCount(int wordCount) {
        // Counts characters against a limit of 140. Past it the counter turns red and shows the
        // overrun as a negative number, so 150 gives -10. Up to it the count is gray, and at 0 it
        // is blank.
        if (wordCount > 140) {
            mWordsCountTv.setTextColor(Color.RED);
            mWordsCountTv.setText("" + (140 - wordCount));
        } else {
            mWordsCountTv.setText("" + wordCount);
            mWordsCountTv.setTextColor(Color.GRAY);
            if (wordCount == 0) {
                mWordsCountTv.setText("");
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void showRepostStatus(Status status) {
        // Replaces the editor text with a repost line naming the original author, then the status
        // text with its HTML markup turned into plain text.
        mEditV.setText(String.format(" 转@%s %s", status.user.name, Html.fromHtml(status.text).toString()));
    }

    @Override
    public void showRecommendUsers(List<User> list) {
        // Built once; the binder's click hook sends a tapped user to autoCompleteMention.
        if (recommendMentionCandidateAdapter == null) {
            recommendMentionCandidateAdapter = new MultiTypeAdapter();
            recommendMentionCandidateAdapter.register(User.class, new MentionCandidateViewBinder() {
                @Override
                public void onItemClickListener(int position, User user) {
                    autoCompleteMention(user);
                }
            });
        }
        // A null list becomes an empty one, which leaves the strip attached but empty; this is how
        // the presenter closes it.
        recommendMentionCandidateAdapter.setItems(list == null ? new ArrayList<>() : list);
        recommendListView.setAdapter(recommendMentionCandidateAdapter);
    }

    @Override
    public void showRecentPhotos(@Nullable List<Uri> list) {
        // Built once; tapping a photo selects it, and the gallery entry opens the system picker.
        if (recentPhotoAdapter == null) {
            recentPhotoAdapter = new RecentPhotoAdapter();
            recentPhotoAdapter.setOnItemClickListener(new RecentPhotoAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(Uri uri) {
                    // show this photo
                    showPhotoPicked(uri);
                }

                @Override
                public void onGalleryClick() {
                    // pick a photo from the gallery
                    pickPhotoFromGallery();
                }
            });
        }
        recentPhotoAdapter.setItems(list == null ? new ArrayList<>() : list);
        recommendListView.setAdapter(recentPhotoAdapter);
    }

    @Override
    public void autoCompleteMention(User user) {
        // Replaces the partial mention ending at the cursor with the full name plus a space. With
        // name xy, 'hi @ab|cd' becomes 'hi @xy |cd'.
        int cursorPosition = mEditV.getSelectionStart();
        String content = mEditV.getText().toString();
        String textInFrontOfCursor = content.substring(0, cursorPosition);
        String textAfterCursor = content.substring(cursorPosition);
        // Matches the last @ followed by up to 30 non-space characters right before the cursor;
        // with no match the text is unchanged. quoteReplacement keeps $ or backslashes in a name
        // literal.
        textInFrontOfCursor = textInFrontOfCursor.replaceFirst("@\\S{0,30}$", Matcher.quoteReplacement(String.format("@%s ", user.name)));
        String resultText = textInFrontOfCursor + textAfterCursor;

        mEditV.setText(resultText);
        mEditV.setSelection(textInFrontOfCursor.length());
    }

    @Override
    public void showPhotoPicked(Uri photo) {
        // Only the URI string is stored; a later pick overwrites it.
        draftStatus.photo = photo.toString();
        Glide.with(this)
                .load(photo)
                .into(mPhotoView);
        // Empties the recent-photo strip once a photo is chosen.
        showRecentPhotos(null);
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a strip that still has items and consumes the key; an empty or
        // detached strip lets default back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // close the recommended list utils it's already closed
            if (recommendListView.getAdapter() != null &&
                    recommendListView.getAdapter().getItemCount() != 0) {
                recommendListView.setAdapter(null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, non-OK results and OK results without a URI change nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri currentPhotoUri = data.getData();
            // get the uri of selected image
            showPhotoPicked(currentPhotoUri);
            // Focus returns to the editor after the picker closes.
            mEditV.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
