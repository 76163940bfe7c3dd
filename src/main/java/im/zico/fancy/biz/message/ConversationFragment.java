/*
 * Shows a direct-message conversation with one user and lets the current user send new messages
 * into it. onCreate passes the userId argument to the injected presenter. onViewCreated then binds
 * the views, asks the presenter for the user and the send permission, and sets up a
 * bottom-anchored list. The presenter reports back through showUser, appendMessage, showDMTips and
 * showMsg. Each message row is drawn by one of two binders, chosen by whether the current user
 * sent it.
 */
package im.zico.fancy.biz.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.zico.andcom.utils.DateUtils;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Message;
import im.zico.fancy.api.model.User;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.data.Globals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.drakeet.multitype.ItemViewBinder;

public class ConversationFragment extends PaginateListFragment<Message> implements ConversationView {

    @Inject
    ConversationPresenter presenter;
    @BindView(R.id.edt_message_content) EditText contentEdt;
    @BindView(R.id.btn_message_send) Button sendBtn;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected at this point. Without a userId argument, the
        // host activity is finished instead of showing an empty conversation.
        if (getArguments().containsKey("userId")) {
            presenter.bindUser(getArguments().getString("userId", ""));
        } else {
            getActivity().finish();
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_conversation_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter.getUser();
        presenter.checkConversationPermission();

        // The third argument reverses the layout, so the item at adapter position 0 is drawn at
        // the bottom, next to the input box.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        getListView().setLayoutManager(manager);
        setRefreshable(false);
        MenuItem item = getToolbar().getMenu().add(0, 0, 0, "Ta 的主页");
        item.setIcon(R.drawable.ic_menu_user).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(i -> {
            Nav.from(getContext()).to("xfancy://user/" + presenter.getUserId());
            return true;
        });
    }

    @Override
    public void showUser(@NonNull User user) {
        getToolbar().setTitle(user.name);
    }

    @OnClick(R.id.btn_message_send)
    public void onSendMessageClick() {
        // An empty box sends nothing. Whitespace-only text is still sent, because nothing is
        // trimmed.
        if (contentEdt.getText().toString().isEmpty()) return;
        presenter.sendDirectMessage(contentEdt.getText().toString());
    }

    @Override
    public void appendMessage(Message dm) {
        // The input is cleared only after the presenter hands back a message. That single message
        // is then placed at the front of the data, which the reversed layout draws at the bottom.
        contentEdt.setText("");
        List<Message> items = new ArrayList<>();
        items.add(dm);
        getListView().getAdapter().prependDataItems(items);
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        adapter.register(Message.class)
                .to(new LeftMessageItemViewBinder(), new RightMessageItemViewBinder())
                .withClassLinker((position, item) -> {
                    User user = item.sender;
                    boolean isSelf = user.id.equals(Globals.getCurrentUser().id);
                    if (isSelf) {
                        return RightMessageItemViewBinder.class;
                    } else {
                        return LeftMessageItemViewBinder.class;
                    }
                });

    }

    @Override
    public void showMsg(int code, String msg) {
        // A 403 code is replaced by fixed text explaining that only people the other user follows
        // can message them. Any other code keeps the message it came with.
        super.showMsg(code, code == 403 ? "只有 Ta 所关注的人，才能发送私信" : msg);
    }

    @Override
    public void showDMTips(String hint) {
        contentEdt.setHint(hint);
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        // The base list class loads its pages through this same presenter.
        return presenter;
    }


    /**
     * The fields are filled by ButterKnife.bind from the inflated row, so the row layout must
     * contain both ids.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message) TextView contentV;
        @BindView(R.id.tv_timestamp) TextView timeV;

        MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Message item) {
            contentV.setText(item.text);
            try {
                // The US locale keeps English weekday and month names parseable whatever the
                // device language. The parsed time is then shown as an age relative to now.
                SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
                timeV.setText(DateUtils.getTimeAgo(df.parse(item.created_at).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Inflates item_message_right for messages from the current user. Filling the row is shared
     * with the left binder through MessageHolder.bindData.
     */
    static class RightMessageItemViewBinder extends ItemViewBinder<Message, MessageHolder> {

        @NonNull
        @Override
        protected MessageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new MessageHolder(inflater.inflate(R.layout.item_message_right, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull MessageHolder holder, @NonNull Message item) {
            holder.bindData(item);
        }
    }


    /**
     * Works like the right binder but inflates item_message_left, which is used for messages from
     * the other user.
     */
    static class LeftMessageItemViewBinder extends ItemViewBinder<Message, MessageHolder> {

        @NonNull
        @Override
        protected MessageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new MessageHolder(inflater.inflate(R.layout.item_message_left, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull MessageHolder holder, @NonNull Message item) {
            holder.bindData(item);
        }
    }


}
