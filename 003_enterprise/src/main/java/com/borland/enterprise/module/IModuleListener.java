package com.borland.enterprise.module;

/**
 * Listener told by AbstractModule when its descriptors change.
 */
public interface IModuleListener {

    /**
     * Called each time the module is marked dirty.
     */
    public void changedUpdate();
}
