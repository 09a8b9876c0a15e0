/*
 * Sets the injected fields of GetuiPushReceiver. The constructor keeps one Provider per field plus
 * an injector for the BroadcastReceiver supertype. injectMembers runs the supertype injector first
 * and then assigns each field from its provider, calling get() on every provider each time. Since
 * the receiver injects itself on each broadcast, that makes one round of get() calls per
 * broadcast.
 */
package com.zenreno.teacher.receiver;

import android.content.BroadcastReceiver;

import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetuiPushReceiverMembersInjector
        implements MembersInjector<GetuiPushReceiver> {
    /**
     * This runs before the field assignments, so supertype members are set first.
     */
    private final MembersInjector<BroadcastReceiver>
            supertypeInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ActionRepository>
            actionRepositoryProvider;
    private final Provider<StringPreference> getuiIdPrefProvider;
    /**
     * courseNotifyPref and orderNotifyPref are both BooleanPreference, so only position tells
     * their providers apart.
     */
    private final Provider<BooleanPreference>
            courseNotifyPrefProvider;
    private final Provider<BooleanPreference>
            orderNotifyPrefProvider;

    public GetuiPushReceiverMembersInjector(
            MembersInjector<BroadcastReceiver>
                    supertypeInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ActionRepository> actionRepositoryProvider,
            Provider<StringPreference> getuiIdPrefProvider,
            Provider<BooleanPreference> courseNotifyPrefProvider,
            Provider<BooleanPreference> orderNotifyPrefProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored and fails later at get().
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert actionRepositoryProvider != null;
        this.actionRepositoryProvider = actionRepositoryProvider;
        assert getuiIdPrefProvider != null;
        this.getuiIdPrefProvider = getuiIdPrefProvider;
        assert courseNotifyPrefProvider != null;
        this.courseNotifyPrefProvider = courseNotifyPrefProvider;
        assert orderNotifyPrefProvider != null;
        this.orderNotifyPrefProvider = orderNotifyPrefProvider;
    }

    @Override
    public void injectMembers(GetuiPushReceiver instance) {
        // A null receiver fails fast with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
        instance.actionRepository = actionRepositoryProvider.get();
        instance.getuiIdPref = getuiIdPrefProvider.get();
        // Swapping these two lines would still compile but would put each setting into the other
        // field.
        instance.courseNotifyPref = courseNotifyPrefProvider.get();
        instance.orderNotifyPref = orderNotifyPrefProvider.get();
    }

    /**
     * Static factory that takes the same six arguments, in the same order, as the constructor.
     */
    public static MembersInjector<GetuiPushReceiver> create(
            MembersInjector<BroadcastReceiver>
                    supertypeInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ActionRepository> actionRepositoryProvider,
            Provider<StringPreference> getuiIdPrefProvider,
            Provider<BooleanPreference> courseNotifyPrefProvider,
            Provider<BooleanPreference> orderNotifyPrefProvider) {
        return new GetuiPushReceiverMembersInjector(
                supertypeInjector,
                apiServiceProvider,
                actionRepositoryProvider,
                getuiIdPrefProvider,
                courseNotifyPrefProvider,
                orderNotifyPrefProvider);
    }
}
