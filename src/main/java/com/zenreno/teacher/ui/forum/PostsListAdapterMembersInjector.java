/*
 * Injects a PostsListAdapter. The LoadMoreAdapter<Post> injector runs first for the base class,
 * then picasso, dataManager and dataCache are assigned from their providers. create is a static
 * factory that passes its arguments straight to the constructor.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.data.model.Post;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostsListAdapterMembersInjector implements MembersInjector<PostsListAdapter> {
  private final MembersInjector<LoadMoreAdapter<Post>> parentInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ActionRepository> dataManagerProvider;
  private final Provider<TeacherCache> dataCacheProvider;

  public PostsListAdapterMembersInjector(MembersInjector<LoadMoreAdapter<Post>> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ActionRepository> dataManagerProvider,
      Provider<TeacherCache> dataCacheProvider) {  
    // These asserts are checked only with assertions enabled; otherwise a null provider is kept
    // and fails with a NullPointerException at the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
  }

  public static MembersInjector<PostsListAdapter> create(
      MembersInjector<LoadMoreAdapter<Post>> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ActionRepository> dataManagerProvider,
      Provider<TeacherCache> dataCacheProvider) {  
      return new PostsListAdapterMembersInjector(parentInjector, picassoProvider, dataManagerProvider, dataCacheProvider);
  }

  @Override
  public void injectMembers(PostsListAdapter instance) {
    // The explicit null check makes a null adapter fail with a clear message before the parent
    // injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Providers are asked again on every injectMembers call, so two adapters injected by this
    // object each get the value returned at their own injection time.
    instance.picasso = picassoProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.dataCache = dataCacheProvider.get();
  }
}
