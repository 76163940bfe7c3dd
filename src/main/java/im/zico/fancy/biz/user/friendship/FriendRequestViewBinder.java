/*
 * Renders FriendshipRequest items in a MultiType list. The binder inflates one row per holder,
 * gives each holder the shared action listener, and fills the row from the request on each bind.
 * An unprocessed request shows accept and reject buttons, and a processed one shows a state label
 * instead. Button taps send the request's user id to the listener, and a tap elsewhere on the row
 * opens that user's page through Nav. Each holder keeps the request it last bound, so its clicks
 * always refer to the item shown now.
 */
package im.zico.fancy.biz.user.friendship;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.zico.andcom.widget.CircleImageView;
import im.zico.fancy.R;
import im.zico.fancy.common.nav.Nav;

import me.drakeet.multitype.ItemViewBinder;

public class FriendRequestViewBinder extends ItemViewBinder<FriendshipRequest, FriendRequestViewBinder.FriendshipRequestHolder> {
    /**
     * Shared by every holder this binder creates. If it is null, button taps do nothing.
     */
    private final OnFriendshipAction actionListener;

    public FriendRequestViewBinder(OnFriendshipAction actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected FriendshipRequestHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        FriendshipRequestHolder holder = new FriendshipRequestHolder(inflater.inflate(R.layout.item_user_request, parent, false));
        // Set once at creation rather than on every bind, since the listener is the same for all
        // items.
        holder.setOnFriendshipAction(actionListener);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull FriendshipRequestHolder holder, @NonNull FriendshipRequest item) {
        holder.setContent(item);
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills, together with the request currently
     * shown in that row and the listener for its buttons.
     */
    public static class FriendshipRequestHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_avatar)
        CircleImageView avatarV;
        @BindView(R.id.tv_username)
        TextView nameV;
        @BindView(R.id.tv_user_desc)
        TextView descV;
        @BindView(R.id.btn_friendship_accept)
        Button acceptBtn;
        @BindView(R.id.btn_friendship_reject)
        Button rejectBtn;
        @BindView(R.id.tv_friendship_state)
        TextView friendshipStateTv;
        /**
         * Replaced on every bind, because the RecyclerView reuses this holder for other items.
         */
        private FriendshipRequest request;
        private OnFriendshipAction actionListener;

        public FriendshipRequestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Nav.from(v.getContext()).to("xfancy://user/" + request.user.id);
                }
            });
        }

        private void setContent(FriendshipRequest request) {
            this.request = request;
            // Loading into avatarV through Glide replaces any earlier load for that view, so a
            // reused row does not end up showing the previous user's image.
            Glide.with(itemView.getContext()).load(request.user.profile_image_url_large).apply(new RequestOptions()).into(avatarV);
            nameV.setText(request.user.name);
            // The text is trimmed only for display. An empty or null description hides the view on
            // the next line, so old text from a reused row never shows.
            descV.setText(TextUtils.isEmpty(request.user.description) ? "" : request.user.description.trim());
            descV.setVisibility(TextUtils.isEmpty(request.user.description) ? View.GONE : View.VISIBLE);
            // Both branches set all three views' visibility, because a reused row may still carry
            // the previous item's state. ACCEPTED gets one label, and every other processed value,
            // including REJECTED, gets the other.
            if (request.state == FriendshipRequest.UNPROCESSED) {
                acceptBtn.setVisibility(View.VISIBLE);
                rejectBtn.setVisibility(View.VISIBLE);
                friendshipStateTv.setVisibility(View.GONE);
            } else {
                acceptBtn.setVisibility(View.GONE);
                rejectBtn.setVisibility(View.GONE);
                friendshipStateTv.setVisibility(View.VISIBLE);
                friendshipStateTv.setText(request.state == FriendshipRequest.ACCEPTED ? "已通过" : "已拒绝");
            }
        }

        private void setOnFriendshipAction(OnFriendshipAction action) {
            actionListener = action;
        }

        @OnClick(R.id.btn_friendship_accept)
        public void acceptFriendship() {
            // Sends the user id rather than the request, so the receiver finds the matching rows
            // by id.
            if (actionListener != null) {
                actionListener.acceptFriendship(request.user.id);
            }
        }

        @OnClick(R.id.btn_friendship_reject)
        public void rejectFriendship() {
            if (actionListener != null) {
                actionListener.rejectFriendship(request.user.id);
            }
        }
    }

    public interface OnFriendshipAction {
        void acceptFriendship(String id);

        void rejectFriendship(String id);
    }
}
