package com.zenreno.teacher.receiver;

import android.content.BroadcastReceiver;

import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the receiver's fields from providers; get() runs on every injection, so the binding scope
 * decides whether instances are shared.
 */
public final class GetuiPushReceiverMembersInjector
        implements MembersInjector<GetuiPushReceiver> {
    private final MembersInjector<BroadcastReceiver>
            supertypeInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ActionRepository>
            subjectRepositoryProvider;
    private final Provider<StringPreference> pushManagerProvider;
    /**
     * appPreferences and userSession are both BooleanPreference, so only argument position tells
     * their providers apart.
     */
    private final Provider<BooleanPreference>
            appPreferencesProvider;
    private final Provider<BooleanPreference>
            userSessionProvider;

    public GetuiPushReceiverMembersInjector(
            MembersInjector<BroadcastReceiver>
                    supertypeInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ActionRepository> subjectRepositoryProvider,
            Provider<StringPreference> pushManagerProvider,
            Provider<BooleanPreference> appPreferencesProvider,
            Provider<BooleanPreference> userSessionProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails later,
        // at injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert subjectRepositoryProvider != null;
        this.subjectRepositoryProvider = subjectRepositoryProvider;
        assert pushManagerProvider != null;
        this.pushManagerProvider = pushManagerProvider;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(GetuiPushReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BroadcastReceiver-level members are injected before this class's own fields.
        supertypeInjector.injectMembers(instance);
        instance.apiService = apiServiceProvider.get();
        instance.subjectRepository = subjectRepositoryProvider.get();
        instance.pushManager = pushManagerProvider.get();
        instance.appPreferences = appPreferencesProvider.get();
        // Swapping the two BooleanPreference providers in the constructor or in create() would
        // compile and silently swap these values.
        instance.userSession = userSessionProvider.get();
    }

    /**
     * Argument order must match the constructor exactly; nothing but position checks the two
     * BooleanPreference providers.
     */
    public static MembersInjector<GetuiPushReceiver> create(
            MembersInjector<BroadcastReceiver>
                    supertypeInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<ActionRepository> subjectRepositoryProvider,
            Provider<StringPreference> pushManagerProvider,
            Provider<BooleanPreference> appPreferencesProvider,
            Provider<BooleanPreference> userSessionProvider) {
        return new GetuiPushReceiverMembersInjector(
                supertypeInjector,
                apiServiceProvider,
                subjectRepositoryProvider,
                pushManagerProvider,
                appPreferencesProvider,
                userSessionProvider);
    }
}
