/*
 * An empty Dagger module that declares no bindings.
 */
package com.talraria.tc.bean;

import dagger.Module;

@Module
public class MainModule {
}
