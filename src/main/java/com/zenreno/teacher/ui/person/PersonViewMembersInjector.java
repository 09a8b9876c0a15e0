/*
 * Supplies PersonView's dependencies. The constructor or create stores an injector for the
 * FrameLayout part and providers for the API service, the teacher cache and Picasso, and
 * injectMembers writes them into the view. On every call the FrameLayout members go in first, then
 * apiService, userSession and imageLoader, each read from its provider.
 */
package com.zenreno.teacher.ui.person;

import android.widget.FrameLayout;

import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonViewMembersInjector
    implements MembersInjector<PersonView> {
  private final MembersInjector<FrameLayout>
      supertypeInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<TeacherCache> userSessionProvider;
  private final Provider<Picasso> picassoProvider;

  public PersonViewMembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<TeacherCache> userSessionProvider,
      Provider<Picasso> picassoProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory whose arguments follow the constructor's order.
   */
  public static MembersInjector<PersonView> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<TeacherCache> userSessionProvider,
      Provider<Picasso> picassoProvider) {
    return new PersonViewMembersInjector(supertypeInjector, apiServiceProvider, userSessionProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PersonView instance) {
    // A null view is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.imageLoader = picassoProvider.get();
  }
}
