/*
 * Shows one status in detail. It reads the status id from the hosting activity's intent, asks the
 * presenter to load it, and lists the status with its conversation context above and below,
 * separated by gaps and followed by a footer that fills the leftover space. The presenter reports
 * back through the StatusView callbacks. currentStatus, set in showStatus, is the shared state
 * that the reply, retweet, favorite and menu actions read. Keyboard events from the root layout
 * swap the retweet and favorite icons for a reply button and a mask, and prefill an @mention.
 */
package im.zico.fancy.biz.status.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import im.zico.andcom.utils.FileUtils;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.compose.PublishService;
import im.zico.fancy.biz.status.compose.Status4Publish;
import im.zico.fancy.common.base.BaseDaggerFragment;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusDeleteEvent;
import im.zico.fancy.common.eventbus.event.StatusUnFavoriteEvent;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.utils.ViewUtil;
import im.zico.fancy.common.widget.KeyboardAwareFrameLayout;
import im.zico.fancy.data.Globals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StatusFragment extends BaseDaggerFragment implements StatusView, KeyboardAwareFrameLayout.IKeyboardChanged {

    /**
     * Set by StatusFragment_MembersInjector. It must be in place before onViewCreated calls
     * getStatus.
     */
    @Inject StatusPresenter statusPresenter;

    @BindView(R.id.list) public RecyclerView mListView;
    @BindView(R.id.content) public KeyboardAwareFrameLayout rootView;

    /**
     * Empty area of the layout. Its height, measured after layout in showStatus, becomes the
     * footer's minimum height.
     */
    @BindView(R.id.remaining) public View flexibleArea;
    /**
     * Shown only in reply mode; a tap on it hides the keyboard.
     */
    @BindView(R.id.view_status_mask) public View statusMaskView;
    @BindView(R.id.edt_status_reply) public EditText replyEdt;
    @BindView(R.id.btn_status_reply) public Button replyBtn;
    @BindView(R.id.iv_status_retweet) public ImageView retweetIv;
    @BindView(R.id.iv_status_favorite) public ImageView favoriteIv;

    /**
     * Backing list of the adapter. Once loaded it reads: prepended context, Gap, the status, Gap,
     * appended context, Footer. Each Gap is present only when that side has statuses.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    /**
     * Null until the presenter calls showStatus, so the keyboard callbacks check it before use.
     */
    private Status currentStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        getToolbar().setNavigationIcon(R.drawable.ic_close);
        getToolbar().setTitle("详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(linearLayoutManager);

        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // The adapter picks the row type from each item's class, so items may hold only Status,
        // Gap and Footer.
        adapter.register(Status.class, new StatusDetailViewBinder());
        adapter.register(Gap.class, new GapViewBinder());
        adapter.register(Footer.class, new FlexibleFooterViewBinder());
        mListView.setAdapter(adapter);

        // Without a status id there is nothing to load, so the user is told and the activity
        // closes.
        if (getActivity().getIntent().hasExtra("statusId")) {
            String statusId = getActivity().getIntent().getStringExtra("statusId");
            statusPresenter.getStatus(statusId);

            // Opening an unread mention lowers the shared mention counter by one, e.g. 3 becomes
            // 2.
            if (getActivity().getIntent().hasExtra("unread")) {
                boolean unread = getActivity().getIntent().getBooleanExtra("unread", false);
                if (unread) {
                    int totalUnreadMentionCount = ObservableNotificationCounter.getInstance().getMentionCount();
                    ObservableNotificationCounter.getInstance().setMentionCount(totalUnreadMentionCount - 1);
                }
            }

            // Keyboard callbacks are registered only once a status id is found; onDestroyView
            // removes the listener.
            rootView.addKeyboardStateChangedListener(this);

        } else {
            Toast.makeText(getActivity(), "找不到消息", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView.removeKeyboardStateChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_status;
    }

    @Override
    public int toolbarMenuResource() {
        return R.menu.status_detail;
    }

    /**
     * Called by the presenter once the status loads. The status becomes items[0] and the target of
     * every later action.
     */
    @Override
    public void showStatus(Status status) {
        currentStatus = status;
        items.add(status);
        adapter.notifyDataSetChanged();

        // wait for layout so the remaining area can be measured for the footer
        new Handler().postDelayed(() -> {
            int height = flexibleArea.getMeasuredHeight();
            items.add(new Footer(height));
            adapter.notifyDataSetChanged();
            // Context is fetched only after the footer is added. That way showContextStatuses can
            // put the lower Gap and replies just before the footer.
            statusPresenter.retrieveContextStatuses(currentStatus);
        }, 400L);

        replyEdt.setHint("回复 " + currentStatus.user.name);
        favoriteIv.setSelected(currentStatus.favorited);
        // The delete menu entry is made visible only when the signed-in user wrote the status.
        if (status.user.id.equals(Globals.getCurrentUser().id)) {
            getToolbar().getMenu().findItem(R.id.action_delete).setVisible(true);
        }

        statusPresenter.subscribeReplyEvent(status);
    }

    /**
     * Splits the conversation around the loaded status. Example: statuses [A, B, S, C] with S
     * loaded gives prepend [A, B] and append [C]. Items go from [S, Footer] to [A, B, Gap, S,
     * Footer], then end = 4 and the list becomes [A, B, Gap, S, Gap, C, Footer], with inserts
     * notified at 0 (3 rows) and at 4 (2 rows).
     */
    @Override
    public void showContextStatuses(List<Status> statuses) {
        // With a single status there is no context to place, so the list is left as is.
        if (statuses.size() > 1) {
            // items[0] is still the loaded status here because prepending happens later in this
            // call. indexOf finds it in statuses through Status.equals.
            Status original = (Status) items.get(0);
            int index = statuses.indexOf(original);
            List<Status> prependOnes = statuses.subList(0, index);
            List<Status> appendOnes = statuses.subList(index + 1, statuses.size());

            if (!prependOnes.isEmpty()) {
                items.add(0, new Gap());
                items.addAll(0, prependOnes);
                adapter.notifyItemRangeInserted(0, prependOnes.size() + 1);
                // Scrolls up by 24dp so part of the prepended context shows above the status.
                mListView.smoothScrollBy(0, -ViewUtil.dp2px(24f));
            }

            if (!appendOnes.isEmpty()) {
                // Index of the Footer, which stays last: the Gap takes its place and the appended
                // statuses follow.
                int end = items.size() - 1;
                items.add(end, new Gap());
                items.addAll(end + 1, appendOnes);
                adapter.notifyItemRangeInserted(end, appendOnes.size() + 1);
            }
        }


    }

    @Override
    public void markFavorite(boolean favorite) {
        favoriteIv.setSelected(favorite);
        // Only an unfavorite is announced, so the favorites lists drop the status.
        if (!favorite) StatusRxBus.instance().send(new StatusUnFavoriteEvent(currentStatus));
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // actions

    @OnClick(R.id.iv_status_retweet)
    public void retweet() {
        // The whole status is serialized to JSON and passed to the compose screen as the "repost"
        // extra.
        Nav.from(getContext())
                .extra("repost", JSON.toJSONString(currentStatus))
                .to(PublishActivity.class);
    }

    @OnClick(R.id.btn_status_reply)
    public void reply() {
        // The reply text, including any prefilled @mention, is sent with the replied status id and
        // its author's id, and PublishService does the sending.
        Status4Publish draft = new Status4Publish(replyEdt.getText().toString()
                , currentStatus.id, currentStatus.user.id, null, null, null);
        PublishService.start(getActivity(), draft);
    }

    @OnClick(R.id.iv_status_favorite)
    public void favorite() {
        statusPresenter.favorite(currentStatus);
    }

    @OnClick(R.id.view_status_mask)
    public void onStatusMaskClicked() {
        // Hiding the keyboard leads to onKeyboardHidden, which decides whether to leave reply
        // mode.
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(replyEdt.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public boolean onToolbarMenuItemClicked(MenuItem item) {
        // Every case breaks out to the base handler, and its result is returned for all items.
        switch (item.getItemId()) {
            case R.id.action_copy_text:
                ClipboardManager clipboardText = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies "@name: text", with the text's HTML markup stripped by Html.fromHtml.
                ClipData clipText = ClipData.newPlainText(
                        "fancy", String.format("@%s: %s"
                                , currentStatus.user.name, Html.fromHtml(currentStatus.text)));
                clipboardText.setPrimaryClip(clipText);
                Toast.makeText(getActivity(), "已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.action_copy_link:
                ClipboardManager clipboardLink = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is built from the status id alone.
                ClipData clipLink = ClipData.newPlainText(
                        "fancy", String.format("http://m.fanfou.com/statuses/%s", currentStatus.id));
                clipboardLink.setPrimaryClip(clipLink);
                Toast.makeText(getActivity(), "链接已复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.action_share:
                shareStatusScreenshot();
                break;
            case R.id.action_delete:
                statusPresenter.destroy(currentStatus);
                break;
        }
        return super.onToolbarMenuItemClicked(item);
    }

    private void shareStatusScreenshot() {
        File result = captureView();
        if (result != null) {
            // Asks the media scanner to index the saved image before the share chooser opens.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = FileUtils.getFileUri(getContext(), result);
            mediaScanIntent.setData(contentUri);
            getContext().sendBroadcast(mediaScanIntent);

            // The share URI is built with the application context; the scan URI above used the
            // fragment's context.
            Uri uri = FileUtils.getFileUri(getActivity().getApplicationContext(), result);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");

            getContext().startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }

    private File captureView() {
        // findViewByPosition returns null when that row is not laid out, for example after it was
        // scrolled away.
        int index = adapter.getItems().indexOf(currentStatus);
        View v = mListView.getLayoutManager().findViewByPosition(index);
        if (v == null) {
            return null;
        }
        // The bitmap matches the row's measured size. The canvas is filled white first so
        // transparent parts of the row come out white in the JPEG.
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        // Lays the row out at its current bounds before drawing it onto the canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);

        // Uses a fixed name in the app's external pictures folder, so each share overwrites the
        // previous screenshot.
        File output = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "fanfou_status_screenshot.tmp");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(output);
            // 100 is the highest JPEG quality setting.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return output;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException fe) {
                    fe.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // null means the row is off screen or the file could not be written, and
        // shareStatusScreenshot then does nothing.
        return null;
    }

    // callbacks

    @Override
    public void onStatusDeleted() {
        // Other screens receive a delete event for the status before this screen closes.
        StatusRxBus.instance().send(new StatusDeleteEvent(currentStatus));
        getActivity().finish();
    }

    @Override
    public void onReplyCompleted() {
        // Clearing the text lets the following keyboard-hidden callback restore the normal icons.
        replyEdt.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEdt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onKeyboardShown() {
        // The @mention is prefilled only into an empty field, and only once a status is loaded.
        if (replyEdt.getText().toString().isEmpty() && currentStatus != null) {
            replyEdt.append("@" + currentStatus.user.name + " ");
        }
        // Reply mode: the reply button and the mask replace the retweet and favorite icons.
        replyBtn.setVisibility(View.VISIBLE);
        retweetIv.setVisibility(View.GONE);
        favoriteIv.setVisibility(View.GONE);
        statusMaskView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardHidden() {
        String replyText = replyEdt.getText().toString();
        // Reply mode ends only when the field is empty or holds just the prefilled mention. So
        // "@name " resets, while "@name hi" keeps the draft and the reply button. && binds tighter
        // than ||, so an empty field resets even before a status loads.
        if (replyText.isEmpty() || currentStatus != null && ("@" + currentStatus.user.name + " ").equals(replyText)) {
            replyEdt.setText("");
            replyEdt.clearFocus();
            replyBtn.setVisibility(View.GONE);
            retweetIv.setVisibility(View.VISIBLE);
            favoriteIv.setVisibility(View.VISIBLE);
            statusMaskView.setVisibility(View.GONE);
        }
    }

    // Gap

    static class Gap {}

    /**
     * Inflates the separator row placed between the status and its context. Gap carries no data,
     * so binding does nothing.
     */
    static class GapViewBinder extends ItemViewBinder<Gap, GapHolder> {

        @NonNull
        @Override
        protected GapHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.view_status_gap, parent, false);
            return new GapHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull GapHolder holder, @NonNull Gap item) {
            // nothing to do
        }

    }

    /**
     * Plain holder for the gap separator view.
     */
    static class GapHolder extends RecyclerView.ViewHolder {

        GapHolder(View itemView) {
            super(itemView);
        }
    }

    // Footer

    static class Footer {
        /**
         * Pixel height taken from the measured remaining area in showStatus.
         */
        int height;

        Footer(int height) {
            this.height = height;
        }
    }

    /**
     * Binds each Footer to a row sized from its height.
     */
    static class FlexibleFooterViewBinder extends ItemViewBinder<Footer, FlexibleFooterHolder> {

        @NonNull
        @Override
        protected FlexibleFooterHolder onCreateViewHolder(@NonNull LayoutInflater inflater
                , @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout
                    .layout_status_detail_flexible_footer, parent, false);
            return new FlexibleFooterHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull FlexibleFooterHolder holder, @NonNull Footer item) {
            holder.setHeight(item.height);
        }

    }

    static class FlexibleFooterHolder extends RecyclerView.ViewHolder {

        FlexibleFooterHolder(View itemView) {
            super(itemView);
        }

        /**
         * This is a minimum, not a fixed height, so taller content still grows the row.
         */
        void setHeight(int height) {
            itemView.setMinimumHeight(height);
        }
    }

}
