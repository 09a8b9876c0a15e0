/*
 * Injects a SubjectsActivity by running the ToolbarActivity injector for inherited members and
 * then setting picasso from its provider. create just constructs the injector.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.activity.ToolbarActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubjectsActivityMembersInjector implements MembersInjector<SubjectsActivity> {
  private final MembersInjector<ToolbarActivity> parentInjector;
  private final Provider<Picasso> picassoProvider;

  public SubjectsActivityMembersInjector(MembersInjector<ToolbarActivity> parentInjector,
      Provider<Picasso> picassoProvider) {  
    // Asserts run only with assertions enabled; a null argument otherwise passes here and fails on
    // the first injectMembers call.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SubjectsActivity> create(
      MembersInjector<ToolbarActivity> parentInjector,
      Provider<Picasso> picassoProvider) {  
      return new SubjectsActivityMembersInjector(parentInjector, picassoProvider);
  }

  @Override
  public void injectMembers(SubjectsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get() is called per injection, so each activity instance receives the provider's value at
    // that time.
    instance.picasso = picassoProvider.get();
  }
}
