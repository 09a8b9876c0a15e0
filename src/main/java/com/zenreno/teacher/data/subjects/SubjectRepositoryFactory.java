/*
 * Builds SubjectRepository instances. get() constructs a repository with no constructor arguments
 * and then passes it to the members injector, which sets its fields, so each call returns a
 * separate instance.
 */
package com.zenreno.teacher.data.subjects;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SubjectRepositoryFactory implements Factory<SubjectRepository> {
  private final MembersInjector<SubjectRepository> subjectRepositoryMembersInjector;

  public SubjectRepositoryFactory(MembersInjector<SubjectRepository> subjectRepositoryMembersInjector) {
    assert subjectRepositoryMembersInjector != null;
    this.subjectRepositoryMembersInjector = subjectRepositoryMembersInjector;
  }

  @Override
  public SubjectRepository get() {
    SubjectRepository instance = new SubjectRepository();
    subjectRepositoryMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectRepository> create(MembersInjector<SubjectRepository> subjectRepositoryMembersInjector) {
    return new SubjectRepositoryFactory(subjectRepositoryMembersInjector);
  }
}
