/*
 * Injects a CoursesListAdapter. The LoadMoreAdapter<Order> base injector runs first, then picasso
 * is set from the provider.
 */
package com.zenreno.teacher.ui.course;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoursesListInjector implements MembersInjector<CoursesListAdapter> {
    private final MembersInjector<LoadMoreAdapter<Order>> baseInjector;
    private final Provider<Picasso> picassoProvider;

    public CoursesListInjector(MembersInjector<LoadMoreAdapter<Order>> membersInjector, Provider<Picasso> picassoSource) {
        // These checks run only when assertions are enabled. With assertions off, a null source is
        // kept and fails during injectMembers.
        assert (membersInjector != null);
        this.baseInjector = membersInjector;
        assert (picassoSource != null);
        this.picassoProvider = picassoSource;
    }

    public static MembersInjector<CoursesListAdapter> create(MembersInjector<LoadMoreAdapter<Order>> membersInjector, Provider<Picasso> picassoSource) {
        return new CoursesListInjector(membersInjector, picassoSource);
    }

    @Override
    public void injectMembers(CoursesListAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before picasso, following the class hierarchy.
        this.baseInjector.injectMembers(instance);
        instance.picasso = this.picassoProvider.get();
    }
}
