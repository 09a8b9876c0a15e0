/*
 * Load-more footer states; CommentsPageCallback sets showLoadMore or disable.
 */
package com.zenreno.teacher.ui.forum;

public enum LoadMoreState {
  showLoadMore, loading, disable
}
