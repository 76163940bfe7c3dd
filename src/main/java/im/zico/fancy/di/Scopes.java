/*
 * Groups six scope annotations, one each for activities, fragments, receivers, services,
 * interceptors and view holders. Dagger ties a binding with one of these to the lifetime of a
 * component marked with the same annotation. RUNTIME retention keeps them readable by reflection.
 */
package im.zico.fancy.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

public interface Scopes {

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Activity {
    }

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Fragment {
    }

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Receiver {
    }

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Service {
    }

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Interceptor {
    }

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ViewHolder {
    }
}
