/*
 * Binds User items into the mention-candidate strip of a MultiType list. Each row shows the user's
 * name and avatar. A tap hands the tapped user to onItemClickListener, an empty hook that the
 * composing screen overrides.
 */
package im.zico.fancy.biz.status.compose;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import im.zico.fancy.R;
import im.zico.fancy.api.model.User;

import me.drakeet.multitype.ItemViewBinder;

public class MentionCandidateViewBinder extends ItemViewBinder<User, MentionCandidateViewBinder.MentionCandidateHolder> {

    @Override
    @NonNull
    protected MentionCandidateHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MentionCandidateHolder holder = new MentionCandidateHolder(inflater.inflate(R.layout.item_mention_candidate, parent, false));
        holder.setOnClickListener((View view) -> {
            // The position is read when the click happens, because a holder is rebound to other
            // users as the list changes. NO_POSITION means the holder is no longer tied to an
            // item, so the click is dropped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            onItemClickListener(position, (User) getAdapter().getItems().get(position));
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull MentionCandidateHolder holder, @NonNull User item) {
        holder.setItem(item);
    }

    /**
     * Empty by default; subclasses override it to react to the tapped user.
     */
    public void onItemClickListener(int position, User user) {}

    public static class MentionCandidateHolder extends RecyclerView.ViewHolder {

        private final TextView nameV;
        private final ImageView avatarV;

        public MentionCandidateHolder(View itemView) {
            super(itemView);

            nameV = (TextView) itemView.findViewById(R.id.tv_name);
            avatarV = (ImageView) itemView.findViewById(R.id.iv_avatar);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        public void setItem(User item) {
            nameV.setText(item.name);
            // Glide loads the profile image asynchronously into the avatar view, using the item
            // view's context.
            Glide.with(itemView.getContext())
                    .asDrawable()
                    .load(item.profile_image_url)
                    .into(avatarV);
        }

    }

}
