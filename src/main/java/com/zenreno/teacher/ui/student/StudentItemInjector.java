package com.zenreno.teacher.ui.student;

import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets picasso on StudentItemView after the FrameLayout members are injected.
 */
public final class StudentItemInjector implements MembersInjector<StudentItemView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<Picasso> picassoProvider;

  public StudentItemInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<Picasso> picassoProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<StudentItemView> create(MembersInjector<FrameLayout> supertypeInjector,
      Provider<Picasso> picassoProvider) {
    return new StudentItemInjector(supertypeInjector, picassoProvider);
  }

  @Override
  public void injectMembers(StudentItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
  }
}
