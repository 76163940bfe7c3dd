/*
 * Draws one User as a list row and opens that user's page when the row is tapped.
 * onCreateViewHolder inflates the row, and UserHolder binds its views. onBindViewHolder hands each
 * User to its holder. The holder keeps the User for the click handler and fills in the avatar,
 * name and description.
 */
package im.zico.fancy.biz.user.friend;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import im.zico.andcom.widget.CircleImageView;
import im.zico.fancy.R;
import im.zico.fancy.api.model.User;
import im.zico.fancy.common.nav.Nav;

import me.drakeet.multitype.ItemViewBinder;

public class UserViewBinder extends ItemViewBinder<User, UserViewBinder.UserHolder> {

    @NonNull
    @Override
    protected UserHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new UserHolder(inflater.inflate(R.layout.item_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull UserHolder holder, @NonNull User item) {
        holder.setContent(item);
    }

    public static class UserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_user_avatar)
        CircleImageView avatarV;
        @BindView(R.id.tv_username)
        TextView nameV;
        @BindView(R.id.tv_user_desc)
        TextView descV;
        private User user;

        public UserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads user at click time, so a recycled row opens whichever user was
            // bound to it last.
            itemView.setOnClickListener(view -> Nav.from(view.getContext()).to("xfancy://user/" + user
                    .id));
        }

        private void setContent(User user) {
            this.user = user;
            Glide.with(itemView.getContext()).load(user.profile_image_url_large).into(avatarV);
            nameV.setText(user.name);
            // Each run of whitespace, line breaks included, becomes one space, and the ends are
            // trimmed. So "hi" followed by two line breaks and "there" shows as "hi there".
            descV.setText(TextUtils.isEmpty(user.description) ? ""
                    : user.description.trim().replaceAll("\\s+", " ").trim());
            // A null or empty description hides the line, so the row takes no space for it.
            descV.setVisibility(TextUtils.isEmpty(user.description) ? View.GONE : View.VISIBLE);
        }

    }
}
