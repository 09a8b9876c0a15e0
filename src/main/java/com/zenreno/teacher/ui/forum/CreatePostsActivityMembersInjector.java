/*
 * Fills a CreatePostsActivity's injected fields. The ToolbarActivity injector runs first for
 * inherited members, then picasso and apiService are taken from their providers and assigned. The
 * static create method only wraps the constructor.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ApiService;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatePostsActivityMembersInjector implements MembersInjector<CreatePostsActivity> {
  private final MembersInjector<ToolbarActivity> parentInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ApiService> apiServiceProvider;

  public CreatePostsActivityMembersInjector(MembersInjector<ToolbarActivity> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CreatePostsActivity> create(
      MembersInjector<ToolbarActivity> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ApiService> apiServiceProvider) {  
      return new CreatePostsActivityMembersInjector(parentInjector, picassoProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CreatePostsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected before this class's own fields, and each provider gets a new
    // get() call on every injection.
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
