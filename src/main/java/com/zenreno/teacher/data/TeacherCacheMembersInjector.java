/*
 * Injects the teacher preference and the Gson instance into a TeacherCache, and
 * TeacherCacheProvider runs it on each new cache. Both fields must be set before getTeacher,
 * setTeacher or clear is called, because each one dereferences them.
 */
package com.zenreno.teacher.data;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.google.gson.Gson;
import com.zenreno.library.preferences.StringPreference;

public final class TeacherCacheMembersInjector implements MembersInjector<TeacherCache> {
  private final Provider<StringPreference> teacherPrefProvider;
  private final Provider<Gson> gsonProvider;

  public TeacherCacheMembersInjector(Provider<StringPreference> teacherPrefProvider, Provider<Gson> gsonProvider) {  
    // Checked only when assertions are enabled, so a null provider otherwise fails at injection
    // time.
    assert teacherPrefProvider != null;
    this.teacherPrefProvider = teacherPrefProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(TeacherCache instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked anew per injection, so each cache receives whatever the providers
    // return at that call.
    instance.teacherPref = teacherPrefProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<TeacherCache> create(Provider<StringPreference> teacherPrefProvider, Provider<Gson> gsonProvider) {  
    return new TeacherCacheMembersInjector(teacherPrefProvider, gsonProvider);
  }
}
