/*
 * Sets PostCommentsActivity's injected fields. injectMembers first delegates to the
 * ToolbarActivity injector, then pulls apiService, actionRepository and userManager from their
 * providers. create is a static factory for the same constructor. Injection must happen before the
 * activity touches these fields, because its listeners and callbacks reach the API and
 * repositories through them.
 */
package com.zenreno.teacher.ui.forum;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for PostCommentsActivity. The ActionRepository provider feeds actionRepository,
 * and the TeacherCache provider feeds userManager.
 */
public final class PostCommentsActivityMembersInjector implements MembersInjector<PostCommentsActivity> {
  private final MembersInjector<ToolbarActivity> parentInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ActionRepository> postDataProvider;
  private final Provider<TeacherCache> dataProvider;

  public PostCommentsActivityMembersInjector(
      MembersInjector<ToolbarActivity> parentInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<ActionRepository> postDataProvider,
      Provider<TeacherCache> dataProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces as a NullPointerException on get().
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert postDataProvider != null;
    this.postDataProvider = postDataProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<PostCommentsActivity> create(
      MembersInjector<ToolbarActivity> parentInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<ActionRepository> postDataProvider,
      Provider<TeacherCache> dataProvider) {  
    return new PostCommentsActivityMembersInjector(
        parentInjector, apiServiceProvider, postDataProvider, dataProvider);
  }

  @Override
  public void injectMembers(PostCommentsActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.apiService = apiServiceProvider.get();
    instance.actionRepository = postDataProvider.get();
    instance.userManager = dataProvider.get();
  }
}
