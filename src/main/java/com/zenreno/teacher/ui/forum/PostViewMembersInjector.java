/*
 * Fills a PostView's picasso, dataManager and dataCache fields after the RelativeLayout injector
 * has handled inherited members. The constructor keeps the four arguments, and create forwards
 * them unchanged.
 */
package com.zenreno.teacher.ui.forum;

import android.widget.RelativeLayout;

import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostViewMembersInjector implements MembersInjector<PostView> {
  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ActionRepository> dataManagerProvider;
  private final Provider<TeacherCache> dataCacheProvider;

  public PostViewMembersInjector(MembersInjector<RelativeLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ActionRepository> dataManagerProvider,
      Provider<TeacherCache> dataCacheProvider) {  
    // Each assert is active only when assertions are enabled; without them a null provider is
    // stored and fails when injectMembers calls get().
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert dataCacheProvider != null;
    this.dataCacheProvider = dataCacheProvider;
  }

  public static MembersInjector<PostView> create(
      MembersInjector<RelativeLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<ActionRepository> dataManagerProvider,
      Provider<TeacherCache> dataCacheProvider) {  
      return new PostViewMembersInjector(parentInjector, picassoProvider, dataManagerProvider, dataCacheProvider);
  }

  @Override
  public void injectMembers(PostView instance) {
    // A null PostView is rejected before any provider is touched, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, then the three fields in the order picasso, dataManager, dataCache, each from
    // a new get() call.
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.dataCache = dataCacheProvider.get();
  }
}
