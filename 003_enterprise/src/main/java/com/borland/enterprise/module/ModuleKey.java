package com.borland.enterprise.module;

/**
 * Names a module, e.g. "App1.ear$web.war" for a war embedded in an ear.
 * Two keys are equal when their texts are equal.
 */
public class ModuleKey {

    protected String m_key;

    public ModuleKey(String key) {
        m_key = key;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ModuleKey)) {
            return false;
        }
        String other = ((ModuleKey) obj).m_key;
        return (m_key == null) ? (other == null) : m_key.equals(other);
    }

    public int hashCode() {
        return (m_key == null) ? 0 : m_key.hashCode();
    }

    public String toString() {
        return m_key;
    }
}
