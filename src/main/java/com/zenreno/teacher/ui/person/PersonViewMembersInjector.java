package com.zenreno.teacher.ui.person;

import android.widget.FrameLayout;

import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.a.ak;

/**
 * Fills PersonView's apiService, userSession and picasso after the FrameLayout members.
 */
public final class PersonViewMembersInjector
    implements a.a_2<PersonView> {
  private final a.a_2<FrameLayout>
      supertypeInjector;
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<TeacherCache> userSessionProvider;
  private final c.a.a_2<ak> picassoProvider;

  public PersonViewMembersInjector(
      a.a_2<FrameLayout> supertypeInjector,
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<TeacherCache> userSessionProvider,
      c.a.a_2<ak> picassoProvider) {
    // These asserts only run with assertions enabled, so null providers are not always caught
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static a.a_2<PersonView> create(
      a.a_2<FrameLayout> supertypeInjector,
      c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<TeacherCache> userSessionProvider,
      c.a.a_2<ak> picassoProvider) {
    return new PersonViewMembersInjector(supertypeInjector, apiServiceProvider, userSessionProvider, picassoProvider);
  }

  /**
   * A null instance always throws. The FrameLayout members are injected first, then the three
   * fields, each taken from its provider on this call.
   */
  @Override
  public void a(PersonView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    instance.apiService = apiServiceProvider.b();
    instance.userSession = userSessionProvider.b();
    instance.picasso = picassoProvider.b();
  }
}
