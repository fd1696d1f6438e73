/*
 * Holds one process-wide Guice injector in a static field. load builds it from modules in a fixed
 * order: DefaultModule, then the caller's modules, then a constants module from the "props" config
 * map, then a binding module from the "beans" map, then the classes listed in the "modules"
 * config. getInjector, getBean and inject all read that field, so load must run first. Every call
 * to load replaces the stored injector.
 */
package com.belnevia.msc.core;

import android.app.Application;
import android.content.Context;

import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.binder.AnnotatedBindingBuilder;
import com.google.inject.name.Names;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.inject.DefaultModule;
import com.belnevia.msc.core.util.AppUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MscGuice {

  private static Injector injector;

  public static Injector load(Application app, Module... modules) {
    // A null varargs array becomes a null iterable, which the other overload treats as no extra
    // modules.
    return load(app, modules == null ? null : Arrays.asList(modules));
  }

  public static Injector load(final Application app, Iterable<? extends Module> modules) {
    List<Module> allModules = new ArrayList<Module>();
    allModules.add(new DefaultModule(app));
    if (modules != null) {
      for (Module module : modules) {
        allModules.add(module);
      }
    }

    //properties
    final Map<String, String> props = AppUtils.getConfMap(app, "props");
    // Names.bindProperties binds each key as a @Named String constant; no module is added when the
    // map is empty.
    if (!props.isEmpty()) {
      allModules.add(new Module() {
        @Override
        public void configure(Binder binder) {
          Names.bindProperties(binder, props);
        }
      });
    }

    //beans
    final Map<String, String> beanProps = AppUtils.getConfMap(app, "beans");

    if (!beanProps.isEmpty()) {
      allModules.add(new Module() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void configure(Binder binder) {
          // Each entry's key names the class to bind and its value names the implementation. For
          // example, Foo mapped to FooImpl binds Foo to FooImpl. A null value leaves the binding
          // untargeted, so Guice builds the key class itself.
          for (Map.Entry<String, String> entry : beanProps.entrySet()) {

            try {
              String value = entry.getValue();

              AnnotatedBindingBuilder builder =
                  binder.bind(Class.forName(entry.getKey()));
              if (value != null) {
                builder.to((Class) Class.forName(value));
              }
            } catch (ClassNotFoundException e) {
              // The exception is thrown inside configure, so it comes out of Guice.createInjector
              // below.
              throw new AppException("app_beans.xml has config error", e);
            }
          }
        }
      });
    }

    // Configured app modules go last; if any of them binds a key that an earlier module already
    // bound, Guice rejects the injector.
    allModules.addAll(getAppModules(app));

    injector = Guice.createInjector(allModules);

    return injector;

  }

  public static Injector getInjector() {
    if (injector == null) throw new RuntimeException("Injector not initialized, invoke load first.");
    return injector;
  }

  public static void setInjector(Injector in) {
    injector = in;
  }

  public static <T> T getBean(Class<T> clazz) {
    // Reads the field directly instead of going through getInjector, so before load this ends in a
    // NullPointerException rather than the descriptive error.
    return injector.getBinding(clazz).getProvider().get();
  }

  public static <T> T inject(T object) {
    getInjector().injectMembers(object);
    return object;
  }

  private static List<Module> getAppModules(Application app){
    List<Module> modules = new ArrayList<Module>();
    try{
      String[] modulesConfig = AppUtils.getConfArr(app, "modules");
      for (String classNm : modulesConfig) {
        Class<?> moduleClass = Class.forName(classNm);
        Module module;
        try {
          // Prefers a constructor that takes exactly Context and passes it the Application;
          // otherwise it uses the no-argument constructor.
          Constructor<?> constructor = moduleClass.getDeclaredConstructor(Context.class);
          module = (Module) constructor.newInstance(app);
        } catch (NoSuchMethodException e) {
          module = (Module) moduleClass.newInstance();
        }
        modules.add(module);
      }
    }catch(Exception e){
      // Any failure, such as a missing class or a constructor that throws, aborts load as a
      // RuntimeException.
      throw new RuntimeException(e);
    }
    return modules;
  }

  private MscGuice() {
  }

}
