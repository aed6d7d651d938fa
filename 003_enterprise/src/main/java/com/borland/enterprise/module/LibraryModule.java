package com.borland.enterprise.module;

/**
 * A plain jar or zip holding classes and resources, with no deployment
 * descriptor of its own; for example a jar in an ear or in a war's
 * WEB-INF/lib, or a class path entry.
 */

public class LibraryModule
    extends AbstractModule
    implements IModule {

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getModuleType (
        ) {

        return "Library";
    }
}
