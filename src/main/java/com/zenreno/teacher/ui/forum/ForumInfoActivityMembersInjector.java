/*
 * Injects a ForumInfoActivity: ToolbarActivity members first, then localStore from the
 * TeacherCache provider and picasso from the Picasso provider. create is a plain factory around
 * the constructor.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForumInfoActivityMembersInjector implements MembersInjector<ForumInfoActivity> {
  private final MembersInjector<ToolbarActivity> parentInjector;
  private final Provider<TeacherCache> localStoreProvider;
  private final Provider<Picasso> picassoProvider;

  public ForumInfoActivityMembersInjector(MembersInjector<ToolbarActivity> parentInjector,
      Provider<TeacherCache> localStoreProvider,
      Provider<Picasso> picassoProvider) {  
    // Asserts are skipped unless assertions are enabled, so a null provider would instead fail
    // with a NullPointerException when injectMembers calls get().
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ForumInfoActivity> create(
      MembersInjector<ToolbarActivity> parentInjector,
      Provider<TeacherCache> localStoreProvider,
      Provider<Picasso> picassoProvider) {  
      return new ForumInfoActivityMembersInjector(parentInjector, localStoreProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ForumInfoActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.localStore = localStoreProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
