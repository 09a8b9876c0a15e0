/*
 * Fills CommentView's injected fields through Dagger. It first runs the LinearLayout superclass
 * injector, then sets picasso, then sets localStore from the TeacherCache provider, then sets
 * apiService. create is a static factory for the same constructor. injectMembers must run before
 * the view uses any of these fields.
 */
package com.zenreno.teacher.ui.forum;

import android.widget.LinearLayout;

import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentViewMembersInjector implements MembersInjector<CommentView> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<TeacherCache> dataProvider;
  private final Provider<ApiService> apiServiceProvider;

  public CommentViewMembersInjector(
      MembersInjector<LinearLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<TeacherCache> dataProvider,
      Provider<ApiService> apiServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() is called on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CommentView> create(
      MembersInjector<LinearLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<TeacherCache> dataProvider,
      Provider<ApiService> apiServiceProvider) {  
    return new CommentViewMembersInjector(
        parentInjector, picassoProvider, dataProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(CommentView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go in first, so fields inherited from LinearLayout are set before this
    // class's own.
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    instance.localStore = dataProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
