/*
 * Screen that only sets its content to the my-posts layout on top of the ToolbarActivity setup.
 */
package com.zenreno.teacher.ui.forum;

import android.os.Bundle;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.R;

public class MyPostsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_posts);
    }
}
