/*
 * Injects a SubjectsGridView: the FrameLayout injector handles inherited members, then picasso and
 * subjectService are assigned from their providers. create is a static factory over the
 * constructor with identical arguments.
 */
package com.zenreno.teacher.ui.forum;

import android.widget.FrameLayout;

import com.zenreno.teacher.data.subjects.SubjectRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubjectsGridViewMembersInjector implements MembersInjector<SubjectsGridView> {
  private final MembersInjector<FrameLayout> parentInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<SubjectRepository> subjectServiceProvider;

  public SubjectsGridViewMembersInjector(MembersInjector<FrameLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<SubjectRepository> subjectServiceProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails with a
    // NullPointerException once injectMembers calls get().
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert subjectServiceProvider != null;
    this.subjectServiceProvider = subjectServiceProvider;
  }

  public static MembersInjector<SubjectsGridView> create(
      MembersInjector<FrameLayout> parentInjector,
      Provider<Picasso> picassoProvider,
      Provider<SubjectRepository> subjectServiceProvider) {  
      return new SubjectsGridViewMembersInjector(parentInjector, picassoProvider, subjectServiceProvider);
  }

  @Override
  public void injectMembers(SubjectsGridView instance) {
    // Rejecting null here stops the parent injector from receiving a null view.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
    // subjectService comes from a SubjectRepository provider, asked on every injection.
    instance.subjectService = subjectServiceProvider.get();
  }
}
