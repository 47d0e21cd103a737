/*
 * Runtime-retained Dagger qualifier that tags a Context binding, keeping it apart from unqualified
 * Context bindings.
 */
package com.ralrirex.vbox2019.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
