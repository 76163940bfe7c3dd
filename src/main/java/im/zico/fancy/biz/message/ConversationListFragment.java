/*
 * Lists the user's direct-message conversations, one row each, with paging handled by the base
 * list fragment and the injected presenter. On view creation it sets the title and the row divider
 * and clears the direct-message notification. Once conversations are shown, it resets the shared
 * unread direct-message counter to zero. Each row shows the other party, the last message, its age
 * and an unread dot. Tapping a row opens ConversationFragment for that user.
 */
package im.zico.fancy.biz.message;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import im.zico.andcom.utils.DateUtils;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.common.utils.AppNotificationManager;
import im.zico.fancy.common.utils.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.drakeet.multitype.ItemViewBinder;

public class ConversationListFragment extends PaginateListFragment<Conversation> implements ConversationListView {
    @Inject
    ConversationListPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().setTitle("私信");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_status);
        getListView().addItemDecoration(new DividerItemDecoration(drawable));
        // On API 24 and above, cancels the direct message notification when this screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((NotificationManager) getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(AppNotificationManager.DIRECT_MESSAGE_NOTIFICATION_ID);
        }
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        // Conversation is the only registered item type, so every row goes through
        // ConversationItemViewBinder.
        adapter.register(Conversation.class, new ConversationItemViewBinder());
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return presenter;
    }

    @Override
    public void showFeeds(@NonNull List<Conversation> data) {
        // The feeds are displayed first and only then is the global direct-message counter zeroed.
        // Observers of that counter therefore see zero unread once the list is on screen.
        super.showFeeds(data);
        ObservableNotificationCounter.getInstance().setDMCount(0);
    }

    /**
     * Inflates item_conversation and leaves all filling of the row to ConversationHolder.bindData.
     */
    private static class ConversationItemViewBinder extends ItemViewBinder<Conversation, ConversationHolder> {

        @NonNull
        @Override
        protected ConversationHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ConversationHolder(inflater.inflate(R.layout.item_conversation, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ConversationHolder holder, @NonNull Conversation item) {
            holder.bindData(item);
        }
    }


    /**
     * Holds one row's views and the Conversation last bound to it.
     */
    static class ConversationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_username) TextView userNameV;
        @BindView(R.id.iv_avatar) ImageView avatarV;
        @BindView(R.id.tv_body) TextView messageV;
        @BindView(R.id.tv_timestamp) TextView timeV;
        @BindView(R.id.iv_dot) ImageView dotV;

        /**
         * Set by bindData and read by the click listener at click time, so a recycled row opens
         * the conversation it currently shows.
         */
        private Conversation conversation;

        ConversationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is created once per holder. It passes the other user's id and the name
            // currently shown in the row to ConversationFragment, which needs userId to stay open,
            // and then hides the dot on this row's view.
            itemView.setOnClickListener(v -> {
                Nav.from(itemView.getContext())
                        .extra("userId", conversation.otherid)
                        .extra("userName", userNameV.getText().toString())
                        .toFragment(ConversationFragment.class);
                dotV.setVisibility(View.GONE);
            });
        }

        /**
         * Shows whichever side of the latest message matches otherid. For example, with otherid
         * "7", a message sent by "7" shows the sender's name and large avatar, while one sent to
         * "7" shows the recipient's.
         */
        public void bindData(Conversation item) {
            conversation = item;
            // Show the other party of the direct message
            if (item.otherid.equals(item.dm.senderId)) {
                userNameV.setText(item.dm.senderScreenName);
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(item.dm.sender.profile_image_url_large)
                        .into(avatarV);
            } else if (item.otherid.equals(item.dm.recipientId)) {
                userNameV.setText(item.dm.recipientScreenName);
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(item.dm.recipient.profile_image_url_large)
                        .into(avatarV);
            }
            messageV.setText(item.dm.text);
            // The dot's visibility is set on every bind in both directions, so a recycled row
            // never keeps another conversation's unread state.
            dotV.setVisibility(item.unread ? View.VISIBLE : View.GONE);
            try {
                // The US locale keeps English weekday and month names parseable whatever the
                // device language.
                SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
                timeV.setText(DateUtils.getTimeAgo(df.parse(item.dm.created_at).getTime()));
            } catch (ParseException e) {
                // A recycled row must not keep the time of the conversation bound before.
                timeV.setText(null);
                e.printStackTrace();
            }
        }
    }
}
