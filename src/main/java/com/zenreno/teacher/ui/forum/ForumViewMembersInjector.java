/*
 * Sets the userManager field of a ForumView after the FrameLayout-level injector has handled
 * inherited members. create simply constructs the injector with the same two arguments.
 */
package com.zenreno.teacher.ui.forum;

import android.widget.FrameLayout;

import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForumViewMembersInjector implements MembersInjector<ForumView> {
  private final MembersInjector<FrameLayout> parentInjector;
  private final Provider<TeacherCache> userManagerProvider;

  public ForumViewMembersInjector(MembersInjector<FrameLayout> parentInjector,
      Provider<TeacherCache> userManagerProvider) {  
    // The asserts only fire with assertions enabled; a null argument otherwise passes here and
    // fails later in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ForumView> create(
      MembersInjector<FrameLayout> parentInjector,
      Provider<TeacherCache> userManagerProvider) {  
      return new ForumViewMembersInjector(parentInjector, userManagerProvider);
  }

  @Override
  public void injectMembers(ForumView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get() is called on each injection, so every injected view receives whatever the provider
    // returns at that moment.
    instance.userManager = userManagerProvider.get();
  }
}
