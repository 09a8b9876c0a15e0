/*
 * Creates a new TeacherCache on each get and injects it before returning it. The parsed teacher
 * lives in the instance, so separate instances keep separate in-memory copies.
 */
package com.zenreno.teacher.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TeacherCacheProvider implements Factory<TeacherCache> {
  private final MembersInjector<TeacherCache> membersInjector;

  public TeacherCacheProvider(MembersInjector<TeacherCache> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TeacherCache get() {  
    TeacherCache instance = new TeacherCache();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeacherCache> create(MembersInjector<TeacherCache> membersInjector) {  
    return new TeacherCacheProvider(membersInjector);
  }
}
