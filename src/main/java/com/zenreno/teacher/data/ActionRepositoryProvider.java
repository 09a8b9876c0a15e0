/*
 * Returns a new ActionRepository from each get by constructing it with the no-argument constructor
 * and running the members injector on it. No instance is kept or reused by this factory.
 */
package com.zenreno.teacher.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActionRepositoryProvider implements Factory<ActionRepository> {
  private final MembersInjector<ActionRepository> membersInjector;

  public ActionRepositoryProvider(MembersInjector<ActionRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActionRepository get() {  
    ActionRepository instance = new ActionRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActionRepository> create(MembersInjector<ActionRepository> membersInjector) {  
    return new ActionRepositoryProvider(membersInjector);
  }
}
