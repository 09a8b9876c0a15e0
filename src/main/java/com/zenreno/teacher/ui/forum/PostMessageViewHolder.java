/*
 * Binds one Message to a forum row. The constructor looks up the avatar, title, content, date and
 * author views once, and bind fills them and attaches a click listener for the message.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.database.dao.Message;
import com.zenreno.library.util.DateUtils;
import com.zenreno.teacher.R;
import com.squareup.picasso.Picasso;

class PostMessageViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarImage;
    TextView titleText;
    TextView contentText;
    TextView dateText;
    TextView authorText;

    public PostMessageViewHolder(View itemView) {
        super(itemView);
        this.avatarImage = (ImageView)itemView.findViewById(R.id.ic_avatar);
        this.titleText = (TextView)itemView.findViewById(R.id.tv_title);
        this.contentText = (TextView)itemView.findViewById(R.id.tv_content);
        this.dateText = (TextView)itemView.findViewById(R.id.tv_date);
        this.authorText = (TextView)itemView.findViewById(R.id.tv_author);
    }

    public void bind(Message message) {
        // With an empty avatar nothing is loaded or cleared, so a recycled row keeps whatever
        // image it showed before.
        if(!TextUtils.isEmpty(message.getAvatar())) {
            // Picasso resizes and center-crops the avatar to 180 by 180 pixels, showing
            // avatar_holder until loading finishes.
            Picasso.with(this.avatarImage.getContext()).load(message.getAvatar()).centerCrop().resize(180, 180).placeholder(R.drawable.avatar_holder).into(this.avatarImage);
        }

        this.titleText.setText(message.getTitle());
        this.contentText.setText(message.getContent());
        // the stored time is in seconds
        this.dateText.setText(DateUtils.formatTimeAgo(message.getCreatedAt().longValue() * 1000L));
        this.authorText.setText(message.getAuthor());
        // A new listener is set on every bind, so a recycled row routes to its current message
        // rather than an earlier one.
        this.itemView.setOnClickListener(new MessageRouteClickListener(this, message));
    }
}
