/*
 * Injects PostListView by first running the injector of its PagedListView<Post, PostsResult>
 * superclass, then setting apiService from its provider. create is a static factory over the
 * constructor.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostListViewMembersInjector implements MembersInjector<PostListView> {
  private final MembersInjector<PagedListView<Post, PostsResult>> parentInjector;
  private final Provider<ApiService> apiServiceProvider;

  public PostListViewMembersInjector(
      MembersInjector<PagedListView<Post, PostsResult>> parentInjector,
      Provider<ApiService> apiServiceProvider) {  
    // The asserts catch null arguments only when assertions are enabled; without them, a null is
    // kept until injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PostListView> create(
      MembersInjector<PagedListView<Post, PostsResult>> parentInjector,
      Provider<ApiService> apiServiceProvider) {  
    return new PostListViewMembersInjector(parentInjector, apiServiceProvider);
  }

  @Override
  public void injectMembers(PostListView instance) {  
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
  }
}
