package im.zico.fancy.biz.search;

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

/**
 * Renders each User as an avatar, a name and an optional description.
 */
public class UserViewBinder extends ItemViewBinder<User, UserViewBinder.UserHolder> {

    @NonNull
    @Override
    protected UserHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed only for layout params. The RecyclerView attaches the row itself.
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

            // The listener is set once per holder and reads the user field at click time. It
            // therefore follows whichever user was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Nav.from(view.getContext())
                            .to("xfancy://user/" + user.id);
                }
            });
        }

        /**
         * Stores the user for the click handler before filling the views.
         */
        private void setContent(User user) {
            this.user = user;

            Glide.with(itemView.getContext())
                    .load(user.profile_image_url_large)
                    .into(avatarV);

            nameV.setText(user.name);

            // Visibility is decided on the untrimmed value, so whitespace-only text stays visible
            // but blank.
            descV.setText(TextUtils.isEmpty(user.description) ? "" : user.description.trim());

            // show description only when it not empty
            descV.setVisibility(TextUtils.isEmpty(user.description) ? View.GONE : View.VISIBLE);
        }

    }
}
