/*
 * Builds and holds one process-wide Guice injector. load gathers modules in a fixed order: the
 * default module, the caller's modules, a module binding string properties drawn from the "props"
 * map, manifest metadata and the Android ID, and last the modules whose class names are listed
 * under "modules" in metadata. The built injector goes into a static field that getInjector and
 * inject read, so load must run before either; a later load replaces it.
 */
package com.belnevia.sdk.model.guice;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.name.Names;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.client.DefaultModule;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.MetaDataUtil;

@SuppressWarnings({"unchecked"})
public final class GuiceLoader {

    private static Injector injector;

    public static Injector load(AbsApplication application, Module... modules) {
        // A null varargs array is treated as no extra modules.
        return load(application, modules == null ? Collections.<Module>emptyList() : Arrays.asList(modules));
    }

    public static Injector load(AbsApplication app, Iterable<? extends Module> modules) {
        List<Module> list = new ArrayList<Module>();
        list.add(new DefaultModule(app));

        if (null != modules) {
            for (Module module : modules) {
                list.add(module);
            }
        }

        Map<String, String> props = MetaDataUtil.getMap(app, "props");
        Bundle metaBundle = MetaDataUtil.getMeta(app);
        // Metadata values are copied as strings and override any same-named key from the "props"
        // map; the Android ID added next overrides both.
        for (String key : metaBundle.keySet()) {
            props.put(key, String.valueOf(metaBundle.get(key)));
        }

        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            props.put("android_id", androidId);
        }

        // Names.bindProperties makes each entry injectable as a @Named String; the module is
        // skipped when nothing is left to bind.
        if (!props.isEmpty()) {
            list.add(new Module() {
                @Override
                public void configure(Binder binder) {
                    Names.bindProperties(binder, props);
                }
            });
        }

        // modules listed in the app's meta config
        list.addAll(getAppModules(app));
        // Guice refuses to build when two modules bind the same key, so app-listed modules must
        // not repeat bindings made above.
        injector = Guice.createInjector(list);

        return injector;
    }

    public static Injector getInjector() {
        if (injector == null) {
            throw new RuntimeException("Injector not initialized, invoke load first.");
        }

        return injector;
    }

    // Injects fields and methods of an object Guice did not create and returns it for chaining.
    public static <T> T inject(T instance) {
        getInjector().injectMembers(instance);
        return instance;
    }

    private static List<Module> getAppModules(AbsApplication app) {
        List<Module> list = new ArrayList<Module>();
        try {
            String[] modules = MetaDataUtil.getStringArray(app, "modules");
            // Each class is built through a Context constructor when it has one, else its no-arg
            // constructor; any failure, such as an unknown class name, is rethrown unchecked and
            // aborts load.
            for (String moduleClass : modules) {
                Class<? extends Module> c = (Class<? extends Module>) Class.forName(moduleClass);
                try {
                    Constructor<? extends Module> constructor = c.getDeclaredConstructor(Context.class);
                    list.add(constructor.newInstance(app));
                } catch (NoSuchMethodException e) {
                    // use default constructor.
                    list.add(c.newInstance());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return list;
    }

    private GuiceLoader() {
        // do not instance.
    }


}
