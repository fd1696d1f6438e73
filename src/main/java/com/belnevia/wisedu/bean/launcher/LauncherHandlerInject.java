/*
 * Guice-built LauncherHandler: the superclass constructor parses the config first, then the
 * injected Visitor is assigned.
 */
package com.belnevia.wisedu.bean.launcher;

import com.google.inject.Inject;
import com.belnevia.wisedu.bean.Visitor;

public class LauncherHandlerInject extends LauncherHandler {

    @Inject
    public LauncherHandlerInject(Visitor visitor) {
        this.visitor = visitor;
    }

}
